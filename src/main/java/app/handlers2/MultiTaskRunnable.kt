/*
 * Runs one of four actions on target, picked by kind. 0, 1 and 2 each have their own branch, and
 * every other value, including negatives, falls to the last one. target must be of the type its
 * branch casts to.
 */
package app.handlers2

import android.util.Log
import android.view.View

import com.sysara.mahaplus.registration.LoginActivity
import com.calrolin.synapse.activity.MerchantWebViewActivity

class MultiTaskRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val request = target as com.google.firebase.messaging.e.a_2
                // Logs a warning naming the action read from a, then calls trySetResult(null) on
                // b.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.a.action + " finishing.")
                request.b.trySetResult(null)
            }
            1 -> {
                val activity = target as LoginActivity
                activity.isPending = false
            }
            2 -> {
                val activity = target as MerchantWebViewActivity
                // Hides the loader and error views and shows the content view.
                activity.binding.loaderView.visibility = View.GONE
                activity.binding.content.visibility = View.VISIBLE
                activity.binding.errorView.visibility = View.GONE
            }
            else -> {
                val outer = (target as io.grpc.internal.b0_2.c_2).`this$0`
                outer.b.schedule(outer.a_2())
            }
        }
    }
}
