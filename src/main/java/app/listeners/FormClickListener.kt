/*
 * Runs one of three click behaviors, chosen by which constructor built the listener: each
 * constructor fixes click at 0, 1 or 2 and fills only its own fields, leaving the rest null. The
 * non-null assertions in onClick depend on that pairing. Mode 0 checks the PIN entry and any
 * visible OTP field, then has the complaint confirmation fragment validate either the PIN or the
 * OTP, based on its otpVerified flag. Mode 1 marks the first checkbox, greys and resets the other
 * two, and sets the pay mode to the tpin string. Mode 2 hands the remarks text to the remarks and
 * dialog callbacks.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRaiseComplaintConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment
import com.sysara.mahaplus.hamburgernavigation.RemarksClick
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

class FormClickListener : View.OnClickListener {

    // Selects which of the three click handlers this listener runs
    private var click = 0

    /**
     * Mode 1 only: this box is checked and highlighted on click.
     */
    private var fontCheckBox: CheckBox? = null

    /**
     * Mode 0 only: its trimmed text is the PIN, which must be at least 4 characters before it goes
     * to validatePin.
     */
    private var payMode: EditText? = null

    /**
     * Mode 0: the first checked box among this one, ibTpinCheckbox and atmPinCheckbox picks the
     * error message shown. The three branches otherwise run the same checks.
     */
    private var tpinCheckbox: CheckBox? = null

    /**
     * Mode 0: supplies the context, strings, otpEditText and otpVerified, and receives the
     * validatePin or validateOtp call.
     */
    private var bBPSRaiseComplaintConfirmationFragment: BBPSRaiseComplaintConfirmationFragment? = null

    private var ibTpinCheckbox: CheckBox? = null

    private var atmPinCheckbox: CheckBox? = null

    /**
     * Mode 1: supplies setLightOrange, resetPinCheckBoxes and context, and receives the new
     * payMode.
     */
    private var tnebEditBillerFragment: TNEBEditBillerFragment? = null

    private var secondCheckBox: CheckBox? = null

    private var thirdCheckbox: CheckBox? = null

    private var txtPayMode: TextView? = null

    /**
     * Mode 2: its raw text decides whether the dialog is dismissed and is passed to
     * onRemarksPressed.
     */
    private var et_remarks: EditText? = null

    private var dialog: Dialog? = null

    /**
     * May be null; the callback is then skipped, while dialogClick is still called.
     */
    private var remarksClick: RemarksClick? = null

    private var dialogClick: CustomDialogClick? = null

    /**
     * Passed unchanged to onPositivePressed, so the callback can tell which dialog was confirmed.
     */
    private var tag: Constants.ErrorDialogTag? = null

    /**
     * Builds a mode 0 listener for PIN and OTP confirmation.
     */
    constructor(
        tpinCheckbox: CheckBox,
        payMode: EditText,
        bBPSRaiseComplaintConfirmationFragment: BBPSRaiseComplaintConfirmationFragment,
        ibTpinCheckbox: CheckBox,
        atmPinCheckbox: CheckBox
    ) : super() {
        click = 0
        this.tpinCheckbox = tpinCheckbox
        this.payMode = payMode
        this.bBPSRaiseComplaintConfirmationFragment = bBPSRaiseComplaintConfirmationFragment
        this.ibTpinCheckbox = ibTpinCheckbox
        this.atmPinCheckbox = atmPinCheckbox
    }

    /**
     * Builds a mode 1 listener that selects the first of three pay-mode checkboxes.
     */
    constructor(
        fontCheckBox: CheckBox,
        tnebEditBillerFragment: TNEBEditBillerFragment,
        secondCheckBox: CheckBox,
        thirdCheckbox: CheckBox,
        txtPayMode: TextView
    ) : super() {
        click = 1
        this.fontCheckBox = fontCheckBox
        this.tnebEditBillerFragment = tnebEditBillerFragment
        this.secondCheckBox = secondCheckBox
        this.thirdCheckbox = thirdCheckbox
        this.txtPayMode = txtPayMode
    }

    /**
     * Builds a mode 2 listener for a remarks dialog.
     */
    constructor(
        et_remarks: EditText,
        dialog: Dialog,
        remarksClick: RemarksClick?,
        dialogClick: CustomDialogClick,
        tag: Constants.ErrorDialogTag
    ) : super() {
        click = 2
        this.et_remarks = et_remarks
        this.dialog = dialog
        this.remarksClick = remarksClick
        this.dialogClick = dialogClick
        this.tag = tag
    }


    /**
     * Each branch returns as soon as it acts or rejects input. At most one action therefore
     * happens per click.
     */
    override fun onClick(view: View) {
        if (click == 0) {
            if (tpinCheckbox!!.isChecked) {
                // The trim lambda strips leading and trailing characters at or below a space,
                // including control characters. For example, "12 " becomes "12", whose length of 2
                // is rejected with a toast.
                if ("" == payMode!!.text.toString().trim { it <= ' ' } || payMode!!.text.toString().trim { it <= ' ' }.length < 4) {
                    Utilities.showToastMessage(
                        bBPSRaiseComplaintConfirmationFragment!!.context,
                        bBPSRaiseComplaintConfirmationFragment!!.getString(R.string.empty_tpin)
                    )
                    return
                }
                // The OTP length check applies only when the OTP field exists and is VISIBLE. A
                // hidden field skips the 8-character rule.
                if (bBPSRaiseComplaintConfirmationFragment!!.otpEditText != null && bBPSRaiseComplaintConfirmationFragment!!.otpEditText!!.visibility == View.VISIBLE) {
                    if ("" == bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' } || bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                        Utilities.showToastMessage(
                            bBPSRaiseComplaintConfirmationFragment!!.context,
                            bBPSRaiseComplaintConfirmationFragment!!.getString(R.string.str_empty_otp)
                        )
                        return
                    }
                }
                // Before the OTP is verified, a click submits the PIN; once otpVerified is true,
                // the same click submits the OTP text instead.
                if (!bBPSRaiseComplaintConfirmationFragment!!.otpVerified) {
                    bBPSRaiseComplaintConfirmationFragment!!.validatePin(payMode!!.text.toString().trim { it <= ' ' })
                    return
                } else {
                    bBPSRaiseComplaintConfirmationFragment!!.validateOtp(
                        bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' }
                    )
                    return
                }
            }
            // Reached only when tpinCheckbox is unchecked. The checks are the same, but the empty
            // message is empty_ibtpin.
            if (ibTpinCheckbox!!.isChecked) {
                if ("" == payMode!!.text.toString().trim { it <= ' ' } || payMode!!.text.toString().trim { it <= ' ' }.length < 4) {
                    Utilities.showToastMessage(
                        bBPSRaiseComplaintConfirmationFragment!!.context,
                        bBPSRaiseComplaintConfirmationFragment!!.getString(R.string.empty_ibtpin)
                    )
                    return
                }
                if (bBPSRaiseComplaintConfirmationFragment!!.otpEditText != null && bBPSRaiseComplaintConfirmationFragment!!.otpEditText!!.visibility == View.VISIBLE) {
                    if ("" == bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' } || bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                        Utilities.showToastMessage(
                            bBPSRaiseComplaintConfirmationFragment!!.context,
                            bBPSRaiseComplaintConfirmationFragment!!.getString(R.string.str_empty_otp)
                        )
                        return
                    }
                }
                if (!bBPSRaiseComplaintConfirmationFragment!!.otpVerified) {
                    bBPSRaiseComplaintConfirmationFragment!!.validatePin(payMode!!.text.toString().trim { it <= ' ' })
                    return
                } else {
                    bBPSRaiseComplaintConfirmationFragment!!.validateOtp(
                        bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' }
                    )
                    return
                }
            }
            // Reached only when neither earlier box is checked. If none of the three is checked,
            // the click does nothing.
            if (atmPinCheckbox!!.isChecked) {
                if ("" == payMode!!.text.toString().trim { it <= ' ' } || payMode!!.text.toString().trim { it <= ' ' }.length < 4) {
                    Utilities.showToastMessage(
                        bBPSRaiseComplaintConfirmationFragment!!.context,
                        bBPSRaiseComplaintConfirmationFragment!!.getString(R.string.empty_atmpin)
                    )
                    return
                }
                if (bBPSRaiseComplaintConfirmationFragment!!.otpEditText != null && bBPSRaiseComplaintConfirmationFragment!!.otpEditText!!.visibility == View.VISIBLE) {
                    if ("" == bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' } || bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                        Utilities.showToastMessage(
                            bBPSRaiseComplaintConfirmationFragment!!.context,
                            bBPSRaiseComplaintConfirmationFragment!!.getString(R.string.str_empty_otp)
                        )
                        return
                    }
                }
                if (!bBPSRaiseComplaintConfirmationFragment!!.otpVerified) {
                    bBPSRaiseComplaintConfirmationFragment!!.validatePin(payMode!!.text.toString().trim { it <= ' ' })
                    return
                } else {
                    bBPSRaiseComplaintConfirmationFragment!!.validateOtp(
                        bBPSRaiseComplaintConfirmationFragment!!.otpEditText?.text.toString().trim { it <= ' ' }
                    )
                    return
                }
            }
        } else {
            if (click == 1) {
                // The clicked box is checked and highlighted, and the other two get the gray
                // background before the fragment resets them.
                fontCheckBox!!.isChecked = true
                tnebEditBillerFragment!!.setLightOrange(fontCheckBox!!)
                secondCheckBox!!.setBackgroundResource(R.drawable.gray_curve)
                thirdCheckbox!!.setBackgroundResource(R.drawable.gray_curve)
                tnebEditBillerFragment!!.resetPinCheckBoxes(secondCheckBox!!, thirdCheckbox!!)
                // The label and the fragment's payMode get the same tpin string, so what is shown
                // matches what is stored. context!! throws if the fragment has no context.
                txtPayMode!!.text = tnebEditBillerFragment!!.context!!.resources.getString(R.string.tpin)
                tnebEditBillerFragment!!.payMode = tnebEditBillerFragment!!.context!!.resources.getString(R.string.tpin)
                return
            } else if (click == 2) {
                // The dialog closes only for non-empty text. The text is not trimmed here, so "  "
                // also closes it. The callbacks below run either way.
                if (!et_remarks!!.text.toString().equals("")) {
                    dialog!!.dismiss()
                }
                remarksClick?.onRemarksPressed(et_remarks!!.text.toString())
                dialogClick!!.onPositivePressed(tag!!)
                return
            } else {
                // The constructors only set click to 0, 1 or 2, so this branch is not reached by
                // any listener built through them.
                return
            }
        }
    }
}
