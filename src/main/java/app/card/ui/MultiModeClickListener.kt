/*
 * Handles clicks for two unrelated widgets, and mode picks which one. Mode 0 toggles a card's CVV
 * between masked and shown, and any other mode picks "Rent" as a transfer purpose. The three
 * constructor values are untyped and cast inside each branch, so they must match the branch or the
 * click throws ClassCastException.
 */
package app.card.ui

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.model.CardModel
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class MultiModeClickListener(
    private val target: Any,
    private val view: View,
    private val data: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Toggles between masked and visible CVV
            0 -> {
                val cvvToggle = target as CheckBox
                val cvvText = view as TextView
                val cardModel = data as CardModel
                // A checked toggle masks the CVV behind the eye-open icon, and an unchecked one
                // reveals the model's cardcvv with the eye-closed icon.
                if (cvvToggle.isChecked) {
                    cvvToggle.setBackgroundResource(R.drawable.ic_eye_show)
                    cvvText.text = "***"
                } else {
                    val cardcvv = cardModel.cardcvv
                    cvvToggle.setBackgroundResource(R.drawable.ic_eye_hide)
                    cvvText.text = cardcvv
                }
            }

            // Selects "Rent" as the transfer purpose and hides the remark field
            else -> {
                val fragment = target as SelfFTFragment
                val tilRemark = view as TextInputLayout
                val edtRemark = data as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Rent")
                // Clears and hides the remark, then passes the rent button to the fragment's
                // shared radio handler. rentRadioButton must be set before any click, since !!
                // throws on null.
                fragment.selectedPurpose = "Rent"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                val button: RadioButton = fragment.rentRadioButton!!
                fragment.handleRadioBtnClick(button)
            }
        }
    }
}
