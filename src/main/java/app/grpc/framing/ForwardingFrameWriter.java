/*
 * A FrameWriter that passes every HTTP/2 frame call straight to a wrapped writer and adds no
 * behavior of its own. Subclasses can override only ackSettings, rstStream, data, ping, synReply
 * and headers. All other methods are final, so these calls always reach the delegate exactly as
 * the caller made them: the connection preface, push promises, synStream, settings, GOAWAY, window
 * updates, flush, close and the maxDataLength query.
 */
package app.grpc.framing;

import com.google.common.base.Preconditions;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.Settings;

import java.io.IOException;
import java.util.List;

import okio.Buffer;

/** Simple base class for forwarding {@link FrameWriter} implementations. */
public abstract class ForwardingFrameWriter implements FrameWriter {

  /**
   * Set once and checked for null at construction, so the forwarding methods below can use it
   * without checking again.
   */
  public final FrameWriter delegate;

  public ForwardingFrameWriter(FrameWriter delegate) {
    // A null delegate fails here with a NullPointerException carrying the message "delegate", not
    // at the first frame write.
    this.delegate = Preconditions.checkNotNull(delegate, "delegate");
  }

  @Override
  public final void connectionPreface() throws IOException {
    delegate.connectionPreface();
  }

  @Override
  public void ackSettings(Settings peerSettings) throws IOException {
    delegate.ackSettings(peerSettings);
  }

  @Override
  public final void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders)
      throws IOException {
    delegate.pushPromise(streamId, promisedStreamId, requestHeaders);
  }

  @Override
  public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
    delegate.rstStream(streamId, errorCode);
  }

  @Override
  public final int maxDataLength() {
    // The reported limit is always the delegate's. This method is final, so a subclass that
    // overrides data cannot change it.
    return delegate.maxDataLength();
  }

  @Override
  public void data(boolean outFinished, int streamId, Buffer source, int byteCount)
      throws IOException {
    delegate.data(outFinished, streamId, source, byteCount);
  }

  @Override
  public final void settings(Settings settings) throws IOException {
    delegate.settings(settings);
  }

  @Override
  public void ping(boolean ack, int payload1, int payload2) throws IOException {
    delegate.ping(ack, payload1, payload2);
  }

  @Override
  public final void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData)
      throws IOException {
    // The debug data array is passed along as given, so the delegate receives the same bytes the
    // caller supplied.
    delegate.goAway(lastGoodStreamId, errorCode, debugData);
  }

  @Override
  public final void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
    delegate.windowUpdate(streamId, windowSizeIncrement);
  }

  @Override
  public final void flush() throws IOException {
    delegate.flush();
  }

  @Override
  public final void close() throws IOException {
    delegate.close();
  }

  @Override
  public final void synStream(
      boolean outFinished,
      boolean inFinished,
      int streamId,
      int associatedStreamId,
      List<Header> headerBlock)
      throws IOException {
    delegate.synStream(outFinished, inFinished, streamId, associatedStreamId, headerBlock);
  }

  @Override
  public void synReply(boolean outFinished, int streamId, List<Header> headerBlock)
      throws IOException {
    delegate.synReply(outFinished, streamId, headerBlock);
  }

  @Override
  public void headers(int streamId, List<Header> headerBlock) throws IOException {
    delegate.headers(streamId, headerBlock);
  }
}
