/*
 * Routes each click to one of fifteen screen actions, chosen by the index fixed when the listener
 * is built, so one listener class can serve many buttons. The index decides how the stored target
 * is cast, and the matching branch then runs inside that object's scope, using its own fields and
 * methods. Branches dismiss a dialog, open a screen through MyFragmentManager, start a network
 * request through the target's webServiceCall, or check form fields and show a snackbar for the
 * first problem found. No state is kept between clicks; each value is read from the target or the
 * clicked view at click time.
 */
package app.clicks3

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.text.AccountMasker as StringFormatter
import app.listeners.CommonHelpers
import app.ui.listener.DateSelectionListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.accountopening.fragment.AccountAndBranchStep1Fragment
import com.sysara.mahaplus.accountopening.fragment.AccountAndBranchStep2Fragment
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.cardservices.fragment.CommonCardFragment
import com.sysara.mahaplus.cardservices.services.CardServicesInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.PositivePayFragment
import com.sysara.mahaplus.nli.fragment.HolidayFragment
import com.sysara.mahaplus.nli.fragment.HolidayListFragment
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.donation.controller.DonationCauseDetailController
import com.ralnotec.sdk.helpsupport.category.HelpCategoryController
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects

/**
 * Click listener shared by several screens; [caseIndex] selects which action runs on [target].
 */
