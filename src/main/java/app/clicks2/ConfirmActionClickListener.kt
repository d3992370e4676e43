/*
 * Dispatches one click to one of several screens: it casts the stored target to the type that
 * caseIndex picks and calls into it. The target and the index are both fixed at construction, so
 * the caller must pair them correctly, and a mismatched target throws ClassCastException on click.
 * Most branches only dismiss a sheet, open a link or pass the view to the target's own method.
 * Index 2 validates input and builds a confirmation screen, and index 6 resets a form and requests
 * the beneficiary list.
 */
package app.clicks2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.FragStatementConfirmation
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.fragment.FDRDModifyFragment
import com.sysara.mahaplus.fdrd.fragment.ModifyFDRDConfirm
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithAccountFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.loan.LoanAgainstDepositActivity
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.controller.SelectCircleController
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog
import com.ralnotec.websdk.WebSDKActivity
import java.text.NumberFormat
import java.util.Locale

/**
 * target is typed as Any, so nothing at compile time ties it to caseIndex, and the cast runs again
 * on every click.
 */
class ConfirmActionClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {

// caseIndex selects which screen's click handler runs on target
override fun onClick(view: View) {
    // Indices 0 to 8 map to fixed target types; any other value, negatives included, falls to the
    // else branch and is cast to WebSDKActivity.
    when(caseIndex) {
        // Hands the click to the statement confirmation screen's own method, without passing the
        // clicked view.
        0 -> {
            (target as FragStatementConfirmation).accAccountStatementOverEmail()
        }
        // Because of the !!, a click before the delete sheet exists throws NullPointerException
        // instead of doing nothing.
        1 -> {
            (target as SchedulePaymentFragment).deletebottomSheetDialog!!.dismiss()
        }
        // The checks run in order and stop at the first failure: the disclaimer is checked first,
        // then the PIN length, and only when both pass does the next screen open.
        2 -> {
            (target as FDRDModifyFragment).run {
                // A null checkbox skips the disclaimer check, so a screen without one goes
                // straight to the PIN check.
                if (agreeCheckBox != null && !agreeCheckBox!!.isChecked()) {
                    Utilities.showSnackMessage(vieww, activity, getString(R.string.str_error_select_disclaimer))
                } else if (atmPinView?.text.toString().trim().length < 4) {
                    Utilities.showSnackMessage(vieww, context, getString(R.string.str_invalid_4digit_tpin))
                } else {
                    // The bundle carries the raw field values, while beanList below carries
                    // labelled, display-formatted copies of them.
                    val bundle = Bundle().apply {
                        // The PIN is encrypted before it is stored, and it is read again from the
                        // view rather than from the trimmed text checked above.
                        putString("tpin", EncryptionUtils.encryptPassword(atmPinView!!.getText().toString()))
                        putString("term", tenure)
                        putString("interestpayout", interestPaymentOption)
                        putString("closeonMaturity", closeOnMaturity)
                        putString("depositamount", principalAmount)
                        putString("maturityamount", maturityAmount)
                        putString("periodicamount", periodicPayout)
                        putString("maturitydate", maturityDate)
                        putString("rateofinterest", interestRate)
                        putString("debitaccount", interestCredit)
                        putString("account", actnum)
                        putString("rollOverOption", selectedMaturityOption)
                    }
                    // The order of these rows is the order in which they are added to the list,
                    // and it differs from the order of the bundle keys above.
                    val beanList = java.util.ArrayList<ConfirmationModel>()
                    beanList.add(ConfirmationModel(resources.getString(R.string.interst_payout), interestPaymentOption))
                    beanList.add(ConfirmationModel(resources.getString(R.string.str_tenure), tenure))
                    // Amounts are parsed as BigDecimal and formatted as Indian rupees, so 150000
                    // becomes "₹1,50,000.00". A null or non-numeric amount throws here.
                    beanList.add(ConfirmationModel(resources.getString(R.string.fd_amt),
                            NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(principalAmount!!.toBigDecimal())))
                    beanList.add(ConfirmationModel(resources.getString(R.string.maturity_amount),
                            NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(maturityAmount!!.toBigDecimal())))
                    beanList.add(ConfirmationModel(resources.getString(R.string.maturity_date), maturityDate))
                    beanList.add(ConfirmationModel(resources.getString(R.string.periodic_payout),
                            NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(periodicPayout!!.toBigDecimal())))
                    beanList.add(ConfirmationModel(resources.getString(R.string.str_Rate_of_Interest), interestRate))
                    beanList.add(ConfirmationModel(resources.getString(R.string.mat_inst), selectedMaturityOption))
                    beanList.add(ConfirmationModel(resources.getString(R.string.dbt_acct_details), interestCredit))
                    // The raw values and the display rows travel to the next screen in the same
                    // bundle.
                    bundle.putParcelableArrayList("ConfirmationList", beanList)
                    // Opens the confirmation fragment in R.id.container under the tag "InnerFrag";
                    // activity!! throws if the fragment is no longer attached.
                    MyFragmentManager.callFragmentWithTag(activity!!.getSupportFragmentManager(), ModifyFDRDConfirm(), R.id.container, bundle, "InnerFrag")
                }
            }
        }
        3 -> {
            (target as CreateWithAccountFragment).bottomSheetDialog!!.dismiss()
        }
        4 -> {
            (target as LoanAgainstDepositActivity).run {
                // Opens a fixed terms page in WebViewActivity, and the screen title is taken from
                // the activity's own string resources.
                startActivity(Intent(this@run, WebViewActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("WEBURL", "https://lender.example/General-Terms-Conditions.asp")
                        putString("activityTitle", this@run.resources.getString(R.string.str_termsCondition_mb))
                        putString("keyPostData", "")
                    })
                })
            }
        }
        // Passes a fixed video link to the landing page's own opener.
        5 -> {
            (target as LandingPageFragment).openYoutubeUrl("https://youtu.be/H1Mk4Wjj1DI")
        }
        6 -> {
            (target as AddIntraSIFragment).run {
                // Switching to within-bank clears the dates and the credit account field,
                // so earlier selections don't carry over.
                instructionType = "Within Bank"
                // The same clicked view is first forwarded to the group's own listener, and then
                // the radio selection is set explicitly below.
                instructionTypeGroup!!.onClick(view)
                withinBankRadio!!.setSelected(true)
                ownAccountRadio!!.setSelected(false)
                startDateField!!.setText("")
                endDateField!!.setText("")
                startDate = ""
                endDate = ""
                startDateText = ""
                endDateText = ""
                selectedStartDate = null
                selectedEndDate = null
                creditAccountDropDown!!.setText("")
                // The drop-down is reset to a single placeholder entry while the beneficiary
                // request below is sent.
                val array = java.util.ArrayList<String>()
                array.add(context?.resources?.getString(R.string.str_select_only).toString())
                setupDropDown(creditAccountDropDown!!, array)
                val inner = FundTransferInnerJson(activity!!, BaseRequest.SubAction.ViewBeneficiary, BaseRequest.Action.ViewBeneficiary)
                // The request uses the value stored under "FKDC" in the user data singleton and is
                // tagged VIEW_BENEFICIARY; the !! throws if that singleton is null.
                sendRequest(activity, inner.viewBeneficiary(UserInfoData.getInstance()!!.getValue("FKDC")), "", getString(R.string.please_wait), VolleyRequestTag.VIEW_BENEFICIARY)
            }
        }
        7 -> {
            // The click is passed to the target's own handler together with the clicked view.
            (target as SelectCircleController).handleClearSearch(view)
        }
        // Passes the clicked view to the dialog's own dismiss method.
        8 -> {
            (target as UniversalAddEditTravellerDialog).dismissDialog(view)
        }
        else -> {
            (target as WebSDKActivity).handleNavigationClick(view)
        }
    }
}
}
