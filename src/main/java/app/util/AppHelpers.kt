package app.util

import android.graphics.Canvas

import com.torverio.billpayments.v1.services.BillPaymentServiceGrpc

import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.stub.ServerCalls

import java.util.ArrayList

/**
 * Stateless helpers exposed as JVM static methods.
 */
object AppHelpers {

    @JvmStatic
    fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
        return (value - origin) * scale + offset
    }

    @JvmStatic
    fun addAsyncUnaryMethod(
        service: BillPaymentServiceGrpc.AsyncService,
        methodIndex: Int,
        builder: ServerServiceDefinition.Builder,
        descriptor: MethodDescriptor<*, *>
    ): ServerServiceDefinition.Builder {
        // The cast is unchecked. methodIndex picks which service method the handler calls, so it
        // must match descriptor.
        return builder.addMethod(
            descriptor as MethodDescriptor<Any, Any>,
            ServerCalls.asyncUnaryCall(BillPaymentServiceGrpc.MethodHandlers<Any, Any>(service, methodIndex))
        )
    }

    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, indexFromEnd: Int): Any? {
        return list[list.size - indexFromEnd]
    }

    @JvmStatic
    fun appendChar(builder: StringBuilder, text: String, ch: Char): String {
        builder.append(text)
        builder.append(ch)
        return builder.toString()
    }

    // startMarker and endMarker only mark an inlined finally block and carry no work of their own.
    @JvmStatic
    fun restoreCanvasState(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
        canvas.restoreToCount(saveCount)
    }
}
