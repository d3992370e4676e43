/*
 * Defers one of three calls until run, with the integer code choosing both the type target is cast
 * to and the call made on it.
 */
package app.registration

import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.ralnotec.sdk.coupons.controller.NuCouponController
import ready.ReadyDispatcher

/** Runs one of several deferred actions on target, chosen by action. */
class ActionRunnable(private val target: Any, private val action: Int) : Runnable {
    override fun run() {
        // Codes other than 0 and 1 all go to the ReadyTask branch; a target of the wrong type
        // throws ClassCastException.
        when (action) {
            0 -> {
                val fragment = target as SendSmsFragment
                fragment.goToSettings()
            }
            1 -> {
                val controller = target as NuCouponController
                NuCouponController.d(controller)
            }
            else -> {
                val task = target as ReadyDispatcher.Session.ReadyTask
                task.listener.onReady()
            }
        }
    }
}
