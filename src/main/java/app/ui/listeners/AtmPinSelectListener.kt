/*
 * When clicked, it checks the box passed as tpinCheckBox and has the fragment highlight it. It
 * gives the other two boxes a gray background and has the fragment reset them, then shows the ATM
 * PIN text in the label and stores that text as the fragment's selected PIN type.
 */
package app.ui.listeners

import android.widget.CheckBox
import android.widget.TextView
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment

class AtmPinSelectListener(
    private val tpinCheckBox: CheckBox,
    private val fragment: ChangeDebitCardPinFragment,
    private val ibTpinCheckBox: CheckBox,
    private val atmPinCheckBox: CheckBox,
    private val pinLabel: TextView,
) :
    View.OnClickListener {

         override fun onClick(view: View) {
            tpinCheckBox.isChecked = true
            fragment.setLightOrange(tpinCheckBox)
            ibTpinCheckBox.setBackgroundResource(R.drawable.gray_curve)
            atmPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
            fragment.resetCheckBoxes(ibTpinCheckBox, atmPinCheckBox)
            pinLabel.text = fragment.getString(R.string.atm_pin)
            // If the fragment has no context, context?. leaves selectedPinType null, but getString
            // on the line above already needs an attached fragment.
            fragment.selectedPinType = fragment.context?.getString(R.string.atm_pin)
        }
    }
