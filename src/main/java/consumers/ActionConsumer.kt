/*
 * Routes each RxJava value to a handler picked by the kind fixed at construction, casting the
 * stored target and argument to that handler's types; a mismatched type throws ClassCastException
 * inside accept.
 */
package consumers

import com.ralnotec.gpsprovider.GPSProvider
import com.ralnotec.gpsprovider.config.LocationParams
import com.ralnotec.recharge.model.OperatorPlans
import com.ralnotec.recharge.viewPager.SelectPlanViewPager
import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.util.Logger
import com.calrolin.synapse.view.popup.LoaderPopup
import io.reactivex.functions.Consumer

class ActionConsumer(private val kind: Int, private val target: Any?, private val argument: Any?) : Consumer<Any> {
    override fun accept(t: Any?) = when (kind) {
        1 -> SelectPlanViewPager.emitPlan(target as SelectPlanViewPager, argument as OperatorPlans.PlanList, t)
        0 -> GPSProvider.forwardRequestUserLocation(target as GPSProvider, argument as LocationParams, t as Boolean)
        else -> (target as LoaderPopup).dismiss().also {
            Logger.log((argument as MerchantWebViewActivity).TAG, t as Throwable)
        }
    }
}
