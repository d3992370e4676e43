/*
 * Runs one of two deliveries picked by kind, with argument as the payload. kind 0 hands a list of
 * SplitInfo to a split listener wrapper. Any other kind closes a client stream, with argument as
 * its Status and PROCESSED progress.
 */
package window.predicates

import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo

import io.grpc.Metadata
import io.grpc.Status
import io.grpc.internal.ClientStreamListener

import transport.StreamTransport

class SplitNotifier(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val wrapper = target as ExtensionEmbeddingBackend.SplitListenerWrapper
                // argument must be a List of SplitInfo, and it is passed to accept on the
                // wrapper's c.
                wrapper.c.accept(argument as List<SplitInfo>)
            }
            else -> {
                val stream = target as StreamTransport.Stream.ClientStream
                // report the stream as closed with the given status
                stream.listener.closed(argument as Status, ClientStreamListener.RpcProgress.PROCESSED, Metadata())
            }
        }
    }
}
