/*
 * Runs one of four deferred deliveries chosen by kind. Kind 0 passes a list of locations through a
 * wrapper's holder. Kind 1 forwards a window layout to a sidecar callback wrapper's consumer. Kind
 * 2 asks a coupon controller to replace a coupon identified by a string. Any other kind hands a
 * stream message producer to a holder's listener.
 */
package app.tasks2

import android.annotation.SuppressLint
import android.location.Location
import androidx.core.location.LocationManagerCompat
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.ralnotec.sdk.coupons.controller.NuCouponController
import io.grpc.internal.StreamListener

@SuppressLint("RestrictedApi")
class WindowRunnable(val kind:Int, val arg1: Any?,val arg2: Any?):Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val wrapper = arg1 as LocationManagerCompat.l_2
                // The unchecked cast only verifies that arg2 is a List; element types are not
                // checked until the elements are read.
                val locations = arg2 as List<Location>
                val holder = wrapper.a
                // A null holder means nothing is delivered, and the locations are silently
                // dropped.
                if (holder != null) {
                    holder.b.onLocationChanged(locations)
                }
            }
            1 -> {
                val callbackWrapper = arg1 as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val windowLayoutInfo = arg2 as WindowLayoutInfo
                callbackWrapper.c.accept(
                    windowLayoutInfo
                )
            }
            // Both casts are to non-null types, so a null argument throws before the controller is
            // called.
            2 -> NuCouponController.forwardReplaceCoupon(arg1 as NuCouponController,arg2 as String )
            else -> {
                val messageListenerHolder = arg1 as ed.b_2.g_2.b_3
                val item = arg2 as StreamListener.MessageProducer
                messageListenerHolder.b.messagesAvailable(item)
            }
        }
    }
}
