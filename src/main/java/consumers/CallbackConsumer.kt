/*
 * Dispatches each RxJava value to one of several static handlers, chosen by the kind given at
 * construction. The target and the incoming value are cast to that handler's parameter types, so a
 * kind paired with the wrong target or value fails with ClassCastException.
 */
package consumers

import com.torbetra.commonservice.proto.messages.AdMetadataResponse
import com.ralnotec.gpsprovider.GPSProvider
import com.ralnotec.otpreader.RxTimer
import com.ralnotec.recharge.controller.MobileController
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController
import com.ralnotec.sdk.calendar.model.CalendarRequest
import com.ralnotec.sdk.dfp.views.DfpPosterView
import com.calrolin.synapse.activity.MerchantWebViewActivity
import io.reactivex.functions.Consumer

class CallbackConsumer(private val target: Any?, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) = when (kind) {
        1 -> RxTimer.handleError(target as RxTimer, t as Throwable)
        2 -> MobileController.handleResponse(target as MobileController, t)
        3 -> BaseLocationComponentController.handleSearchResultClick(target as BaseLocationComponentController<*, *>, t as CalendarRequest.Location)
        4 -> DfpPosterView.forwardAdUnitResponse(target as DfpPosterView, t as AdMetadataResponse)
        0 -> GPSProvider.forwardRequestUserLocationError(target as GPSProvider, t as Throwable)
        else -> {
            // The result is not used.
            target as MerchantWebViewActivity
            // The casts still run, so a target or value of another type throws ClassCastException
            // here.
            t as Boolean
            Unit
        }
    }
}
