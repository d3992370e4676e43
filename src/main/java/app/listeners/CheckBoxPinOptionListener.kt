/*
 * Handles a tap on a pin option check box on one of two screens picked by clickType. It checks and
 * highlights the first box, grays and resets the other two, and writes the chosen pin type into
 * the title.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment
import com.sysara.mahaplus.imt.fragments.IMTHistoryDetailsFragment

class CheckBoxPinOptionListener(
    private val checkBox1: CheckBox,
    private val fragment: Fragment,
    private val checkBox2: CheckBox,
    private val checkBox3: CheckBox,
    private val pinTitle: TextView,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 0 casts to TNEBEditBillerFragment, shows ib_pin and stores it in payMode. Any other
        // value casts to IMTHistoryDetailsFragment and shows tpin, and a fragment of another type
        // throws ClassCastException.
        when (clickType) {
            0 -> {
                (fragment as TNEBEditBillerFragment).apply {
                    checkBox1.isChecked = true
                    setLightOrange(checkBox1)
                    checkBox2.setBackgroundResource(R.drawable.gray_curve)
                    checkBox3.setBackgroundResource(R.drawable.gray_curve)
                    resetPinCheckBoxes(checkBox2, checkBox3)
                    // context!! throws if the fragment is not attached when the tap arrives.
                    pinTitle.text = context!!.resources.getString(R.string.ib_pin)
                    payMode = context!!.resources.getString(R.string.ib_pin)
                }
            }

            else -> {
                (fragment as IMTHistoryDetailsFragment).apply {
                    checkBox1.isChecked = true
                    setLightOrange(checkBox1)
                    checkBox2.setBackgroundResource(R.drawable.gray_curve)
                    checkBox3.setBackgroundResource(R.drawable.gray_curve)
                    resetCheckBoxes(checkBox2, checkBox3)
                    pinTitle.text = getString(R.string.tpin)
                    context?.getString(R.string.tpin)
                }
            }
        }
    }

}
