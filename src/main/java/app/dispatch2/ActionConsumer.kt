/*
 * RxJava Consumer that routes each emitted value to one receiver chosen by lambdaId, casting
 * target and, where needed, result to the types that receiver takes. Ids 0, 2 and 3 pass result
 * unchanged to static handlers on the donation, DTH and operator controllers. Ids 1 and 5 treat
 * result as a Throwable for the OTP presenter's logException and for the token updater's error
 * handler. Id 4 forwards a CalendarRequest.Location to the recent-search click handler, and any
 * other id ignores result and dismisses a bottom popup.
 */
package app.dispatch2

import com.ralnotec.donation.controller.DonationCauseDetailController
import com.ralnotec.onboarding.presenter.OtpVerifyPresenter
import com.ralnotec.recharge.controller.DthController
import com.ralnotec.recharge.controller.SelectOperatorController
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController
import com.ralnotec.sdk.calendar.model.CalendarRequest
import com.ralnotec.sdk.datafetcher.FcmTokenUpdater
import com.calrolin.synapse.view.popup.BaseBottomPopup
import io.reactivex.functions.Consumer

/** Dispatch-stub consumer routed by [lambdaId]. */
class ActionConsumer(val target: Any, val lambdaId: Int) : Consumer<Any?> {

    override fun accept(result: Any?) {
        when (lambdaId) {
            0 -> {
                val controller = target as DonationCauseDetailController
                DonationCauseDetailController.dispatchFourthAmountClick(controller, result)

            }
            1 -> {
                val surface = target as OtpVerifyPresenter
                // A result of the wrong type throws at the cast before the handler runs.
                surface.`logException`(result as Throwable)

            }
            2 -> {
                val controller = target as DthController
                DthController.handleDthEvent(controller, result)

            }
            3 -> {
                val controller = target as SelectOperatorController
                SelectOperatorController.handleOperatorEvent(controller, result)

            }
            4 -> {
                val activity = target as BaseLocationComponentController<*, *>
                BaseLocationComponentController.`handleRecentSearchClick`(activity, result as CalendarRequest.Location)

            }
            5 -> {
                val registry = target as FcmTokenUpdater
                FcmTokenUpdater.handleUpdateError(registry, result as Throwable)

            }
            else -> { 
                val overlay = target as BaseBottomPopup
                overlay.dismiss()
            }
        }
    }
}
