/*
 * Runnable that shows or hides the loader view according to the show flag, and hides the content
 * and error views in both cases.
 */
package app.runnable

import android.view.View
import com.calrolin.synapse.activity.MerchantWebViewActivity

class LoaderVisibilityTask (
    private val activity: MerchantWebViewActivity,
    private val show: Boolean
) : Runnable {

    override fun run() {
        activity.binding.loaderView.visibility = if (show) View.VISIBLE else View.GONE
        activity.binding.content.visibility = View.GONE
        activity.binding.errorView.visibility = View.GONE
    }
}
