/*
 * Collects a payer VPA, debit account, payee UPI number and amount, checks the number against the
 * mapper, then confirms and submits a payment. Clicks go to onClick, which validates inputs and
 * calls proceedToPay. proceedToPay either asks the SDK to validate the typed number or, once it
 * matches the last validated number, shows the confirmation sheet or a toast, depending on
 * confirmPending. Both SDK calls wait on the activity's checkGps and report to onFinish, which
 * stores validation results and re-enters proceedToPay, or, for a payment, builds the result map
 * and navigates to the completion destination.
 */
package com.cysazo.upi.psp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.api.model.payment.response.ValidateVPAMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmSendMoneyBinding
import com.cysazo.upi.psp.databinding.FragmentPayToUpiNumberBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.isSuccessSound
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayToUpiNumberFragment : Hilt_PayToUpiNumberFragment(R.layout.fragment_pay_to_upi_number),
    View.OnClickListener, CompletionHandler {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPayToUpiNumberBinding
    /**
     * Masked payee name from the last successful validation, shown on the confirmation sheet;
     * emptied when a validation fails.
     */
    var validatedName: String = ""
    /**
     * Payee VPA returned by validation; it becomes payeeVa in the payment request and is shown in
     * edtToUpiNumber.
     */
    var validatedVpa: String = ""
    /**
     * UPI number returned by the last successful validation. proceedToPay compares the typed
     * number to it: a match skips revalidation, so editing the number after a check forces a new
     * validation call.
     */
    private var validatedNumber: String = ""
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Accounts linked to the chosen from-VPA; it is replaced whenever a new VPA is picked and is
     * what the account picker offers.
     */
    var allAccountList = ArrayList<Accounts>()

    // When true, a successful validation opens the payment confirmation sheet
    private var confirmPending = false
    /**
     * Account to debit: its fields fill the payment request and its accountType helps pick the
     * transaction type. Null until one is chosen, or when the picked VPA has no selected account.
     */
    var selectedAccount: Accounts? = null

    /**
     * Dispatches by view id; an unlisted id or a null view does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> findNavController().popBackStack()
            // Check-availability only validates: with confirmPending false, a successful check
            // ends in a toast instead of the confirmation sheet.
            R.id.txtCheckAvailability -> {
                if (isToVpaValid()) {
                    confirmPending = false
                    proceedToPay()
                }
            }

            // Picking a VPA from LaunchUiSDKActivity.vpaList reloads allAccountList for that VPA,
            // so the account picker only offers its accounts. The cast assumes the host activity
            // is LaunchUiSDKActivity.
            R.id.edtFromVpa -> {
                context?.showOptionBottomsheetDialog(
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_from_vpa)
                ) { v1 ->
                    binding.edtFromVpa.setText(v1)
                    val actList =
                        (activity as LaunchUiSDKActivity).getCustomerAllAccountList(v1)
                    allAccountList =
                        actList
                    // The account field is set to the new list's selected account; without one, the
                    // selection and text are cleared.
                    val account = allAccountList.getSelectedAccount()
                    selectedAccount = account
                    if (account != null) {
                        binding.edtSelectFromAccount.setText(
                            selectedAccount?.account
                        )
                    } else {
                        binding.edtSelectFromAccount.setText("")
                    }
                }
            }

            R.id.edtSelectFromAccount -> {
                // The account list depends on the VPA, so the picker is refused with a toast until
                // a VPA is filled in.
                if (binding.edtFromVpa.text.toString().trim().length == 0) {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                } else {
                    context?.showAccountBottomsheetDialog(
                        list = allAccountList,
                        title = getString(R.string.select_from_account)
                    ) { accounts ->
                        if (accounts.accountType.equals("UOD")) {
                            // An account whose accountType is "UOD" is refused with an error
                            // dialog; the previous selection and field text stay as they were.
                            requireContext().showErrorInfoDialog(getString(R.string.overdraft_account_selected))
                        } else {
                            selectedAccount = accounts
                            binding.edtSelectFromAccount.setText(
                                selectedAccount?.account
                            )
                        }
                    }
                }
            }

            // Checks run in order and stop at the first failure, each with its own toast:
            // from-VPA, from-account, payee number via isToVpaValid, then amount.
            R.id.btnSubmit -> {
                val selectedFromVpa = binding.edtFromVpa.text.toString().trim().length == 0
                if (selectedFromVpa) {
                    context?.showToast(getString(R.string.please_select_from_vpa))
                } else {
                    val selectedFromAccount = binding.edtSelectFromAccount.text.toString().trim().length == 0
                    if (selectedFromAccount) {
                        context?.showToast(getString(R.string.please_select_from_account))
                    } else {
                        val toVpaValid = isToVpaValid()
                        val amountValid = if (toVpaValid) {
                            if (binding.edtAmount.text.toString().trim().length == 0) {
                                context?.showToast(getString(R.string.please_enter_amount))
                                false
                            } else {
                                // Text that does not parse counts as 0.0, so "abc", "0" and "-5"
                                // all fail the positive check, while "12.5" passes.
                                val amount = binding.edtAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                                if (amount > 0) {
                                    true
                                } else {
                                    context?.showToast(getString(R.string.please_enter_valid_amount))
                                    false
                                }
                            }
                        } else false
                        if (amountValid) {
                            // With confirmPending set, proceedToPay, either now or after the
                            // validation result arrives, opens the confirmation sheet instead of
                            // only toasting.
                            confirmPending = true
                            proceedToPay()
                        }

                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Handles the results of both SDK calls this fragment starts. The progress indicator is hidden
     * first for every response. Success needs a non-null reqCode and success equal to the string
     * "true". The UA102 and device-binding checks come before the reqCode branches, so they apply
     * to either request.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (activity as? LaunchUiSDKActivity)?.hideProgress()
        debugErrorLog("PayToUpiNumberFragment" + "onFinish>>", "$response")
        try {
            if (response.reqCode != null && response.success.equals("true")) {
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    requireContext().showErrorInfoDialog(response.message.toString())
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (response.reqCode.equals(
                        RequestCodes.VALIDATE_VPA.requestCode, true
                    )
                ) {
                    val mobileAppData = response.mobileAppData
                    // The cast assumes a VALIDATE_VPA response carries ValidateVPAMobileAppData;
                    // any result text containing "SUCCESS" counts as valid.
                    if (mobileAppData != null &&
                        (mobileAppData as ValidateVPAMobileAppData).result.contains("SUCCESS")
                    ) {
                        val data = response.mobileAppData as ValidateVPAMobileAppData
                        // These fields feed the confirmation sheet and the payment request;
                        // validatedNumber is what proceedToPay matches the typed number against.
                        validatedName = data.maskName
                        validatedNumber = data.upiNumber
                        validatedVpa = data.upiNumberVPA
                        binding.txtValidatedName.visible()
                        binding.llUpiNumber.visible()
                        binding.edtToUpiNumber.setText(validatedVpa)
                        binding.txtValidatedName.text =
                            getString(R.string.name_, data.maskName)

                    } else {
                        // A successful response whose result lacks "SUCCESS" clears the name, VPA
                        // and pending confirmation, then returns without calling proceedToPay.
                        validatedName = ""
                        validatedVpa = ""
                        binding.txtValidatedName.invisible()
                        binding.llUpiNumber.gone()
                        binding.edtToUpiNumber.setText(validatedVpa)
                        confirmPending = false
                        return
                    }
                    // Re-enters proceedToPay now that validatedNumber is set. If it equals the
                    // trimmed typed number, this shows the sheet or the verification toast rather
                    // than validating again.
                    proceedToPay()
                } else if (response.reqCode.equals(
                        RequestCodes.PAY_TO_VPA.requestCode, true
                    )
                ) {
                    // The completion fields are read from the form as it is now, not from the
                    // request that was sent.
                    val paidTo = binding.edtToVpa.text.toString().trim()
                    // Joins the payer VPA and the account text with a newline followed by a space,
                    // so they appear on two lines.
                    val paidUsing =
                        binding.edtFromVpa.text.toString().trim() + "\n " + binding.edtSelectFromAccount.text
                    val amount = binding.edtAmount.text.toString().trim()
                    showTransactionDetailDialog(response, paidTo, paidUsing, amount)
                }
            } else {
                // On failure, a VALIDATE_VPA result clears all validated state and the pending
                // confirmation; every failure, from either request, shows the server message as a
                // toast.
                if (response.reqCode != null && response.reqCode.equals(
                        RequestCodes.VALIDATE_VPA.requestCode, true
                    )
                ) {
                    validatedName = ""
                    validatedNumber = ""
                    validatedVpa = ""
                    binding.txtValidatedName.invisible()
                    binding.llUpiNumber.gone()
                    binding.edtToUpiNumber.setText(validatedVpa)
                    confirmPending = false
                }
                context?.showToast(response.message.toString())
            }
        } catch (e: Exception) {
            // Any exception while handling the response, such as a failed cast, is logged and
            // swallowed, leaving the screen as it was with the progress indicator already hidden.
            PspLogger.logError("MyQRCodeFragment: onFinish(): ", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every click handler and onFinish read binding, so it is set before any listener is
        // attached.
        binding = FragmentPayToUpiNumberBinding.bind(view)
        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.pay_to_upi_number)
        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.txtCheckAvailability.setOnClickListener(this)
        binding.edtFromVpa.setOnClickListener(this)
        binding.edtSelectFromAccount.setOnClickListener(this)
        // The validated-number row starts hidden and is shown only after a successful validation.
        binding.llUpiNumber.gone()
        binding.edtToUpiNumber.disableTextSelection()
        binding.edtRemarks.disableTextSelection()
        binding.edtAmount.disableTextSelection()
        binding.edtFromVpa.disableTextSelection()
        binding.edtToVpa.disableTextSelection()
        binding.edtSelectFromAccount.disableTextSelection()

    }

    /**
     * Turns a PAY_TO_VPA response into a String map passed under "extra_payment_details" to the
     * completion destination. Status is success when response.response is in
     * Constants.SUCCESS_RESPONSE, pending when it is in TIME_OUT_CODE, and failure otherwise. Only
     * pending and failure carry the server message as extra_fail_msg.
     */
    private fun showTransactionDetailDialog(
        response: UniversalSDKResponse, paidTo: String,
        paidUsing: String, amount: String
    ) {
        var failMsg = ""
        var med: MediaPlayer? = null
        // The player is created for every result but started only on success when the
        // success-sound preference is on. Looping keeps the clip playing until the coroutine stops
        // it 2000 ms later.
        med = MediaPlayer.create(context, R.raw.rupay_tran_sec)
        med?.isLooping = true
        val payVaResMap = HashMap<String, String>()
        if (Constants.SUCCESS_RESPONSE.contains(response.response)) {
            payVaResMap["extra_status"] = getString(R.string.success)
            val successSound = authViewModel.myPreference.isSuccessSound()
            if (successSound) {
                med?.start()
                CoroutineScope(Dispatchers.Main).launch {
                    delay(2000)
                    med?.stop()
                }
            }

        } else {
            if (Constants.TIME_OUT_CODE.contains(response.response)) {
                payVaResMap["extra_status"] = getString(R.string.pending)
                failMsg = response.message.toString()
            } else {
                payVaResMap["extra_status"] = getString(R.string.failure)
                failMsg = response.message.toString()
            }
        }
        val bundle = Bundle()
        payVaResMap["extra_paid_to"] = paidTo
        payVaResMap["extra_seq_no"] = response.seqNo.toString()
        payVaResMap["extra_paid_using"] = paidUsing
        payVaResMap["extra_amount"] = amount
        payVaResMap["extra_rrn"] = response.bankRRN.toString()
        payVaResMap["extra_fail_msg"] = failMsg
        // Transaction type: account text containing "UPI Lite" gives UPI_LITE. Otherwise it is
        // CREDIT when the selected account's type is "CREDIT", and COLLECT_PAY for anything else,
        // including no account, whose type prints as "null".
        if (binding.edtSelectFromAccount.text.toString()
                .contains("UPI Lite")
        ) {
            payVaResMap["extra_txn_type"] = "UPI_LITE"
        } else {
            if (selectedAccount?.accountType.toString() == "CREDIT") {
                payVaResMap["extra_txn_type"] = "CREDIT"
            } else {
                payVaResMap["extra_txn_type"] = "COLLECT_PAY"
            }
        }
        val amountValue = binding.edtAmount.text.toString()
        // All characters except digits and dots are stripped before parsing. "₹1,250.50" becomes
        // "1250.50", which is 1250.5, above 500, so no flag is set. "300" gives 300.0. Text that
        // still fails to parse, such as "1.2.3", counts as 0.0 and falls under the limit.
        val sanitizedValue = Regex("[^0-9.]").replace(amountValue, "")
        val doubleAmount = sanitizedValue.toDoubleOrNull() ?: 0.0
        // At 500 or less, extra_enable is set to ENABLE_UPI_LITE when HomeFragment.detailList is
        // null or empty, or when its first entry's upiLiteStatus is not "A". With status "A", the
        // key is left out.
        if (doubleAmount <= 500) {
            val detailList =
                com.cysazo.upi.psp.ui.fragment.HomeFragment.detailList
            if (detailList?.isNotEmpty() == true && detailList[0].upiLiteStatus != "A") {
                payVaResMap["extra_enable"] = "ENABLE_UPI_LITE"
            } else if (detailList == null || detailList.isEmpty()) {
                payVaResMap["extra_enable"] = "ENABLE_UPI_LITE"
            }
        }
        bundle.putSerializable("extra_payment_details", payVaResMap)
        findNavController().navigate(
            R.id.action_send_upi_number_payment_completed,
            bundle
        )
    }

    /**
     * Checks only that the trimmed payee number is non-empty and at least 8 characters long,
     * toasting on failure: "9876543" (7 characters) fails and "98765432" passes. Neither the
     * character types nor a maximum length are checked.
     */
    private fun isToVpaValid(): Boolean {
        return if (binding.edtToVpa.text.toString().trim().length == 0) {
            context?.showToast(getString(R.string.please_enter_upi_number))
            false
        } else {
            if (binding.edtToVpa.text.toString().trim().length < 8) {
                context?.showToast(getString(R.string.please_enter_valid_upi_number))
                false
            } else {
                true
            }
        }
    }

    /**
     * Branches on whether the typed number equals validatedNumber. On a match, confirmPending
     * decides between the confirmation sheet and a verification toast. Otherwise it starts a
     * validation whose result, in onFinish, calls back here.
     */
    private fun proceedToPay() {
        if (binding.edtToVpa.text.toString().trim() == validatedNumber) {
            if (confirmPending) {
                // The sheet shows the validated VPA and masked name, the amount, the selected
                // account and the from-VPA. The remarks rows are hidden when the remarks are
                // empty.
                val layoutInflater = LayoutInflater.from(requireContext())
                val popupBinding =
                    DialogBottomsheetConfirmSendMoneyBinding.inflate(layoutInflater, null, false)
                val dialog = BottomSheetDialog(
                    requireContext(),
                    R.style.CustomBottomSheetDialogTheme
                )

                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                popupBinding.txtToUpi.text = validatedVpa
                popupBinding.txtToName.text = validatedName
                popupBinding.txtAmountValue.text =
                    getString(R.string.Rs_amount, binding.edtAmount.text.toString().trim())
                popupBinding.txtAccountValue.text = selectedAccount?.account
                popupBinding.txtFromUPIValue.text = binding.edtFromVpa.text.toString().trim()

                val remarksValue = binding.edtRemarks.text.toString().trim().length
                if (remarksValue == 0) {
                    popupBinding.txtRemarks.gone()
                    popupBinding.txtRemarksValue.gone()
                } else {
                    popupBinding.txtRemarks.visible()
                    popupBinding.txtRemarksValue.visible()
                    popupBinding.txtRemarksValue.text = binding.edtRemarks.text.toString().trim()
                }
                popupBinding.cvConfirm.setOnClickListener {
                    // The request is built when Confirm is tapped, so any edits made to amount,
                    // remarks or account while the sheet is open are what get sent. Empty remarks
                    // become the note "UPI".
                    val req = PayToVirtualAccountReq()
                    req.seqNo = getSeqNumber()
                    req.amount = binding.edtAmount.text.toString().trim()
                    req.payeeVa = validatedVpa
                    req.upiNumber = binding.edtToVpa.text.toString().trim()
                    req.payerVa = binding.edtFromVpa.text.toString().trim()
                    req.note = binding.edtRemarks.text.toString().trim().ifEmpty { "UPI" }
                    req.accountNumber = selectedAccount?.account
                    req.accRefNumber = selectedAccount?.accRefNumber
                    req.accountProvider = selectedAccount?.account_provider_id
                    req.payerBankName = selectedAccount?.account_provider_name
                    req.ifsc = selectedAccount?.ifsc
                    req.allowedCredentialsList = selectedAccount?.allowedCredentials
                    req.txnType = "payRequest"
                    req.preApproved = "M"
                    req.useDefaultAcc = "N"
                    req.defaultCredit = "N"
                    req.defaultDebit = "N"
                    req.accountType = selectedAccount?.accountType
                    // The payment is not sent here: the listener goes to checkGps and issues
                    // payToVPA from onReceiveLocation, with this fragment receiving the result in
                    // onFinish. The sheet is dismissed right after the handover.
                    val callListener = PayToUpiNumberCallPayListener(req, this@PayToUpiNumberFragment)
                    (activity as LaunchUiSDKActivity).checkGps(callListener)

                    dialog.dismiss()
                }
                popupBinding.cvCancel.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.setContentView(popupBinding.root)
                dialog.show()
            } else {
                context?.showToast(getString(R.string.upi_number_verification_successful))
            }
        } else {
            (activity as LaunchUiSDKActivity).showProgress()
            val req = ValidateVirtualAddressReq()
            req.seqNo = getSeqNumber()
            // UPI numbers are resolved through the NPCI mapper address
            req.virtualAddress = "${binding.edtToVpa.text.toString().trim()}@mapper.npci"
            (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                override fun onReceiveLocation() {
                    LaunchUiSDKActivity.sdkManager?.validateAddress(req, this@PayToUpiNumberFragment)
                }
            })
        }
    }

}
