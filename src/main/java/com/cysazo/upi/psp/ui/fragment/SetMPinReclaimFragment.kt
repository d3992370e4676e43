/*
 * Drives the screen that resets a UPI PIN for a chosen VPA and bank account, verified either with
 * debit card digits and expiry or with Aadhaar digits and OTP. When the view is created it
 * requests account providers twice, and a successful reply to the "C" request preselects the first
 * VPA, its first account and the matching provider. The pickers update selectedVpa,
 * selectedAccount and selectedProvider. The submit click validates these and turns them into a
 * ResetMPinReq, which goes through the SDK once the activity's location check calls back. The
 * fragment is its own CompletionHandler, so onFinish routes the reset, account list and profile
 * replies by request code; a successful reset fetches the profile, refreshes the activity's
 * account and VPA lists and navigates home.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerDialog
import com.cysazo.api.model.accountManagement.request.GenerateOtpSubType
import com.cysazo.api.model.accountManagement.request.ListAccountProviderReq
import com.cysazo.api.model.accountManagement.request.ResetMPinReq
import com.cysazo.api.model.accountManagement.response.ListAccountProviderMobileAppData
import com.cysazo.api.model.accountManagement.response.ListAccountsMobileAppData
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.Providers
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.AllowedCredentials
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentSetMpinReclaimBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import listeners.AadhaarOtpToggleListener
import app.handlers3.CardDataToggleListener
import java.util.Calendar

/**
 * Implements View.OnClickListener for the views registered in onViewCreated and CompletionHandler
 * for SDK replies; all state lives in the mutable fields below, and binding must be set before any
 * handler runs.
 */
