/*
 * Lets one object act as three callbacks for its target. As a presenter view action, it shows an
 * amount error whose message is target itself. As an Rx filter, it defers each timed event to
 * DthController. As an activity-result callback, it loads a picked image into the fragment's crop
 * view. On a successful load, the cropped image is scanned for a QR code; on failure, the screen
 * is popped and the error is logged.
 */
package app.consumers

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.ralnotec.donation.contract.DonationCauseDetailContract
import com.ralnotec.donation.presenter.DonationCauseDetailPresenter
import com.ralnotec.recharge.controller.DthController
import com.cysazo.upi.psp.ui.fragment.ScanQrFromFileFragment
import com.cysazo.upi.psp.utils.logPspError
import com.isseiaoki.simplecropview.callback.LoadCallback
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Timed

class MultiCallbackHandler(
    private val target: Any
) : MvpBasePresenter.ViewAction<DonationCauseDetailContract.View>,
    Predicate<Timed<*>>,
    ActivityResultCallback<Uri> {

    override fun run(view: DonationCauseDetailContract.View) {
        DonationCauseDetailPresenter.showAmountError(target as String, view)
    }

    override fun test(timedEvent: Timed<*>): Boolean {
        return DthController.filterTimedEvent(target as DthController, timedEvent)
    }

    /**
     * uri is null when nothing was picked, and it is passed on to load as is.
     */
    override fun onActivityResult(uri: Uri?) {
        val fragment = target as ScanQrFromFileFragment
        val binding = fragment.binding
        // The fragment's binding must still exist when the result arrives, or !! throws.
        val cropImageView = binding!!.cropImageView
        cropImageView
            .load(uri)
            .execute(QrFileLoadCallback(fragment))
    }
}

/** The picked image's load callback of [ScanQrFromFileFragment.getContent]: decode it, or close the screen. */
private class QrFileLoadCallback(private val fragment: ScanQrFromFileFragment) : LoadCallback {
    override fun onSuccess() {
        fragment.scanCroppedImage()
    }

    override fun onError(e: Throwable?) {
        fragment.findNavController().popBackStack()
        logPspError("ScanQrFromFileFragment::  getContent(): exception:$e")
    }
}
