/*
 * Makes the first SIM the one to register on tap: the fragment stores its subscription id as text
 * and index 0, card one goes fully opaque and card two dims, then updateRegisteredSim runs.
 */
package app.registration

import android.telephony.SubscriptionInfo
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/** Sim 1 click for default SendSms flow (selected index 0, then updateRegisteredSim). */
class SendSmsSim1ClickListener(
    private val fragment: SendSmsFragment,
    private val subscriptionInfoList: List<SubscriptionInfo>,
    private val linSim1: CardView,
    private val linSim2: CardView,
    private val ivSim1: ImageView,
    private val ivSim2: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Utilities.showLogE(Constants.LOGKEY, "Click Sim 1")
        // Index 0 throws IndexOutOfBoundsException on an empty list.
        fragment.registeredSim = subscriptionInfoList[0].subscriptionId.toString() + ""
        linSim1.alpha = 1F
        // Half alpha marks the SIM that is not selected.
        linSim2.alpha = (0.5).toFloat()
        ivSim1.setImageResource(R.drawable.ic_sim_select)
        ivSim2.setImageResource(R.drawable.ic_sim_deselect)
        ivSim1.setImageResource(R.drawable.circle_shape_outline)
        ivSim2.setImageResource(R.drawable.dry_clean)
        // Both fields are set first, so the fragment already holds this click's id and index when
        // updateRegisteredSim is called.
        fragment.selectedSimIndex = 0
        fragment.updateRegisteredSim()
        Utilities.showLogE(Constants.LOGKEY, "RegisteredSIM : " + fragment.registeredSim)
    }
}
