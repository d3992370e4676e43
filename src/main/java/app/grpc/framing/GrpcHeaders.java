/*
 * Holds shared pseudo-header and gRPC header constants, and converts response Metadata into an
 * OkHttp Header list. createResponseHeaders puts :status 200 and the gRPC content type first, then
 * appends the remaining metadata entries through addMetadataHeaders.
 */
package app.grpc.framing;

import io.grpc.InternalMetadata;
import io.grpc.Metadata;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.TransportFrameUtil;
import io.grpc.okhttp.internal.framed.Header;

import java.util.ArrayList;

import okio.ByteString;

/** Builds the HTTP/2 headers sent with a gRPC response. */
public final class GrpcHeaders {
  public static final Header SCHEME_HTTPS = new Header(Header.TARGET_SCHEME, "https");
  public static final Header SCHEME_HTTP = new Header(Header.TARGET_SCHEME, "http");
  public static final Header METHOD_POST = new Header(Header.TARGET_METHOD, "POST");
  public static final Header METHOD_GET = new Header(Header.TARGET_METHOD, "GET");
  public static final Header CONTENT_TYPE_GRPC =
      new Header(GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");
  public static final Header TE_TRAILERS = new Header("te", "trailers");

  public static ArrayList<Header> createResponseHeaders(Metadata headers) {
    // This changes the caller's Metadata. content-type, te and user-agent are removed, so the
    // response carries only the fixed content-type added below and neither of the other two.
    headers.discardAll(GrpcUtil.CONTENT_TYPE_KEY);
    headers.discardAll(GrpcUtil.TE_HEADER);
    headers.discardAll(GrpcUtil.USER_AGENT_KEY);
    // Capacity is the remaining metadata header count plus the two fixed entries, so adding them
    // does not force a resize.
    ArrayList<Header> result = new ArrayList<>(InternalMetadata.headerCount(headers) + 2);
    result.add(new Header(Header.RESPONSE_STATUS, "200"));
    result.add(CONTENT_TYPE_GRPC);
    addMetadataHeaders(result, headers);
    return result;
  }

  public static void addMetadataHeaders(ArrayList<Header> headers, Metadata metadata) {
    byte[][] http2Headers = TransportFrameUtil.toHttp2Headers(metadata);
    // toHttp2Headers returns a flat array of alternating name and value byte arrays, so i steps by
    // two. With four elements, the pairs are (0,1) and (2,3).
    for (int i = 0; i < http2Headers.length; i += 2) {
      ByteString key = ByteString.of(http2Headers[i]);
      if (key.size() == 0 || key.getByte(0) == ':') {
        // Skip pseudo-headers which are prefix by ':' colon.
        continue;
      }
      ByteString value = ByteString.of(http2Headers[i + 1]);
      headers.add(new Header(key, value));
    }
  }
}
