/*
 * Runs one of several fixed screen actions on a click, chosen by the integer kind passed at
 * construction, and casts target to the type that action needs. No state is kept between clicks:
 * each branch reads fields of the target fragment, which must already be set up, and acts on them
 * right away. If kind does not match the concrete type of target, the cast throws a
 * ClassCastException on the first click.
 */
package app.listeners

import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinPinFrag
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.hamburgernavigation.fragments.PositivePayConfirmation
import com.sysara.mahaplus.loan.fragment.LADConfirmFrag
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment
import com.ralnotec.sdk.base.orderdetail.grpc.viewholder.ItemLayoutViewHolder

/**
 * kind and target must be paired by the caller, because target is cast by kind. Kinds 0 to 8 each
 * select a named fragment; any other value passes target and the clicked view to
 * ItemLayoutViewHolder.dispatchKeyInfoIconClick.
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Each !! here assumes the fragment has already created the dialog or view it names; a
            // null one throws on click.
            0 -> (target as SchedulePaymentFragment).bottomSheetDialog!!.dismiss()
            1 -> {
                val fragment = target as SetDebitCardPinPinFrag
                // Toggles the confirm PIN field between masked and shown, swapping the eye icon to
                // the show drawable when unmasking and to the hide drawable when masking. Focus
                // stays on the field in both cases.
                if (fragment.confirmPinView!!.isPasswordHidden) {
                    fragment.confirmPinView!!.requestFocus()
                    fragment.confirmPinEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_show_blue)
                    fragment.confirmPinView!!.isPasswordHidden = false
                } else {
                    fragment.confirmPinView!!.requestFocus()
                    fragment.confirmPinEyeIcon!!.setBackgroundResource(R.drawable.ic_eye_hide_blue)
                    fragment.confirmPinView!!.isPasswordHidden = true
                }
            }
            2 -> (target as FragmentPayeeDetails).deletebottomSheetDialog!!.dismiss()
            3 -> {
                (target as PositivePayConfirmation).activity!!.onBackPressed()
            }
            4 -> {
                // Turns off the fingerprint prompt. The handler is stopped only if one exists, and
                // the confirm button is shown again in both cases.
                val fragment = target as LADConfirmFrag
                fragment.showFingerPrint(false)
                if (fragment.fingerprintHandler != null) {
                    fragment.fingerprintHandler!!.stopFingerAuth()
                }
                fragment.confirmButton!!.visibility = View.VISIBLE
            }
            // Opens a fixed video link through the fragment's own helper; kind 7 does the same on
            // SendSmsFragment with a different link.
            5 -> (target as LandingPageFragment).openYoutubeUrl("https://youtu.be/-YFSfNP6yR4")
            6 -> {
                val fragment = target as RegistrationModeFragment
                // Styles are refreshed only while the ATM card option is checked; in any other
                // state the click has no effect.
                if (fragment.atmCardRadio!!.isChecked) {
                    fragment.updateRadioButtonStyles()
                }
            }

            7 -> (target as SendSmsFragment).openYoutubeUrl("https://youtu.be/g-Mfbk4j0Y8")

            8 -> {
                (target as AddOtherBankSIFragment).activity!!.onBackPressed()
            }

            else -> ItemLayoutViewHolder.dispatchKeyInfoIconClick(
                (target as ItemLayoutViewHolder),
                v
            )
        }
    }
}
