/*
 * Marks ib_pin as the selected pin type on a BBPSRaiseComplaintConfirmationFragment: the first box
 * is checked and highlighted, the other two are grayed and reset, and ib_pin is written both to
 * the title and to selectedPinType.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRaiseComplaintConfirmationFragment

class IbPinOptionClickListener(
    private val checkBox1: CheckBox,
    private val fragment: BBPSRaiseComplaintConfirmationFragment,
    private val checkBox2: CheckBox,
    private val checkBox3: CheckBox,
    private val pinTitle: TextView,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.apply {
            checkBox1.isChecked = true
            setLightOrange(checkBox1)
            checkBox2.setBackgroundResource(R.drawable.gray_curve)
            checkBox3.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(checkBox2, checkBox3)
            // context!! throws if the fragment is detached when the tap arrives.
            pinTitle.text = context!!.resources.getString(R.string.ib_pin)
            selectedPinType = context!!.resources.getString(R.string.ib_pin)
        }
    }

}