class ClickDispatcher(val target: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The cast in each branch throws ClassCastException when the target's type does not match
        // its index, so each index must be paired with the matching screen type when the listener
        // is built. Any index outside 0 to 13 falls to the last branch and is handled as a back
        // action on a HelpCategoryController.
        when (caseIndex) {
            0 -> with (target as AccountAndBranchStep1Fragment) {
                // Opens the second step in R.id.container with no arguments; requireNonNull throws
                // if the fragment is not attached to an activity.
                MyFragmentManager.callFragment(Objects.requireNonNull(activity)!!.supportFragmentManager, AccountAndBranchStep2Fragment(), R.id.container, null)
            }

            1 -> with (target as EditBillerFragment) {
                // Only closes the sheet; this branch changes nothing else.
                bottomSheetDialog!!.dismiss()
            }

            2 -> with (target as SchedulePaymentFragment) {
                // The session timer is reset first, so both a resend and a refused resend count as
                // user activity.
                SessionTimeOutService.resetTimer()
                // Resends go ahead while the counter is 0, 1 or 2; at 3 the toast is shown
                // instead. This branch only reads the counter and never changes it.
                if (resendCount < 3) {
                    // The field is cleared so a stale code is not left in it while the new one is
                    // requested.
                    otpEditText!!.setText("")

                    // If the activity is null the request argument is null; the call is tagged
                    // GENERATE_OTP_SERVICE so its response can be told apart.
                    webServiceCall(getActivity(), getActivity()?.let { FundTransferInnerJson(it, BaseRequest.SubAction.ResendService, BaseRequest.Action.ResendService).resendOTPService() }, getString(R.string.please_wait), VolleyRequestTag.GENERATE_OTP_SERVICE)
                } else {
                    Utilities.showToastMessage(getActivity(), getString(R.string.resend_otp_message))
                }
            }

            3 -> with (target as TNEBRegisteredPayBillDetailsFragment) {
            bottomSheetDialog!!.dismiss()
            }

                4 -> with<CommonCardFragment, Unit>(target as CommonCardFragment) {
                // flowIdentifier picks one of four card flows by exact, case-sensitive match; any
                // other value leaves the click with no effect.
                if (flowIdentifier.equals("Permanent Block Debit Card", false)) {

                    // The permanent block stores the entered text and goes straight to the
                    // confirmation sheet, with no length check in this branch.
                    messageText = StringFormatter.textOf(pinView)
                    secondaryTitle = "Block Debit Card"
                    title = "Are you sure, you want to block debit card"
                    showDeleteConfirmationBottomSheet(title!!, secondaryTitle!!)
                } else if (flowIdentifier.equals("Set Debit Card PIN", false)) {
                    messageText = StringFormatter.textOf(pinView)
                    secondaryTitle = "Debit Card PIN Regeneration"
                    title = "Do you want to generate new PIN for your debit card?"
                    // Trimming drops spaces and control characters, so "12 " counts as length 2
                    // and is rejected; the sheet opens only for 4 or more characters.
                    if (StringFormatter.textOf(pinView).trim { it <= ' ' }.length < 4) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_invalid_4digit_tpin))
                    } else {
                        showDeleteConfirmationBottomSheet(title!!, secondaryTitle!!)
                    }
                } else if (flowIdentifier.equals("Temporary Block Debit Card", false)) {
                    messageText = StringFormatter.textOf(pinView)
                    // Titles are blanked because the temporary flows call the service directly
                    // instead of showing the confirmation sheet.
                    title = ""
                    secondaryTitle = ""
                    if (StringFormatter.textOf(pinView).trim { it <= ' ' }.length < 4) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_invalid_4digit_tpin))
                    } else {
                            // With no activity nothing is sent, and a null request from
                            // tempBlockDebitCard also skips the call.
                            activity?.let {
                                val request = CardServicesInnerJson(it, BaseRequest.SubAction.CardWarmListingService, BaseRequest.Action.CardWarmListingService)
                                    .tempBlockDebitCard(cardModel!!.cardNum, messageText)
                                if (request != null) {
                                    webServiceCall(activity, request, getString(R.string.please_wait), VolleyRequestTag.TEMP_BLOCK_DEBIT_CARD)
                                }
                            }
                    }
                } else if (flowIdentifier.equals("Temporary Un-Block Debit Card", false)) {
                    // Follows the temporary block flow with the same 4-character check, but builds
                    // an un-warm-listing request tagged TEMP_UN_BLOCK_DEBIT_CARD.
                    messageText = StringFormatter.textOf(pinView)
                    title = ""
                    secondaryTitle = ""
                    if (StringFormatter.textOf(pinView).trim { it <= ' ' }.length < 4) {
                        Utilities.showSnackMessage(rootView, context, getString(R.string.str_invalid_4digit_tpin))
                    } else {
                            activity?.let {
                                val request = CardServicesInnerJson(it, BaseRequest.SubAction.CardUnwarmlisting, BaseRequest.Action.CardUnwarmlisting)
                                    .tempUnBlockDebitCard(cardModel!!.cardNum, messageText)
                                if (request != null) {
                                    webServiceCall(activity, request, getString(R.string.please_wait), VolleyRequestTag.TEMP_UN_BLOCK_DEBIT_CARD)
                                }
                            }
                    }
                }
            }

            5 -> with (target as ManageFDRDNomineeFragment) {
                deletebottomSheetDialog!!.dismiss()
            }

            6 -> with (target as FragmentPayeeDetails) {
                requestDeleteBeneficiary()
            }

            7 -> with (target as PositivePayFragment) {
                val dateField = endDateField
                // The picker opens on today's date; Calendar.MONTH is zero-based, which is what
                // DatePickerDialog expects, so March is passed as 2.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                Calendar.getInstance().set(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                // dateField must be non-null here; the listener gets index 0, the field and this
                // fragment.
                DatePickerDialog(requireContext(), DateSelectionListener(0, dateField!!, this), year, month, day).show()
            }

            8 -> with (target as HolidayFragment) {
                var isValid = true
                // A dropdown still showing its hint means nothing was picked, and the check
                // ignores case. Year is checked before state, so only one message is shown per
                // click.
                if (yearDropDown?.text.toString().equals(yearHint, true)) {
                    Utilities.showSnackMessage(this.view, context, getString(R.string.str_select_year))
                    isValid = false
                }
                else if (stateDropDown?.text.toString().equals(stateHint, true)) {
                    Utilities.showSnackMessage(this.view, context, getString(R.string.str_pls_select_state))
                    isValid = false
                }
                if (isValid) {
                    // The chosen state and year go to the list screen under the keys "state" and
                    // "year".
                    val args = Bundle()
                    args.putString("state", stateDropDown!!.text.toString())
                    args.putString("year", yearDropDown!!.text.toString())
                    MyFragmentManager.callFragment(activity?.supportFragmentManager!!, HolidayListFragment(), R.id.container, args)
                }
            }


            // Index 9 works for any Dialog, so it is the only branch not tied to one screen type.
            9 -> with (target as Dialog) {  dismiss() }


            10 -> with (target as RegistrationModeFragment) {

                // Nothing happens unless the bank radio button is checked at click time.
                if (bankRadio!!.isChecked) {
                    updateRadioButtonStyles()

                }
            }

            11 -> with (target as SendSmsFragment) {
                openYoutubeUrl("https://youtu.be/Fms2wCMkrxI")
            }

            // Checks run in a fixed order and stop at the first failure, which gets its own
            // snackbar; the confirmation screen opens only when every check passes. A dropdown
            // still showing the "select" string counts as unset.
            12 -> with (target as AddOtherBankSIFragment) {
                if (creditAccountDropdown?.text.toString() == context?.resources?.getString(R.string.str_select_only)
                        .toString()
                ) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_credit_account))
                } else if (beneTypeDropdown?.text.toString() == context?.resources?.getString(R.string.str_select_only)
                        .toString()
                ) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_bene_acct_type))
                } else if (startDateEdit!!.text.toString().length == 0) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_select_si_start_date))
                } else if (endDateEdit!!.text.toString().length == 0) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_select_si_end_date))
                } else if (selectedStartDate != null && selectedEndDate != null &&
                    selectedStartDate?.after(selectedEndDate) == true
                ) {
                    Utilities.showSnackMessage(rootView, context, "Start date cannot be later than end date")
                } else if (paymentFrequencyDropdown?.text.toString() == context?.resources?.getString(R.string.str_select_only).toString()) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_payment_frequency))
                } else if (amountEdit!!.text.toString().trim { it <= ' ' }.isEmpty() ||
                    amountEdit!!.text.toString().trim { it <= ' ' }.equals("0", ignoreCase = true) ||
                    amountEdit!!.text.toString().trim { it <= ' ' }.equals("0.00", ignoreCase = true) ||
                    amountEdit!!.text.toString().trim { it <= ' ' }.equals("00.00", ignoreCase = true) ||
                    amountEdit!!.text.toString().trim { it <= ' ' }.equals(".", ignoreCase = true)
                ) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_valid_amount))
                } else if (amountEdit!!.text.toString().trim().toDouble() < 1.0) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_min_amount))
                } else if (remarksEdit!!.text.toString().length == 0) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.str_error_enter_remarks))
                } else if (CommonHelpers.getPinLength(mtPinView) == 0 ||
                    CommonHelpers.getPinLength(mtPinView) < 4
                ) {
                    Utilities.showSnackMessage(rootView, context, getString(R.string.empty_tpin))
                } else {
                    // Rows are added in display order: nine fixed rows, the two LEI rows only when
                    // filled in, and Remarks always last.
                    val confirmationFragment = Bundle()
                    val confirmationModels = ArrayList<ConfirmationModel>()
                    confirmationModels.add(ConfirmationModel("Debit Account", fromAccount!!.accNum))
                    confirmationModels.add(ConfirmationModel("Credit Account", beneAccountNumber))
                    confirmationModels.add(ConfirmationModel("Beneficiary Account Type", beneType))
                    confirmationModels.add(ConfirmationModel("Beneficiary Name", beneDisplayName))
                    confirmationModels.add(ConfirmationModel("SI Start Date", startDateEdit!!.text.toString()))
                    confirmationModels.add(ConfirmationModel("IFSC Code", beneIfsc))
                    confirmationModels.add(ConfirmationModel("SI End Date", endDateEdit!!.text.toString()))
                    confirmationModels.add(ConfirmationModel("Payment Frequency", paymentFrequency))
                    confirmationModels.add(
                        ConfirmationModel(
                            "Amount",
                            Utilities.getFormattedAmount(
                                amountEdit!!.text.toString().trim().toDouble()
                            )
                        )
                    )
                    if (remitterLeiEdit!!.text.toString().isNotEmpty()) {
                        confirmationModels.add(ConfirmationModel("Remitter LEI Code", remitterLeiEdit!!.text.toString()))
                    }
                    if (beneLeiEdit!!.text.toString().isNotEmpty()) {
                        confirmationModels.add(ConfirmationModel("Beneficiary LEI Code", beneLeiEdit!!.text.toString()))
                    }
                    confirmationModels.add(ConfirmationModel("Remarks", remarksEdit!!.text.toString()))

                    // The confirmation screen reads the rows from this bundle under the key
                    // "ConfirmationList".
                    confirmationFragment.putParcelableArrayList("ConfirmationList", confirmationModels)
                    MyFragmentManager.callAddFragmentWithStackHide(activity!!.supportFragmentManager,
                        AddOtherBankSIFragment(), ConfirmationFragment(self), R.id.accountsInnerContainer, confirmationFragment
                    )
                }
            }
            // Index 13: the controller's amount field was clicked; the cursor goes after the last
            // character, so edits append to the amount.
            13 -> with(view as EditText) {
                target as DonationCauseDetailController
                isCursorVisible = true
                // Example: for "250" the selection is set to 3, just after the last digit.
                setSelection(text.toString().length)
            }
            else -> (target as HelpCategoryController).handleBack()
        }
    }
}
