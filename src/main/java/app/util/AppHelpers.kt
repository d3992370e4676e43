package app.util

import android.graphics.Canvas

import io.grpc.BindableService
import io.grpc.MethodDescriptor
import io.grpc.ServerCallHandler
import io.grpc.ServerServiceDefinition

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
        service: BindableService,
        methodIndex: Int,
        builder: ServerServiceDefinition.Builder,
        descriptor: MethodDescriptor<*, *>
    ): ServerServiceDefinition.Builder {
        // The cast is unchecked. methodIndex picks which service method the handler calls (in the
        // order of the service's descriptor), so it must match descriptor.
        val bound = service.bindService()
        val method = bound.serviceDescriptor.methods.elementAt(methodIndex)
        return builder.addMethod(
            descriptor as MethodDescriptor<Any, Any>,
            bound.getMethod(method.fullMethodName)!!.serverCallHandler as ServerCallHandler<Any, Any>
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
