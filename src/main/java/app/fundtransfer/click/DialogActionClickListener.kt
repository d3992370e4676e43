/*
 * Dispatches one button click by mode and casts owner, first and second to the types that branch
 * needs, so each caller must pass them in the matching order or the first cast throws
 * ClassCastException. The Rent branches write the fragment's remarks before the radio handler
 * runs. RemarkSaveClickListener later reads that value when the remark field is hidden. The SMS
 * branch builds a bottom sheet and wires its close and send buttons to further listeners. The
 * delete branch shows progress, then hands a built request to a location check before closing the
 * alert.
 */
package app.fundtransfer.click

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.models.Beneficiary
import com.cysazo.network.RequestCodes
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.ui.fragment.BeneficiaryDailogFragment
import com.cysazo.upi.ui.fragment.DeleteProfileLocationReceiver
import app.clicks3.BottomSheetDismissListener
import app.ui.click.ActionClickListener

/**
 * Modes 0 and 1: "Rent" remark option of the fund transfer fragments.
 * Mode 2: send SMS bottom sheet of [SendSmsFragment].
 * Mode 3: positive button of an error dialog.
 * Other modes: deletes a beneficiary.
 */
class DialogActionClickListener (
    val owner: Any,
    val first: Any,
    val mode: Int,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // owner is the fragment, first is the remark's TextInputLayout and second is its
                // edit text; mode 1 below takes the same arguments for WithinLVBFTFragment.
                val fragment = owner as OtherBankFTFragment
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Rent")
                fragment.remarks = "Rent"
                // Hiding the layout keeps the remark fixed, because RemarkSaveClickListener copies
                // the edit text into remarks only while this layout is visible, so "Rent" survives
                // the save.
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                // radioRent must be set, or !! throws. It is handled only after remarks and the
                // remark field are reset.
                fragment.handleRadioBtnClick(fragment.radioRent!!)
            }
            1 -> {
                val fragment = owner as WithinLVBFTFragment
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Rent")
                fragment.remarks = "Rent"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                // Same steps as mode 0, except the rent button here is rbRent, which must be
                // non-null.
                fragment.handleRadioBtnClick(
                    fragment.rbRent!!
                )
            }
            2 -> {
                // Here owner is a click-type string: "Dialog" only closes smsDialog, and any other
                // value also opens the bottom sheet.
                val clickType = owner as String
                val fragment = first as SendSmsFragment
                val smsDialog = second as Dialog?
                when (clickType) {
                    "Dialog" -> {}
                    else -> {
                        val activity = fragment.activity
                        val bottomSheetDialog = if (activity != null) {
                            BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                        } else {
                            null
                        }
                        // The fragment's context and view must both be non-null here, so the
                        // fragment has to be attached with its view created.
                        val inflater = LayoutInflater.from(fragment.context!!)
                        val sendSmsCL = fragment.view!!.findViewById<View>(R.id.sendSmsCL)
                        // Inflated with sendSmsCL as parent when it is a ConstraintLayout. In both
                        // cases the view is inflated without being attached.
                        inflater.inflate(
                            R.layout.send_sms_bottom_sheet,
                            sendSmsCL as? ConstraintLayout,
                            false
                        )
                        val language = UserInfoData.getLanguage()
                        val resources = fragment.resources
                        // The locale is applied before setContentView inflates the sheet.
                        Utilities.setAppLocale(language, resources)
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.setContentView(R.layout.send_sms_bottom_sheet)
                            bottomSheetDialog.show()
                            // The buttons are looked up after show(), once setContentView has
                            // built the sheet. A missing view id leaves that button without a
                            // listener.
                            bottomSheetDialog.findViewById<View>(R.id.crossIM)
                                ?.setOnClickListener(BottomSheetDismissListener(bottomSheetDialog, 2))
                            bottomSheetDialog.findViewById<View>(R.id.sendSMSBTN)
                                ?.setOnClickListener(ActionClickListener(2, bottomSheetDialog, fragment))
                        }
                    }
                }
                // Runs for every click type, and throws if smsDialog was passed as null.
                smsDialog!!.dismiss()
            }
            3 -> {
                val dialog = owner as Dialog
                val callback = first as CustomDialogClick
                val tag = second as Constants.ErrorDialogTag?
                dialog.dismiss()
                // Runs after the dialog is dismissed; the tag passed on may be null.
                callback.onPositivePressed(tag)
            }
            else -> {
                // Reached for any mode other than 0 to 3, for example 4. owner is the fragment,
                // first is the beneficiary to delete and second is the confirming alert.
                val fragment = owner as BeneficiaryDailogFragment
                val beneficiary = first as Beneficiary
                val alertDialog = second as AlertDialog
                // If building or handing off the request throws, the progress shown first is
                // hidden again and the exception is not rethrown.
                try {
                    (fragment.activity as LaunchUiSDKActivity).showProgress()
                    RequestCodes.MANAGE_BENEFICIARY.requestCode
                    // The request carries a fresh sequence number, the delete action string, and
                    // the beneficiary's name, account, IFSC and VPA. It is then passed, with the
                    // fragment, to checkGps inside a DeleteProfileLocationReceiver.
                    val toSend = ManageBeneficiaryReq().apply {
                        seqNo = getSeqNumber()
                        action = fragment.getString(com.cysazo.upi.psp.R.string.profile_action_delete)
                        beneficiaryName = beneficiary.beneName.toString()
                        accountNumber = beneficiary.account
                        ifsc = beneficiary.ifsc
                        beneficiaryVPA = beneficiary.beneVpa.toString()
                    }
                    (fragment.activity as LaunchUiSDKActivity)
                        .checkGps(DeleteProfileLocationReceiver(toSend, fragment))
                } catch (e: Exception) {
                    (fragment.activity as LaunchUiSDKActivity).hideProgress()
                }
                // Closed whether or not the request was started.
                alertDialog.dismiss()
            }
        }
    }
}
