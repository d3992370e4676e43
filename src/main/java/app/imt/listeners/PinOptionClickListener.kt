/*
 * Marks the PIN option as chosen: checks and highlights pinCheckBox, grays out and resets the two
 * other boxes, and sets the label and the fragment's pinType to the ATM PIN text.
 */
package app.imt.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment

class PinOptionClickListener(
		val pinCheckBox: CheckBox,
		val fragment: IMTConfirmationFragment,
		val firstOtherCheckBox: CheckBox,
		val secondOtherCheckBox: CheckBox,
		val pinTextView: TextView
) : View.OnClickListener {
	override fun onClick(v: View) {
		pinCheckBox.isChecked = true
		fragment.setLightOrange(pinCheckBox)
		firstOtherCheckBox.setBackgroundResource(R.drawable.gray_curve)
		secondOtherCheckBox.setBackgroundResource(R.drawable.gray_curve)
		fragment.resetCheckBoxes(firstOtherCheckBox, secondOtherCheckBox)
		// The label and pinType always get the ATM PIN string, whichever checkbox this listener
		// was built with.
		pinTextView.text = fragment.getString(R.string.atm_pin)
		fragment.pinType = fragment.context?.getString(R.string.atm_pin)
	}
}
