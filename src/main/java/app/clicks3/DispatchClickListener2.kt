/*
 * Routes taps from many screens through one View.OnClickListener: the integer kind picks a branch,
 * and that branch casts the stored target to the one type it expects before acting on it. Most
 * branches move to another screen through MyFragmentManager into R.id.container, or close a
 * dialog, drawer or activity. The deposit branch validates the form, then builds a Bundle of
 * request values and a list of ConfirmationModel rows for the nominee screen. Nothing is kept
 * between clicks; all state is read from or written back to the target.
 */
package app.clicks3

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.PersonalDetailStep5Fragment
import com.sysara.mahaplus.accountopening.fragment.SelfieAuthenticationStep6Fragment
import com.sysara.mahaplus.bbps.fragment.ModifyBillReminderConfirmationFragment
import com.sysara.mahaplus.billpay.fragment.BillPayDeleteBillerFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.fragment.OneMGFragment
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.DigiLockerFragment
import com.sysara.mahaplus.loan.fragment.LoanApplicationDetailsFragment
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingBranchTokenFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.support.UpiFragmentHelper
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONObject

// Click listener shared by several screens; [kind] selects which action runs on [target].
class DispatchClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The kind and target are fixed at construction, so the cast in each branch succeeds only if
     * the caller paired them correctly; a mismatched pair throws ClassCastException on the first
     * tap.
     */
    override fun onClick(view: View) {
        // Values 0 to 9 each have a branch; any other kind falls through to the dialog-dismiss
        // branch.
        when (kind) {
            // Moves on to the selfie step, replacing whatever sits in R.id.container.
            0 -> { val f = target as PersonalDetailStep5Fragment; MyFragmentManager.callFragment(f.activity!!.supportFragmentManager, SelfieAuthenticationStep6Fragment(), R.id.container, null) }
            // Resets the session timer first, so a resend tap counts as activity. Resends are
            // allowed while resendCount is 0, 1 or 2; at 3 only a toast appears. The OTP field is
            // cleared before the new request. requestJson stays null if the fragment has no
            // activity, and is passed on as is.
            1 -> { val f = target as ModifyBillReminderConfirmationFragment; SessionTimeOutService.resetTimer() ; if(f.resendCount < 3){    f.otpEditText!!.setText("") ;   val activity = f.activity; var requestJson: JSONObject? = null; val hostActivity = f.activity; if (hostActivity != null) { requestJson = FundTransferInnerJson(hostActivity, BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService).resendOTPService() }; f.webServiceCall(activity, requestJson, f.getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE) } else{ Utilities.showToastMessage(f.activity,f.getString(R.string.resend_otp_message)) }       }
            // Closes the delete confirmation sheet, which must already exist or the non-null
            // assertion throws.
            2 -> { val f = target as BillPayDeleteBillerFragment; f.deletebottomSheetDialog!!.dismiss()  }
            // Toggles the drawer that sits on the end side, so the same button both opens and
            // closes it.
            3 -> { val f = target as DrawerLayout; if (f.isDrawerOpen(GravityCompat.END)){f.closeDrawer(GravityCompat.END)} else{f.openDrawer(GravityCompat.END)}  }
            // Sets a fixed service name, then lets the fragment react to it; the order matters
            // because onServiceSelected reads selectedService.
            4 -> { val f = target as OneMGFragment; f.selectedService = "1MG Labs"; f.onServiceSelected()  }
            // Checks run in order: a maturity must have been calculated, then the disclaimer box,
            // if present, must be ticked. Only when both pass is anything built. A missing
            // checkbox counts as agreed.
            5 -> { val f = target as OpenFDRDFragment; if (!f.maturityCalculated)
            Utilities.showSnackMessage(
                f.view, f.activity, "Kindly generate Maturity before proceeding"
            )
        else if (f.agreeCheckBox != null && !f.agreeCheckBox!!.isChecked)
            Utilities.showSnackMessage(
                f.vieww, f.activity, f.getString(R.string.str_error_select_disclaimer)
            )
        else {
            // Clearing the flag means a later submit needs a fresh maturity calculation first.
            f.maturityCalculated = false
            f.accountTitle = f.tenureText?.text.toString()
            // The bundle starts from the helper with "Steps" set to "Y", then receives the request
            // fields below. The PIN is stored only after encryption.
            val args: Bundle = UpiFragmentHelper.createBundle("Steps", "Y")
            args.putString(
                "tpin",
                EncryptionUtils.encryptPassword(f.pinView!!.text.toString())
            )
            args.putString(
                "term",
                f.accountTitle
            )
            args.putString(
                "actnum",
                f.selectedAccount?.accNum?:""
            )
            args.putString(
                "interestpayout",
                f.selectedFrequency
            )
            args.putString(
                "depositamount",
                f.amountText
            )
            args.putString(
                "maturityamount",
                f.maturityAmount
            )
            args.putString(
                "periodicamount",
                f.interestPayout
            )
            args.putString(
                "maturitydate",
                f.maturityDate
            )
            // A rate of 7 becomes "7.0%", because the Float is turned back into text.
            args.putString(
                "rateofinterest",
                f.interestRate.toFloat().toString()+"%"
            )
            args.putString(
                "debitaccount",
                f.accountNumber
            )
            args.putString(
                "producttype",
                f.productDescription
            )
            args.putString(
                "typeOfDeposit",
                f.depositType
            )
            args.putString(
                "termrange",
                f.tenureSpinner!!.text.toString()
            )
            args.putString(
                "productCode",
                f.productCode
            )
            // FD sends an empty frequency with terms in "Days"; every other deposit type sends "M"
            // with terms in "Month".
            if (f.depositType == "FD") {
                args.putString(
                    "frequency",
                    ""
                )
                args.putString(
                    "typeOfTerm",
                    "Days"
                )
            } else {
                args.putString(
                    "frequency",
                    "M"
                )
                args.putString(
                    "typeOfTerm",
                    "Month"
                )
            }

            // Rows are appended in a fixed order, and the list keeps that order when passed on.
            val mList = java.util.ArrayList<ConfirmationModel>()

            val mTRM_RNG = ConfirmationModel(
                f.resources.getString(R.string.trm_rng),
                f.tenureSpinner!!.text.toString()
            )
            mList.add(mTRM_RNG)
            // Same frequency value in both cases; only the label differs between FD and other
            // types.
            if (f.depositType == "FD") {
                val mINST_PYT = ConfirmationModel(
                    f.resources.getString(R.string.interst_payout),
                    f.selectedFrequency
                )
                mList.add(mINST_PYT)
            } else {
                val mINST_PYT = ConfirmationModel(
                    f.resources.getString(R.string.insta_fre), f.selectedFrequency
                )
                mList.add(mINST_PYT)
            }

            val mPRDUCT_TYP = ConfirmationModel(
                f.resources.getString(R.string.product_type), f.productDescription
            )
            mList.add(mPRDUCT_TYP)

            val mTenure =
                ConfirmationModel(f.resources.getString(R.string.str_tenure), f.accountTitle)
            mList.add(mTenure)

            // Strips a trailing ".000" and formats with the en-IN currency format with no
            // decimals. For example, "12000.000" becomes 12000, shown as ₹12,000. A non-numeric
            // amount makes toFloat throw NumberFormatException.
            if (f.depositType == "FD") {

                val locale = Locale("en", "IN")
                val format = NumberFormat.getCurrencyInstance(locale)
                format.maximumFractionDigits = 0

                val finalDepositAmt =
                    format.format(f.amountText.replace(".000", "").toFloat())

                val mFD_AMT = ConfirmationModel(
                    f.resources.getString(R.string.fd_amt), finalDepositAmt
                )
                mList.add(mFD_AMT)
            } else {
                val locale = Locale("en", "IN")
                val format = NumberFormat.getCurrencyInstance(locale)
                format.maximumFractionDigits = 0

                val finalDepositAmt =
                    format.format(f.amountText.replace(".000", "").toFloat())
                val mRD_AMT = ConfirmationModel(
                    f.resources.getString(R.string.rd_amt), finalDepositAmt
                )
                mList.add(mRD_AMT)
            }
            val mDBT_ACCT_NO = ConfirmationModel(
                f.resources.getString(R.string.dbt_acct_details), f.accountNumber
            )
            mList.add(mDBT_ACCT_NO)

            // Formatted the same way but without stripping ".000"; toFloat reads "50000.000" as
            // 50000 either way.
            val mMATURITY_AMT = ConfirmationModel(
                f.resources.getString(R.string.maturity_amount),
                NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                    .apply { maximumFractionDigits = 0 }
                    .format(f.maturityAmount.toFloat())
            )
            mList.add(mMATURITY_AMT)

            val mMATURITY_DT = ConfirmationModel(
                f.resources.getString(R.string.maturity_date), f.maturityDate
            )
            mList.add(mMATURITY_DT)

            // The periodic payout row appears only for FD, so other deposit types get one row
            // fewer.
            if (f.depositType == "FD") {
                val locale1 = Locale("en", "IN")
                val format1 = NumberFormat.getCurrencyInstance(locale1)
                format1.maximumFractionDigits = 0

                val finalPeriodicAmt = format1
                    .format(
                        f.interestPayout.replace(".000", "")
                            .toFloat()
                    )
                val mPERIODIC_AMT = ConfirmationModel(
                    f.resources.getString(R.string.periodic_payout),
                    finalPeriodicAmt
                )
                mList.add(mPERIODIC_AMT)
            }

            // Repeats the rate text built for the bundle, so both show the same "7.0%" form.
            val mRateofInterest = ConfirmationModel(
                f.resources.getString(R.string.str_Rate_of_Interest),
                f.interestRate.toFloat().toString()+"%"
            )
            mList.add(mRateofInterest)

            // The key "ConfirmationList" and the tag "InnerFrag" are how the nominee screen and
            // later lookups find this data and fragment.
            args.putParcelableArrayList("ConfirmationList", mList)
            MyFragmentManager.callFragmentWithTag(
                f.activity!!.supportFragmentManager,
                ManageFDRDNomineeFragment(),
                R.id.container,
                args,
                "InnerFrag"
            )
        } }
            // Shows a yes/no dialog whose answers reach hostFragment under the About_Digilocker
            // tag; context and hostFragment must be non-null.
            6 -> { val f = target as DigiLockerFragment; Utilities.showCustomDialogWithHeader(f.context!!,f.hostFragment!!,f.getString(R.string.str_redirect_digilocker),f.getString(R.string.str_digilocker_dialog_msg),Constants.ErrorDialogTag.About_Digilocker,f.getString(R.string.str_yes),f.getString(R.string.str_no))  }
            // Closes the whole hosting activity, not just this fragment.
            7 -> { val f = target as LoanApplicationDetailsFragment; f.activity!!.finish()  }
            // Opens a fixed document through an external viewer page, typed as text/html so a
            // browser handles it; startActivity throws if no app can take the intent.
            8 -> { val f = target as PreApprovedOffersFragment; val mIntent = Intent(Intent.ACTION_VIEW); mIntent.setDataAndType(Uri.parse("http://docs.google.com/gview?embedded=true&url=https://files.example/writereaddata/documentlibrary/74aff4ad-558b-48e6-9b92-cf5bd710f248.pdf"), "text/html"); f.startActivity(mIntent);  }
            // Carries the flow identifier and chosen product forward so the mode screen continues
            // the same registration flow, switching without animation.
            9 -> { val f = target as RegistrationUsingBranchTokenFragment; val bundle = Bundle(); bundle.putString("flowIdentifier", f.flowIdentifier); bundle.putString("productSelected", f.productSelected); MyFragmentManager.callFragmentWithoutAnimation(f.activity?.supportFragmentManager!!,RegistrationModeFragment(), R.id.container, bundle); }
            else -> { val f = target as AlertDialog; f.dismiss()  }
        }
    }
}
