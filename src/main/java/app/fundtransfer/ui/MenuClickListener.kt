/*
 * Dispatches a click by action code, casting the target and payload to the types that code
 * expects. The codes cover account selection in a SelfTransferAdapter, showing policy details,
 * closing a language sheet, adding a PIN key, sending the registration SMS through a chosen SIM,
 * and passing on a submenu item. By default the listener closes an AlertDialog and then runs a
 * callback. Types that do not match the action throw ClassCastException when clicked.
 */
package app.fundtransfer.ui

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.fundTransfer.adapters.SelfTransferAdapter
import com.sysara.mahaplus.hamburgernavigation.adapters.PolicyListAdapter
import com.sysara.mahaplus.hamburgernavigation.model.PolicyModel
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.RegisterPinHandler
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.models.request.SubMenuItems
import com.cysazo.upi.psp.ui.adapters.SubMenuAdapter

class MenuClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                target as SelfTransferAdapter
                payload as SelfTransferAdapter.ViewHolder
                // The row index is read at click time and used both as selectedPosition and as the
                // index into accounts, which must be non-null.
                target.selectedPosition = payload.adapterPosition
                val account             = target.accounts!![payload.adapterPosition]
                target.selectAccount(account)
            }
            1 -> {
                target as PolicyListAdapter
                payload as PolicyModel
                target.policyListFragment.showPolicyDetails(payload)
            }
            2 -> {
                target as LandingPageFragment
                payload as BottomSheetDialog
                target.languageSheetShown = true
                payload.dismiss()
            }
            3 -> {
                target as RegisterPinHandler
                payload as Button
                // The digit comes from the button's own label, so one listener class can serve
                // each PIN key button.
                target.addPinText(payload.text.toString())
            }
            4 -> {
                target as SendSmsFragment
                payload as BottomSheetDialog?
                if(target.selectedSimIndex == -1){
                    Utilities.showToastMessage(target.context!!, "Please select any sim to proceed.")
                }else{
                    payload?.dismiss()
                    Utilities.showLogE(
                        Constants.LOGKEY,"RegisteredSIM : " + target.registeredSim)
                    Utilities.showLogE(
                        Constants.LOGKEY, "SelectedSIMIndex : " + target.selectedSimIndex)
                    Utilities.showLogE(
                        Constants.LOGKEY, "SelectedSIM : " + target.arraySimInfo!![target.selectedSimIndex])
                    // With a SIM chosen, the possibly null sheet is closed, the choice is logged,
                    // and the arraySimInfo entry at that index goes to sendLongSMS with true.
                    val selectedSIM = target.arraySimInfo!![target.selectedSimIndex]
                    target.sendLongSMS(selectedSIM, true)
                }
            }
            5 -> {
                target as SubMenuAdapter
                payload as SubMenuItems
                target.onSubMenuClick.invoke(payload)
            }
            else -> {
                target as AlertDialog
                payload as () -> Unit
                // The payload must be a no-argument function; it runs only after the dialog is
                // dismissed.
                target.dismiss()
                payload.invoke()
            }
        }
    }
}
