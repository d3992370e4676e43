/*
 * Routes view clicks to screen-specific handlers from a single View.OnClickListener, choosing the
 * handler by the integer action fixed at construction. Each numbered branch casts target to one
 * screen or adapter type and then reads and changes that object's fields. Depending on the branch,
 * a click dismisses a dialog, validates input, fills a Bundle and opens another fragment, or shows
 * a date picker. The caller must pair each action code with a target of the matching type, because
 * a mismatched cast throws. Any code outside 0 to 11 reaches the final branch, which dismisses the
 * coupon dialog.
 */
package app.clicks2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountsNewFragment
import com.sysara.mahaplus.account.fragment.InnerAccountFragment
import com.sysara.mahaplus.bbps.fragment.AccountSelectionFragment
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment
import com.sysara.mahaplus.cardservices.fragment.ChangePinFragment
import com.sysara.mahaplus.cardservices.fragment.DuplicatePinFragment
import com.sysara.mahaplus.cardservices.fragment.GreenPinFragment
import com.sysara.mahaplus.cardservices.fragment.PInManagementFragment
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.adapter.AccountListAdapter
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDConfrm
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDFragment
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithAccountFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.loan.LoanAgainstDepositActivity
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.recharge.controller.QuickRechargeDialogController
import com.ralnotec.sdk.coupons.BaseCouponDialogForFlutter
import app.lorveNo.IntraSiDateListener
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

