/*
 * Handles a tap on one of three PIN-type checkboxes. The tapped box is checked and highlighted
 * through the fragment. The other two get the gray_curve background and are passed to the
 * fragment's reset method. Both the message text and the fragment's selectedPinType are then set
 * to one string. Mode MODIFY_BILL_REMINDER_MODE (0) expects a
 * ModifyBillReminderConfirmationFragment and selects R.string.tpin; any other mode casts to
 * TNEBAddBillerFragment and selects R.string.ib_pin.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.ModifyBillReminderConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment

class PinModeClickListener(private val selectedBox: CheckBox,
                           private val fragment : Fragment,
                           private val firstBox: CheckBox,
                           private val secondBox: CheckBox,
                           private val messageView: TextView,
                           private val mode : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            MODIFY_BILL_REMINDER_MODE ->{
                val modifyBillReminderConfirmationFragment = fragment as ModifyBillReminderConfirmationFragment
                selectedBox.isChecked = true
                modifyBillReminderConfirmationFragment.setLightOrange(selectedBox)
                // The other two boxes are greyed after the tapped one is highlighted, so only
                // selectedBox stays highlighted, as long as it is not also passed as firstBox or
                // secondBox.
                firstBox.setBackgroundResource(R.drawable.gray_curve)
                secondBox.setBackgroundResource(R.drawable.gray_curve)
                modifyBillReminderConfirmationFragment.resetCheckBoxes(firstBox, secondBox)
                messageView.text = modifyBillReminderConfirmationFragment.context!!.resources.getString(R.string.tpin)
                // The displayed text and the stored selectedPinType read the same resource, so
                // they always match; context!! throws if the fragment is detached.
                modifyBillReminderConfirmationFragment.selectedPinType = modifyBillReminderConfirmationFragment.context!!.resources.getString(R.string.tpin)
            }
            else ->{
                // Any mode other than 0 lands here, so the fragment must be a
                // TNEBAddBillerFragment or the cast throws.
                val tnebAddBillerFragment = fragment as TNEBAddBillerFragment
                selectedBox.isChecked = true
                tnebAddBillerFragment.setLightOrange(selectedBox)
                firstBox.setBackgroundResource(R.drawable.gray_curve)
                secondBox.setBackgroundResource(R.drawable.gray_curve)
                tnebAddBillerFragment.resetPinCheckBoxes(firstBox, secondBox)
                messageView.text = tnebAddBillerFragment.context!!.resources.getString(R.string.ib_pin)
                tnebAddBillerFragment.selectedPinType = tnebAddBillerFragment.context!!.resources.getString( R.string.ib_pin)
            }
        }

    }

    companion object {
        const val MODIFY_BILL_REMINDER_MODE = 0

    }
}
