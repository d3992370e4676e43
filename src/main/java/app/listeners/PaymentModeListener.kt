/*
 * Makes the first of three checkboxes the chosen PIN option when clicked, acting on whichever
 * fragment the integer flag names. The flag picks the fragment type to cast to: 0 to 3 each map to
 * one fragment and any other value to the payee details fragment, so a flag that does not match
 * the real fragment throws ClassCastException. Each branch checks cb1, highlights it through the
 * fragment's setLightOrange, greys cb2 and cb3 and passes them to resetCheckBoxes, then writes one
 * PIN name string to both the label and the fragment's pinType.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeDetailsFragment
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails

class PaymentModeListener(
    private val cb1: CheckBox,
    private val fragment: Fragment,
    private val cb2: CheckBox,
    private val cb3: CheckBox,
    private val label: TextView,
    private val isEditBillerFragment: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag also fixes the PIN string: 0 and the default branch use R.string.tpin, 1 and 3
        // use R.string.ib_pin, and 2 uses R.string.atm_pin.
        when(isEditBillerFragment){
            0-> {
                (fragment as BBPSMobileRechargeDetailsFragment).apply {
                    cb1.isChecked = true
                    setLightOrange(cb1)
                    // The two unchosen boxes get the gray background here, alongside the
                    // fragment's own resetCheckBoxes call.
                    cb2.setBackgroundResource(R.drawable.gray_curve)
                    cb3.setBackgroundResource(R.drawable.gray_curve)
                    resetCheckBoxes(cb2, cb3)
                    // fragment.context is asserted non-null, so a click after the fragment loses
                    // its context throws NullPointerException.
                    label.text = fragment.context!!.resources.getString(R.string.tpin)
                    // pinType receives the same resource string as the label, so the displayed and
                    // stored choice match.
                    pinType   = fragment.context!!.resources.getString(R.string.tpin)
                }

            }
            1->{
                (fragment as EditBillerFragment).apply {
                    cb1.isChecked = true
                    setLightOrange(cb1)
                    cb2.setBackgroundResource(R.drawable.gray_curve)
                    cb3.setBackgroundResource(R.drawable.gray_curve)
                    resetCheckBoxes(cb2, cb3)
                    label.text = fragment.context!!.resources.getString(R.string.ib_pin)
                    pinType  = fragment.context!!.resources.getString(R.string.ib_pin)
                }
            }

            2->{
                (fragment as SchedulePaymentFragment).apply {
                    cb1.isChecked = true
                    setLightOrange(cb1)
                    cb2.setBackgroundResource(R.drawable.gray_curve)
                    cb3.setBackgroundResource(R.drawable.gray_curve)
                    resetCheckBoxes(cb2, cb3)
                    label.text = fragment.context!!.resources.getString(R.string.atm_pin)
                    pinType  = fragment.context!!.resources.getString(R.string.atm_pin)
                }

            }

            // Flag 3 repeats flag 1's IB PIN selection but on a different fragment type.
            3->{
                (fragment as TNEBRegisteredPayBillDetailsFragment).apply {
                    cb1.isChecked = true
                    setLightOrange(cb1)
                    cb2.setBackgroundResource(R.drawable.gray_curve)
                    cb3.setBackgroundResource(R.drawable.gray_curve)
                    resetCheckBoxes(cb2, cb3)
                    label.text = fragment.context!!.resources.getString(R.string.ib_pin)
                    pinType  = fragment.context!!.resources.getString(R.string.ib_pin)
                }

            }
            else->{
                (fragment as FragmentPayeeDetails).apply {
                    // Reached for every flag outside 0 to 3, negatives included.
                    cb1.isChecked = true
                    setLightOrange(cb1)
                    cb2.setBackgroundResource(R.drawable.gray_curve)
                    cb3.setBackgroundResource(R.drawable.gray_curve)
                    resetCheckBoxes(cb2, cb3)
                    label.text = fragment.context!!.resources.getString(R.string.tpin)
                    pinType  = fragment.context!!.resources.getString(R.string.tpin)
                }

            }

        }

    }

}
