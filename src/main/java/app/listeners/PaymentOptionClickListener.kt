/*
 * Handles taps on the pin-option controls of several payment screens, with caseValue choosing the
 * behaviour. For caseValue 0 and for any value other than 1 or 2, a tap forces checkBox1 on,
 * passes the checkboxes to the owning fragment, and writes the ATM PIN string into both the label
 * and the fragment's pinType. For caseValues 1 and 2, a tap checks the pin text and, when the
 * fragment's OTP field is visible, the OTP text, and stops with a toast on the first failure.
 * Otherwise it passes the trimmed pin or OTP to the fragment, depending on whether the fragment
 * reports the OTP as verified. The two constructors fill the same two untyped fields with
 * different objects, so caseValue must match the constructor used, or the casts in onClick throw.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeDetailsFragment
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.utils.Utilities

/**
 * OnClickListener implementation to handle click events for payment option checkboxes.
 *
 * [caseValue] selects the screen:
 * 0 - [BBPSMobileRechargeDetailsFragment], 1 - [EditBillerFragment],
 * 2 - [TNEBRegisteredPayBillDetailsFragment], any other value - [FragmentPayeeDetails].
 */
class PaymentOptionClickListener : View.OnClickListener {

    /**
     * Read only by the when in onClick. The values 0, 1 and 2 each pick a branch, and every other
     * value falls to the fund-transfer branch, so an unexpected number is never rejected.
     */
    val caseValue: Int
    /**
     * In the ATM PIN branches it is forced on. In the pin-checking branches it is only read, and
     * its being checked takes priority over checkBox2 and checkBox3.
     */
    val checkBox1: CheckBox
    // Pin EditText for cases 1 and 2, the fragment otherwise
    val pinInputOrFragment: Any
    // The fragment for cases 1 and 2, the pin label TextView otherwise
    val fragmentOrLabel: Any
    /**
     * In cases 1 and 2 it is read only when checkBox1 is unchecked. In case 0 and the else branch,
     * its background is replaced and it is passed to resetCheckBoxes.
     */
    val checkBox2: CheckBox
    /**
     * In cases 1 and 2 it is read only when neither checkBox1 nor checkBox2 is checked. If it is
     * unchecked as well, the tap does nothing at all.
     */
    val checkBox3: CheckBox

    /**
     * Constructor for screens that validate the entered pin before submitting.
     *
     * @param checkBox1   First pin option checkbox
     * @param editTextPin [EditText] holding the entered pin
     * @param fragment    Fragment that handles the validation
     * @param checkBox2   Second pin option checkbox
     * @param checkBox3   Third pin option checkbox
     * @param caseValue   Selects the screen
     */
    constructor(
        checkBox1: CheckBox,
        editTextPin: EditText,
        fragment: Fragment,
        checkBox2: CheckBox,
        checkBox3: CheckBox,
        caseValue: Int
    ) {
        // Puts the pin field in the first slot and the fragment in the second, the layout that the
        // casts in branches 1 and 2 expect. Pairing this constructor with caseValue 0 or any other
        // value makes those branches' casts throw ClassCastException.
        this.caseValue = caseValue
        this.checkBox1 = checkBox1
        this.pinInputOrFragment = editTextPin
        this.fragmentOrLabel = fragment
        this.checkBox2 = checkBox2
        this.checkBox3 = checkBox3
    }

    /**
     * Constructor for screens that select the ATM PIN option.
     *
     * @param checkBox1 Checkbox for ATM PIN
     * @param fragment  Fragment that owns the checkboxes
     * @param checkBox2 Other pin option checkbox
     * @param checkBox3 Other pin option checkbox
     * @param atmPin    Textview that display corresponding label for selected pin.
     * @param caseValue Selects the screen
     */
    constructor(
        checkBox1: CheckBox,
        fragment: Fragment,
        checkBox2: CheckBox,
        checkBox3: CheckBox,
        atmPin: TextView,
        caseValue: Int
    ) {
        // Reverses the slot order of the other constructor: fragment first, label second, as
        // branch 0 and the else branch cast them. Pairing this constructor with caseValue 1 or 2
        // makes the EditText cast throw.
        this.caseValue = caseValue
        this.checkBox1 = checkBox1
        this.pinInputOrFragment = fragment
        this.checkBox2 = checkBox2
        this.checkBox3 = checkBox3
        this.fragmentOrLabel = atmPin
    }

