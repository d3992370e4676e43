/*
 * Drives the screen for setting a UPI PIN. The user picks a VPA and an account, chooses debit-card
 * or Aadhaar-OTP verification, and submits a reset request. Every SDK call here goes through the
 * activity's checkGps, and every reply comes back to onFinish, which routes it by request code.
 * Startup loads the provider list first, because prefilling a passed-in account and choosing which
 * verification options to show both look up the account's provider there. Choosing Aadhaar fetches
 * the account list again, and its sequence number, Aadhaar flag and number are merged into the
 * selected account before the Aadhaar section appears and before submit uses them.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerDialog
import com.google.gson.Gson
import com.cysazo.api.model.accountManagement.request.GenerateOtpSubType
import com.cysazo.api.model.accountManagement.request.ListAccountProviderReq
import com.cysazo.api.model.accountManagement.request.ListAccountsReq
import com.cysazo.api.model.accountManagement.request.ResetMPinReq
import com.cysazo.api.model.accountManagement.response.ListAccountProviderMobileAppData
import com.cysazo.api.model.accountManagement.response.ListAccountsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.Providers
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.AllowedCredentials
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentSetUpiPinBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class SetUpiPinFragment : Hilt_SetUpiPinFragment(R.layout.fragment_set_upi_pin), View.OnClickListener, CompletionHandler {

    /**
     * Bound in onViewCreated. The click handlers and SDK callbacks all use it, so they must only
     * run after the view exists, or the lateinit access throws.
     */
    lateinit var binding: FragmentSetUpiPinBinding

    /**
     * Account the PIN is set for. It is set by the prefill, by the VPA pick (first account) or by
     * the account pick, and the LIST_ACCOUNTS reply patches it in place.
     */
    private var selectedAccount: Accounts? = null
    private var selectedProvider: Providers? = null
    private var selectedVpa = ""
    /**
     * Accounts linked to selectedVpa, as the activity returns them. They feed the account picker
     * and the Aadhaar-number lookup on submit.
     */
    var allAccountList: ArrayList<Accounts> = arrayListOf()
    private var providerList: ArrayList<Providers> = arrayListOf()
    /**
     * Sequence number of the latest LIST_ACCOUNTS reply. It is sent as the Aadhaar OTP transaction
     * id, so it stays empty until Aadhaar has been chosen and that reply has arrived.
     */
    private var aadhaarOtpSeqNo: String = ""
    private var aadhaarSelected: Boolean = false
    private var cardFlowEnabled: Boolean = false

    private var preselectedAccount: Accounts? = null

    /**
     * Snapshot of the account's own allowed credentials, taken on the first submit and cleared
     * whenever the VPA or account changes. Each submit rebuilds the account's list from it, so
     * resubmitting after a failure does not append a second Aadhaar OTP credential.
     */
    private var allowedCredentialList = arrayListOf<AllowedCredentials>()
    private var showMoreExpanded = false

    /**
     * Full consent text shown when expanded; the prefill replaces it with a version that names the
     * provider. The preview is cut only once, from the generic text.
     */
    private var aadhaarConsentText = ""
    private var aadhaarConsentPreview = ""

    val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSetUpiPinBinding.bind(view)

        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.set_upi_pin)

        // An optional account arrives as JSON under extra_account_detail. It is only parsed here
        // and applied after the provider list arrives. If it is missing or empty, the user picks
        // the VPA and account by hand.
        if (arguments != null && requireArguments().containsKey("extra_account_detail")) {
            arguments?.getString("extra_account_detail").let { strAccountDetail ->
                if (strAccountDetail.isNullOrEmpty().not()) {
                    preselectedAccount = Gson().fromJson(strAccountDetail, Accounts::class.java)
                }
            }
        }

        aadhaarConsentText = getString(R.string.aadhaar_consent_description)
        // The consent string must have at least 20 characters or substring throws. For a
        // 50-character text, the preview is its first 20 characters plus three dots.
        aadhaarConsentPreview =
            aadhaarConsentText.substring(0, 20) + "..."

        binding.showMoreText.text = aadhaarConsentPreview

        binding.edtExpiryDate.disableTextSelection()
        binding.edtFromVpa.disableTextSelection()
        binding.edtCardDigits.disableTextSelection()
        binding.edtAadhaarDigits.disableTextSelection()
        binding.edtFromAccount.disableTextSelection()

        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.edtFromVpa.setOnClickListener(this)
        binding.edtFromAccount.setOnClickListener(this)
        binding.edtExpiryDate.setOnClickListener(this)
        binding.rlDebitCardParentType.setOnClickListener(this)
        binding.rlAadhaarCardParentType.setOnClickListener(this)
        binding.showMoreButton.setOnClickListener(this)

        // The two radio buttons are kept mutually exclusive by hand. Each listener unchecks the
        // other, which fires the other's listener with false, and that listener then does nothing.
        binding.rbDebitCard.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                aadhaarSelected = false
                binding.rbAdhaarOtp.isChecked = false
                updatePaymentOptionHighlight()
                binding.lnrAadhaarData.gone()
                binding.lnrCardData.visible()
            }
        }
        // Choosing Aadhaar does not show its section yet. It fetches the accounts again, and
        // showAadhaarSection runs from onFinish once the reply says whether Aadhaar is linked.
        binding.rbAdhaarOtp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                aadhaarSelected = true
                binding.rbDebitCard.isChecked = false
                updatePaymentOptionHighlight()
                getAccountList()
            }
        }

        (activity as LaunchUiSDKActivity).showProgress()
        // Providers load first because prefillFromAccount and updateProviderSelection look up the
        // account's provider in providerList. The reply reaches onFinish under
        // LIST_ACCOUNT_PROVIDER.
        val req = ListAccountProviderReq().apply { seqNo = getSeqNumber() }
        (activity as LaunchUiSDKActivity).checkGps(object :
            LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.listAccountProviders(
                    req,
                    this@SetUpiPinFragment
                )
            }
        })
    }

    // Fetches the accounts again so the Aadhaar details of the selected account are known
    private fun getAccountList() {
        (activity as LaunchUiSDKActivity).showProgress()
        // The reply reaches onFinish under LIST_ACCOUNTS, where its sequence number and Aadhaar
        // fields are stored.
        val req = ListAccountsReq().apply { seqNo = getSeqNumber() }
        (activity as LaunchUiSDKActivity).checkGps(AccountListLocationReceiver(req, this))
    }

    /**
     * Runs once providers are known. With no preselected account it does nothing; otherwise it
     * fills and locks the VPA and account fields, so only the verification method can change.
     */
    private fun prefillFromAccount() {
        if (preselectedAccount == null) return
        // String templating turns a null VPA into the text null, which is then used for the field
        // and for the account lookup.
        selectedVpa = "${preselectedAccount?.getVa()}"
        binding.edtFromVpa.setText(selectedVpa)
        allAccountList =
            (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)

        selectedAccount = preselectedAccount
        binding.edtFromAccount.setText(
            selectedAccount?.getAccount()?.maskAccount()
        )
        // The consent text is reformatted to include the provider's name only when the account
        // names a provider.
        if (!selectedAccount?.getAccount_provider_name().isNullOrEmpty()) {
            aadhaarConsentText = getString(
                R.string.aadhaar_consent_description,
                selectedAccount?.getAccount_provider_name()
            )
        }
        updateProviderSelection()

        binding.edtFromVpa.isEnabled = false
        binding.edtFromAccount.isEnabled = false
    }

    private fun updateProviderSelection() {
        // Matches by comparing the provider id as text with the account's provider id. With no
        // match, selectedProvider stays null, the chooser takes the else branch, and submit sends
        // the text null as accountProvider.
        selectedProvider = providerList.find {
            "${it.getId()}" == selectedAccount?.getAccount_provider_id()
        }

        binding.txtSelectPayment.visible()
        // The chooser and its heading are hidden, leaving card entry only, just when all three
        // conditions hold; otherwise both options are offered.
        if ("${selectedProvider?.getRegMobFormat()}".contains("FORMAT1")
            && "Y" != selectedProvider?.getAadharOTP() && !"ACME_PRODLibrary".contains("ACME")) {
            binding.llPaymentType.gone()
            binding.txtSelectPayment.gone()
            binding.lnrCardData.visible()
        } else {
            binding.llPaymentType.visible()
            binding.txtSelectPayment.visible()
        }

        // Resets to debit card after every account change. The listener fires only if the box was
        // unchecked, and it then shows the card fields and the highlight.
        binding.rbDebitCard.isChecked = true
    }

    /**
     * Gives the selected method's tile the light-orange background and the other tile the paler
     * one.
     */
    private fun updatePaymentOptionHighlight() {
        if (aadhaarSelected.not()) {

            binding.rlDebitCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_light_orange_bg)
            binding.rlAadhaarCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_more_light_orange_bg)
        } else {
            binding.rlAadhaarCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_light_orange_bg)
            binding.rlDebitCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_more_light_orange_bg)
        }
    }

    /**
     * Called after the new account list is merged. The card fields are hidden either way, and only
     * an account whose aeba is Y gets the Aadhaar fields. Otherwise the user sees a not-linked
     * dialog and is switched back to debit card, whose listener shows the card fields again.
     */
    fun showAadhaarSection() {
        binding.lnrCardData.gone()
        if ("Y" == selectedAccount?.getAeba()) {
            binding.lnrAadhaarData.visible()
        } else {
            aadhaarSelected = false
            requireContext().showErrorInfoDialog(getString(R.string.aadhar_not_linked))
            binding.rbDebitCard.isChecked = true
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> findNavController().popBackStack()

            // VPA picker fed from the activity's vpaList. On selection it reloads that VPA's
            // accounts, preselects the first one and clears the credential snapshot so the next
            // submit takes it again. An empty account list leaves the previous account selected.
            R.id.edtFromVpa -> {
                context?.showOptionBottomsheetDialog(
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_vpa_address)
                ) { vpa ->
                    selectedVpa = vpa
                    binding.edtFromVpa.setText(selectedVpa)
                    allAccountList =
                        (activity as LaunchUiSDKActivity).getCustomerAllAccountList(
                            selectedVpa
                        )

                    if (allAccountList.isNotEmpty()) {
                        selectedAccount = allAccountList[0]
                        binding.edtFromAccount.setText(
                            selectedAccount?.getAccount()?.maskAccount()
                        )
                        if (allowedCredentialList.isNotEmpty()) {
                            allowedCredentialList.clear()
                        }
                        updateProviderSelection()
                    }
                }
            }

            R.id.edtFromAccount -> {
                // Accounts belong to a VPA, so the account picker needs a VPA first.
                if (selectedVpa.isEmpty()) {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                } else {
                    context?.showAccountBottomsheetDialog(
                        allAccountList,
                        getString(R.string.select_account)
                    ) { account ->
                        selectedAccount = account
                        binding.edtFromAccount.setText(
                            selectedAccount?.getAccount()?.maskAccount()
                        )
                        if (allowedCredentialList.isNotEmpty()) {
                            allowedCredentialList.clear()
                        }
                        updateProviderSelection()
                    }
                }
            }

            R.id.btnSubmit -> {
                var isValid = true

                // Checks run in order, and the first failure shows its toast. The VPA comes first,
                // then for Aadhaar at least 6 trimmed digits, otherwise card digits and expiry,
                // but only while the card section is visible. For example, Aadhaar 12345 fails
                // with the Aadhaar toast.
                fun checkConditions(): Boolean {
                    return when {
                        binding.edtFromVpa.length() == 0 -> {
                            context?.showToast(getString(R.string.please_select_vpa_address))
                            false
                        }

                        binding.rbAdhaarOtp.isChecked -> when {
                            binding.edtAadhaarDigits.length() == 0 -> {
                                context?.showToast(getString(R.string.please_enter_aadhaar_digits))
                                false
                            }

                            binding.edtAadhaarDigits.length() > 0 -> {
                                if (binding.edtAadhaarDigits.text.toString().trim().length < 6) {
                                    context?.showToast(
                                        getString(
                                            R.string.please_enter_aadhaar_digits
                                        )
                                    )
                                    false
                                } else {
                                    true
                                }
                            }

                            else -> {
                                true
                            }
                        }

                        else -> {
                            when {
                                binding.lnrCardData.visibility == View.VISIBLE -> {
                                    when {
                                        // Card digits are counted after trimming, so six spaces
                                        // count as too short.
                                        binding.edtCardDigits.text.toString().trim().length < 6 -> {
                                            context?.showToast(
                                                getString(
                                                    R.string.please_enter_card_digits
                                                )
                                            )
                                            false
                                        }

                                        binding.edtExpiryDate.length() == 0 -> {
                                            context?.showToast(getString(R.string.please_select_card_expiry_date))
                                            false
                                        }

                                        else -> {
                                            true
                                        }
                                    }
                                }

                                else -> {
                                    true
                                }
                            }
                        }
                    }
                }
                isValid = checkConditions()

                if (isValid) {
                    binding.btnSubmit.disableClick()
                    (activity as LaunchUiSDKActivity).showProgress()

                    // Copies the account's allowed credentials once per selection, so clearing the
                    // account's own list below leaves the snapshot intact. selectedAccount and its
                    // credentials must be non-null here.
                    if (allowedCredentialList.isEmpty()) {
                        allowedCredentialList =
                            ArrayList(selectedAccount?.getAllowedCredentials()!!)
                    }

                    val req = ResetMPinReq()
                    // Inside apply, bare names refer to the request's fields, so the fragment's
                    // own fields need the this@SetUpiPinFragment qualifier. For example, the
                    // request's selectedAccount is set below from the fragment's.
                    req.apply {
                        payerVa = selectedVpa
                        // formatType carries selectedProvider's getRegMobFormat value, or null
                        // when no provider matched.
                        if ("ACME_PRODLibrary".contains("ACME")) formatType = selectedProvider?.getRegMobFormat()
                        if (aadhaarSelected) {
                            val strAadhaarDigits = binding.edtAadhaarDigits.text.toString()
                            aadhaarNo = binding.edtAadhaarDigits.text.toString().trim()
                            generateOtpSubtype = GenerateOtpSubType.BANK_UIDAI.subType
                            // The OTP transaction id is the LIST_ACCOUNTS sequence number that
                            // onFinish stored, so an Aadhaar submit depends on that reply having
                            // arrived.
                            aadhaarOtpTxnId = aadhaarOtpSeqNo
                            note = ""
                            // Timestamp joins the helper's current date and time with T and adds a
                            // fixed +05:30 suffix.
                            aadhaarOtpTxnTs =
                                "${DateTimeHelper.getCurrentDate()}T${DateTimeHelper.getCurrentTime()}+05:30"

                            // The flag tells whether the entered digits match the start of the Aadhaar number on record
                            if (this@SetUpiPinFragment.selectedAccount?.getAadhaarNo().isNullOrEmpty()) {
                                // An account with no Aadhaar number on record is looked up again
                                // in allAccountList by reference number, and the result replaces
                                // the fragment's selectedAccount; it becomes null if no reference
                                // number matches. The flag is Y only if that copy has a number
                                // whose first six characters equal the typed text. With
                                // 123456789012 on record, typing 123456 gives Y and 123457 gives
                                // N.
                                this@SetUpiPinFragment.selectedAccount =
                                    allAccountList.find { it.getAccRefNumber() == this@SetUpiPinFragment.selectedAccount?.getAccRefNumber() }
                                if (this@SetUpiPinFragment.selectedAccount?.getAadhaarNo().isNullOrEmpty()
                                        .not() && strAadhaarDigits == this@SetUpiPinFragment.selectedAccount?.getAadhaarNo()!!
                                        .substring(0, 6)
                                ) {
                                    uIDSuccessFlag = "Y"
                                } else {
                                    uIDSuccessFlag = "N"
                                }
                            } else {
                                // The typed text is compared untrimmed, so 123456 with a trailing
                                // space gives N. The recorded number must have at least six
                                // characters.
                                uIDSuccessFlag =
                                    if (strAadhaarDigits != this@SetUpiPinFragment.selectedAccount?.getAadhaarNo()!!
                                            .substring(0, 6)
                                    ) "N" else "Y"
                            }

                            // The account's credential list is rebuilt from the snapshot and then
                            // extended with one 6-digit numeric Aadhaar OTP credential, so each
                            // submit leaves exactly one such entry.
                            this@SetUpiPinFragment.selectedAccount?.getAllowedCredentials()?.clear()

                            this@SetUpiPinFragment.selectedAccount?.getAllowedCredentials()
                                ?.addAll(allowedCredentialList)
                            val allowedCredential = AllowedCredentials()
                            allowedCredential.dlength = "6"
                            allowedCredential.type = "OTP"
                            allowedCredential.subtype = "AADHAAR"
                            allowedCredential.dtype = "NUM"
                            this@SetUpiPinFragment.selectedAccount?.getAllowedCredentials()?.add(allowedCredential)
                        } else {
                            // The card path restores the snapshot credentials without the Aadhaar
                            // entry, sends the card digits and the MM/YY expiry, and sets the
                            // identity flag to Y.
                            this@SetUpiPinFragment.selectedAccount?.getAllowedCredentials()?.clear()
                            this@SetUpiPinFragment.selectedAccount?.getAllowedCredentials()?.addAll(allowedCredentialList)
                            cardDigits = binding.edtCardDigits.text.toString().trim()
                            expiryDate = binding.edtExpiryDate.text.toString().trim()
                            generateOtpSubtype = GenerateOtpSubType.BANK.subType
                            uIDSuccessFlag = "Y"
                        }
                        // Sets the request's selectedAccount from the fragment's, after the
                        // credential edits above.
                        selectedAccount = this@SetUpiPinFragment.selectedAccount
                        accountProvider = "${selectedProvider?.getId()}"
                        payerBankName = this@SetUpiPinFragment.selectedAccount?.getAccount_provider_name()
                        accountType = this@SetUpiPinFragment.selectedAccount?.getAccountType()
                        // Each submit takes a new sequence number.
                        seqNo = getSeqNumber()
                    }

                    (activity as LaunchUiSDKActivity).checkGps(object :
                        LaunchUiSDKActivity.OnReceiveLocation {
                        // Sends the prepared request once a location is available. Success or
                        // failure comes back to onFinish as RESET_MPIN.
                        override fun onReceiveLocation() {
                            LaunchUiSDKActivity.sdkManager?.setMPIN(
                                req,
                                this@SetUpiPinFragment
                            )
                        }
                    })


                }
            }

            R.id.edtExpiryDate -> {
                val calendar = Calendar.getInstance()
                // The month arrives zero-based, hence the +1, and only the last two year digits
                // are kept, so month 0 of 2031 shows 01/31. Years range from the current one to a
                // century ahead.
                val builder = MonthYearPickerDialog.Builder(
                    requireActivity(),
                    R.style.Style_MonthYearPickerDialog_Orange,
                    { year, month ->
                        binding.edtExpiryDate.setText("%02d/%02d".format(month + 1, year % 100))
                    }
                )
                builder.setMinYear(calendar[Calendar.YEAR])
                builder.setMaxYear(calendar[Calendar.YEAR] + 100)
                builder.build().show()
            }

            // Tapping either tile checks its radio button, which runs the same listeners as
            // tapping the button itself.
            R.id.rlDebitCardParentType -> {
                binding.rbDebitCard.isChecked = true
            }

            R.id.rlAadhaarCardParentType -> {
                binding.rbAdhaarOtp.isChecked = true
            }

            R.id.showMoreButton -> {
                // Toggles between the 20-character preview and the full consent text and flips the
                // button label to match.
                if (showMoreExpanded) {
                    binding.showMoreText.text = aadhaarConsentPreview
                    binding.showMoreButton.text = getString(R.string.show_more)
                } else {
                    binding.showMoreText.text = aadhaarConsentText
                    binding.showMoreButton.text = getString(R.string.show_less)
                }
                showMoreExpanded = !showMoreExpanded
            }
        }
    }

    /**
     * Hides the progress shown before each call, then handles the errors common to every request
     * before routing by request code. A reply with no request code only hides progress.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (activity as LaunchUiSDKActivity).hideProgress()

        debugErrorLog("AddBankAccountFragmentonFinish>>", "$response")
        try {
            if (response.getReqCode() != null) {
                // UA102 is shown as a dialog with the SDK message for any request type, and
                // handling stops there.
                if (response.getResponse() != null && response.getResponse() == ErrorCodes.UA102.getErrorCode()) {
                    requireContext().showErrorInfoDialog("${response.getMessage()}")
                    return
                }

                // Codes listed in DEVICE_BINDING_ERROR_RESPONSE send the user to device binding
                // instead of showing an error.
                if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.getResponse())) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    return
                }

                if (response.getReqCode()
                        .equals(RequestCodes.RESET_MPIN.getRequestCode(), true)
                ) {
                    // Any code in SUCCESS_RESPONSE counts as success: a toast, then back to the
                    // previous screen. Any other code shows the message.
                    if (Constants.SUCCESS_RESPONSE.contains(response.getResponse())) {
                        context?.showToast(getString(R.string.change_pin_successfully))
                        findNavController().popBackStack()
                        return
                    }
                    requireContext().showErrorInfoDialog(
                        "${response.getMessage()}"
                    )
                } else if (response.getReqCode()
                        .equals(RequestCodes.LIST_ACCOUNT_PROVIDER.getRequestCode(), true)
                ) {
                    // The cast expects this request code to carry
                    // ListAccountProviderMobileAppData. If it does not, the cast throws and the
                    // catch below logs it.
                    providerList =
                        (response.getMobileAppData() as ListAccountProviderMobileAppData).providers
                    prefillFromAccount()
                } else if (response.getReqCode()
                        .equals(RequestCodes.LIST_ACCOUNTS.getRequestCode(), true)
                ) {
                    if (response.getMobileAppData() != null && (response.getMobileAppData() as ListAccountsMobileAppData).accounts != null) {
                        val listAccountsMobileAppData =
                            response.getMobileAppData() as ListAccountsMobileAppData
                        // Stored for the Aadhaar submit, where it becomes the OTP transaction id.
                        aadhaarOtpSeqNo = "${response.getSeqNo()}"

                        if (!listAccountsMobileAppData.accounts.isNullOrEmpty()) {
                            // The new list is matched to the selection by reference number. Only
                            // its aeba flag, its Aadhaar number and, when the selection has none,
                            // its credentials are copied in. With no match both fields are set to
                            // null, so showAadhaarSection reports Aadhaar as not linked.
                            val selectAccount =
                                listAccountsMobileAppData.accounts?.find { it.getAccRefNumber() == selectedAccount?.getAccRefNumber() }

                            selectedAccount?.setAeba(selectAccount?.getAeba())
                            selectedAccount?.setAadhaarNo(selectAccount?.getAadhaarNo())
                            if (selectedAccount?.getAllowedCredentials().isNullOrEmpty()) {
                                selectedAccount?.setAllowedCredentials(
                                    selectAccount?.getAllowedCredentials()!!
                                )
                            }

                            // Aadhaar must still be the chosen method, because the user may have
                            // switched back to debit card while the request was running.
                            if (aadhaarSelected && binding.rbAdhaarOtp.isChecked && selectedAccount != null) {
                                showAadhaarSection()
                            }
                            return
                        }
                    }
                    // A reply without accounts falls back to debit card and shows the SDK message
                    // with its error title.
                    aadhaarSelected = false
                    binding.rbDebitCard.isChecked = true
                    requireContext().showErrorInfoDialog(
                        "${response.getMessage()}",
                        response.getErrTitle()
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception raised while handling the reply, such as a failed cast or a null
            // assertion, is logged and not rethrown.
            PspLogger.logError(
                "SetUpiPinFragment::  onFinish(): exception:",
                e
            )
        }
    }
}
