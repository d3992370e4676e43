/*
 * Handles a tap on one of three checkbox-style PIN options for one of three fragments, chosen by
 * fragmentType: 0, 1, or anything else. Each branch checks searchView and tints it through the
 * fragment's setLightOrange, then greys otherView and thirdView and has the fragment reset them.
 * Finally it writes a label into statusText and the chosen PIN type into the fragment's own field.
 * The three views, statusText and the fragment must all be non-null on click, and the fragment
 * must match fragmentType or the cast fails.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R

/**
 * Click handler for the PIN option: marks it selected, resets the other two options
 * and stores the chosen PIN type on the owning fragment.
 */
class PinOptionClickListener2(
    val searchView: CheckBox?,
    val targetFragment: Fragment?,
    val otherView: CheckBox?,
    val thirdView: CheckBox?,
    val statusText: TextView?,
    val fragmentType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (fragmentType) {
            0 -> {
                val f = targetFragment as com.sysara.mahaplus.bbps.fragment.AddBillerFragment
                searchView!!.isChecked = true
                f.setLightOrange(searchView)
                otherView!!.setBackgroundResource(R.drawable.gray_curve)
                thirdView!!.setBackgroundResource(R.drawable.gray_curve)
                // Backgrounds are greyed first, then the fragment clears the two other options, so
                // only searchView stays selected.
                f.resetCheckBoxes(otherView, thirdView)
                // context!! requires the fragment to be attached when the option is tapped.
                statusText!!.text = f.context!!.resources.getString(R.string.ib_pin)
                // Stores the same ib_pin string that the label shows as the fragment's pinType.
                f.pinType = f.context!!.resources.getString(R.string.ib_pin)
            }
            1 -> {
                val f = targetFragment as com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment
                searchView!!.isChecked = true
                f.setLightOrange(searchView)
                otherView!!.setBackgroundResource(R.drawable.gray_curve)
                thirdView!!.setBackgroundResource(R.drawable.gray_curve)
                f.resetCheckBoxes(otherView, thirdView)
                statusText!!.text = f.context!!.resources.getString(R.string.ib_pin)
                // Same steps as branch 0, but the choice goes into selectedPinType.
                f.selectedPinType = f.context!!.resources.getString(R.string.ib_pin)
            }
            else -> {
                // Any fragmentType other than 0 or 1 lands here.
                val f = targetFragment as com.sysara.mahaplus.fundTransfer.fragments.FTConfirmationFragment
                searchView!!.isChecked = true
                f.setLightOrange(searchView)
                otherView!!.setBackgroundResource(R.drawable.gray_curve)
                thirdView!!.setBackgroundResource(R.drawable.gray_curve)
                f.resetCheckBoxes(otherView, thirdView)
                // In this branch the label uses the mtpin string, while the stored selection below
                // uses tpin.
                statusText!!.text = f.getString(R.string.mtpin)
                f.selectedPinType = f.getString(R.string.tpin)
            }
        }
    }
}
