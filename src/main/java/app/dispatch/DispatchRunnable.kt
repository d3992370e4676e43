/*
 * Runs one of three deferred actions, picked by mode, with primary and secondary cast to the types
 * that mode expects. Mode 0 adds a provider to a LazyProviderSet, mode 1 loads banner images into
 * a LoginFragment, and any other mode applies a coupon through NuCouponController.
 */
package app.dispatch

import com.google.firebase.inject.Provider
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.ralnotec.sdk.coupons.controller.NuCouponController

class DispatchRunnable(
    @JvmField val mode: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val dispatcher = primary as LazyProviderSet
                val provider = secondary as Provider<Any?>
                // The null check and the add both run under the dispatcher's lock. While
                // resolvedValues is null the provider is queued; otherwise provider.get() runs at
                // once and its value is stored.
                synchronized(dispatcher) {
                    if (dispatcher.resolvedValues == null) {
                        dispatcher.providers.add(provider)
                    } else {
                        dispatcher.resolvedValues.add(provider.get())
                    }
                }
            }

            1 -> {
                val fragment = primary as LoginFragment
                val url = secondary as String
                val companion = LoginFragment.Companion
                fragment.fetchBannerImages(url)
            }

            else -> {
                // Every mode other than 0 or 1 ends here. A primary or secondary of the wrong type
                // throws ClassCastException at the cast.
                val controller = primary as NuCouponController
                val coupon = secondary as String
                NuCouponController.forwardApplyCoupon(controller, coupon)
            }
        }
    }
}
