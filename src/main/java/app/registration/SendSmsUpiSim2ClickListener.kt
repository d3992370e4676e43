/*
 * Makes the second SIM the one to register on tap in SendSMSFragmentUPI: it stores that
 * subscription id as text and index 1, card two goes fully opaque and card one dims, then
 * selectRegisteredSim runs.
 */
package app.registration

import android.telephony.SubscriptionInfo
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.SendSMSFragmentUPI
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/** Sim 2 click for UPI flow (selected index 1, then selectRegisteredSim). */
class SendSmsUpiSim2ClickListener(
    private val fragment: SendSMSFragmentUPI,
    private val subscriptionInfoList: List<SubscriptionInfo>,
    private val linSim1: CardView,
    private val linSim2: CardView,
    private val ivSim1: ImageView,
    private val ivSim2: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Utilities.showLogE(Constants.LOGKEY, "Click Sim 2")
        // Index 1 needs at least two subscriptions, or it throws IndexOutOfBoundsException.
        fragment.registeredSim = subscriptionInfoList[1].subscriptionId.toString() + ""
        // Half alpha marks SIM 1 as the one not chosen.
        linSim1.alpha = (0.5).toFloat()
        linSim2.alpha = 1F
        ivSim1.setImageResource(R.drawable.ic_sim_deselect)
        ivSim2.setImageResource(R.drawable.ic_sim_select)
        ivSim1.setImageResource(R.drawable.dry_clean)
        ivSim2.setImageResource(R.drawable.circle_shape_outline)
        // Both fields are set first, so the fragment already holds this click's id and index when
        // selectRegisteredSim is called.
        fragment.selectedSimIndex = 1
        fragment.selectRegisteredSim()
        Utilities.showLogE(Constants.LOGKEY, "RegisteredSIM : " + fragment.registeredSim)
    }
}