class SetMPinReclaimFragment :
    Fragment(R.layout.fragment_set_mpin_reclaim),
    View.OnClickListener,
    CompletionHandler {

    /**
     * Set in onViewCreated and never cleared here; every binding!! access assumes the view has
     * already been created.
     */
    var binding: FragmentSetMpinReclaimBinding? = null
    /**
     * Account the reset targets, chosen by setDefaultVPA or the pickers; a LIST_ACCOUNTS reply
     * copies aeba and aadhaarNo onto it.
     */
    var selectedAccount: Accounts? = null
    /**
     * Provider whose id matches selectedAccount's account_provider_id; null when no loaded
     * provider matches.
     */
    var selectedProvider: Providers? = null
    /**
     * Decides at submit whether the Aadhaar or the card fields go into the request; code in this
     * class only resets it to false, when the account data does not support Aadhaar.
     */
    var aadhaarSelected = false
    /**
     * False means the short consent text is showing; each showMoreButton tap flips it.
     */
    var showMoreExpanded = false
    /**
     * Guards setDefaultVPA so the default selection is attempted at most once per fragment
     * instance.
     */
    var defaultVpaApplied = false
    /**
     * Empty means no VPA has been picked yet, which blocks the account picker.
     */
    var selectedVpa: String = ""

    /**
     * Accounts the activity returns for selectedVpa; entry DEFAULT_INDEX becomes the default
     * selection.
     */
    var allAccountList: ArrayList<Accounts> = ArrayList()
    /**
     * Every successful getProviderList reply appends to this list and nothing clears it, so both
     * requests from onViewCreated add to it.
     */
    var providerList: ArrayList<Providers> = ArrayList()
    /**
     * Filled from the seqNo of a LIST_ACCOUNTS reply and sent as the Aadhaar OTP transaction id on
     * submit.
     */
    var aadhaarOtpTxnId: String = ""

    /**
     * Snapshot of the account's credentials taken at the first submit; cleared whenever the VPA or
     * account changes, so the next submit copies the new account's list.
     */
    var allowedCredentials: ArrayList<AllowedCredentials> = ArrayList()
    /**
     * Full consent text shown when expanded; the short form is cut from the generic text in
     * onViewCreated.
     */
    var aadhaarConsentText: String = ""
    var aadhaarConsentShortText: String = ""

    private val viewModel: AuthViewModel by activityViewModels()

    companion object {
        // Index of the entry preselected from both the VPA list and the account list.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Preselects the first VPA, its first account and that account's provider, and names the bank
     * in the consent text; with no VPAs or no accounts it selects nothing but still marks itself
     * done.
     */
    private fun setDefaultVPA() {
        if (defaultVpaApplied.not()) {
            if (LaunchUiSDKActivity.vpaList.size > 0) {
                selectedVpa = LaunchUiSDKActivity.vpaList[DEFAULT_INDEX]
                binding!!.edtFromVpa.setText(selectedVpa)
                (activity as LaunchUiSDKActivity).let { act ->
                    allAccountList = act.getCustomerAllAccountList(selectedVpa)
                    if (allAccountList.size > 0) {
                        selectedAccount = allAccountList[DEFAULT_INDEX]
                        binding!!.edtFromAccount.setText(selectedAccount?.account)
                        // The bank-specific consent text replaces the generic one only when a
                        // provider name is present.
                        if (!selectedAccount?.account_provider_name.isNullOrEmpty()) {
                            aadhaarConsentText = getString(
                                R.string.aadhaar_consent_description,
                                selectedAccount?.account_provider_name
                            )
                        }
                        // Called from the "C" reply after its providers are appended, so the
                        // lookup sees every provider loaded so far.
                        selectProviderForAccount()
                    }
                }
            }
        }
        // Set outside the checks, so a later call cannot retry the default after an empty first
        // attempt.
        defaultVpaApplied = true
    }

    /**
     * Requests account providers filtered by accountFlag and appends them to providerList. Each
     * call shows the progress view and its reply hides it. Only a successful "C" request goes on
     * to apply the default VPA.
     */
    fun getProviderList(accountFlag: String = "") {
        (activity as LaunchUiSDKActivity).showProgress()
        val request: ListAccountProviderReq = ListAccountProviderReq().apply {
            this.accountFlag = accountFlag
            seqNo = seqNumber
        }
        (activity as LaunchUiSDKActivity).checkGps(object :
            LaunchUiSDKActivity.OnReceiveLocation {
            // The SDK call is made only when checkGps invokes this callback; with no sdkManager
            // nothing is sent.
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.listAccountProviders(
                    request,
                    object : CompletionHandler {
                        override fun onFinish(response: UniversalSDKResponse) {
                            // A response of "0" counts as success.
                            if (response.response == "0") {
                                (activity as LaunchUiSDKActivity).hideProgress()
                                val dataResponse =
                                    response.mobileAppData as ListAccountProviderMobileAppData
                                providerList.addAll(dataResponse.providers)
                                // The default selection waits for the "C" reply; providers from
                                // the other request are included only if its reply arrived first.
                                if (accountFlag == "C") {
                                    setDefaultVPA()
                                }
                            } else {
                                (activity as LaunchUiSDKActivity).hideProgress()
                                showErrorInfoDialog(requireContext(), response.message.toString())
                            }
                        }
                    }
                )
            }
        })
    }

    /**
     * Hides the card fields in every case. It shows the Aadhaar fields only when aeba is exactly
     * "Y" (case-sensitive); otherwise it clears aadhaarSelected, shows an error and falls back to
     * the debit card option.
     */
    fun handleAadhaarLinkState() {
        binding!!.lnrCardData.gone()
        if (selectedAccount?.aeba.equals("Y", ignoreCase = false)) {
            binding!!.lnrAadhaarData.visible()
        } else {
            aadhaarSelected = false
            showErrorInfoDialog(requireContext(), getString(R.string.aadhar_not_linked))
            // Checking the radio fires its CardDataToggleListener only if its checked state
            // actually changes.
            binding!!.rbDebitCard.isChecked = true
        }
    }

    /**
     * Finds the provider by comparing ids as text, e.g. id 12 matches account_provider_id "12". It
     * then shows either only the card fields or the payment type choice, and resets the choice to
     * debit card.
     */
    fun selectProviderForAccount() {
        selectedProvider =
            providerList.firstOrNull { it.id.toString() == selectedAccount?.account_provider_id }
        binding!!.txtSelectPayment.visible()
        // The card-only layout needs a FORMAT1 registration format, a provider whose aadharOTP is
        // not "Y", and the third condition to hold; otherwise the payment type choice is shown.
        if (selectedProvider?.regMobFormat.toString()
                .contains("FORMAT1") && !selectedProvider?.aadharOTP.equals("Y") &&
            !"XYZ_PRODLibrary".contains("XYZ")
        ) {
            binding!!.llPaymentType.gone()
            binding!!.txtSelectPayment.gone()
            binding!!.lnrCardData.visible()
        } else {
            binding!!.llPaymentType.visible()
            binding!!.txtSelectPayment.visible()
        }
        // Every account change starts again from the debit card option.
        binding!!.rbDebitCard.isChecked = true
    }

    /**
     * Gives the selected option the stronger background, following aadhaarSelected rather than the
     * radio state.
     */
    fun updateCardTypeHighlight() {
        val selectedBg = R.drawable.small_rounded_corner_light_orange_bg
        val unselectedBg = R.drawable.small_rounded_corner_more_light_orange_bg
        if (!aadhaarSelected) {
            binding!!.rlDebitCardParentType.setBackgroundResource(selectedBg)
            binding!!.rlAadhaarCardParentType.setBackgroundResource(unselectedBg)
        } else {
            binding!!.rlAadhaarCardParentType.setBackgroundResource(selectedBg)
            binding!!.rlDebitCardParentType.setBackgroundResource(unselectedBg)
        }
    }

    /**
     * Dispatches taps by view id; all of these views register this fragment in onViewCreated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edtFromVpa -> {
                // The VPA picker reloads allAccountList for the chosen VPA and selects its first
                // account; if that VPA has no accounts, the earlier selectedAccount stays as it
                // was.
                context?.showOptionBottomsheetDialog(
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_vpa_address)
                ) { vpa ->
                    selectedVpa = vpa
                    binding!!.edtFromVpa.setText(vpa)
                    (activity as LaunchUiSDKActivity).let { act ->
                        allAccountList = act.getCustomerAllAccountList(selectedVpa)
                        if (allAccountList.size > 0) {
                            selectedAccount = allAccountList[DEFAULT_INDEX]
                            binding!!.edtFromAccount.setText(
                                selectedAccount?.account?.maskAccount()
                            )
                            // Clearing the snapshot makes the next submit copy credentials from
                            // the newly selected account.
                            if (allowedCredentials.isNotEmpty())
                                allowedCredentials.clear()
                            selectProviderForAccount()
                        }
                    }
                }
            }
            R.id.edtFromAccount -> {
                // Accounts are offered only after a VPA is picked, because allAccountList belongs
                // to that VPA.
                if (selectedVpa.isEmpty()) {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                } else {
                    context?.showAccountBottomsheetDialog(
                        allAccountList,
                        getString(R.string.select_account)
                    ) { acc ->
                        selectedAccount = acc
                        binding!!.edtFromAccount.setText(
                            selectedAccount?.account?.maskAccount()
                        )
                        if (allowedCredentials.isNotEmpty())
                            allowedCredentials.clear()
                        selectProviderForAccount()
                    }
                }
            }

            R.id.imgTopBack -> (activity as LaunchUiSDKActivity).onBackPressed()

            // When collapsed, shows the full text and the show less label, and when expanded the
            // reverse; then it flips the flag.
            R.id.showMoreButton -> {
                binding!!.showMoreText.text =
                    if (showMoreExpanded) aadhaarConsentShortText else aadhaarConsentText
                binding!!.showMoreButton.text =
                    if (showMoreExpanded) getString(R.string.show_more) else getString(R.string.show_less)
                showMoreExpanded = !showMoreExpanded
            }
            // Tapping either card area only checks its radio, and the radio's change listener does
            // the switching.
            R.id.rlDebitCardParentType, R.id.rlAadhaarCardParentType -> {
                if (v.id == R.id.rlAadhaarCardParentType)
                    binding!!.rbAdhaarOtp.isChecked = true
                else
                    binding!!.rbDebitCard.isChecked = true
            }

            // The picker's month is shifted by one and both parts are printed as two digits, e.g.
            // month 2 and year 2031 give "03/31"; years run from the current year to 100 years on.
            R.id.edtExpiryDate -> {
                val cal = Calendar.getInstance()
                MonthYearPickerDialog.Builder(
                    requireActivity(), R.style.Style_MonthYearPickerDialog_Orange,
                    { year, month ->
                        binding!!.edtExpiryDate.setText("%02d/%02d".format(month + 1, year % 100))
                    }
                )
                    .setMinYear(cal.get(Calendar.YEAR))
                    .setMaxYear(cal.get(Calendar.YEAR) + 100)
                    .build()
                    .show()
            }

            // Validates the VPA, then the account, then the Aadhaar or card inputs, and stops at
            // the first failure with a toast; only when everything passes does it build and send
            // the reset request.
            R.id.btnSubmit -> {
                var isValid = true

                if (binding!!.edtFromVpa.text.toString().trim().length == 0) {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                    isValid = false
                } else if (selectedAccount == null) {
                    context?.showToast(getString(R.string.select_account))
                    isValid = false
                } else if (binding!!.rbAdhaarOtp.isChecked) {
                    if (binding!!.edtAadhaarDigits.text.toString().trim().length == 0) {
                        context?.showToast(getString(R.string.please_enter_aadhaar_digits))
                        isValid = false
                    } else if (binding!!.edtAadhaarDigits.text.toString().trim().length > 0) {
                        if (binding!!.edtAadhaarDigits.text.toString().trim().length < 6) {
                            context?.showToast(getString(R.string.please_enter_aadhaar_digits))
                            isValid = false
                        }
                    }
                } else if (binding!!.lnrCardData.visibility == View.VISIBLE) {
                    if (binding!!.edtCardDigits.text.toString().trim().length == 0 ||
                        binding!!.edtCardDigits.text.toString().trim().length < 6
                    ) {
                        context?.showToast(getString(R.string.please_enter_card_digits))
                        isValid = false
                    } else if (binding!!.edtExpiryDate.text.toString().trim().length == 0) {
                        context?.showToast(getString(R.string.please_select_card_expiry_date))
                        isValid = false
                    }
                }

                if (isValid) {
                    // The button is disabled before sending, so a second tap cannot send another
                    // request.
                    binding!!.btnSubmit.disableClick()
                    (activity as LaunchUiSDKActivity).showProgress()
                    // The snapshot is taken before any Aadhaar credential is appended to the
                    // account, and later submits restore from it rather than from the grown list.
                    if (allowedCredentials.isEmpty()) {
                        allowedCredentials =
                            ArrayList(selectedAccount?.allowedCredentials!!)
                    }
                    val request: ResetMPinReq = ResetMPinReq()
                    request.payerVa = selectedVpa
                    if ("XYZ_PRODLibrary".contains("XYZ")) {
                        request.formatType = selectedProvider?.regMobFormat
                    }
                    // The Aadhaar branch follows aadhaarSelected, not the radio that validation
                    // checked.
                    if (aadhaarSelected) {
                        request.aadhaarNo = binding!!.edtAadhaarDigits.text.toString().trim()
                        request.generateOtpSubtype = GenerateOtpSubType.BANK_UIDAI.subType
                        request.aadhaarOtpTxnId = aadhaarOtpTxnId
                        request.note = ""
                        // The timestamp joins the helper's date and time with a literal T and a
                        // fixed +05:30 offset.
                        request.aadhaarOtpTxnTs = DateTimeHelper.getCurrentDate() + "T" + DateTimeHelper.getCurrentTime() + "+05:30"
                        // Entered digits are compared with the first six digits of the linked Aadhaar number
                        val inputNumber: String = binding!!.edtAadhaarDigits.text.toString()
                        // When the account carries no Aadhaar number, it is looked up again in
                        // allAccountList by accRefNumber; no match, or still no number, gives flag
                        // N.
                        if (selectedAccount?.aadhaarNo.isNullOrEmpty()) {
                            selectedAccount =
                                allAccountList.firstOrNull { it.accRefNumber == selectedAccount?.accRefNumber }
                            if ((selectedAccount?.aadhaarNo.isNullOrEmpty())) {
                                request.uIDSuccessFlag = "N"
                            } else {
                                // For example, input "123456" against an Aadhaar number starting
                                // 123456 gives Y, and any other input gives N.
                                if (inputNumber == selectedAccount?.aadhaarNo?.substring(
                                        0,
                                        6
                                    )
                                ) {
                                    request.uIDSuccessFlag = "Y"
                                } else {
                                    request.uIDSuccessFlag = "N"
                                }
                            }
                        } else {
                            if (inputNumber == selectedAccount?.aadhaarNo?.substring(0, 6)) {
                                request.uIDSuccessFlag = "Y"
                            } else {
                                request.uIDSuccessFlag = "N"
                            }
                        }
                        // The account's credentials are rebuilt from the snapshot, and then one
                        // six-digit numeric Aadhaar OTP credential is appended, so repeated
                        // submits do not stack extra entries.
                        selectedAccount?.allowedCredentials?.clear()
                        selectedAccount?.allowedCredentials?.addAll(allowedCredentials)
                        selectedAccount?.allowedCredentials?.add(
                            AllowedCredentials().apply {
                                dlength = "6"
                                type = "OTP"
                                subtype = "AADHAAR"
                                dtype = "NUM"
                            }
                        )
                    } else {
                        // The card path restores the snapshot, sends the card digits and expiry,
                        // and always sets uIDSuccessFlag to Y.
                        selectedAccount?.allowedCredentials?.clear()
                        selectedAccount?.allowedCredentials?.addAll(allowedCredentials)
                        request.cardDigits = binding!!.edtCardDigits.text.toString().trim()
                        request.expiryDate = binding!!.edtExpiryDate.text.toString().trim()
                        request.generateOtpSubtype = GenerateOtpSubType.BANK.subType
                        request.uIDSuccessFlag = "Y"
                    }
                    // The account object itself is sent, carrying the credential list just
                    // rebuilt.
                    request.selectedAccount = selectedAccount
                    request.payerBankName = selectedAccount?.account_provider_name
                    request.accountProvider = selectedProvider?.id.toString()
                    request.accountType = selectedAccount?.accountType
                    request.seqNo = seqNumber

                    (activity as LaunchUiSDKActivity).checkGps(object :
                        LaunchUiSDKActivity.OnReceiveLocation {
                        // The reset is sent from the location callback, and its reply comes back
                        // to this fragment's onFinish.
                        override fun onReceiveLocation() {
                            LaunchUiSDKActivity.sdkManager?.setMPinReclaim(
                                request,
                                this@SetMPinReclaimFragment
                            )
                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Handles the reset, profile and account list replies. USER_ABORTED only hides progress first;
     * the reply is then routed by reqCode. Any exception on the way hides progress and is logged.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        if (response.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        debugErrorLog("AddBankAccountFragmentonFinish>>", response.toString())
        try {
            // A reply without reqCode only hides progress.
            if (response.reqCode != null) {
                // UA102 is shown as an error whichever request it answers.
                if (response.response != null && response.response!! == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    showErrorInfoDialog(requireContext(), response.message.toString())
                } else {
                    // Device binding errors hand control to the activity and skip all later
                    // handling.
                    if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(
                            response.response
                        )
                    ) {
                        (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                        return
                    }
                    if (response.reqCode.equals(
                            RequestCodes.SET_MPIN_RECLAIM.requestCode,
                            ignoreCase = true
                        )
                    ) {
                        // On success the progress view stays up while the profile is fetched; the
                        // profile reply hides it.
                        if (Constants.SUCCESS_RESPONSE.contains(
                                response.response
                            )
                        ) {
                            fetchProfileDetails()
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            showErrorInfoDialog(
                                requireContext(),
                                response.message.toString()
                            )
                        }
                    } else if (response.reqCode !=
                        RequestCodes.GET_PROFILE_DETAILS.requestCode
                    ) {
                        // This reply comes from a listAccounts call that names this fragment as
                        // handler, as AccountListReceiver does; any other request code reaching
                        // this point is left unhandled.
                        if (response.reqCode.equals(
                                RequestCodes.LIST_ACCOUNTS.requestCode,
                                ignoreCase = true
                            )
                        ) {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            val responseMobileAppData =
                                response.mobileAppData

                            if (responseMobileAppData != null &&
                                (responseMobileAppData as ListAccountsMobileAppData).accounts != null
                            ) {
                                // The reply's seqNo becomes the transaction id later sent with the
                                // Aadhaar OTP.
                                aadhaarOtpTxnId = response.seqNo.toString()
                                val accountsItems =
                                    responseMobileAppData.accounts
                                if (!accountsItems.isNullOrEmpty()) {
                                    // Matched by accRefNumber, only aeba, aadhaarNo and, when
                                    // missing, allowedCredentials are copied onto the selected
                                    // account.
                                    val selectedAccountItem = accountsItems
                                        .firstOrNull { it.accRefNumber == selectedAccount?.accRefNumber }
                                    selectedAccount?.aeba = selectedAccountItem?.aeba
                                    selectedAccount?.aadhaarNo = selectedAccountItem?.aadhaarNo
                                    if (selectedAccount?.allowedCredentials.isNullOrEmpty()) {
                                        selectedAccount?.allowedCredentials =
                                            selectedAccountItem?.allowedCredentials!!
                                    }
                                    // The Aadhaar link check runs only while the Aadhaar option is
                                    // still selected and its radio is checked.
                                    if (aadhaarSelected) {
                                        if (binding!!.rbAdhaarOtp.isChecked) {
                                            selectedAccount?.let { handleAadhaarLinkState() }
                                        }
                                    }
                                } else {
                                    // An empty account list falls back to the card option and
                                    // shows the server message.
                                    aadhaarSelected = false
                                    binding!!.rbDebitCard.isChecked = true
                                    showErrorInfoDialog(
                                        requireContext(),
                                        response.message.toString(),
                                        response.errTitle
                                    )
                                }
                            } else {
                                aadhaarSelected = false
                                binding!!.rbDebitCard.isChecked = true
                                showErrorInfoDialog(
                                    requireContext(),
                                    response.message.toString(),
                                    response.errTitle
                                )
                            }
                        }
                    } else {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        // This branch handles the profile reply that follows a successful reset.
                        val dRes: GetProfileDetailsMobileAppData? =
                            response.mobileAppData as GetProfileDetailsMobileAppData?
                        if (response.response == "0" && dRes != null && dRes.accounts != null) {
                            // The activity's account list is replaced with the returned accounts
                            // and its VPA list rebuilt, before the success toast and the
                            // navigation home.
                            LaunchUiSDKActivity.userAccountList = dRes.accounts as ArrayList<Accounts>
                            (activity as LaunchUiSDKActivity).addVpaList()
                            context?.showToast(getString(R.string.set_pin_successfully))
                            findNavController().navigate(
                                R.id.action_setUpiPinReclaim_to_homeFragment
                            )
                        } else {
                            // On a failed profile reply the user stays on this screen with the
                            // error; progress was already hidden above.
                            showErrorInfoDialog(
                                requireContext(),
                                response.message.toString()
                            )
                        }
                    }
                }
            } else {
                (activity as LaunchUiSDKActivity).hideProgress()
            }
        } catch (e: Exception) {
            (activity as? LaunchUiSDKActivity)?.hideProgress()
            // A failing cast of mobileAppData or a UI call after detach ends here; the as? cast
            // skips hiding progress when no LaunchUiSDKActivity is attached.
            logPspError("SetMPinReclaimFragment::  onFinish(): exception:$e")
        }
    }

    /**
     * Binds the view and prepares the toolbar and consent text. It disables text selection on the
     * inputs, registers this fragment for clicks, attaches the radio toggle listeners and starts
     * both provider requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSetMpinReclaimBinding.bind(view)
        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.set_upi_pin_reclaim)
        aadhaarConsentText = getString(R.string.aadhaar_consent_description)
        // The short text is the first 20 characters plus "..." of the generic consent text, so the
        // bank-specific text set later appears only when expanded.
        aadhaarConsentShortText = aadhaarConsentText.substring(0, 20) + "..."
        binding!!.showMoreText.text = aadhaarConsentShortText
        binding!!.edtCardDigits.disableTextSelection()
        binding!!.edtAadhaarDigits.disableTextSelection()
        binding!!.edtFromVpa.disableTextSelection()
        binding!!.edtExpiryDate.disableTextSelection()
        binding!!.edtFromAccount.disableTextSelection()
        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.edtFromVpa.setOnClickListener(this)
        binding!!.edtFromAccount.setOnClickListener(this)
        binding!!.edtExpiryDate.setOnClickListener(this)
        binding!!.rlDebitCardParentType.setOnClickListener(this)
        binding!!.rlAadhaarCardParentType.setOnClickListener(this)
        binding!!.showMoreButton.setOnClickListener(this)
        // Both radios report their changes to listeners that are handed this fragment.
        binding!!.rbDebitCard.setOnCheckedChangeListener(CardDataToggleListener(this))
        binding!!.rbAdhaarOtp.setOnCheckedChangeListener(AadhaarOtpToggleListener(this))
        // The unfiltered request only fills providerList; the "C" request also applies the default
        // VPA when it succeeds.
        getProviderList()
        getProviderList("C")
    }

    /**
     * Requests the profile for the stored profile id with this fragment as handler; onFinish
     * handles the reply in its GET_PROFILE_DETAILS branch.
     */
    fun fetchProfileDetails() {
        val request = GetProfileDetailsReq().apply {
            RequestCodes.GET_PROFILE_DETAILS.requestCode
            profileId = viewModel.myPreference.getPrefString(PrefsStore.PROFILE_ID)
        }
        LaunchUiSDKActivity.sdkManager?.getProfileDetails(request, this)
    }
}
