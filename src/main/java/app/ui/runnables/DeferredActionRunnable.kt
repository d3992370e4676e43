/*
 * Runs one of two deferred actions chosen by the action code and casts target to match; a target
 * of the wrong type throws ClassCastException when run.
 */
package app.ui.runnables

import androidx.constraintlayout.helper.widget.Carousel
import com.sysara.mahaplus.registration.fragment.SendSMSFragmentUPI

class DeferredActionRunnable(
    private val target: Any,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val carousel = target as Carousel
                carousel.i.setTransitionDuration(carousel.v)
                // Duration v is applied first, then comparing u with h picks state n or o.
                if (carousel.u < carousel.h) {
                    carousel.i.transitionToState(carousel.n, carousel.v)
                } else {
                    carousel.i.transitionToState(carousel.o, carousel.v)
                }
            }
            else -> {
                val fragment = target as SendSMSFragmentUPI
                fragment.hideProgressDialog("6")
                fragment.requestMobileVerification()
            }
        }
    }
}
