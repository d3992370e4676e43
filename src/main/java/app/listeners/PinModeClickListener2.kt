/*
 * Checks the bill-payment PIN and OTP on a click, or switches the debit-card PIN screen to one PIN
 * option, depending on which constructor built the listener. The constructor sets a mode and
 * stores views or fragments in untyped fields, and onClick casts them back according to that mode.
 * In the bill-payment mode, the first ticked PIN type picks the error message, and the typed PIN
 * must pass a length check. The OTP field is then checked, if it is shown. After that the
 * fragment's otpVerified flag decides whether validatePin or validateOtp runs.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment
import com.sysara.mahaplus.utils.Utilities

class PinModeClickListener2 : View.OnClickListener {
    /**
     * Either 0 (bill-payment constructor) or 1 (debit-card constructor); onClick treats every
     * value other than 0 as the debit-card case.
     */
    val mode: Int
    /**
     * Holds the PIN EditText in mode 0 and the ChangeDebitCardPinFragment in mode 1, so its cast
     * in onClick is only valid for the matching mode.
     */
    val target: Any
    val tpinCheckBox: CheckBox
    /**
     * Holds the BBPSRegisteredPayBillDetailsFragment in mode 0 and the TextView label in mode 1;
     * the roles are swapped relative to target.
     */
    val holder: Any
    val ibTpinCheckBox: CheckBox
    val atmPinCheckBox: CheckBox

    /**
     * Mode 1: the click selects the tpin box and updates the label and the fragment's selected PIN
     * type.
     */
    constructor(tpinCheckBox: CheckBox, target: ChangeDebitCardPinFragment, ibTpinCheckBox: CheckBox, atmPinCheckBox: CheckBox, textView: TextView) {
        mode = 1
        this.tpinCheckBox = tpinCheckBox
        this.target = target
        this.ibTpinCheckBox = ibTpinCheckBox
        this.atmPinCheckBox = atmPinCheckBox
        holder = textView
    }

    /**
     * Mode 0: the click checks the PIN typed in target and hands it, or the OTP, to the holder
     * fragment.
     */
    constructor(tpinCheckBox: CheckBox, target: EditText, holder: BBPSRegisteredPayBillDetailsFragment, ibTpinCheckBox: CheckBox, atmPinCheckBox: CheckBox) {
        mode = 0
        this.tpinCheckBox = tpinCheckBox
        this.target = target
        this.holder = holder
        this.ibTpinCheckBox = ibTpinCheckBox
        this.atmPinCheckBox = atmPinCheckBox
    }

    /**
     * Every path ends in a return, so at most one toast or one fragment call happens per click.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val checkBox : CheckBox =tpinCheckBox
                val editText: EditText=target as EditText
                val payBillDetailsFragment: BBPSRegisteredPayBillDetailsFragment=holder as BBPSRegisteredPayBillDetailsFragment
                val checkBox1: CheckBox =ibTpinCheckBox
                val checkBox3: CheckBox =atmPinCheckBox
                // The boxes are checked in the order tpin, ibTpin, ATM PIN; the first ticked one
                // decides which empty-PIN message is shown, while the validation steps are the
                // same for all three.
                if (checkBox.isChecked){
                    // Trimming drops leading and trailing spaces and control characters; for
                    // example "  12 " becomes "12", length 2, so the empty_tpin toast is shown.
                    // The length check alone already excludes empty input.
                    if (editText.getText().toString().trim { it <= ' ' }.isNotEmpty()&&editText.getText().toString().trim { it <= ' ' }.length>=4){
                        // single pass: falls through to the OTP validation once the PIN is verified
                        otpVisibility@for (i in 1..1) {
                            // The OTP is only checked when its field exists and is visible; a
                            // hidden or absent field skips straight to the otpVerified test.
                            if (payBillDetailsFragment.otpEditText!=null&&payBillDetailsFragment.otpEditText!!.getVisibility()==View.VISIBLE) {
                                if (payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()){
                                    Utilities.showToastMessage(payBillDetailsFragment.getContext(),payBillDetailsFragment.getString(R.string.str_empty_otp))
                                    return
                                }
                                // Both an empty OTP and one under 8 characters give the same
                                // str_empty_otp toast; for example "1234567" (7 characters) is
                                // rejected.
                                if (payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                    Utilities.showToastMessage(payBillDetailsFragment.getContext(), payBillDetailsFragment.getString(R.string.str_empty_otp))
                                    return
                                }
                            }
                            // Until the fragment marks the OTP as verified, a click only submits
                            // the PIN; the OTP is sent on a later click, once otpVerified is true.
                            if (!payBillDetailsFragment.otpVerified){
                                payBillDetailsFragment.validatePin(editText.getText().toString().trim { it <= ' ' })
                                return
                            }
                            break@otpVisibility
                        }
                        // Reached only after the loop breaks, meaning otpVerified was true and any
                        // visible OTP passed the length check.
                        payBillDetailsFragment.validateOtp(payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' })
                        return
                    }else{
                        Utilities.showToastMessage(payBillDetailsFragment.getContext(),payBillDetailsFragment.getString(R.string.empty_tpin))
                        return
                    }
                }else{
                    // Same PIN and OTP sequence as the tpin branch, except that a short PIN shows
                    // empty_ibtpin.
                    if (checkBox1.isChecked){
                        if (editText.getText().toString().trim { it <= ' ' }.isNotEmpty()&&editText.getText().toString().trim { it <= ' ' }.length>=4){
                            otpVisibility1@for (i in 1..1) {
                                if (payBillDetailsFragment.otpEditText!=null&&payBillDetailsFragment.otpEditText!!.getVisibility()==View.VISIBLE) {
                                    if (payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()){
                                        Utilities.showToastMessage(payBillDetailsFragment.getContext(),payBillDetailsFragment.getString(R.string.str_empty_otp))
                                        return
                                    }
                                    if (payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                        Utilities.showToastMessage(payBillDetailsFragment.getContext(), payBillDetailsFragment.getString(R.string.str_empty_otp))
                                        return
                                    }
                                }
                                if (!payBillDetailsFragment.otpVerified){
                                    payBillDetailsFragment.validatePin(editText.getText().toString().trim { it <= ' ' })
                                    return
                                }
                                break@otpVisibility1
                            }
                            payBillDetailsFragment.validateOtp(payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' })
                            return
                        }else{
                            Utilities.showToastMessage(payBillDetailsFragment.getContext(),payBillDetailsFragment.getString(R.string.empty_ibtpin))
                            return
                        }
                    }else{
                        // ATM PIN branch; a short PIN shows empty_atmpin.
                        if (checkBox3.isChecked){
                            if (editText.getText().toString().trim { it <= ' ' }.isNotEmpty()&&editText.getText().toString().trim { it <= ' ' }.length>=4){
                                otpVisibility2@for (i in 1..1) {
                                    if (payBillDetailsFragment.otpEditText!=null&&payBillDetailsFragment.otpEditText!!.getVisibility()==View.VISIBLE) {
                                        if (payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()){
                                            Utilities.showToastMessage(payBillDetailsFragment.getContext(),payBillDetailsFragment.getString(R.string.str_empty_otp))
                                            return
                                        }else {
                                            if (payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                                Utilities.showToastMessage(payBillDetailsFragment.context, payBillDetailsFragment.getString(R.string.str_empty_otp))
                                                return
                                            }
                                        }
                                    }
                                    if (!payBillDetailsFragment.otpVerified){
                                        payBillDetailsFragment.validatePin(editText.text.toString().trim { it <= ' ' })
                                        return
                                    }
                                    break@otpVisibility2
                                }
                                payBillDetailsFragment.validateOtp(payBillDetailsFragment.otpEditText?.text.toString().trim { it <= ' ' })
                                return
                            }else{
                                Utilities.showToastMessage(payBillDetailsFragment.getContext(),payBillDetailsFragment.getString(R.string.empty_atmpin))
                                return
                            }
                        }else{
                            // No PIN type is ticked, so the click does nothing and shows no
                            // message.
                            return
                        }
                    }
                }
            }

            else -> {
                // Debit-card mode: holder is the TextView and target is the fragment here.
                val pinModeClickListener1: CheckBox=tpinCheckBox
                val changeDebitCardPinFragment: ChangeDebitCardPinFragment=target as ChangeDebitCardPinFragment
                val pinModeClickListener2: CheckBox=ibTpinCheckBox
                val pinModeClickListener3: CheckBox=atmPinCheckBox
                val textView2: TextView=holder as TextView
                // The tpin box is ticked and highlighted, and the other two get the gray
                // background before the fragment resets them.
                pinModeClickListener1.setChecked(true)
                changeDebitCardPinFragment.setLightOrange(pinModeClickListener1)
                pinModeClickListener2.setBackgroundResource(R.drawable.gray_curve)
                pinModeClickListener3.setBackgroundResource(R.drawable.gray_curve)
                changeDebitCardPinFragment.resetCheckBoxes(pinModeClickListener2, pinModeClickListener3)
                textView2.setText(changeDebitCardPinFragment.getString(R.string.ib_pin))
                // Stores the same ib_pin string shown in the label; getContext() can be null when
                // the fragment is detached, which leaves selectedPinType null.
                changeDebitCardPinFragment.selectedPinType=changeDebitCardPinFragment.getContext()?.getString(R.string.ib_pin)
                return
            }
        }
    }
}
