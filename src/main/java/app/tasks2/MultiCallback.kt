/*
 * One object implements five callback interfaces. Each one casts the same untyped target to the
 * type it needs and forwards the call. Cancellation unregisters a location listener, a failure
 * starts an update check with an empty argument, and the remaining three delegate to static
 * helpers. Only the interface method actually invoked decides how target is read, so a target of
 * the wrong type shows up as ClassCastException when that callback fires.
 */
package app.tasks2

import android.annotation.SuppressLint
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import com.torverio.donation.v1.messages.ProgramNgoDetailsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.sysara.mahaplus.SplashActivity
import com.ralnotec.donation.contract.DonationCauseListingContract
import com.ralnotec.donation.presenter.DonationCauseListingPresenter
import com.ralnotec.onboarding.controller.OtpVerifyController
import com.ralnotec.provider_sdk.provider.NucleiSdkInternal
import com.ralnotec.sdk.functions.ViewFunction
import com.ralnotec.sdk.security.SaveSecretCallBack

@SuppressLint("RestrictedApi")
class MultiCallback(val target:Any?) : CancellationSignal.OnCancelListener, OnFailureListener,
    MvpBasePresenter.ViewAction<DonationCauseListingContract.View>,
    ViewFunction, SaveSecretCallBack {
    override fun onCancel() {
        val listener = target as LocationManagerCompat.f_2
        // Only the first cancellation does the cleanup
        synchronized(listener) {
            if (listener.e) {
                return
            }
            listener.e = true
        }
        listener.d = null
        // The listener removes itself by passing this instance to removeUpdates on a.
        listener.a.removeUpdates(listener)
        val timeout = listener.f
        // A stored runnable, if any, is removed from c and the field is reset, so it is not
        // removed twice.
        if (timeout != null) {
            listener.c.removeCallbacks(timeout)
            listener.f = null
        }
    }

    override fun onFailure(e: Exception) {
        (target as SplashActivity).checkForUpdate2("")
    }

    override fun call() {
        OtpVerifyController.handleViewFunction(target as OtpVerifyController)
    }

    override fun onSecretSaved() {
        NucleiSdkInternal.initCleverTapIfLoggedOut(target as NucleiSdkInternal)
    }

    override fun run(any: DonationCauseListingContract.View) {
        DonationCauseListingPresenter.showSearchResults(target as ProgramNgoDetailsResponse, any)
    }
}
