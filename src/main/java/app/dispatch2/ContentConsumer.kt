/*
 * Consumer that dispatches each value by lambdaId to one receiver, casting target and result
 * first. Ids 0 and 1 forward a search Content item and a LocationResponse to the donation
 * handlers, 2 passes result unchanged to CalendarActivity.rethrowHolidays, and 3 reports a
 * Throwable to the help-search presenter. Any other id answers a dsbridge completion handler with
 * the fixed SOMETHING_WENT_WRONG error string, whatever the failure was.
 */
package app.dispatch2

import com.torbetra.commonservice.proto.messages.LocationResponse
import com.torverio.donation.v1.messages.Content
import com.ralnotec.donation.controller.DonationGlobalSearchController
import com.ralnotec.donation.presenter.DonationUserFormPresenter
import com.ralnotec.sdk.calendar.activity.CalendarActivity
import com.ralnotec.sdk.helpsupport.search.HelpSearchPresenter
import com.calrolin.synapse.util.ErrorCode
import io.reactivex.functions.Consumer
import wendu.dsbridge.CompletionHandler

/** Dispatch-stub consumer routed by [lambdaId]. */
class ContentConsumer(val target: Any, val lambdaId: Int) : Consumer<Any?> {

    override fun accept(result: Any?) {
        when (lambdaId) {
            0 -> {
                val controller = target as DonationGlobalSearchController
                DonationGlobalSearchController.forwardSearchItemClick(controller, result as Content)

            }
            1 -> {
                val controller = target as DonationUserFormPresenter
                DonationUserFormPresenter.forwardPlaceDetailResponse(controller, result as LocationResponse)

            }
            2 -> {
                val viewHost = target as CalendarActivity<*>
                CalendarActivity.rethrowHolidays(viewHost, result)

            }
            3 -> {
                val helper = target as HelpSearchPresenter
                HelpSearchPresenter.reportError(helper, result as Throwable)

            }
            else -> { 
                @Suppress("UNCHECKED_CAST")
                val surface = target as CompletionHandler<String>
                val bridgeFailure = result as Throwable
                // A result that is not a Throwable fails the cast above, so complete is never
                // reached for it.
                surface.complete(ErrorCode.SOMETHING_WENT_WRONG.error)
            }
        }
    }
}
