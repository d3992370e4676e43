/*
 * Runs the screen where a user picks a bank provider and one of its accounts, optionally creates
 * or chooses a UPI address, and links the account through the SDK. Every network call is sent from
 * the activity's checkGps callback and reports back to this fragment's one onFinish, which
 * branches on the request code: provider list, account list, VPA availability, add account and
 * profile details. Shared fields tie the steps together. selectedProvider and selectedAccount
 * decide which verification options appear. allowedCredentials holds a snapshot of the account's
 * credentials that createAccount changes and restoreAllowedCredentials puts back, and
 * isSubmitPending lets an availability check continue into createAccount. A successful add-account
 * result fetches the profile, stores it, and ends with a sound, a dialog and navigation home.
 */
package com.cysazo.upi.psp.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.api.model.accountManagement.request.AddAccountReq
import com.cysazo.api.model.accountManagement.request.CheckAvailabilityReq
import com.cysazo.api.model.accountManagement.request.GenerateOTPReq
import com.cysazo.api.model.accountManagement.request.GenerateOtpSubType
import com.cysazo.api.model.accountManagement.request.ListAccountProviderReq
import com.cysazo.api.model.accountManagement.request.ListAccountsReq
import com.cysazo.api.model.accountManagement.request.StoreAccountDetailsReq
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
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetProviderBinding
import com.cysazo.upi.psp.databinding.FragmentAddBankAccountBinding
import com.cysazo.upi.psp.ui.adapters.ProviderAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.setMaskedAccountText
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.createVpaRegexFilter
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import app.adapters.DialogWindowUtil
import app.clicks2.CheckedChangeListener
import app.handlers3.AddBankAccountExpiryListener
import app.handlers3.MediaPreparedListener
import app.handlers3.AddBankAccountTypeListener
import app.ui.listeners.DebitCardToggleListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment that handles its own clicks and receives every SDK result for this screen through
 * onFinish, so all responses read and write the same mutable fields below.
 */
@AndroidEntryPoint
class AddBankAccountFragment : Hilt_AddBankAccountFragment(R.layout.fragment_add_bank_account), View.OnClickListener, CompletionHandler {
    val authViewModel by activityViewModels<AuthViewModel>()

    lateinit var binding: FragmentAddBankAccountBinding
    /**
     * Filled from the provider-list response; the bank picker only shows a toast while this list
     * is empty.
     */
    var providerList = ArrayList<Providers>()
    /**
     * Replaced by each account-list response and cleared at the start of fetchAccountList, so the
     * account picker reports no accounts while a fetch is in flight.
     */
    var accountList = ArrayList<Accounts>()
    var selectedProvider: Providers? = null
    var selectedAccount: Accounts? = null
    var payerVpa = ""
    /**
     * When true, createAccount builds an Aadhaar OTP request and fetchAccountList may ask for
     * Aadhaar consent. It is reset to false when the VPA changes, when an account list comes back
     * null, or when the account's aeba is not "Y".
     */
    var isAadhaarOtpFlow = false
    /**
     * Sequence number of the last account-list response with a non-null accounts list, sent later
     * as aadhaarOtpTxnId.
     */
    var seqNo = ""
    /**
     * True only when the "is_account_create" argument is exactly "true". It hides the VPA options,
     * skips VPA validation on submit, forces primary default flags and changes the exit path.
     */
    var isLockedState = false

    /**
     * Snapshot of the selected account's allowedCredentials, taken by the first createAccount;
     * empty means no snapshot is held.
     */
    var allowedCredentials = arrayListOf<AllowedCredentials>()
    /**
     * Set by submit and cleared by the standalone availability check, so a successful availability
     * result either continues into createAccount or only shows a toast.
     */
    var isSubmitPending = false
    var fullDescription = ""
    var shortDescription = ""
    var accountType = ""
    /**
     * One-letter flag sent with the account-list request, set from the accountType argument to
     * "B", "U" or "C"; it stays empty for any other type.
     */
    var accountFlag = ""
    var isVerified = false

    /**
     * Plays a sound on successful linking; nullable because MediaPlayer.create returns null when
     * the player cannot be created.
     */
    var mediaPlayer: MediaPlayer? = null

    var isShowMoreExpanded = false

