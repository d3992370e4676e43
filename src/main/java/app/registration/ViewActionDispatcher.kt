/*
 * One class serves three callback interfaces, and each method casts the single captured object
 * differently. call() shows the loader on an OTP verify view. onSuccess passes the result to a
 * captured function. run() reports a captured Throwable to the given view as a cart refresh
 * failure.
 */
package app.registration

import com.google.android.gms.tasks.OnSuccessListener
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.ralnotec.onboarding.view.OtpVerifyView
import com.ralnotec.sdk.base.cartreview.CartReviewPresenter
import com.ralnotec.sdk.base.cartreview.CartReviewViewBase
import com.ralnotec.sdk.functions.ViewFunction

/**
 * Only the method matching how the instance was registered finds the right captured type; any
 * other method throws ClassCastException.
 */
class ViewActionDispatcher(val capturedFragment: Any) : OnSuccessListener<Any>, ViewFunction, MvpBasePresenter.ViewAction<Any> {
    override fun call() {
        (capturedFragment as OtpVerifyView).showLoader()
    }

    override fun onSuccess(it: Any?) {
        var tmp0 = capturedFragment as (Any?) -> Unit
        tmp0.invoke(it)
    }

    override fun run(view: Any) {
        // The view is cast as nullable, so a null view is passed through as null.
        CartReviewPresenter.notifyCartRefreshFailed(
            capturedFragment as Throwable, view as CartReviewViewBase<*>?
        )
    }

}
