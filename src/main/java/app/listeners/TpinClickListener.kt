/*
 * Marks TPIN as the selected PIN type on PendingBillsFragment when clicked. It checks and
 * highlights the TPIN box, grays the IB and ATM boxes and resets them through the fragment, then
 * writes the tpin string to both the label and the fragment's pinType.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.PendingBillsFragment

class TpinClickListener(val tpinCheck: CheckBox?, val fragment: PendingBillsFragment, val optionOne: CheckBox?, val optionTwo: CheckBox?, val tpinTextView: TextView) : View.OnClickListener {

    override fun onClick(v: View) {
        val tpinCheck = tpinCheck
        val checkIbtpin = optionOne
        val checkAtmPin = optionTwo
        val tpinTextView = tpinTextView
        tpinCheck!!.isChecked = true
        fragment.setLightOrange(tpinCheck)
        checkIbtpin!!.setBackgroundResource(R.drawable.gray_curve)
        checkAtmPin!!.setBackgroundResource(R.drawable.gray_curve)
        fragment.resetPinCheckBoxes(checkIbtpin, checkAtmPin)
        tpinTextView.text = fragment.context!!.resources.getString(R.string.tpin)
        fragment.pinType = fragment.context!!.resources.getString(R.string.tpin)
    }
}
