/*
 * Retry action for the error view; it reloads the merchant config through the activity.
 */
package app.runnable

import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.view.error_view.ViewFunction

class RetryViewFunction (private val activity: MerchantWebViewActivity): ViewFunction {
    override fun call() {
        activity.loadMerchantConfig()
    }
}