    companion object {
        /**
         * Used both as the index of the preselected VPA and as the value passed to
         * setWindowBackground.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Binds views, reads arguments, configures the layout for the account type and wires
     * listeners, then requests the provider list once the activity reports location.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddBankAccountBinding.bind(view)

        binding.edtSelectAccount.disableTextSelection()
        binding.edtUpi.disableTextSelection()
        binding.edtSelectBank.disableTextSelection()
        binding.edtCardDigits.disableTextSelection()
        binding.edtFromVpa.disableTextSelection()
        binding.edtAadhaarDigits.disableTextSelection()
        binding.edtExpiryDate.disableTextSelection()

        // Kotlin's toString on a null String gives "null", so a missing argument yields the text
        // "null" rather than an empty string. For accountType that text matches no branch of the
        // when below and leaves accountFlag empty.
        payerVpa = arguments?.getString("arg_upi_id").toString()
        val isAccountCreate = arguments?.getString("is_account_create").toString()
        accountType = arguments?.getString("accountType").toString()

        // Consent text is shown shortened until "show more" is tapped
        fullDescription = getString(R.string.aadhaar_consent_description)
        // Requires the consent text to be at least 20 characters, or substring throws; a
        // 50-character text is shown as its first 20 characters followed by "...".
        shortDescription = fullDescription.substring(0, 20) + "..."
        binding.showMoreText.text = shortDescription

        binding.toolbar.imgTopBack.visible()
        binding.edtUpi.filters = arrayOf<InputFilter>(createVpaRegexFilter(binding.edtUpi))
        // Every type other than "Credit Card" gets the default logo, including an empty or "null"
        // type.
        binding.ivBhimUPI.setImageResource(
            if (accountType.isEmpty() || accountType != "Credit Card")
                R.drawable.powered_by_pl_logo
            else
                R.drawable.rupay_cc_on_upi_logo
        )
        when (accountType) {
            "Bank Account" -> {
                binding.run {
                    txtTitle.text = getString(R.string.add_bank_account_details)
                    chkSetAsPrimaryAccount.visible()
                    rlAadhaarCardParentType.visible()
                }
                accountFlag = "B"
            }

            "Credit Line" -> {
                binding.run {
                    txtTitle.text = getString(R.string.add_credit_line_details)
                    chkSetAsPrimaryAccount.gone()
                    rlAadhaarCardParentType.gone()
                }
                accountFlag = "U"
            }

            "Credit Card" -> {
                binding.run {
                    txtTitle.text = getString(R.string.add_credit_card_details)
                    chkSetAsPrimaryAccount.visible()
                    rlAadhaarCardParentType.gone()
                }
                accountFlag = "C"
            }
        }
        binding.apply {
            toolbar.imgTopBack.setOnClickListener(this@AddBankAccountFragment)
            btnSubmit.setOnClickListener(this@AddBankAccountFragment)
            edtSelectBank.setOnClickListener(this@AddBankAccountFragment)
            edtSelectAccount.setOnClickListener(this@AddBankAccountFragment)
            edtExpiryDate.setOnClickListener(this@AddBankAccountFragment)
            edtFromVpa.setOnClickListener(this@AddBankAccountFragment)
            txtCheckAvailability.setOnClickListener(this@AddBankAccountFragment)
            rlDebitCardParentType.setOnClickListener(this@AddBankAccountFragment)
            rlAadhaarCardParentType.setOnClickListener(this@AddBankAccountFragment)
            showMoreButton.setOnClickListener(this@AddBankAccountFragment)

            // The radio group and both radio buttons hand their changes to listener objects built
            // with this fragment.
            rgVpaAddType.setOnCheckedChangeListener(AddBankAccountTypeListener(this@AddBankAccountFragment))
            rbDebitCard.setOnCheckedChangeListener(CheckedChangeListener(this@AddBankAccountFragment, 3))
            rbAdhaarOtp.setOnCheckedChangeListener(DebitCardToggleListener(this@AddBankAccountFragment, 1))
        }
        val activity = activity as LaunchUiSDKActivity

        // The provider request is sent only from the location callback, so providerList stays
        // empty until location arrives and onFinish stores the response.
        activity.showProgress()
        (getActivity() as LaunchUiSDKActivity).showProgress()
        (getActivity() as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                val registrationRequest = ListAccountProviderReq()
                registrationRequest.seqNo = getSeqNumber()

                LaunchUiSDKActivity.sdkManager?.listAccountProviders(
                    registrationRequest,
                    this@AddBankAccountFragment
                )
            }
        })
        isLockedState = isAccountCreate == "true"
        // In the locked state the user cannot choose a VPA or the primary flag, and payerVpa keeps
        // the value passed in the arguments.
        if (isLockedState) {
            binding.run {
                lnrAddVPAOptions.gone()
                chkSetAsPrimaryAccount.gone()
            }
        } else {
            binding.txtHandle.text = "@mahb"
            // Limits the typed handle so that it plus the suffix fits in 255 characters: with
            // "@mahb" (5 characters) the field accepts 250. The next line replaces the earlier
            // filter array with the regex filter plus this limit, while the locked state keeps
            // only the regex filter.
            val remainingLength = 255 - binding.txtHandle.text.length
            binding.edtUpi.filters = arrayOf<InputFilter>(createVpaRegexFilter(binding.edtUpi), InputFilter.LengthFilter(remainingLength))
            binding.txtHandle.text = "@mahb"
            binding.lnrAddVPAOptions.visible()
            // Existing VPA is the default choice, so validateInputs then requires edtFromVpa to be
            // filled.
            binding.rbExisting.isChecked = true
            // With an empty VPA list, payerVpa stays as read from the arguments.
            if (LaunchUiSDKActivity.vpaList.size > DEFAULT_FLAG) {
                payerVpa = LaunchUiSDKActivity.vpaList[DEFAULT_FLAG]
                binding.edtFromVpa.setText(payerVpa)
            }
        }

        // Loaded once here and reused by showSuccessAndExit; onPause stops it if it is playing.
        mediaPlayer = MediaPlayer.create(context, R.raw.rupay_tran_sec)
        mediaPlayer?.setOnPreparedListener(MediaPreparedListener())
    }

    /**
     * Dispatches taps by view id. Each selection resets the state that depends on it, so later
     * steps do not use an account chosen under a previous provider or VPA.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.edtExpiryDate -> {
                val calendar: Calendar = Calendar.getInstance()
                // Offers years from the current year through 100 years after it; the chosen value
                // goes to the expiry listener built with this fragment.
                MonthYearPickerDialog.Builder(
                    requireActivity(),
                    R.style.Style_MonthYearPickerDialog_Orange,
                    AddBankAccountExpiryListener(this)
                )
                    .setMinYear(calendar.get(Calendar.YEAR))
                    .setMaxYear(calendar.get(Calendar.YEAR) + 100)
                    .build()
                    .show()
            }

            R.id.edtFromVpa -> {
                context?.showOptionBottomsheetDialog(
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_vpa_address)
                ) { selectedValue ->
                    payerVpa = selectedValue
                    binding.edtFromVpa.setText(selectedValue)
                    // restoreAllowedCredentials must run while selectedAccount still points to the
                    // previous account, so the snapshot goes back onto that account before the
                    // selection is cleared.
                    restoreAllowedCredentials()
                    selectedAccount = null
                    binding.edtSelectAccount.setText("")
                    isAadhaarOtpFlow = false
                    updatePaymentOptions()
                }
            }

            // Opens a searchable bottom sheet of providers. Choosing one clears the chosen account
            // and starts a fresh account-list fetch for that provider.
            R.id.edtSelectBank -> {
                if (providerList.isNotEmpty()) {
                    val bottomsheetBinding: DialogBottomsheetProviderBinding =
                        DialogBottomsheetProviderBinding.inflate(LayoutInflater.from(context), null, false)
                    val bottomSheetDialog =
                        BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
                    val window = bottomSheetDialog.window
                    if (window != null)
                        DialogWindowUtil.setWindowBackground(DEFAULT_FLAG, window)

                    bottomsheetBinding.txtTitle.text = getString(R.string.select_bank)

                    val providerAdapter = ProviderAdapter(
                        requireContext(),
                        providerList,
                        providerList
                    ) { provider ->
                        selectedProvider = provider
                        // Same order as for a VPA change: credentials go back onto the old account
                        // before it is dropped, then accounts are fetched for the new provider.
                        restoreAllowedCredentials()
                        selectedAccount = null
                        binding.edtSelectAccount.setText("")
                        binding.edtSelectBank.setText(provider.name)
                        bottomSheetDialog.dismiss()
                        fetchAccountList()
                    }
                    bottomsheetBinding.rvCategory.adapter = providerAdapter

                    // Returns true only for the search action, which consumes it; other editor
                    // actions keep their default handling, and filtering happens as the user
                    // types.
                    bottomsheetBinding.edtSearch?.setOnEditorActionListener { _, actionId, _ ->
                        actionId == EditorInfo.IME_ACTION_SEARCH
                    }

                    bottomsheetBinding.edtSearch.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            providerAdapter.filter.filter(s.toString())
                        }
                    })

                    // Clearing the text fires afterTextChanged with an empty query, which resets
                    // the adapter filter before the search field is hidden and the title shown
                    // again.
                    bottomsheetBinding.imgCloseSearch.setOnClickListener {
                        bottomsheetBinding.edtSearch?.text?.clear()
                        bottomsheetBinding.edtSearch?.clearFocus()
                        bottomsheetBinding.edtSearch?.gone()

                        bottomsheetBinding.imgCloseSearch?.gone()
                        bottomsheetBinding.txtTitle?.visible()
                    }

                    bottomsheetBinding.imgClose.setOnClickListener {
                        bottomSheetDialog.dismiss()
                    }

                    bottomSheetDialog.setContentView(bottomsheetBinding.root)
                    bottomSheetDialog.show()
                } else {
                    context?.showToast(getString(R.string.provider_not_available))
                }
            }

            // Needs both a provider and a non-empty account list. Without a provider the toast
            // asks for a bank first, even if the list is also empty.
            R.id.edtSelectAccount -> {
                if (selectedProvider == null || accountList.isEmpty()) {
                    val errorMessageResId = when {
                        selectedProvider == null -> R.string.please_select_bank
                        accountList.isEmpty() -> R.string.no_accounts_associated
                        else -> return
                    }
                    context?.showToast(getString(errorMessageResId))
                    return
                }

                context?.showAccountBottomsheetDialog(
                    accountList,
                    getString(R.string.select_account),
                    0.0,
                    false
                ) {
                    // Overdraft accounts of type "SOD" or "UOD" are only selected after the user
                    // confirms the warning dialog; other accounts are selected at once. In both
                    // cases the previous account's credentials are restored before the new one
                    // replaces it, and the payment options are recomputed.
                    if (it.accountType == "SOD" || it.accountType == "UOD") {
                        requireContext().showErrorInfoDialogWithListener(
                            getString(R.string.you_are_adding_an_overdraft_account),
                            ""
                        ) {
                            restoreAllowedCredentials()
                            selectedAccount = it
                            binding.edtSelectAccount.setMaskedAccountText(selectedAccount?.account)
                            updatePaymentOptions()
                        }
                    } else {
                        restoreAllowedCredentials()
                        selectedAccount = it
                        binding.edtSelectAccount.setMaskedAccountText(selectedAccount?.account)
                        updatePaymentOptions()
                    }
                    // The logo switches to the credit-card mark only when the selected account's
                    // type is "CREDIT".
                    binding.ivBhimUPI.setImageResource(
                        if (selectedAccount?.accountType.toString() == "CREDIT")
                            R.drawable.rupay_cc_on_upi_logo
                        else R.drawable.powered_by_pl_logo
                    )
                }
            }

            // Checks run in order and only the first failing one shows a toast, because each
            // branch is guarded by isValid and a when runs at most one branch.
            R.id.btnSubmit -> {
                var isValid = true

                // The locked state has no VPA choice, so the VPA inputs are not validated.
                if (!isLockedState) {
                    isValid = validateInputs()
                }

                when {
                    isValid && TrimmedLengthHelper.getTrimmedLength(binding.edtSelectBank) == 0 -> {
                        context?.showToast(getString(R.string.please_select_bank))
                        isValid = false
                    }

                    isValid && TrimmedLengthHelper.getTrimmedLength(binding.edtSelectAccount) == 0 -> {
                        context?.showToast(getString(R.string.please_select_account))
                        isValid = false
                    }

                    // Aadhaar digits are checked only when the Aadhaar radio is checked and its
                    // section is visible; fewer than 6 non-blank characters fail.
                    isValid && binding.rbAdhaarOtp.isChecked && binding.lnrAadhaarData.isVisible -> {
                        if (TrimmedLengthHelper.getTrimmedLength(binding.edtAadhaarDigits) < 6) {
                            if (binding.edtAadhaarDigits.text.toString().trim().length < 6) {
                                context?.showToast(getString(R.string.please_enter_aadhaar_digits))
                                isValid = false
                            }
                        }
                    }

                    // The card section needs at least 6 card-digit characters and a chosen expiry
                    // date; the digit check comes first.
                    isValid && binding.lnrCardData.isVisible -> {
                        when {
                            TrimmedLengthHelper.getTrimmedLength(binding.edtCardDigits) < 6 -> {
                                if (binding.edtCardDigits.text.toString().trim().length < 6) {
                                    context?.showToast(getString(R.string.please_enter_card_digits))
                                    isValid = false
                                }
                            }

                            TrimmedLengthHelper.getTrimmedLength(binding.edtExpiryDate) == 0 -> {
                                context?.showToast(getString(R.string.please_select_card_expiry_date))
                                isValid = false
                            }
                        }
                    }
                }

                if (isValid) {
                    disableClick(binding.btnSubmit)
                    // Marks that a successful availability result should go straight on to
                    // createAccount.
                    isSubmitPending = true

                    // Availability is checked only when creating a new VPA whose full address
                    // differs from payerVpa. For example, after a successful check for "abc",
                    // payerVpa is "abc@mahb", so submitting "abc" again skips the check and calls
                    // createAccount directly.
                    if (isLockedState || !binding.rbCreateNew.isChecked || payerVpa == binding.edtUpi.text.toString()
                            .trim() + "@mahb"
                    )
                        createAccount()
                    else
                        checkVpaAvailability()
                }
            }

            // Standalone check: clearing isSubmitPending makes a successful result only store
            // payerVpa and show the "available" toast.
            R.id.txtCheckAvailability -> {
                if (validateInputs()) {
                    isSubmitPending = false
                    checkVpaAvailability()
                }
            }

            // Tapping the whole row checks its radio button, and that button's listener handles
            // the change.
            R.id.rlDebitCardParentType -> {
                binding.rbDebitCard.isChecked = true
            }

            R.id.rlAadhaarCardParentType -> {
                binding.rbAdhaarOtp.isChecked = true
            }

            R.id.showMoreButton -> {
                // Toggle the state
                isShowMoreExpanded = !isShowMoreExpanded

                if (isShowMoreExpanded) {
                    // Show full description when expanded
                    binding.showMoreText.text = fullDescription
                    binding.showMoreButton.text = getString(R.string.show_less)
                } else {
                    // Show shortened description when collapsed
                    binding.showMoreText.text = shortDescription
                    binding.showMoreButton.text = getString(R.string.show_more)
                }
            }
        }
    }

    fun checkVpaAvailability() {
        val activity = activity as LaunchUiSDKActivity
        activity.showProgress()
        activity.checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                val itemAvailabilityReq = CheckAvailabilityReq()
                itemAvailabilityReq.va =
                    binding.edtUpi.text.toString().trim() + "@mahb"
                itemAvailabilityReq.seqNo = getSeqNumber()

                LaunchUiSDKActivity.sdkManager?.checkVPAAvailability(itemAvailabilityReq, this@AddBankAccountFragment)
            }
        })
    }

    /**
     * Covers only the VPA section. With "create new", the typed handle must be non-empty and at
     * least 3 trimmed characters, and each case has its own message. With "existing", a VPA must
     * be chosen. Returns true when neither radio is checked.
     */
    fun validateInputs(): Boolean {
        when {
            binding.rbCreateNew.isChecked && TrimmedLengthHelper.getTrimmedLength(binding.edtUpi) == 0 -> {
                context?.showToast(getString(R.string.please_enter_upi_id))
                return false
            }

            binding.rbCreateNew.isChecked && binding.edtUpi.text.toString().trim().length < 3 -> {
                context?.showToast(getString(R.string.please_enter_minimum_length_upi_id))
                return false
            }

            binding.rbExisting.isChecked && TrimmedLengthHelper.getTrimmedLength(binding.edtFromVpa) == 0 -> {
                context?.showToast(getString(R.string.please_select_vpa_address))
                return false
            }
        }
        return true
    }

    /**
     * Hides both detail sections first, then decides whether the user must choose between debit
     * card and Aadhaar OTP.
     */
    fun updatePaymentOptions() {
        binding.run {
            lnrAadhaarData.gone()
            lnrCardData.gone()
        }

        val regMobFormat = selectedProvider?.regMobFormat ?: ""

        // No chooser is shown when no account is selected or the account's mbeba is "Y";
        // createAccount sends such accounts to storeAccountDetails without card or OTP data.
        if (selectedAccount != null && selectedAccount?.mbeba != "Y") {
            when {
                // A provider format containing "FORMAT3" with aadharOTP "Y" shows the chooser and
                // defaults to debit card. Returning here keeps the hide calls at the end from
                // undoing it.
                regMobFormat.contains("FORMAT3") && selectedProvider?.aadharOTP == "Y" -> {
                    binding.txtSelectPayment.visible()
                    binding.llPaymentType.visible()
                    binding.lnrCardData.gone()
                    binding.rbDebitCard.isChecked = true
                    return
                }

                regMobFormat.contains("FORMAT1") && selectedProvider?.aadharOTP != "Y" &&
                        !"BOM_PRODLibrary".contains("BOM") -> {
                    binding.txtSelectPayment.gone()
                    binding.llPaymentType.gone()
                    binding.lnrCardData.visible()
                    return
                }
            }
        }

        // Every case that did not return ends with the chooser and card section hidden.
        binding.txtSelectPayment.gone()
        binding.llPaymentType.gone()
        binding.lnrCardData.gone()
    }

    /**
     * Single result handler for every SDK request made here. It hides progress, checks generic
     * errors, then branches on reqCode; results with any other code only hide progress. Any
     * exception, such as a failed cast of mobileAppData or requireContext on a detached fragment,
     * is logged and swallowed.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (getActivity() as? LaunchUiSDKActivity)?.hideProgress()
        debugErrorLog("AddBankAccountFragmentonFinish>>", response.toString())
        try {
            if (response.reqCode != null) {
                when {
                    // A UA102 response shows its message and skips the request-specific handling;
                    // device-binding error codes send the user to device binding instead.
                    response.response != null && response.response == ErrorCodes.UA102.errorCode ->
                        requireContext().showErrorInfoDialog(response.message.toString())

                    Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response) -> {
                        (getActivity() as LaunchUiSDKActivity).redirectToDeviceBinding()
                    }

                    // Request codes are compared ignoring case. The provider list only replaces
                    // the field, and the picker reads it on the next tap.
                    response.reqCode.equals(
                        RequestCodes.LIST_ACCOUNT_PROVIDER.requestCode,
                        true
                    ) -> {
                        val getProviderResponse =
                            response.mobileAppData as ListAccountProviderMobileAppData

                        providerList = getProviderResponse.providers
                    }

                    response.reqCode.equals(
                        RequestCodes.LIST_ACCOUNTS.requestCode,
                        true
                    ) -> {
                        // A null accounts list resets to the debit-card path and shows the error.
                        // An empty list shows the error but keeps the current mode.
                        if (response.mobileAppData != null &&
                            (response.mobileAppData as ListAccountsMobileAppData).accounts != null
                        ) {
                            accountList =
                                (response.mobileAppData as ListAccountsMobileAppData).accounts
                            // Kept for createAccount, which sends it as aadhaarOtpTxnId in the
                            // Aadhaar flow.
                            seqNo = response.seqNo.toString()

                            if (accountList.isNotEmpty()) {
                                // Refreshes aeba and aadhaarNo of the chosen account from the
                                // fresh entry with the same accRefNumber; with no match both
                                // become null, and with no chosen account nothing changes.
                                val matchingAccount = accountList.firstOrNull {
                                    it.accRefNumber == selectedAccount?.accRefNumber
                                }
                                selectedAccount?.aeba = matchingAccount?.aeba
                                selectedAccount?.aadhaarNo = matchingAccount?.aadhaarNo

                                // The Aadhaar section is shown only when this fetch was for the
                                // Aadhaar flow, the Aadhaar radio is still checked and an account
                                // is chosen.
                                if (isAadhaarOtpFlow) {
                                    if (binding.rbAdhaarOtp.isChecked && selectedAccount != null) {
                                        showAadhaarSection()
                                    }
                                }
                            } else {
                                requireContext().showErrorInfoDialog(
                                    response.message.toString(),
                                    response.errTitle
                                )
                            }
                        } else {
                            isAadhaarOtpFlow = false
                            binding.rbDebitCard.isChecked = true
                            requireContext().showErrorInfoDialog(
                                response.message.toString(),
                                response.errTitle
                            )
                        }
                    }

                    response.reqCode.equals(
                        RequestCodes.ADD_ACCOUNT.requestCode,
                        true
                    ) -> {
                        // "0" and "30" both count as success. The returned user profile becomes
                        // the profile id in preferences and in the SDK manager before profile
                        // details are requested with it.
                        if (response.response == "0" || response.response == "30") {
                            val assignedProfileData = response.userProfile.toString()
                            authViewModel.myPreference.savePrefString(
                                PrefsStore.PROFILE_ID,
                                assignedProfileData
                            )

                            LaunchUiSDKActivity.sdkManager?.setProfileId(
                                assignedProfileData
                            )
                            val registrationRequest = GetProfileDetailsReq()
                            registrationRequest.profileId = assignedProfileData

                            val activity = activity as LaunchUiSDKActivity

                            activity.checkGps(object :
                                LaunchUiSDKActivity.OnReceiveLocation {
                                override fun onReceiveLocation() {
                                    LaunchUiSDKActivity.sdkManager?.getProfileDetails(
                                        registrationRequest,
                                        this@AddBankAccountFragment
                                    )
                                }
                            })
                        } else {
                            requireContext().showErrorInfoDialog(
                                response.message.toString()
                            )
                        }
                    }

                    // Compared case-sensitively, unlike the other request codes.
                    response.reqCode == RequestCodes.GET_PROFILE_DETAILS.requestCode -> {
                        val mobileAppData: GetProfileDetailsMobileAppData? =
                            response.mobileAppData as GetProfileDetailsMobileAppData?

                        if (response.response == "0" && mobileAppData != null && mobileAppData.accounts != null) {
                            // Success needs "0", data and a non-null account list, and the cast
                            // assumes accounts is an ArrayList. The activity's shared account list
                            // and VPA list are updated before the mobile number and locked state
                            // "true" are saved and the success dialog is shown.
                            LaunchUiSDKActivity.userAccountList = mobileAppData.accounts as ArrayList<Accounts>

                            val activity = activity as LaunchUiSDKActivity
                            activity.addVpaList()

                            authViewModel.myPreference.savePrefString(
                                PrefsStore.MOBILE_NO,
                                mobileAppData.mobile
                            )

                            authViewModel.myPreference.savePrefString(
                                PrefsStore.LOCKED_STATE,
                                "true"
                            )

                            showSuccessAndExit()
                        } else {
                            requireContext().showErrorInfoDialog(
                                response.message.toString()
                            )
                        }
                    }

                    response.reqCode.equals(
                        RequestCodes.CHECK_VPA_AVAILABILITY.requestCode,
                        true
                    ) -> {
                        // "0" means the address is free: a typed " abc " becomes payerVpa
                        // "abc@mahb", and then isSubmitPending decides between createAccount and
                        // the toast.
                        if (response.response == "0") {
                            payerVpa =
                                binding.edtUpi.text.toString()
                                    .trim() + "@mahb"

                            // VPA is available; continue with account creation if a submit is pending
                            if (isSubmitPending)
                                createAccount()
                            else
                                context?.showToast(getString(R.string.congratulations_this_vpa_is_available_to_create))
                        } else {
                            // A null or empty message falls back to the "in use" text.
                            requireContext().showErrorInfoDialog(
                                response.message?.takeIf { it.isNotEmpty() }
                                    ?: getString(R.string.vpa_is_in_use_please_enter_other_vpa)
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PspLogger.logError("AddBankAccountFragment: onFinish(): ", e)
        }
    }

    /**
     * Builds the add-account request from the selected provider, account and payerVpa. It then
     * sends either storeAccountDetails, for accounts whose mbeba is "Y", or an OTP request
     * carrying the add-account request. Requires selectedAccount and its allowedCredentials to be
     * non-null, since the !! assertions throw otherwise.
     */
    fun createAccount() {
        (getActivity() as LaunchUiSDKActivity).showProgress()

        // Keep a copy of the account's original credentials
        if (allowedCredentials.isEmpty())
            // Only the first call takes the snapshot, so later calls reset to the original list
            // rather than to one already extended with an Aadhaar credential;
            // restoreAllowedCredentials clears it when the selection changes.
            allowedCredentials = ArrayList(selectedAccount?.allowedCredentials!!)

        val registrationRequest: AddAccountReq = AddAccountReq()
        registrationRequest.selectedAccount = selectedAccount!!
        registrationRequest.accountProvider = selectedProvider?.id.toString()
        registrationRequest.payerVa = payerVpa
        registrationRequest.accountType = selectedAccount?.accountType

        // Both defaults are "N" only when adding to an existing VPA in the normal state with the
        // primary box unchecked. Otherwise debit is "D", and credit is "D" except for "CREDIT" and
        // "CREDITLINE" accounts; for example, the locked state with a "CREDIT" account gives "D"
        // and "N".
        if (binding.rbExisting.isChecked && !isLockedState && !binding.chkSetAsPrimaryAccount.isChecked) {
            registrationRequest.defaultDebit = "N"
            registrationRequest.defaultCredit = "N"
        } else {
            registrationRequest.defaultDebit = "D"
            registrationRequest.defaultCredit =
                if (registrationRequest.accountType == "CREDIT" || registrationRequest.accountType == "CREDITLINE") {
                    "N"
                } else {
                    "D"
                }
        }

        if (registrationRequest.selectedAccount != null) {
            // Accounts with mbeba "Y" skip OTP generation; their details and the same default-flag
            // rule go to storeAccountDetails after location arrives.
            if (registrationRequest.selectedAccount?.mbeba == "Y") {
                val storeAccountDetails = StoreAccountDetailsReq()
                storeAccountDetails.accountNumber = registrationRequest.selectedAccount?.account
                storeAccountDetails.accRefNumber =
                    registrationRequest.selectedAccount?.accRefNumber
                storeAccountDetails.accountProvider = registrationRequest.accountProvider
                storeAccountDetails.ifsc = registrationRequest.selectedAccount?.ifsc
                storeAccountDetails.mmid = registrationRequest.selectedAccount?.mmid
                storeAccountDetails.name = registrationRequest.selectedAccount?.name
                storeAccountDetails.va = registrationRequest.payerVa
                storeAccountDetails.accountType = registrationRequest.accountType

                if (binding.rbExisting.isChecked && !isLockedState && !binding.chkSetAsPrimaryAccount.isChecked) {
                    storeAccountDetails.defaultDebit = "N"
                    storeAccountDetails.defaultCredit = "N"
                } else {
                    storeAccountDetails.defaultDebit = "D"
                    storeAccountDetails.defaultCredit =
                        if (
                            registrationRequest.accountType == "CREDIT"
                            || registrationRequest.accountType == "CREDITLINE"
                        ) {
                            "N"
                        } else {
                            "D"
                        }
                }
                storeAccountDetails.seqNo = getSeqNumber()

                (getActivity() as LaunchUiSDKActivity).checkGps(object :
                    LaunchUiSDKActivity.OnReceiveLocation {
                    override fun onReceiveLocation() {
                        LaunchUiSDKActivity.sdkManager?.storeAccountDetails(
                            storeAccountDetails,
                            this@AddBankAccountFragment
                        )
                    }
                })
            } else {
                // OTP path for all other accounts; the add-account request travels inside it as
                // accountRequest.
                val generateOtpRequest = GenerateOTPReq()
                generateOtpRequest.accountNumber = registrationRequest.selectedAccount?.account
                generateOtpRequest.accRefNumber =
                    registrationRequest.selectedAccount?.accRefNumber
                generateOtpRequest.accountProvider = registrationRequest.accountProvider
                generateOtpRequest.ifsc = registrationRequest.selectedAccount?.ifsc
                generateOtpRequest.payerName = registrationRequest.selectedAccount?.name
                generateOtpRequest.payerVa = registrationRequest.payerVa
                generateOtpRequest.seqNo = getSeqNumber()

                if ("BOM_PRODLibrary".contains("BOM")) {
                    generateOtpRequest.formatType = selectedProvider?.regMobFormat
                }

                // Aadhaar path: subtype BANK_UIDAI, the last account-list seqNo as transaction id,
                // and a timestamp built from the helper's date and time joined by "T" with a fixed
                // "+05:30" offset.
                if (isAadhaarOtpFlow) {
                    generateOtpRequest.aadhaarNo = binding.edtAadhaarDigits.text.toString()
                        .trim { it <= ' ' }

                    generateOtpRequest.generateOtpSubtype = GenerateOtpSubType.BANK_UIDAI.subType
                    generateOtpRequest.aadhaarOtpTxnId = seqNo

                    generateOtpRequest.note = ""
                    generateOtpRequest.aadhaarOtpTxnTs =
                        DateTimeHelper.getCurrentDate() + "T" + DateTimeHelper.getCurrentTime() + "+05:30"

                    // uIDSuccessFlag is "Y" only when the entered text, untrimmed, equals the
                    // first 6 characters of the account's aadhaarNo. A missing aadhaarNo is first
                    // refreshed from accountList by accRefNumber, and if it is still missing the
                    // flag is "N". Example: a stored number starting "482913" with entry "482913"
                    // gives "Y", but " 482913" gives "N". A stored number shorter than 6
                    // characters makes substring throw.
                    val value = binding.edtAadhaarDigits.text.toString()
                    if (selectedAccount?.aadhaarNo.isNullOrEmpty()) {
                        val matchingAccount = accountList.firstOrNull {
                            it.accRefNumber == selectedAccount?.accRefNumber
                        }

                        selectedAccount?.aeba = matchingAccount?.aeba
                        selectedAccount?.aadhaarNo = matchingAccount?.aadhaarNo

                        if (!selectedAccount?.aadhaarNo.isNullOrEmpty()) {
                            generateOtpRequest.uIDSuccessFlag =
                                if (value == selectedAccount?.aadhaarNo?.substring(0, 6)) {
                                    "Y"
                                } else {
                                    "N"
                                }
                        } else {
                            generateOtpRequest.uIDSuccessFlag = "N"
                        }
                    } else {
                        generateOtpRequest.uIDSuccessFlag =
                            if (value == selectedAccount?.aadhaarNo?.substring(0, 6)) {
                                "Y"
                            } else {
                                "N"
                            }
                    }

                    // Resetting to the snapshot before appending means repeated submissions carry
                    // a single Aadhaar credential: type "OTP", subtype "AADHAAR", 6 numeric
                    // digits.
                    selectedAccount?.allowedCredentials?.clear()
                    selectedAccount?.allowedCredentials?.addAll(allowedCredentials)

                    val allowedCredential = AllowedCredentials()
                    allowedCredential.dlength = "6"
                    allowedCredential.type = "OTP"
                    allowedCredential.subtype = "AADHAAR"
                    allowedCredential.dtype = "NUM"
                    selectedAccount?.allowedCredentials?.add(allowedCredential)
                    registrationRequest.selectedAccount = selectedAccount!!
                } else {
                    // Card path: credentials go back to the snapshot, the card digits and expiry
                    // text ride on the add-account request, and the flag is fixed at "Y".
                    selectedAccount?.allowedCredentials?.clear()
                    selectedAccount?.allowedCredentials?.addAll(allowedCredentials)
                    generateOtpRequest.generateOtpSubtype = GenerateOtpSubType.BANK.subType

                    registrationRequest.cardDigits = binding.edtCardDigits.text.toString()
                    registrationRequest.expiryDate = binding.edtExpiryDate.text.toString()
                    generateOtpRequest.uIDSuccessFlag = "Y"
                }
                generateOtpRequest.accountRequest = registrationRequest

                val activity = activity as LaunchUiSDKActivity
                activity.checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    override fun onReceiveLocation() {
                        LaunchUiSDKActivity.sdkManager?.generateOTPForVPAAddition(
                            generateOtpRequest,
                            this@AddBankAccountFragment
                        )
                    }
                })
            }
        } else {
            val response = UniversalSDKResponse()
            response.reqCode = RequestCodes.ADD_ACCOUNT.requestCode
            response.response = ErrorCodes.UA105.errorCode
            onFinish(response)
        }
    }

    /**
     * Clears the old list, then requests the selected provider's accounts for payerVpa with this
     * account type's flag; onFinish handles the response under LIST_ACCOUNTS.
     */
    fun fetchAccountList() {
        accountList.clear()

        (getActivity() as LaunchUiSDKActivity).showProgress()
        val regMobFormat = selectedProvider?.regMobFormat ?: ""

        // Consent is "Y" only when the provider format contains "FORMAT3", its aadharOTP is "Y"
        // and the Aadhaar flow is active; otherwise it is "N".
        val aadharOTPisY = if (regMobFormat.contains("FORMAT3") && selectedProvider?.aadharOTP == "Y" && isAadhaarOtpFlow) {
            "Y"
        } else {
            "N"
        }

        val listAccountsRequest = ListAccountsReq()
        listAccountsRequest.aadharrConsent = aadharOTPisY
        listAccountsRequest.accountFlag = accountFlag
        listAccountsRequest.linkType = "MOBILE"
        listAccountsRequest.payerVa = payerVpa
        listAccountsRequest.payerName = "SDK TESTER"
        listAccountsRequest.accountProvider = selectedProvider?.id.toString()
        listAccountsRequest.seqNo = getSeqNumber()

        (getActivity() as LaunchUiSDKActivity).checkGps(object :
            LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.listAccounts(
                    listAccountsRequest,
                    this@AddBankAccountFragment
                )
            }
        })
    }

    /**
     * Stops the success sound if the user leaves during playback.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
    }

    /**
     * Runs after an Aadhaar-flow account fetch. It hides card entry and shows the Aadhaar digits
     * only if the account's aeba is "Y"; otherwise it leaves the Aadhaar flow, tells the user and
     * switches back to debit card.
     */
    fun showAadhaarSection() {
        binding.lnrCardData.gone()
        if (selectedAccount?.aeba == "Y") {
            binding.lnrAadhaarData.visible()
        } else {
            isAadhaarOtpFlow = false
            requireContext().showErrorInfoDialog(
                getString(R.string.aadhar_not_linked)
            )
            binding.rbDebitCard.isChecked = true
        }
    }

    /**
     * Puts the snapshot back onto whatever selectedAccount is now, then drops it so the next
     * createAccount takes a fresh copy. Callers run it before replacing selectedAccount, and with
     * an empty snapshot it only clears.
     */
    private fun restoreAllowedCredentials() {
        if (allowedCredentials.isNotEmpty()) {
            selectedAccount?.allowedCredentials?.clear()
            selectedAccount?.allowedCredentials?.addAll(allowedCredentials)
        }
        allowedCredentials.clear()
    }

    /**
     * Plays the sound once and shows a success message; dismissing the dialog stops the sound and
     * leaves the screen.
     */
    fun showSuccessAndExit() {
        mediaPlayer?.run {
            isLooping = false
            start()
        }

        // With the existing-VPA radio checked, the message follows the account type; otherwise it
        // reports a newly created UPI id.
        val message = getString(
            if (binding.rbExisting.isChecked) {
                when (selectedAccount?.accountType) {
                    "CREDIT" -> R.string.credit_card_added__success_msg
                    "CREDITLINE" -> R.string.credit_line_added__success_msg
                    else -> R.string.bank_account_added__success_msg
                }
            } else {
                R.string.upi_id_create_success_msg
            }
        )

        requireContext().showErrorInfoDialogWithListener(message, "") {
            CoroutineScope(Dispatchers.Main).launch {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                }
            }

            // The locked state shows the safety checkpoints dialog, which navigates home from its
            // callback; otherwise the back stack pops to the home fragment and keeps it.
            if (isLockedState) {
                val dialogFragment = SafetyCheckPointsDialogFragment {
                    findNavController().navigate(R.id.homeFragment)
                }
                activity?.supportFragmentManager?.let {
                    dialogFragment.show(it, "fullScreenSafetyCheckPointsDailog")
                }
            } else {
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }
    }

    /**
     * Gives the active option's row the stronger background and the other row the lighter one,
     * based on isAadhaarOtpFlow.
     */
    fun highlightSelectedOption() {
        if (isAadhaarOtpFlow) {
            binding.apply {
                rlAadhaarCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_light_orange_bg)
                rlDebitCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_more_light_orange_bg)
            }
        } else {
            binding.apply {
                rlDebitCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_light_orange_bg)
                rlAadhaarCardParentType.setBackgroundResource(R.drawable.small_rounded_corner_more_light_orange_bg)
            }
        }
    }
}
