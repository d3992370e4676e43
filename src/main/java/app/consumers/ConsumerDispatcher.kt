/*
 * Acts as one RxJava Consumer for several subscribers, with caseId choosing which static handler
 * gets target and the emitted item. Cases 0, 2 and 3 forward an error Throwable, case 1 a Boolean,
 * and case 4 a possibly null list. Any other id completes a bridge CompletionHandler with a
 * String. A mismatched item throws ClassCastException inside accept.
 */
package app.consumers

import com.ralnotec.donation.presenter.DonationUserFormPresenter
import com.ralnotec.recharge.controller.MobileController
import com.ralnotec.sdk.base.locationpicker.controller.BaseSuggestedCitiesController
import com.ralnotec.sdk.coupons.controller.NuCouponController
import com.ralnotec.sdk.helpsupport.search.HelpSearchPresenter
import io.reactivex.functions.Consumer
import wendu.dsbridge.CompletionHandler

class ConsumerDispatcher(
    private val target: Any,
    private val caseId: Int
) : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(data: Any) {
        when (caseId) {
            0 -> DonationUserFormPresenter.forwardCartCreateError(target as DonationUserFormPresenter, data as Throwable)
            1 -> MobileController.handleBooleanResult(target as MobileController, data as Boolean)
            2 -> BaseSuggestedCitiesController
                .onFetchSuggestedCitiesError(target as BaseSuggestedCitiesController<*>, data as Throwable)
            3 -> NuCouponController.forwardCouponsError(target as NuCouponController, data as Throwable)
            4 -> HelpSearchPresenter.dispatchRecentSearchesSafely(target as HelpSearchPresenter, data as List<*>?)
            else -> {
                // Generics are erased, so this cast cannot check the String type argument; only
                // the data cast below checks the item.
                @Suppress("UNCHECKED_CAST")
                val handler = target as CompletionHandler<String>
                val message = data as String
                handler.complete(message)
            }
        }
    }
}
