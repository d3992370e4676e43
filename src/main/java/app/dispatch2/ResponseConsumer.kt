/*
 * Consumer that routes each emitted value by lambdaId to one of nine receivers, casting target and
 * result to the types they take. Successful values go to their handlers: a search query string, a
 * cart creation response, a cart review refresh, suggested cities (passed without a cast) and a
 * coupon list. Ids 2, 6 and 7 pass a Throwable to the sign-in, traveller profile and web view
 * error paths. Any other id answers a dsbridge completion handler with the fixed error string.
 */
package app.dispatch2

import com.torbetra.commonservice.proto.messages.ListCouponsResponse
import com.torverio.donation.v1.messages.CartCreationResponse
import com.ralnotec.donation.controller.DonationGlobalSearchController
import com.ralnotec.donation.presenter.DonationUserFormPresenter
import com.ralnotec.onboarding.presenter.SignInPresenter
import com.ralnotec.sdk.base.cartreview.CartReviewPresenter
import com.ralnotec.sdk.base.locationpicker.controller.BaseSuggestedCitiesController
import com.ralnotec.sdk.coupons.controller.NuCouponController
import com.ralnotec.sdk.model.CartReviewResponse
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter
import com.ralnotec.sdk.web.WebViewActivity
import com.calrolin.synapse.util.ErrorCode
import io.reactivex.functions.Consumer
import wendu.dsbridge.CompletionHandler

/** Dispatch-stub consumer routed by [lambdaId]. */
class ResponseConsumer(val target: Any, val lambdaId: Int) : Consumer<Any?> {

    override fun accept(result: Any?) {
        when (lambdaId) {
            0 -> {
                val viewHost = target as DonationGlobalSearchController
                // A null result throws here, because the cast targets non-null String.
                viewHost.onSearchQuery(result as String)

            }
            1 -> {
                val controller = target as DonationUserFormPresenter
                controller.cartCreateResponse(result as CartCreationResponse)

            }
            2 -> {
                val helper = target as SignInPresenter
                helper.`logException`(result as Throwable)

            }
            3 -> {
                val presenter = target as CartReviewPresenter<*>
                CartReviewPresenter.refreshCartDataOn(presenter, result as CartReviewResponse<*>)

            }
            4 -> {
                // The unchecked cast lets any result, null included, reach
                // onSuggestedCitiesSuccess without a type check.
                @Suppress("UNCHECKED_CAST")
                val listener = target as BaseSuggestedCitiesController<Any?>
                listener.onSuggestedCitiesSuccess(result)

            }
            5 -> {
                val presenter = target as NuCouponController
                presenter.handleCouponsResponse(result as ListCouponsResponse)

            }
            6 -> {
                val profileController = target as TravellerProfilePresenter
                profileController.handleEditError(result as Throwable)

            }
            7 -> {
                val host = target as WebViewActivity
                host.handleError(result as Throwable)

            }
            else -> { 
                val surface = target as CompletionHandler<String>
                val bridgeFailure = result as Throwable
                // The message is the same whatever the Throwable holds; a result that is not a
                // Throwable throws at the cast before complete runs.
                surface.complete(ErrorCode.SOMETHING_WENT_WRONG.error)
            }
        }
    }
}
