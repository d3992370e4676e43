/*
 * One click listener serves four screens, chosen by mode. The private constructor stores six
 * untyped slots, and each public constructor fixes which object goes into which slot. onClick then
 * casts the slots back to the types its mode expects. Modes 0 and 1 select a PIN-type checkbox and
 * record the chosen pin type on the fragment. Mode 2 checks the PIN and OTP input, then calls
 * validatePin or validateOtp. Any other mode resends the device-binding OTP.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.ModifyBillReminderConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.api.model.registration.request.DeviceBindingGenerateOtpReq
import com.cysazo.extentions.StringExt
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.ui.autoReadOtp.AutoReadOTP
import android.os.CountDownTimer
import com.cysazo.upi.psp.ui.fragment.OtpSendCompletionHandler
import com.cysazo.upi.psp.ui.fragment.VerifyMobileNumberFragment
import kotlin.jvm.internal.Ref

// Click handler shared by several screens; mode selects which screen's logic runs.
class ModeClickListener private constructor(
    val mode: Int,
    val primaryCheck: Any?,
    val owner: Any?,
    val secondaryCheck: Any?,
    val tertiaryCheck: Any?,
    val target: Any?
) : View.OnClickListener {

    /**
     * Used for modes 0 and 1, where the caller supplies the mode. It must match the fragment,
     * since mode 0 casts owner to BBPSPayBillConfirmationFragment and mode 1 casts it to
     * ModifyBillReminderConfirmationFragment. The label goes into target.
     */
    constructor(
        primaryCheck: CheckBox?,
        fragment: Fragment?,
        secondaryCheck: CheckBox?,
        tertiaryCheck: CheckBox?,
        label: TextView?,
        mode: Int
    ) : this(mode, primaryCheck, fragment, secondaryCheck, tertiaryCheck, label)

    /**
     * Fixes mode 2. Here the PIN EditText goes into owner and the TNEBAddBillerFragment into
     * target, so the fragment sits in the slot the first constructor uses for the label.
     */
    constructor(
        primaryCheck: CheckBox?,
        input: EditText?,
        fragment: TNEBAddBillerFragment?,
        secondaryCheck: CheckBox?,
        tertiaryCheck: CheckBox?
    ) : this(2, primaryCheck, input, secondaryCheck, tertiaryCheck, fragment)

    /**
     * Fixes mode 3 and reshuffles the slots: isResend goes to primaryCheck, the timer to owner,
     * the fragment to secondaryCheck, the OTP reader to tertiaryCheck and the activity to target.
     * The else branch of onClick reads them back in exactly this layout.
     */
    constructor(
        verifyFragment: VerifyMobileNumberFragment?,
        isResend: Ref.BooleanRef?,
        autoReadOTP: AutoReadOTP?,
        countDownTimer: CountDownTimer?,
        context: FragmentActivity?
    ) : this(3, isResend, countDownTimer, verifyFragment, autoReadOTP, context)

    /**
     * The casts are unchecked `as` casts to non-null types. A slot holding null or the wrong type
     * therefore throws ClassCastException or NullPointerException at click time, not at
     * construction.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val primary = primaryCheck as CheckBox
                val fragment = owner as BBPSPayBillConfirmationFragment
                val secondary = secondaryCheck as CheckBox
                val tertiary = tertiaryCheck as CheckBox
                val label = target as TextView
                // Checks and highlights the tapped box and grays the other two before the fragment
                // resets them, so only one pin type looks selected.
                primary.setChecked(true)
                fragment.setLightOrange(primary)
                secondary.setBackgroundResource(R.drawable.gray_curve)
                tertiary.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetPinCheckBoxes(secondary, tertiary)
                // The label text and fragment.pinType get the same tpin string. getContext()!!
                // throws if the fragment is detached when the click arrives.
                label.setText(fragment.getContext()!!
                    .getResources()
                    .getString(R.string.tpin))
                fragment.pinType = fragment.getContext()!!
                    .getResources()
                    .getString(R.string.tpin)
            }
            1 -> {
                val primary = primaryCheck as CheckBox
                val fragment = owner as ModifyBillReminderConfirmationFragment
                val secondary = secondaryCheck as CheckBox
                val tertiary = tertiaryCheck as CheckBox
                val label = target as TextView
                primary.setChecked(true)
                fragment.setLightOrange(primary)
                secondary.setBackgroundResource(R.drawable.gray_curve)
                tertiary.setBackgroundResource(R.drawable.gray_curve)
                // Mirrors mode 0 for the reminder screen, but stores the atm_pin string in
                // selectedPinType.
                fragment.resetCheckBoxes(secondary, tertiary)
                label.setText(fragment.getContext()!!
                    .getResources()
                    .getString(R.string.atm_pin))
                fragment.selectedPinType = fragment.getContext()!!
                    .getResources()
                    .getString(R.string.atm_pin)
            }
            2 -> {
                val primary = primaryCheck as CheckBox
                val input = owner as EditText
                val fragment = target as TNEBAddBillerFragment
                val secondary = secondaryCheck as CheckBox
                val tertiary = tertiaryCheck as CheckBox
                // Only the first checked box among primary, secondary and tertiary is handled. If
                // none is checked, the click does nothing. The three branches differ only in the
                // toast string they show.
                if (primary.isChecked()) {
                    // The predicate trim drops leading and trailing characters up to and including
                    // space. For example, "  12 " becomes "12", whose length of 2 is below 4, so
                    // the same empty_tpin toast appears as for blank input.
                    if (input.getText().toString().trim({ it <= ' ' }).length == 0) {
                        Utilities.showToastMessage(fragment.getContext(), fragment.getString(R.string.empty_tpin))
                        return
                    } else if (input.getText().toString().trim({ it <= ' ' }).length < 4) {
                        Utilities.showToastMessage(fragment.getContext(), fragment.getString(R.string.empty_tpin))
                        return
                    } else if (fragment.otpEditText?.getVisibility() == View.VISIBLE) {
                        if (fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }).length == 0
                        ) {
                            Utilities.showToastMessage(fragment.getContext(),
                                fragment.getString(R.string.str_empty_otp))
                            return
                        }
                        if (fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }).length < 8
                        ) {
                            Utilities.showToastMessage(fragment.getContext(),
                                fragment.getString(R.string.str_empty_otp))
                            return
                        }
                    }
                    // The fragment's pinValidated flag picks the step: the PIN is submitted until
                    // it is validated, and the OTP after that. otpEditText must be non-null by the
                    // time pinValidated is true.
                    if (!fragment.pinValidated) {
                        fragment.validatePin(input.getText().toString().trim({ it <= ' ' }))
                    } else {
                        fragment.validateOtp(fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }))
                    }
                } else if (secondary.isChecked()) {
                    if (input.getText().toString().trim({ it <= ' ' }).length == 0) {
                        Utilities.showToastMessage(fragment.getContext(), fragment.getString(R.string.empty_ibtpin))
                        return
                    } else if (input.getText().toString().trim({ it <= ' ' }).length < 4) {
                        Utilities.showToastMessage(fragment.getContext(), fragment.getString(R.string.empty_ibtpin))
                        return
                    } else if (fragment.otpEditText?.getVisibility() == View.VISIBLE) {
                        if (fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }).length == 0
                        ) {
                            Utilities.showToastMessage(fragment.getContext(),
                                fragment.getString(R.string.str_empty_otp))
                            return
                        }
                        if (fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }).length < 8
                        ) {
                            Utilities.showToastMessage(fragment.getContext(),
                                fragment.getString(R.string.str_empty_otp))
                            return
                        }
                    }
                    if (!fragment.pinValidated) {
                        fragment.validatePin(input.getText().toString().trim({ it <= ' ' }))
                    } else {
                        fragment.validateOtp(fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }))
                    }
                } else if (tertiary.isChecked()) {
                    if (input.getText().toString().trim({ it <= ' ' }).length == 0) {
                        Utilities.showToastMessage(fragment.getContext(),
                            fragment.getString(R.string.empty_atmpin))
                        return
                    } else if (input.getText().toString().trim({ it <= ' ' }).length < 4) {
                        Utilities.showToastMessage(fragment.getContext(),
                            fragment.getString(R.string.empty_atmpin))
                        return
                    } else if (fragment.otpEditText?.getVisibility() == View.VISIBLE) {
                        if (fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }).length == 0
                        ) {
                            Utilities.showToastMessage(fragment.getContext(),
                                fragment.getString(R.string.str_empty_otp))
                            return
                        }
                        if (fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }).length < 8
                        ) {
                            Utilities.showToastMessage(fragment.getContext(),
                                fragment.getString(R.string.str_empty_otp))
                            return
                        }
                    }
                    if (!fragment.pinValidated) {
                        fragment.validatePin(input.getText().toString().trim({ it <= ' ' }))
                    } else {
                        fragment.validateOtp(fragment.otpEditText!!.getText().toString().trim({ it <= ' ' }))
                    }
                }
            }
            else -> {
                val isResend = primaryCheck as Ref.BooleanRef
                val verifyFragment = secondaryCheck as VerifyMobileNumberFragment
                val autoReadOTP = tertiaryCheck as AutoReadOTP
                val countDownTimer = owner as CountDownTimer
                val context = target as FragmentActivity
                // isResend is a shared BooleanRef, so its value is read at click time, not
                // captured when the listener was built. When it is false the click does nothing.
                if (isResend.element) {
                    (verifyFragment.activity as LaunchUiSDKActivity).showProgress()
                    // Each resend builds a new request with a freshly generated sequence number.
                    val req =
                        DeviceBindingGenerateOtpReq().apply { seqNo = StringExt.generateSeqNumber() }
                    // The completion handler receives the same five objects this listener holds,
                    // including the same BooleanRef. The call is skipped when
                    // LaunchUiSDKActivity.sdkManager is null.
                    LaunchUiSDKActivity.sdkManager?.resendDeviceBindingOTP(
                        req,
                        OtpSendCompletionHandler(
                            verifyFragment,
                            isResend,
                            autoReadOTP,
                            countDownTimer,
                            context,
                        ),
                    )
                }
            }
        }
    }
}
