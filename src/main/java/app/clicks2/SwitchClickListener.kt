/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind, fixed at
 * construction, picks a branch in onClick, and that branch casts target to the one type it
 * expects. The listener keeps no state beyond these two constructor values, so every effect lands
 * on the target's public fields and methods. These effects include masking or showing text,
 * starting activities, building request payloads for the target's webServiceCall, showing a bottom
 * sheet and sending an SMS. A kind paired with a target of another type throws ClassCastException
 * on the first click. Any kind other than 0 to 10 treats target as an AlertDialog and dismisses
 * it.
 */
package app.clicks2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.AccountInfoActivityR
import com.sysara.mahaplus.account.AllAcountsActivity
import com.sysara.mahaplus.account.fragment.AccountsNewFragment
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment
import com.sysara.mahaplus.cardservices.fragment.PInManagementFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.adapter.AccountListAdapter
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fdrd.fragment.FDRDModifyFragment
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithAccountFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.loan.LoanAgainstDepositActivity
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.MMIDSMSHelper
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.helpsupport.activity.SupportSectionActivity
import com.ralnotec.websdk.WebSDKActivity

/**
 * Click listener shared by several screens: [kind] selects the handler and
 * [target] is the screen, adapter or dialog it acts on.
 */
class SwitchClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    /**
     * Each branch runs synchronously on the click. Only kinds 3, 8, 9 and 10 read view; the others
     * ignore it.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AccountsNewFragment
                // Checked means show: the eye icon switches on and the summed balance of every
                // account is displayed. Unchecked sets the off icon and masks the text.
                if (activity.balVisibility!!.isChecked) {
                    activity.balVisibility!!.setBackgroundResource(R.drawable.ic_eye_on)
                    try {
                        // A null or empty account list leaves whatever tvBalance already shows
                        // unchanged.
                        if (activity.accounts != null && !activity.accounts!!.isEmpty()) {
                            var tot = 0.0
                            for (obj in activity.accounts!!) {
                                tot += obj.balance!!.toDouble()
                            }
                            activity.tvBalance!!.text = Utilities.getFormattedAmount(tot)
                        }
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                        activity.tvBalance!!.text = "XXXX"
                    }
                } else {
                    activity.balVisibility!!.setBackgroundResource(R.drawable.ic_eye_off)
                    activity.tvBalance!!.text = "XXXX"
                }
            }
            1 -> {
                val fragment = target as ChangeDebitCardPinFragment
                // The session timer is reset before the resend check, so a refused resend still
                // counts as activity.
                SessionTimeOutService.resetTimer()
                // A resend is requested only while resendCount is below 3. At 3 or more, only the
                // toast below is shown.
                if (fragment.resendCount < 3) {
                    // Clears any previously typed OTP before a new one is requested.
                    fragment.otpET?.setText("")
                    val mService = FundTransferInnerJson(
                        fragment.activity!!,
                        BaseRequest.SubAction.ResendService,
                        BaseRequest.Action.ResendService
                    )
                        .resendOTPService()
                    // The built payload goes to the fragment's own webServiceCall, tagged
                    // RESEND_OTP_SERVICE.
                    fragment.webServiceCall(
                        fragment.activity,
                        mService,
                        fragment.getString(R.string.please_wait),
                        VolleyRequestTag.RESEND_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(
                        fragment.activity,
                        fragment.getString(R.string.resend_otp_message)
                    )
                }
            }
            2 -> {
                val activity = target as PInManagementFragment
                // Checked shows the full card account number through formatDebitCard, and
                // unchecked shows the masked form from startMaskAccountNumber. The icons run
                // opposite to kind 0: here checked sets ic_eye_hide.
                if (activity.eyeCheckBox!!.isChecked) {
                    activity.eyeCheckBox!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    activity.accountNumberText!!.text =
                        Utilities.formatDebitCard(activity.cardModel!!.cardAccNum)
                } else {
                    activity.eyeCheckBox!!.setBackgroundResource(R.drawable.ic_eye_show)
                    activity.accountNumberText!!.text =
                        Utilities.startMaskAccountNumber(activity.cardModel!!.cardAccNum)
                }
            }
            3 -> {
                val adapter = target as AccountListAdapter
                // The row position travels in the view tag. A missing tag becomes the text "null"
                // and fails toInt, and a position outside adapter.accounts throws.
                val id = view.tag.toString().toInt()
                val accountModel: AccountModel = adapter.accounts[id]
                val intent = Intent(adapter.activity, AccountInfoActivityR::class.java)
                intent.putExtra("flowIdentifier", "Accounts")
                intent.putExtra("tabPosition", 0)
                // The account's type code decides the screen. accountNumber is force-unwrapped in
                // each matched branch, so a null number throws there.
                val type = accountModel.accTypeCode
                val typeDesc = accountModel.accType
                val accountNumber = accountModel.accNum
                // For SBA, CAA, ODA and CCA, AccountInfoActivityR opens on tab 0. Its
                // pagerPosition is the index that adapter.getListIndex finds for the account
                // number among UserModel's accounts filtered to that same code.
                if (type != null && type == "SBA") {
                    intent.putExtra("accountType", typeDesc)
                    intent.putExtra("accTypeCode", "SBA")
                    intent.putExtra(
                        "pagerPosition", adapter.getListIndex(
                            accountNumber!!,
                            UserModel.getInstance()!!.getFilteredAccTypeList("SBA")
                        )
                    )
                    adapter.activity.startActivity(intent)
                } else if (type != null && type == "CAA") {
                    intent.putExtra("accountType", typeDesc)
                    intent.putExtra("accTypeCode", "CAA")
                    intent.putExtra(
                        "pagerPosition", adapter.getListIndex(
                            accountNumber!!,
                            UserModel.getInstance()!!.getFilteredAccTypeList("CAA")
                        )
                    )
                    adapter.activity.startActivity(intent)
                } else if (type != null && type == "ODA") {
                    intent.putExtra("accountType", typeDesc)
                    intent.putExtra("accTypeCode", "ODA")
                    intent.putExtra(
                        "pagerPosition", adapter.getListIndex(
                            accountNumber!!,
                            UserModel.getInstance()!!.getFilteredAccTypeList("ODA")
                        )
                    )
                    adapter.activity.startActivity(intent)
                } else if (type != null && type == "CCA") {
                    intent.putExtra("accountType", typeDesc)
                    intent.putExtra("accTypeCode", "CCA")
                    intent.putExtra(
                        "pagerPosition", adapter.getListIndex(
                            accountNumber!!,
                            UserModel.getInstance()!!.getFilteredAccTypeList("CCA")
                        )
                    )
                    adapter.activity.startActivity(intent)
                } else {
                    // Every other code, including null, opens AllAcountsActivity in the Deposits
                    // flow. pos is the string "0" only when accSubType equals "Fixed Deposit"
                    // exactly, case included, and "1" otherwise.
                    val account = Intent(adapter.activity, AllAcountsActivity::class.java)
                    account.putExtra("flowIdentifier", "Deposits")
                    if (accountModel.accSubType.equals("Fixed Deposit")) {
                        account.putExtra("pos", "0")
                    } else {
                        account.putExtra("pos", "1")
                    }
                    adapter.activity.startActivity(account)
                }
            }
            4 -> {
                val fragment = target as FDRDModifyFragment
                // If the fragment has no activity, bottomSheetDialog becomes null and the safe
                // calls below skip setContentView and show. The layout is still inflated and its
                // button still wired.
                fragment.bottomSheetDialog =
                    fragment.activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
                val inflater = LayoutInflater.from(fragment.context)
                val holder = fragment.vieww!!
                val sheetView =
                    inflater.inflate(R.layout.td_layout_fdrd_open, holder.findViewById<View>(R.id.findCallback) as? ConstraintLayout, false)
                fragment.bottomSheetDialog?.setContentView(sheetView)
                fragment.bottomSheetDialog?.show()
                // The sheet's btnSendFeed click goes to NavigationClickListener kind 4 with the
                // same fragment.
                sheetView.findViewById<View>(R.id.btnSendFeed).setOnClickListener(
                    NavigationClickListener(
                        fragment,
                        4
                    )
                )
            }
            5 -> {
                val fragment = target as CreateWithAccountFragment
                // Any open bottom sheet is dismissed first.
                if (fragment.bottomSheetDialog != null) fragment.bottomSheetDialog!!.dismiss()
                val sms = StringBuilder()
                sms.append("MMID ")
                // Appends the last four characters of the selected account number, so
                // "123456789012" gives "MMID 9012". A number shorter than four characters makes
                // substring throw.
                sms.append(
                    fragment.selectedAccountNumber!!.substring(fragment.selectedAccountNumber!!.length - 4)
                )
                val s = sms.toString()
                // The text and then the fragment as listener are set before sendSMS is called,
                // each through getInstance with the fragment's activity.
                MMIDSMSHelper.getInstance(fragment.requireActivity()).setSMSText(s)
                MMIDSMSHelper.getInstance(fragment.requireActivity()).setListeners(
                    fragment
                )
                MMIDSMSHelper.getInstance(fragment.requireActivity()).sendSMS()
            }
            6 -> {
                val fragment = target as SelfFTFragment
                val fundTransferJson: FundTransferInnerJson
                // The limit request is sent only when fromSelected is true. The source account is
                // read from the displayed text of selectedFTFrom and sent with the type "self".
                if (fragment.fromSelected) {
                    fundTransferJson = FundTransferInnerJson(
                        fragment.activity!!,
                        BaseRequest.SubAction.FundTransferLimitService,
                        BaseRequest.Action.FundTransferLimitService
                    )
                    val json = fundTransferJson.getFundTransferLimit(
                        "self",
                        fragment.selectedFTFrom!!.text.toString()
                    )
                    // The payload is tagged GET_FUND_TRANSFER_LIMIT for the fragment's
                    // webServiceCall.
                    fragment.webServiceCall(
                        fragment.activity,
                        json,
                        fragment.getString(R.string.please_wait),
                        VolleyRequestTag.GET_FUND_TRANSFER_LIMIT
                    )
                } else {
                    // Without a selected source account, only a toast is shown and no request is
                    // made.
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.str_error_no_acc_selected)
                    )
                }
            }
            7 -> {
                val activity = target as LoanAgainstDepositActivity
                // The list from getRDAccounts replaces fdAccounts before populateAccountDropDowns
                // runs, so the dropdowns are rebuilt from the new list. depositType is then set to
                // "RD" and clearData empties entered values.
                activity.fdAccounts = UserModel.getInstance()!!.getRDAccounts
                activity.populateAccountDropDowns()
                activity.depositType = "RD"
                activity.clearData()
            }
            8 -> {
                val fragment = target as AddIntraSIFragment
                // The type is set before the click is forwarded, so the group handler and
                // populateCreditAccounts already see "Own Account".
                fragment.instructionType = "Own Account"
                // The click is passed on to the instruction type group with the same view. The
                // date fields, their texts and the credit account field are then cleared, and the selected dates are
                // reset to null.
                fragment.instructionTypeGroup!!.onClick(view)
                fragment.populateCreditAccounts()
                // The selected flags on the two radios are set by hand and kept mutually
                // exclusive.
                fragment.ownAccountRadio!!.isSelected = true
                fragment.withinBankRadio!!.isSelected = false
                fragment.startDateField!!.setText("")
                fragment.endDateField!!.setText("")
                fragment.creditAccountDropDown!!.setText("")
                // Both the raw and display forms of each date are emptied, so no date picked under
                // the previous type carries over.
                fragment.startDate = ""
                fragment.startDateText = ""
                fragment.endDate = ""
                fragment.endDateText = ""
                fragment.selectedStartDate = null
                fragment.selectedEndDate = null
            }
            // Kinds 9 and 10 hand the clicked view straight to the target's own handler.
            9 -> (target as SupportSectionActivity).navigateBackFromClick(view)
            10 -> (target as WebSDKActivity).handleRetryClick(view)
            else -> {
                (target as AlertDialog).dismiss()
            }
        }
    }
}
