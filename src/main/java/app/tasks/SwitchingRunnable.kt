/*
 * Executes one of three captured jobs. Mode 0 runs a Runnable and completes a holder's outer
 * future, mode 1 shows the about menu for a merchant config, and any other mode acts on a stream
 * under a lock.
 */
package app.tasks

import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.util.Logger
import com.calrolin.synapse.view.popup.AboutBottomPopup

import consumers.CallbackConsumer

import io.grpc.okhttp.internal.framed.ErrorCode

import synapse.bff.v1.MerchantConfig

// mode selects the task to run; src and ctx are the values it captured.
class SwitchingRunnable(private val mode: Int, private val src: Any?, private val ctx: Any?) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val action = src as Runnable
                val holder = ctx as OkHttpStream.FutureHolderSetter
                try {
                    // The future is set to null only after run() returns normally, and an
                    // Exception goes to setException instead.
                    action.run()
                    (holder as FutureCallImpl).outer.set(null)
                } catch (ex: Exception) { (holder as FutureCallImpl).outer.setException(ex) }
            }
            1 -> {
                val cfg  = src as MerchantConfig?
                val host = ctx as MerchantWebViewActivity
                // Nothing happens when the config is null or the activity has no about menu item.
                if (cfg != null && host.aboutMenuItem != null) {
                    Logger.log(host.TAG, cfg)
                    host.aboutMenuItem?.isVisible = true
                    host.aboutPopup = AboutBottomPopup(cfg)
                    // Adding the dismissal subscription to the composite disposable ties its
                    // disposal to the activity's other subscriptions.
                    host.compositeDisposable.add(
                        (host.aboutPopup ?: throw UninitializedPropertyAccessException("aboutPopup"))
                            .dismissPublisher
                            .subscribe(CallbackConsumer(host, 5))
                    )
                }
            }
            else -> {
                val body = src as io.grpc.okhttp.h_2.b_2
                val stream = ctx as io.grpc.okhttp.h_2.c_2
                // Both calls run while holding the monitor of n, so other code locking the same
                // object cannot run between them, and rstStream is sent only when stream.d() is
                // false.
                synchronized(body.`this$0`.n) {
                    if (!stream.d()) body.`this$0`.s.rstStream(stream.a, ErrorCode.NO_ERROR)
                    body.`this$0`.f(stream.a, true)
                }
            }
        }
    }
}