/** Shared click listener; [action] selects which screen's handler runs on [target]. */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is read only by branch 4, which takes the row index from its tag; all other
     * branches act only on target.
     */
    override fun onClick(view: View) {
        // The action is fixed at construction, so one listener instance always runs the same
        // branch.
        when (action) {

            0 -> { // Opens the inner FD/RD account screen on the matching tab
                // This bare cast smart-casts target for the rest of the branch and throws
                // ClassCastException when target has another type; each branch below relies on the
                // same pattern.
                target as AccountsNewFragment
                val bundle = Bundle()
                bundle.putString("flowIdentifier", "OPEN FDRD")
                val id = target.flowIdentifier
                // Compares ignoring case; a null or non-matching flowIdentifier falls to "1". For
                // example, an identifier equal to the FD tab title in lower case still yields "0".
                if (id != null && id.equals(target.getString(R.string.str_fd_tab_title), true)) {
                    bundle.putString("pos", "0")
                } else {
                    bundle.putString("pos", "1")
                }
                // Throws if the fragment is detached, because activity is null then; the
                // "InnerFrag" tag is also used by branch 5.
                MyFragmentManager.callFragmentWithTag(target.activity!!.supportFragmentManager, InnerAccountFragment(), R.id.accountsContainer, bundle, "InnerFrag")
            }

            1 -> { // Closes the account sheet and proceeds with the selection
                target as AccountSelectionFragment
                // With no adapter the click does nothing and the sheet stays open.
                if (target.selfTransferAdapter != null) {
                    // The sheet is dismissed before the adapter's proceed handler runs.
                    target.bottomSheetDialog!!.dismiss()
                    val adapter = target.selfTransferAdapter
                    adapter!!.handleProceedButtonClick()
                }
            }

            2 -> {
                target as ChangeDebitCardPinFragment
                target.authenticationDialog!!.dismiss()
            }

            3 -> { // Proceeds with the PIN flow of the selected tab
                target as PInManagementFragment
                // The selected tab index doubles as the mode. Index 0 expects a
                // DuplicatePinFragment page and index 1 a ChangePinFragment page; any other index
                // is stored but triggers nothing.
                val adapterPosition = target.tabLayout?.selectedTabPosition!!
                target.mode = adapterPosition
                val currentFragment = target.adapter?.getItem(adapterPosition)
                if (target.mode == 0) {
                    // The duplicate-PIN page's result is stored in pin before the confirmation
                    // screen opens.
                    target.pin = (currentFragment as DuplicatePinFragment).result()
                    val bundle = Bundle()
                    val activity = target.activity
                    val fragmentManager = Objects.requireNonNull(activity)!!.supportFragmentManager
                    val confirmationModelList = ArrayList<ConfirmationModel>()
                    // Both the account number and the card number pass through maskAccountNumber
                    // before display.
                    confirmationModelList.add(ConfirmationModel("Account Number", Utilities.maskAccountNumber(target.cardModel!!.cardAccNum)))
                    confirmationModelList.add(ConfirmationModel(Constants.CARD_NUMBER, Utilities.maskAccountNumber(target.cardModel!!.cardNum)))
                    bundle.putParcelableArrayList("ConfirmationList", confirmationModelList)
                    // GreenPinFragment and a ConfirmationFragment built with
                    // target.pinManagementFragment are both handed to the stack-hiding add helper
                    // with the confirmation bundle.
                    MyFragmentManager.callAddFragmentWithStackHide(fragmentManager, GreenPinFragment(),
                        ConfirmationFragment(target.pinManagementFragment), R.id.container, bundle)
                } else if (target.mode == 1) {
                    val changePinFragment = currentFragment as ChangePinFragment
                    val validate: String = changePinFragment.validate()
                    // validate signals success only with the exact string "True"; any other return
                    // value is itself the message shown in the toast.
                    if (validate == "True") {
                        // getData runs before the authentication sheet opens, which receives
                        // proceedListener and the flag true.
                        changePinFragment.getData()
                        target.authenticationFragment = AuthenticationBottomSheetFragment.Companion.newInstance(target.proceedListener, true)
                        target.authenticationFragment!!.show(Objects.requireNonNull(target.activity)!!.supportFragmentManager, "Authentication Dialog Fragment")
                    } else {
                        Utilities.showToastMessage(target.context, validate)
                    }
                }
            }

            4 -> { // Refreshes the tapped account unless it is a term deposit
                target as AccountListAdapter
                // The adapter must store the row index in the view tag; a missing tag or one that
                // is not numeric throws here.
                val pos = view.tag.toString().toInt()
                // The "Term Deposit" comparison is case-sensitive, and rows without an account
                // number are skipped.
                if (!target.accounts[pos].accType.equals("Term Deposit") && target.accounts[pos].accNum != null) {
                    Utilities.showLogE("Kamal", "list[position] " + target.accounts[pos].accNum)
                    target.listener.selectedAccount("refresh", target.accounts[pos])
                }
            }

            5 -> { // Validates the TPIN and opens the FD/RD closure confirmation
                target as CloseFDRDFragment
                // The PIN must be at least four characters after trimming; shorter input only
                // shows a snackbar and nothing is sent.
                if (target.pinView?.text.toString().trim().length < 4) {
                    Utilities.showSnackMessage(target.veww, target.context, target.getString(R.string.str_invalid_4digit_tpin))
                } else {
                    val bundle = Bundle()
                    bundle.putString("acctbno", target.acctbno)
                    bundle.putString("accttype", target.accttype)
                    // The untrimmed PIN text passes through encryptPassword, so the bundle never
                    // holds it in plain form.
                    bundle.putString("tpin", EncryptionUtils.Companion.encryptPassword(target.pinView!!.text.toString()))
                    bundle.putString("maturityAmount", target.matammount)
                    bundle.putString("maturityDate", target.matdate)
                    bundle.putString("principalAmount", target.principalAmount)
                    bundle.putString("rateOfInterest", target.rateOfInterest)
                    bundle.putString("interestPayable", target.interestPayable)
                    bundle.putString("penaltyRate", target.penaltyRate)
                    bundle.putString("tDSAmount", target.tDSAmount)
                    bundle.putString("effectiveROI", target.effectiveROI)
                    bundle.putString("amountPayable", target.amountPayable)
                    val confirmationModelList = ArrayList<ConfirmationModel>()
                    confirmationModelList.add(ConfirmationModel(target.resources.getString(com.cysazo.upi.psp.R.string.account_number), target.acctbno))
                    confirmationModelList.add(ConfirmationModel(target.resources.getString(com.cysazo.upi.psp.R.string.account_type), target.accttype))
                    // Indian English currency format capped at two fraction digits. For example,
                    // principal "1500.5" is parsed as a Float and printed with the currency symbol
                    // as 1,500.50; text that cannot be parsed throws NumberFormatException.
                    val nf = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                    nf.maximumFractionDigits = 2
                    // A null principal shows an empty string.
                    val pa_amt = if (target.principalAmount != null) nf.format(java.lang.Float.valueOf(target.principalAmount!!)) else ""
                    confirmationModelList.add(ConfirmationModel(target.resources.getString(R.string.str_principle_amount), pa_amt))
                    // A null rate and the literal text "null" both show "0.00%"; any other value
                    // is shown as given with "%" appended, so "6.5" becomes "6.5%".
                    if (target.rateOfInterest == null) {
                        confirmationModelList.add(ConfirmationModel(target.resources.getString(R.string.str_Rate_of_Interest), "0.00%"))
                    } else if (target.rateOfInterest.equals("null")) {
                        confirmationModelList.add(ConfirmationModel(target.resources.getString(R.string.str_Rate_of_Interest), "0.00%"))
                    } else {
                        confirmationModelList.add(ConfirmationModel(target.resources.getString(R.string.str_Rate_of_Interest), "${target.rateOfInterest}%"))
                    }
                    // "N/A" is shown as it is. Any other non-null maturity amount is parsed and
                    // formatted as currency.
                    if (target.matammount != null && target.matammount == "N/A") {
                        confirmationModelList.add(ConfirmationModel(target.resources.getString(R.string.maturity_amount), target.matammount))
                    } else {
                        // Like the principal, a null maturity amount shows an empty string, and a
                        // non-numeric value other than "N/A" throws while parsing.
                        val ma_amt = if (target.matammount != null) nf.format(java.lang.Float.valueOf(target.matammount!!)) else ""
                        confirmationModelList.add(ConfirmationModel(target.resources.getString(R.string.maturity_amount), ma_amt))
                    }
                    confirmationModelList.add(ConfirmationModel(target.resources.getString(R.string.maturity_date), target.matdate))
                    // From here on the rows use fixed English labels. Only "Applicable Rate of
                    // Interest" gets a value; the other rows stay empty, while their figures
                    // travel in the bundle under the keys set above.
                    confirmationModelList.add(ConfirmationModel("Penal Interest Amount", ""))
                    confirmationModelList.add(ConfirmationModel("Applicable Rate of Interest", "${target.effectiveROI}%"))
                    confirmationModelList.add(ConfirmationModel("TDS Amount", ""))
                    confirmationModelList.add(ConfirmationModel("Interest Payable", ""))
                    confirmationModelList.add(ConfirmationModel("Amount Payable", ""))
                    bundle.putParcelableArrayList("ConfirmationList", confirmationModelList)
                    // Uses the same "InnerFrag" tag as branch 0, but in R.id.container.
                    MyFragmentManager.callFragmentWithTag(target.activity!!.supportFragmentManager, CloseFDRDConfrm(), R.id.container, bundle, "InnerFrag")
                }
            }

            6 -> {
                target as CreateWithAccountFragment
                // Only dismisses the bottom sheet; no selection is handled.
                target.bottomSheetDialog!!.dismiss()
            }

            7 -> { // Closes the account sheet and proceeds with the selection
                target as SelfFTFragment
                // Same flow as branch 1, using this fragment's accountAdapter and accountSheet.
                if (target.accountAdapter != null) {
                    target.accountSheet!!.dismiss()
                    val adapter = target.accountAdapter
                    adapter!!.handleProceedButtonClick()
                }
            }

            8 -> { // Switches the loan screen to fixed deposit accounts
                target as LoanAgainstDepositActivity
                // Loads FD accounts from the UserModel singleton, which throws if it has no
                // instance, refills the dropdowns, then sets depositType to "FD" and clears the
                // entered data, in that order.
                target.fdAccounts = UserModel.getInstance()!!.getFDAccounts
                target.populateAccountDropDowns()
                target.depositType = "FD"
                target.clearData()
            }

            9 -> {
                target as LandingPageFragment
                // Only dismisses the already-registered sheet.
                target.alreadyRegisterSheet!!.dismiss()
            }

            10 -> { // Shows a date picker for the end date field
                target as AddIntraSIFragment
                val view_start = target.endDateField
                // The picker opens on today's date. Calendar.MONTH is zero-based, which is the
                // month form DatePickerDialog expects.
                val c = Calendar.getInstance()
                val mYear = c[Calendar.YEAR]
                val mMonth = c[Calendar.MONTH]
                val mDay = c[Calendar.DAY_OF_MONTH]
                // The chosen date goes to an IntraSiDateListener built with the fragment and its
                // end date field; a null context throws before the dialog opens.
                val datePickerDialog = DatePickerDialog(Objects.requireNonNull(target.context)!!, IntraSiDateListener(target, view_start), mYear, mMonth, mDay)
                datePickerDialog.show()
            }

            // The controller pops itself from its own router. Every action code not matched above
            // falls to the last branch, which casts to the coupon dialog and dismisses it.
            11 -> {
                (target as QuickRechargeDialogController).router.popController(target)
            }

            else -> {
                (target as BaseCouponDialogForFlutter).dialog!!.dismiss()
            }
        }
    }
}
