/*
 * Consumer that routes each value by lambdaId: 0 passes it unchanged to the donation form retry
 * handler, 1 forwards a Boolean to the GPS provider's denied-by-user path, 2 delivers a refreshed
 * CartReviewResponse, and any other id applies a MerchantConfig to a MerchantWebViewActivity. That
 * last path stores the config and saves its allowed domains. It then loads the first URL, posts UI
 * work, and copies the polling settings into the activity's extraPayload.
 */
package app.dispatch2

import app.tasks.SwitchingRunnable
import com.common.proto.messages.CartReviewResponse
import com.ralnotec.donation.controller.DonationUserFormController
import com.ralnotec.gpsprovider.GPSProvider
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewPresenterImpl
import com.calrolin.synapse.activity.MerchantWebViewActivity
import io.reactivex.functions.Consumer
import synapse.bff.v1.MerchantConfig

/** Dispatch-stub consumer routed by [lambdaId]. */
class ResultConsumer(val target: Any, val lambdaId: Int) : Consumer<Any?> {

    override fun accept(result: Any?) {
        when (lambdaId) {
            0 -> {
                val controller = target as DonationUserFormController
                DonationUserFormController.onRetryClick(controller, result)

            }
            1 -> {
                val provider = target as GPSProvider
                GPSProvider.forwardLocationEnablingDeniedByUser(provider, result as Boolean)

            }
            2 -> {
                val presenter = target as CartReviewPresenterImpl
                CartReviewPresenterImpl.deliverRefreshedCartData(presenter, result as CartReviewResponse)

            }
            else -> { 
                val outer = target as MerchantWebViewActivity
                // The nullable cast accepts a null config; in that case null is passed for
                // allowed_domains and the polling block is skipped.
                val deliveredValue = result as MerchantConfig?
                outer.merchantConfig = deliveredValue
                outer.synapsePreferences.putObject("allowed_domains", deliveredValue?.allowedDomainsList)
                MerchantWebViewActivity.loadInitialUrl(outer)
                outer.runOnUiThread(SwitchingRunnable(1, deliveredValue, outer))
                deliveredValue?.takeIf { config -> config.checkoutConfig != null }?.let { config ->
                    val dynamicTokens = outer.extraPayload
                    val checkoutData = config.checkoutConfig
                    // Polling values are stored as text, so a pollingCount of 3 is put as "3".
                    dynamicTokens.put("pollingCount", "${checkoutData?.pollingCount}")
                    val polledValues = outer.extraPayload
                    val intervalData = config.checkoutConfig
                    polledValues.put("pollingInterval", "${intervalData?.pollingInterval}")
                }
            }
        }
    }
}
