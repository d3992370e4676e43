/*
 * Routes every click through one View.OnClickListener whose integer kind picks the behaviour, and
 * casts owner to the screen type that kind expects before reading and writing that screen's public
 * fields directly. Most branches act in place on the owner: they dismiss a bottom sheet, switch
 * the card-limit form to domestic mode, or reconfigure the loan ID input. Others validate form
 * input and then move on, either by pushing a confirmation screen with a bundled list or by
 * sending an OTP validation request through the owner's web service call. Because owner and kind
 * are paired only by whoever builds the listener, a mismatch surfaces as a ClassCastException at
 * click time, not at construction.
 */
package app.listeners

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepTwoFragment
import com.sysara.mahaplus.loan.fragment.LoanStepTwoFragment
import com.sysara.mahaplus.nli.fragment.NeedAssistantanceFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.helpsupport.transaction.HelpTransactionController
import com.calrolin.synapse.activity.MerchantWebViewActivity

/**
 * The owner is held as Any and cast per branch, so the kind passed in must match the owner's
 * concrete class; kinds 0 to 7 have dedicated branches, and every other value, negatives included,
 * falls through to the merchant web view popup.
 */
class ClickDispatcher2(@JvmField val owner: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch assumes the views and fields it touches are already set; most use !!, so a
        // click before the owner's views are bound throws NullPointerException.
        when (kind) {
            0 -> {
                val fragment = owner as TNEBBillerListFragment
                // Throws if deletebottomSheetDialog is null, so this listener should only be
                // attached to views inside that dialog once it exists.
                fragment.deletebottomSheetDialog!!.dismiss()
            }
            1 -> {
                val fragment = owner as RequestCashFragment
                // activity!! throws if the fragment is detached; the assistance screen replaces
                // whatever sits in R.id.container and receives no arguments.
                MyFragmentManager.callFragment(fragment.activity!!.supportFragmentManager, NeedAssistantanceFragment(), R.id.container, null)
            }
            2 -> {
                val fragment = owner as ManageCardLimitsFragment
                Utilities.showLogE(Constants.LOGKEY, "Domestic")
                // The four view updates are null-guarded individually, so missing views are
                // skipped, but the checkboxes below use !! and still require binding.
                if (fragment.internationalRadio != null) fragment.internationalRadio!!.isChecked = false
                if (fragment.domesticRadio != null) fragment.domesticRadio!!.isChecked = true
                if (fragment.domesticLayout != null) fragment.domesticLayout!!.visibility = View.VISIBLE
                if (fragment.internationalLayout != null) fragment.internationalLayout!!.visibility = View.GONE
                // usageType is set even if none of the views above exist, so later code sees
                // domestic mode regardless of UI state.
                fragment.usageType = "Domestic"
                Utilities.showLogE(Constants.LOGKEY, "carddetails: " + fragment.cardDetails)
                // The checkboxes are refreshed only when cardDetails is non-null and non-empty;
                // otherwise they keep whatever state they had before the switch.
                if (fragment.cardDetails != null && fragment.cardDetails!!.length() > 0) {
                    // Each checkbox reads its own domestic flag from cardDetails via isFlagYes, so
                    // the international keys are untouched here.
                    fragment.atmCheckBox!!.isChecked = fragment.isFlagYes("domAtm", fragment.cardDetails)
                    fragment.posCheckBox!!.isChecked = fragment.isFlagYes("domPos", fragment.cardDetails)
                    fragment.ecomCheckBox!!.isChecked = fragment.isFlagYes("domEcom", fragment.cardDetails)
                    fragment.contactlessCheckBox!!.isChecked = fragment.isFlagYes("domConless", fragment.cardDetails)
                }
            }
            3 -> {
                val dashBoardNavigationActivity = owner as DashBoardNavigationActivity
                dashBoardNavigationActivity.bottomSheetDialog!!.dismiss()
            }
            4 -> {
                val fragment = owner as EnrollmentStepTwoFragment
                val valid: Boolean
                // Checks run in a fixed order and stop at the first failure, so only one snack
                // message appears per click. trim { it <= ' ' } strips spaces and control
                // characters, so a field holding only "   " counts as empty.
                valid = if (fragment.nomineeNameField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_nominee_name))
                    false
                } else if (fragment.nomineeDobField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_nominee_dob))
                    false
                } else if (fragment.nomineeRelationDropDown!!.text.toString().trim { it <= ' ' }.length == 0 || fragment.nomineeRelationDropDown!!.text.toString().trim { it <= ' ' }.equals(fragment.resources.getString(R.string.str_select_nominee_relationship))) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_select_nominee_relation))
                    false
                } else if (fragment.nomineeAddressField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_nominee_address))
                    false
                } else if (fragment.nomineeStateField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_nominee_state_1))
                    false
                } else if (fragment.nomineeDistrictField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_nominee_district))
                    false
                } else if (fragment.nomineeCityField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_nominee_city_1))
                    false
                } else if (fragment.flag && fragment.guardianNameField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_guardian_name))
                    false
                } else if (fragment.flag && fragment.guardianDobField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_guardian_dob))
                    false
                } else if (fragment.flag && (fragment.guardianRelationDropDown!!.text.toString().trim { it <= ' ' }.length == 0 || fragment.guardianRelationDropDown!!.text.toString().trim { it <= ' ' }.equals(fragment.resources.getString(R.string.str_select_guardian_relationship)))) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_select_guardian_relation))
                    false
                } else if (fragment.flag && fragment.guardianAddressField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_guardian_address))
                    false
                } else if (fragment.flag && fragment.guardianStateField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_guardian_state))
                    false
                } else if (fragment.flag && fragment.guardianDistrictField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_guardian_district))
                    false
                } else if (fragment.flag && fragment.guardianCityField!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_empty_guardian_city))
                    false
                } else if (fragment.mtPinView!!.text.toString().trim { it <= ' ' }.length == 0 || CommonHelpers.getPinLength(fragment.mtPinView) < 4) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.entr_tpin))
                    false
                } else if (!fragment.termsCheckBox!!.isChecked) {
                    Utilities.showSnackMessage(fragment.rootView, fragment.context, fragment.getString(R.string.error_select_terms))
                    false
                } else {
                    true
                }
                if (valid) {
                    // Collect the data and pass it to confirmation page
                    fragment.pmsbyModel!!.nomineeName = fragment.nomineeNameField!!.getText().toString()
                    fragment.pmsbyModel!!.nomineeRelationship = fragment.nomineeRelationDropDown!!.getText().toString()
                    fragment.pmsbyModel!!.nomineeDateOfBirth = fragment.nomineeDobField!!.getText().toString()
                    fragment.pmsbyModel!!.nomineeAddress = fragment.nomineeAddressField!!.getText().toString()
                    fragment.pmsbyModel!!.nomineeState = fragment.nomineeStateField!!.getText().toString()
                    fragment.pmsbyModel!!.nomineeDistrict = fragment.nomineeDistrictField!!.getText().toString()
                    fragment.pmsbyModel!!.nomineeCity = fragment.nomineeCityField!!.getText().toString()

                    // Guardian fields are copied into the model even when flag is false, so it may
                    // hold empty or stale guardian text that the confirmation list below omits.
                    fragment.pmsbyModel!!.guardianName = fragment.guardianNameField!!.getText().toString()
                    fragment.pmsbyModel!!.guardianRelationship = fragment.guardianRelationDropDown!!.getText().toString()
                    fragment.pmsbyModel!!.guardianDateOfBirth = fragment.guardianDobField!!.getText().toString()
                    fragment.pmsbyModel!!.guardianAddress = fragment.guardianAddressField!!.getText().toString()
                    fragment.pmsbyModel!!.guardianState = fragment.guardianStateField!!.getText().toString()
                    fragment.pmsbyModel!!.guardianDistrict = fragment.guardianDistrictField!!.getText().toString()
                    fragment.pmsbyModel!!.guardianCity = fragment.guardianCityField!!.getText().toString()

                    val bundle = Bundle()
                    val modelArrayList = ArrayList<ConfirmationModel>()
                    // Entries are added in display order; the labels "Address", "State",
                    // "District" and "City" repeat across the customer, nominee and guardian
                    // groups, so only position tells them apart.
                    modelArrayList.add(ConfirmationModel("Debit From", fragment.pmsbyModel!!.accountNo))
                    modelArrayList.add(ConfirmationModel("Premium Amount", fragment.pmsbyModel!!.premiumAmount))
                    modelArrayList.add(ConfirmationModel("Scheme Name", fragment.pmsbyModel!!.scheme))
                    modelArrayList.add(ConfirmationModel(Constants.KEY_BILLER_DETAILS_CUSTOMER_NAME, fragment.pmsbyModel!!.customerName))
                    modelArrayList.add(ConfirmationModel("Address", fragment.pmsbyModel!!.address))
                    modelArrayList.add(ConfirmationModel("State", fragment.pmsbyModel!!.state))
                    modelArrayList.add(ConfirmationModel("District", fragment.pmsbyModel!!.district))
                    modelArrayList.add(ConfirmationModel("City", fragment.pmsbyModel!!.city))
                    modelArrayList.add(ConfirmationModel("Auto-Renewal", fragment.pmsbyModel!!.autoRenewal))
                    modelArrayList.add(ConfirmationModel("Nominee Name", fragment.pmsbyModel!!.nomineeName))
                    modelArrayList.add(ConfirmationModel("Nominee Relationship", fragment.pmsbyModel!!.nomineeRelationship))
                    modelArrayList.add(ConfirmationModel("Nominee Date of Birth", fragment.pmsbyModel!!.nomineeDateOfBirth))
                    modelArrayList.add(ConfirmationModel("Address", fragment.pmsbyModel!!.nomineeAddress))
                    modelArrayList.add(ConfirmationModel("State", fragment.pmsbyModel!!.nomineeState))
                    modelArrayList.add(ConfirmationModel("District", fragment.pmsbyModel!!.nomineeDistrict))
                    modelArrayList.add(ConfirmationModel("City", fragment.pmsbyModel!!.nomineeCity))
                    // Only the exact string "Y" becomes "Yes"; any other value, including null or
                    // lowercase "y", is shown as "No".
                    val disability = if (fragment.pmsbyModel!!.disability == "Y") "Yes" else "No"
                    modelArrayList.add(ConfirmationModel("Physical Disability", disability))
                    // The guardian rows are appended only when flag is true, so the list has 17
                    // rows without a guardian and 24 with one.
                    if (fragment.flag) {
                        modelArrayList.add(ConfirmationModel("Guardian Name", fragment.pmsbyModel!!.guardianName))
                        modelArrayList.add(ConfirmationModel("Guardian Relationship", fragment.pmsbyModel!!.guardianRelationship))
                        modelArrayList.add(ConfirmationModel("Guardian Date of Birth", fragment.pmsbyModel!!.guardianDateOfBirth))
                        modelArrayList.add(ConfirmationModel("Address", fragment.pmsbyModel!!.guardianAddress))
                        modelArrayList.add(ConfirmationModel("State", fragment.pmsbyModel!!.guardianState))
                        modelArrayList.add(ConfirmationModel("District", fragment.pmsbyModel!!.guardianDistrict))
                        modelArrayList.add(ConfirmationModel("City", fragment.pmsbyModel!!.guardianCity))
                    }
                    // The list is stored in the bundle under "ConfirmationList" as parcelables, so
                    // ConfirmationModel must be Parcelable for this call to compile.
                    bundle.putParcelableArrayList("ConfirmationList", modelArrayList)
                    // The confirmation screen is added on top of this fragment rather than
                    // replacing it, and it is given fragment.selfReference; activity!! throws if
                    // the fragment is detached.
                    MyFragmentManager.callAddFragmentWithStackHide(fragment.activity!!.supportFragmentManager, fragment, ConfirmationFragment(fragment.selfReference), R.id.container, bundle)
                }
            }
            5 -> {
                val loanStepTwoFragment = owner as LoanStepTwoFragment
                // Both the PAN and Aadhaar radios are cleared, and the shared panNumber label and
                // input are repurposed for a voter ID.
                loanStepTwoFragment.panCardRadio!!.isChecked = false
                loanStepTwoFragment.aadhaarRadio!!.isChecked = false
                loanStepTwoFragment.panNumberLabel!!.text = loanStepTwoFragment.getString(R.string.str_voter_id_number)
                loanStepTwoFragment.panNumberInput!!.hint = loanStepTwoFragment.getString(R.string.str_hint_voter_id)
                // Clearing the text before changing the input type and filters ensures a
                // previously entered PAN or Aadhaar value is not carried into the voter ID field.
                loanStepTwoFragment.panNumberInput!!.setText("")
                loanStepTwoFragment.panNumberInput!!.inputType = InputType.TYPE_CLASS_TEXT
                // Assigning filters replaces any earlier filter set entirely, so the only limit
                // left is a maximum of 10 characters.
                loanStepTwoFragment.panNumberInput!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            6 -> {
                val fragment = owner as RegistrationUsingDebitCardFragment
                // If otpEditText is null, the safe call yields null and toString() gives "null",
                // which has 4 characters; that passes this non-empty test, then fails the length
                // test and shows the toast instead of crashing.
                if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length != 0) {
                    // The trimmed OTP must be at least 8 characters; for example, "1234567" has 7
                    // and shows the same message as an empty field.
                    if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length >= 8) {
                        // The request is built from the trimmed text, so surrounding whitespace
                        // never reaches the service; activity!! throws if the fragment is
                        // detached.
                        val requestJson = FundTransferInnerJson(fragment.activity!!, BaseRequest.SubAction.OTPValidation, BaseRequest.Action.OTPValidation)
                                .validateOTP(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        // The response is told apart by VALIDATE_OTP_SERVICE, and the please-wait
                        // string is shown while the call runs.
                        fragment.webServiceCall(fragment.activity, requestJson, fragment.getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE)
                    } else {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                    }
                } else {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                }
            }
            // The clicked view is passed straight through to the controller's back handler.
            7 -> (owner as HelpTransactionController).onBackClicked(view)
            else -> {
                val merchantWebViewActivity = owner as MerchantWebViewActivity
                // Reached for any kind without its own branch; the cast fails unless the owner is
                // a MerchantWebViewActivity, and the popup is shown through that activity's
                // support fragment manager.
                merchantWebViewActivity.aboutPopup.show(merchantWebViewActivity.supportFragmentManager, "")
            }
        }
    }
}
