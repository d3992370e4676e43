/*
 * Groups three unrelated SDK callbacks: an overshoot interpolation curve, a hook that starts
 * CleverTap after secrets are saved, and a view action that reports a failed coupon. Companion
 * helpers set provider entries and log Volley errors.
 */
package app.listeners

import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.android.volley.VolleyError
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract
import com.ralnotec.sdk.security.SaveSecretCallBack
import com.ralnotec.sdk.NucleiApplication
import org.conscrypt.OpenSSLProvider

class SdkCallbacks : Interpolator, MvpBasePresenter.ViewAction<Any>,
    SaveSecretCallBack {
    override fun getInterpolation(x: Float): Float {
        // Evaluates the named overshoot easing at x, building the easing anew on each call and
        // narrowing the double result to float.
        return Easing.getInterpolator("overshoot")[x.toDouble()].toFloat()
    }

    override fun onSecretSaved() {
        // The partner credentials are saved: CleverTap starts with them.
        NucleiApplication.getInstance().initCleverTap()
    }

    override fun run(view: Any) {
        // A view of any other type throws ClassCastException here.
        val concreteView = view as CouponsViewPresenterContract.View
        concreteView.onApplyCouponFailed()
    }

    companion object {
        @JvmStatic
        fun putEntries(openSSLProvider: OpenSSLProvider, keyOne : String, valueOne : String, keyTwo : String, valTwo : String): StringBuilder {
            // Both pairs are put into the provider, and the returned builder is new and empty,
            // unrelated to the arguments.
            openSSLProvider.put(keyOne, valueOne)
            openSSLProvider.put(keyTwo, valTwo)
            return StringBuilder()
        }

        @JvmStatic
        fun logVolleyError(error: VolleyError, errorTag : String) {
            // When the error has no message, its string form is logged instead.
            Utilities.showLogE(errorTag, error.message ?: error.toString())
        }
    }
}
