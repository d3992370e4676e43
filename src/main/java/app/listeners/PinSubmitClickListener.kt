/*
 * Either submits a PIN on a bill payment confirmation screen or marks a PIN type as chosen on a
 * fund transfer screen, depending on which constructor built the listener. The first constructor
 * sets type 0 and stores the PIN field and the bill payment fragment. The second sets type 1 and
 * stores the fund transfer fragment and a label in the same two fields, in the reverse roles.
 * onClick casts input and target back by type, so the pairing each constructor fixes must be kept.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.utils.Utilities

class PinSubmitClickListener : View.OnClickListener {
    /**
     * Selects the onClick branch: 0 means PIN submission for bill payment, and any other value
     * means choosing a PIN type for fund transfer.
     */
    val type: Int
    /**
     * Checked first in the bill payment path, and forced to checked in the fund transfer path.
     */
    val selectedBox: CheckBox
    // PIN field for bill payment, or the fragment for fund transfer
    val input: Any
    // Bill payment fragment, or the PIN type label for fund transfer
    val target: Any
    /**
     * The two alternatives to selectedBox. For bill payment they are checked second and third, and
     * for fund transfer they get the gray background and are reset.
     */
    val otherCheckBox1: CheckBox
    val otherCheckBox2: CheckBox

    /**
     * Bill payment variant. A short or empty PIN shows empty_tpin under the first box,
     * empty_ibtpin under the second and empty_atmpin under the third.
     */
    constructor(_firstCheckBox: CheckBox, _pinEditText: EditText, _fragment: BBPSPayBillConfirmationFragment, _secondCheckBox: CheckBox, _thirdCheckBox: CheckBox) {
        type = 0
        selectedBox = _firstCheckBox
        input = _pinEditText
        target = _fragment
        otherCheckBox1 = _secondCheckBox
        otherCheckBox2 = _thirdCheckBox
    }

    /**
     * Fund transfer variant, where the fragment goes into input and the label into target.
     */
    constructor(_firstCheckBox: CheckBox, _fragment: OtherFragment, _secondCheckBox: CheckBox, _thirdCheckBox: CheckBox, _label: TextView) {
        type = 1
        selectedBox = _firstCheckBox
        input = _fragment
        target = _label
        otherCheckBox1 = _secondCheckBox
        otherCheckBox2 = _thirdCheckBox
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // These casts hold only because the type 0 constructor stored an EditText and this
                // fragment type, and any other pairing throws ClassCastException.
                val myInput: EditText = input as EditText
                val myTarget: BBPSPayBillConfirmationFragment = target as BBPSPayBillConfirmationFragment
                // Each checked box runs the same checks. The PIN must be non-empty and at least 4
                // characters after trimming characters up to space from both ends. If the OTP
                // field exists and is visible, the OTP must be non-empty and at least 8
                // characters. Only the short-PIN message differs between boxes.
                if (selectedBox.isChecked()) {
                    if (!myInput.getText().toString().trim({ it <= ' ' }).isEmpty()) {
                        if (myInput.getText().toString().trim({ it <= ' ' }).length >= 4) {
                            // The OTP is checked only while its field is visible. Both the empty
                            // case and the short case show str_empty_otp, so a 7-character OTP
                            // stops here and an 8-character one goes on.
                            if (myTarget.otpEditText != null && myTarget.otpEditText!!.getVisibility() == View.VISIBLE) {
                                if (myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }).isEmpty()) {
                                    Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.str_empty_otp))
                                    return
                                }
                                if (myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }).length < 8) {
                                    Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.str_empty_otp))
                                    return
                                }
                            }
                            // Until the fragment reports tpinVerified, a click sends the PIN for
                            // validation. After that, the same button sends the OTP text instead,
                            // and the PIN is not sent again.
                            if (!myTarget.tpinVerified) {
                                myTarget.validatePin(myInput.getText().toString().trim({ it <= ' ' }))
                            } else {
                                myTarget.requestOtpValidation(myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }))
                            }
                        } else {
                            Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.empty_tpin))
                        }
                    } else {
                        Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.empty_tpin))
                    }
                    // Returning here stops later boxes from being examined, so only the first
                    // checked box acts, in the order selectedBox, otherCheckBox1, otherCheckBox2.
                    return
                }
                if (otherCheckBox1.isChecked()) {
                    if (!myInput.getText().toString().trim({ it <= ' ' }).isEmpty()) {
                        if (myInput.getText().toString().trim({ it <= ' ' }).length >= 4) {
                            if (myTarget.otpEditText != null && myTarget.otpEditText!!.getVisibility() == View.VISIBLE) {
                                if (myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }).isEmpty()) {
                                    Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.str_empty_otp))
                                    return
                                }
                                if (myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }).length < 8) {
                                    Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.str_empty_otp))
                                    return
                                }
                            }
                            if (!myTarget.tpinVerified) {
                                myTarget.validatePin(myInput.getText().toString().trim({ it <= ' ' }))
                            } else {
                                myTarget.requestOtpValidation(myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }))
                            }
                        } else {
                            Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.empty_ibtpin))
                        }
                    } else {
                        Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.empty_ibtpin))
                    }
                    return
                }
                // When this last box is unchecked as well, the click ends with no message and no
                // request.
                if (otherCheckBox2.isChecked()) {
                    if (!myInput.getText().toString().trim({ it <= ' ' }).isEmpty()) {
                        if (myInput.getText().toString().trim({ it <= ' ' }).length >= 4) {
                            if (myTarget.otpEditText != null && myTarget.otpEditText!!.getVisibility() == View.VISIBLE) {
                                if (myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }).isEmpty()) {
                                    Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.str_empty_otp))
                                    return
                                }
                                if (myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }).length < 8) {
                                    Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.str_empty_otp))
                                    return
                                }
                            }
                            if (!myTarget.tpinVerified) {
                                myTarget.validatePin(myInput.getText().toString().trim({ it <= ' ' }))
                            } else {
                                myTarget.requestOtpValidation(myTarget.otpEditText?.getText().toString().trim({ it <= ' ' }))
                            }
                        } else {
                            Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.empty_atmpin))
                        }
                    } else {
                        Utilities.showToastMessage(myTarget.getContext(), myTarget.getString(R.string.empty_atmpin))
                    }
                    return
                }
            }
            else -> {
                val myInput: OtherFragment = input as OtherFragment
                val myTarget: TextView = target as TextView
                // Checks selectedBox, has the fragment highlight it, and grays the other two
                // before the fragment resets them.
                selectedBox.setChecked(true)
                myInput.setLightOrange(selectedBox)
                otherCheckBox1.setBackgroundResource(R.drawable.gray_curve)
                otherCheckBox2.setBackgroundResource(R.drawable.gray_curve)
                myInput.resetCheckBoxes(otherCheckBox1, otherCheckBox2)
                // The label and the fragment's pinType get the same atm_pin text. getContext()!!
                // throws if the fragment is not attached.
                myTarget.setText(myInput.getContext()!!.getResources().getString(R.string.atm_pin))
                myInput.pinType = myInput.getContext()!!.getResources().getString(R.string.atm_pin)
            }
        }
    }
}
