/*
 * Handles a tap on one of three PIN option checkboxes on a confirmation screen, where `tag` picks
 * which fragment type the screen is. The tapped box stays checked and the other two are reset to
 * the grey background. The label shows the chosen PIN name, and the fragment's PIN type field
 * stores the same string.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.FTConfirmationFragment

/**
 * `item` is the tapped box, and `checkBox1` and `checkBox2` are the other two. The fragment is
 * cast only inside `onClick`, so a `tag` that doesn't match the fragment type throws
 * `ClassCastException` on the first tap.
 */
class CheckBoxClickListener(
    val item: CheckBox,
    val fragment: Fragment,
    val checkBox1: CheckBox,
    val checkBox2: CheckBox,
    val textViewDates: TextView,
    val tag: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (tag) {
            0 -> {
                // Forcing `isChecked` to true means tapping the already chosen box leaves it
                // chosen instead of clearing it.
                item.isChecked = true
                (fragment as AddBillerFragment).setLightOrange(item)
                checkBox1.setBackgroundResource(R.drawable.gray_curve)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(checkBox1, checkBox2)
                // `getContext()!!` throws if the fragment is detached. Tag 0 stores the string in
                // `pinType`, while tag 1 stores it in `selectedPinType`.
                textViewDates.text = fragment.getContext()!!.getResources().getString(R.string.atm_pin)
                fragment.pinType = fragment.getContext()!!.getResources().getString(R.string.atm_pin)
            }
            1 -> {
                item.isChecked = true
                (fragment as TNEBRegisterPayConfirmationFragment).setLightOrange(item)
                checkBox1.setBackgroundResource(R.drawable.gray_curve)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(checkBox1, checkBox2)
                textViewDates.text = fragment.getContext()!!.getResources().getString(R.string.atm_pin)
                fragment.selectedPinType = fragment.getContext()!!.getResources().getString(R.string.atm_pin)
            }
            else -> {
                item.isChecked = true
                (fragment as FTConfirmationFragment).setLightOrange(item)
                checkBox1.setBackgroundResource(R.drawable.gray_curve)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(checkBox1, checkBox2)
                // Every tag other than 0 and 1 lands here, and uses `ib_pin` instead of `atm_pin`.
                textViewDates.text = fragment.getString(R.string.ib_pin)
                fragment.selectedPinType = fragment.getString(R.string.ib_pin)
            }
        }
    }
}