    /**
     * The clicked view is never read, so the outcome depends only on the fields set at
     * construction and on the current state of the checkboxes and fragments.
     */
    override fun onClick(view: View?) {
        when (caseValue) {
            0 -> {
                // Throws ClassCastException if this listener was built with the pin-checking
                // constructor or holds a fragment of another type.
                val fragmentBBPSMobileRecharge = pinInputOrFragment as BBPSMobileRechargeDetailsFragment
                val pinType = fragmentOrLabel as TextView
                // Set unconditionally, so checkBox1 ends up checked after this branch whatever its
                // state was before the tap.
                checkBox1.isChecked = true
                fragmentBBPSMobileRecharge.setLightOrange(checkBox1)
                // The other two options get the gray_curve background here, before they are passed
                // to the fragment's resetCheckBoxes.
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                checkBox3.setBackgroundResource(R.drawable.gray_curve)
                fragmentBBPSMobileRecharge.resetCheckBoxes(checkBox2, checkBox3)
                // context!! throws if the fragment is detached when the tap is handled, so the
                // fragment must still be attached when the tap arrives.
                pinType.text =
                    fragmentBBPSMobileRecharge.context!!.resources.getString(R.string.atm_pin)
                // The same string goes to the visible label and to the fragment's pinType, so what
                // the label shows and what the fragment stores match.
                fragmentBBPSMobileRecharge.pinType =
                    fragmentBBPSMobileRecharge.context!!.resources.getString(R.string.atm_pin)
            }

            // All three checkbox sub-branches below run the same steps. They differ only in the
            // toast shown for a short pin: empty_tpin, empty_ibtpin or empty_atmpin.
            1 -> {
                /**   This is for Edit Biller pins*/
                val etBillerResponse = pinInputOrFragment as EditText
                // Throws ClassCastException unless this listener was built with the pin-checking
                // constructor and an EditBillerFragment.
                val fragmentEditBiller = fragmentOrLabel as EditBillerFragment
                // The checkboxes are tested in the order 1, 2, 3, and only the first checked one
                // is used. With none checked, the tap has no effect.
                if (checkBox1.isChecked) {
                    // The trim drops every leading and trailing char whose code is at most the
                    // space char. For example, " 12 " becomes "12", whose length 2 is under 4, so
                    // the empty_tpin toast is shown. Any pin of 4 or more chars passes, with no
                    // upper limit.
                    if (etBillerResponse.text
                            .toString().trim { it <= ' ' }.isEmpty() || etBillerResponse
                            .text.toString().trim { it <= ' ' }.length < 4
                    ) {
                        Utilities.showToastMessage(
                            fragmentEditBiller.context,
                            fragmentEditBiller.getString(R.string.empty_tpin)
                        )
                        // Returning here skips both the OTP checks and the calls to the fragment,
                        // so nothing is sent until the pin is long enough.
                        return
                    } else if (fragmentEditBiller.otpEditText != null && fragmentEditBiller
                            .otpEditText!!.visibility == View.VISIBLE
                    ) {
                        // The OTP checks run only when the fragment's otpEditText exists and is
                        // visible. A null or hidden field skips them, and control goes straight to
                        // the verified-flag test.
                        if (fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' }
                                .isEmpty()
                        ) {
                            Utilities.showToastMessage(
                                fragmentEditBiller.context,
                                fragmentEditBiller.getString(R.string.str_empty_otp)
                            )
                            return
                        } else if (fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' }
                                .length < 8
                        ) {
                            // An empty OTP and a short OTP show the same str_empty_otp toast. For
                            // example, "1234567" trims to length 7, which is under 8, so it stops
                            // here, while 8 or more chars pass.
                            Utilities.showToastMessage(
                                fragmentEditBiller.context,
                                fragmentEditBiller.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    // The fragment's isOtpVerified flag picks the call. Before verification, the
                    // trimmed pin goes to validatePin; after it, the trimmed OTP goes to
                    // validateOtp. The pin must still pass the 4-char check in both cases.
                    if (!fragmentEditBiller.isOtpVerified) {
                        fragmentEditBiller.validatePin(etBillerResponse.text.toString().trim { it <= ' ' })
                    } else {
                        fragmentEditBiller.validateOtp(
                            fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                    // For IBTPIN
                } else if (checkBox2.isChecked) {
                    // Same steps as the checkBox1 branch, with empty_ibtpin as the short-pin
                    // message.
                    if (etBillerResponse.text
                            .toString().trim { it <= ' ' }.isEmpty() || etBillerResponse
                            .text.toString().trim { it <= ' ' }.length < 4
                    ) {
                        Utilities.showToastMessage(
                            fragmentEditBiller.context,
                            fragmentEditBiller.getString(R.string.empty_ibtpin)
                        )
                        return
                    } else if (fragmentEditBiller.otpEditText != null && fragmentEditBiller
                            .otpEditText!!.visibility == View.VISIBLE
                    ) {
                        if (fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' }
                                .isEmpty()
                        ) {
                            Utilities.showToastMessage(
                                fragmentEditBiller.context,
                                fragmentEditBiller.getString(R.string.str_empty_otp)
                            )
                            return
                        } else if (fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' }
                                .length < 8
                        ) {
                            Utilities.showToastMessage(
                                fragmentEditBiller.context,
                                fragmentEditBiller.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    // Same dispatch as above: validatePin while the OTP is unverified, otherwise
                    // validateOtp.
                    if (!fragmentEditBiller.isOtpVerified) {
                        fragmentEditBiller.validatePin(etBillerResponse.text.toString().trim { it <= ' ' })
                    } else {
                        fragmentEditBiller.validateOtp(
                            fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                    // For ATMPIN
                } else if (checkBox3.isChecked) {
                    // Same steps again, with empty_atmpin as the short-pin message.
                    if (etBillerResponse.text
                            .toString().trim { it <= ' ' }.isEmpty() || etBillerResponse
                            .text.toString().trim { it <= ' ' }.length < 4
                    ) {
                        Utilities.showToastMessage(
                            fragmentEditBiller.context,
                            fragmentEditBiller.getString(R.string.empty_atmpin)
                        )
                        return
                    } else if (fragmentEditBiller.otpEditText != null && fragmentEditBiller
                            .otpEditText!!.visibility == View.VISIBLE
                    ) {
                        if (fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' }
                                .isEmpty()
                        ) {
                            Utilities.showToastMessage(
                                fragmentEditBiller.context,
                                fragmentEditBiller.getString(R.string.str_empty_otp)
                            )
                            return
                        } else if (fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' }
                                .length < 8
                        ) {
                            Utilities.showToastMessage(
                                fragmentEditBiller.context,
                                fragmentEditBiller.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    // Same dispatch on isOtpVerified as the other two sub-branches.
                    if (!fragmentEditBiller.isOtpVerified) {
                        fragmentEditBiller.validatePin(etBillerResponse.text.toString().trim { it <= ' ' })
                    } else {
                        fragmentEditBiller.validateOtp(
                            fragmentEditBiller.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                }
            }

            // Mirrors case 1 step for step, against TNEBRegisteredPayBillDetailsFragment, whose
            // verification flag is otpVerified rather than isOtpVerified.
            2 -> {
                /**This is for TNEB registered pay bill pins*/
                val etBillerResponse = pinInputOrFragment as EditText
                // Throws ClassCastException unless the second slot holds a
                // TNEBRegisteredPayBillDetailsFragment.
                val fragmentTNEBRegisteredPayBill = fragmentOrLabel as TNEBRegisteredPayBillDetailsFragment
                // As in case 1, checkBox1 wins over the others, and a tap with no box checked does
                // nothing.
                if (checkBox1.isChecked) {
                    // A trimmed pin shorter than 4 chars, including an empty one, shows empty_tpin
                    // and stops.
                    if (etBillerResponse.text
                            .toString().trim { it <= ' ' }.isEmpty() || etBillerResponse
                            .text.toString().trim { it <= ' ' }.length < 4
                    ) {
                        Utilities.showToastMessage(
                            fragmentTNEBRegisteredPayBill.context,
                            fragmentTNEBRegisteredPayBill.getString(R.string.empty_tpin)
                        )
                        return
                    } else if (fragmentTNEBRegisteredPayBill.otpEditText != null &&
                        fragmentTNEBRegisteredPayBill.otpEditText!!.visibility == View.VISIBLE
                    ) {
                        // Runs only when the OTP field exists and is visible. An empty OTP stops
                        // with str_empty_otp.
                        if (fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(
                                fragmentTNEBRegisteredPayBill.context,
                                fragmentTNEBRegisteredPayBill.getString(R.string.str_empty_otp)
                            )
                            return
                        } else if (fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                fragmentTNEBRegisteredPayBill.context,
                                fragmentTNEBRegisteredPayBill.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    // While otpVerified is false, the pin goes to validatePin; once it is true,
                    // the OTP goes to validateOtp.
                    if (!fragmentTNEBRegisteredPayBill.otpVerified) {
                        fragmentTNEBRegisteredPayBill.validatePin(
                            etBillerResponse.text.toString().trim { it <= ' ' })
                    } else {
                        fragmentTNEBRegisteredPayBill.validateOtp(
                            fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                } else if (checkBox2.isChecked) {
                    // Same checks with empty_ibtpin as the short-pin message.
                    if (etBillerResponse.text
                            .toString().trim { it <= ' ' }.isEmpty() || etBillerResponse
                            .text.toString().trim { it <= ' ' }.length < 4
                    ) {
                        Utilities.showToastMessage(
                            fragmentTNEBRegisteredPayBill.context,
                            fragmentTNEBRegisteredPayBill.getString(R.string.empty_ibtpin)
                        )
                        return
                    } else if (fragmentTNEBRegisteredPayBill.otpEditText != null &&
                        fragmentTNEBRegisteredPayBill.otpEditText!!.visibility == View.VISIBLE
                    ) {
                        if (fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(
                                fragmentTNEBRegisteredPayBill.context,
                                fragmentTNEBRegisteredPayBill.getString(R.string.str_empty_otp)
                            )
                            return
                        } else if (fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                fragmentTNEBRegisteredPayBill.context,
                                fragmentTNEBRegisteredPayBill.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    // Same dispatch on otpVerified as the checkBox1 sub-branch.
                    if (!fragmentTNEBRegisteredPayBill.otpVerified) {
                        fragmentTNEBRegisteredPayBill.validatePin(
                            etBillerResponse.text.toString().trim { it <= ' ' })
                    } else {
                        fragmentTNEBRegisteredPayBill.validateOtp(
                            fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                } else if (checkBox3.isChecked) {
                    // Same checks with empty_atmpin as the short-pin message.
                    if (etBillerResponse.text
                            .toString().trim { it <= ' ' }.isEmpty() || etBillerResponse
                            .text.toString().trim { it <= ' ' }.length < 4
                    ) {
                        Utilities.showToastMessage(
                            fragmentTNEBRegisteredPayBill.context,
                            fragmentTNEBRegisteredPayBill.getString(R.string.empty_atmpin)
                        )
                        return
                    } else if (fragmentTNEBRegisteredPayBill.otpEditText != null &&
                        fragmentTNEBRegisteredPayBill.otpEditText!!.visibility == View.VISIBLE
                    ) {
                        if (fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(
                                fragmentTNEBRegisteredPayBill.context,
                                fragmentTNEBRegisteredPayBill.getString(R.string.str_empty_otp)
                            )
                            return
                        } else if (fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                fragmentTNEBRegisteredPayBill.context,
                                fragmentTNEBRegisteredPayBill.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    // Same dispatch on otpVerified as the other sub-branches.
                    if (!fragmentTNEBRegisteredPayBill.otpVerified) {
                        fragmentTNEBRegisteredPayBill.validatePin(
                            etBillerResponse.text.toString().trim { it <= ' ' })
                    } else {
                        fragmentTNEBRegisteredPayBill.validateOtp(
                            fragmentTNEBRegisteredPayBill.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                }
            }

            else -> {
                // Reached for every caseValue other than 0, 1 and 2. The cast throws unless the
                // listener was built with the ATM PIN constructor and a FragmentPayeeDetails.
                val fragmentFundTransfer = pinInputOrFragment as FragmentPayeeDetails
                val pinType = fragmentOrLabel as TextView
                // Forced on, as in case 0, so checkBox1 is checked after the tap whatever its
                // state was before.
                checkBox1.isChecked = true
                fragmentFundTransfer.setLightOrange(checkBox1)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                checkBox3.setBackgroundResource(R.drawable.gray_curve)
                // Runs after the gray_curve backgrounds are set, so any styling that
                // resetCheckBoxes applies comes last.
                fragmentFundTransfer.resetCheckBoxes(checkBox2, checkBox3)
                // context!! throws if the fragment is detached, so the tap must arrive while the
                // fragment is attached.
                pinType.text = fragmentFundTransfer.context!!.resources
                    .getString(R.string.atm_pin)
                // Stores the same ATM PIN string the label shows, keeping the fragment's pinType
                // in step with the label.
                fragmentFundTransfer.pinType = fragmentFundTransfer.context!!.resources
                    .getString(R.string.atm_pin)
            }
        }
    }
}
