package app.consumers

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.ralnotec.donation.contract.DonationCauseDetailContract
import com.ralnotec.donation.presenter.DonationCauseDetailPresenter
import com.ralnotec.recharge.controller.DthController
import com.cysazo.upi.psp.ui.fragment.ScanQrFromFileFragment
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Timed

/**
 * Which interface is invoked fixes target's type: String for run, DthController for test,
 * ScanQrFromFileFragment for onActivityResult.
 */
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
     * A null uri is passed to load unchanged.
     */
    override fun onActivityResult(uri: Uri?) {
        val fragment = target as ScanQrFromFileFragment
        val binding = fragment.binding
        // Throws if the fragment's binding is null.
        val cropImageView = binding!!.cropImageView
        cropImageView
            .load(uri)
            .execute(QrFileLoadCallback(fragment))
    }
}
