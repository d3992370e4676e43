/*
 * Drives a payment screen that is filled from scanned QR parameters: onViewCreated reads the scan
 * URL and the qrParams map from the arguments, picks one of three payee types, and prefills and
 * locks the payee, amount, remark and tax fields. The user picks a source VPA and account through
 * bottom sheets, and then either the validate link or the proceed button calls validateAndConfirm,
 * with amountChecked telling the two apart. When the typed payee differs from validatedVpa, a
 * validation request goes to the host activity, and a VALIDATE_VPA result handled in onFinish
 * records the address and calls validateAndConfirm again, which then shows a toast or the
 * confirmation sheet. Payment results also arrive in onFinish and are packed into a string map for
 * the completion screen.
 */
package com.cysazo.upi.psp.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.adapters.DialogWindowUtil
import app.card.ui.ClickDispatcher
import app.fundtransfer.click.BottomSheetDismissClickListener
import app.handlers3.MediaPreparedListener
import app.listeners.BillerHelper
import app.tasks.QrNavigationRunnable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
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
import com.cysazo.upi.psp.VpaListHelper
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmSendMoneyBinding
import com.cysazo.upi.psp.databinding.FragmentPayWithQrBinding
import com.cysazo.upi.psp.model.ValidateVPAModel
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.setMaskedAccountText
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.PropertyCostInputFilter
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.getFormattedAmount
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.isNumeric
import com.cysazo.upi.psp.utils.isSuccessSound
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.validateAmount
import com.cysazo.upi.psp.utils.validateKey
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment behind the pay-with-QR layout; it handles clicks on its own views and implements
 * CompletionHandler, whose onFinish below branches on the request code of each
 * UniversalSDKResponse.
 */
@AndroidEntryPoint
class PayWithQRFragment : Hilt_PayWithQRFragment(R.layout.fragment_pay_with_qr),
    View.OnClickListener, CompletionHandler {

    /**
     * View binding set in onViewCreated; nearly every method dereferences it with !!, so they must
     * only run while the view exists.
     */
    var binding: FragmentPayWithQrBinding? = null
    /**
     * True when validateAndConfirm is entered from the proceed button after the amount checks
     * passed, and false when it is entered from the validate link; it decides between the range
     * check plus confirmation sheet and a plain success toast.
     */
    private var amountChecked = false
    var selectedAccount: Accounts? = null
    /**
     * 0 for a scan URL containing upiGlobal, 1 for a QR with an mc value other than 0000, and 2
     * otherwise; assigned once in onViewCreated.
     */
    var payeeType: Int = 0

    private var soundPlayer: MediaPlayer? = null

    /**
     * Set when the chosen account text contains UPI Lite, or by setDefaultVPA; the confirmation
     * sheet then shows the account field text unmasked.
     */
    var isUpiLite = false

    private val authViewModel: AuthViewModel by activityViewModels()

    /**
     * Scan URL from the arguments; a missing argument becomes the text null, which matches none of
     * the checks in onViewCreated.
     */
    private var scanUrl = ""
    /**
     * Key-value pairs from the scanned QR, replaced from the arguments in onViewCreated and read
     * by key throughout, for example pa, am, mam, tn and gstBrkUp.
     */
    var qrParams = HashMap<String, String>()

    /**
     * Payee address that last passed validation; validateAndConfirm sends no new request while the
     * to-VPA field still matches it.
     */
    private var validatedVpa = ""

    /**
     * Source VPA chosen in the sheet or by setDefaultVPA; the account picker refuses to open while
     * it is empty.
     */
    var fromVpa = ""
    /**
     * Accounts of fromVpa as returned by the host activity, offered in the account picker.
     */
    var allAccountList: ArrayList<Accounts> = ArrayList()
    /**
     * Amount bounds from setAmountFieldValidations2; the value 0.0..0.0 means that no bounds were
     * derived, and validateAndConfirm then accepts any amount.
     */
    private var amountRange: ClosedFloatingPointRange<Double> = 0.0..0.0
    /**
     * Payee details copied from a successful validation; a failed validation resets it to a fresh
     * instance, and its maskName is shown as the payee name on the confirmation sheet.
     */
    var vpaModel = ValidateVPAModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onClick(v: View?) {
        // Routes clicks by view id; views not listed here are ignored.
        when (v?.id) {
            R.id.imgTopBack -> findNavController().popBackStack()

            R.id.edtFromVpa -> {
                // The option sheet needs a context, so the click is dropped once the fragment is
                // detached.
                val mContext = context ?: return
                showOptionBottomsheetDialog(
                    mContext,
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_from_vpa)
                ) {
                    // Choosing a VPA reloads that VPA's accounts and preselects the one
                    // getSelectedAccount returns; when it returns null, selectedAccount and the
                    // account field keep their earlier values.
                    fromVpa = it
                    binding!!.edtFromVpa.setText(it)
                    allAccountList =
                        (activity as LaunchUiSDKActivity).getCustomerAllAccountList(fromVpa)
                    val selAcc = getSelectedAccount(allAccountList)
                    if (selAcc != null) {
                        selectedAccount = selAcc
                        binding!!.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                    }
                    updateBottomLogo()
                }
            }

            R.id.edtFromAccount -> {
                // The account list depends on the chosen VPA, so the picker waits for one.
                if (fromVpa.isEmpty()) {
                    context?.showToast(getString(R.string.please_select_from_vpa))
                } else {
                    // The typed amount is passed to the account sheet; an empty field counts as
                    // 0.0.
                    val balAmount =
                        if (binding!!.edtAmount.text.toString().isNotEmpty()) {
                            binding!!.edtAmount.text.toString().toDouble()
                        } else 0.0
                    context?.showAccountBottomsheetDialog(
                        allAccountList,
                        getString(R.string.select_account),
                        balAmount
                    ) {
                        // An account of type UOD is refused with a dialog and leaves the selection
                        // unchanged, though the logo is still refreshed.
                        if (it.accountType.equals("UOD")) {
                            showErrorInfoDialog(
                                requireContext(),
                                getString(R.string.overdraft_account_selected)
                            )
                        } else {
                            selectedAccount = it
                            // An account whose text contains UPI Lite, in any case, is shown in
                            // full and sets isUpiLite; any other account is masked and clears it.
                            if (selectedAccount?.account.toString()
                                    .contains("UPI Lite", true)
                            ) {
                                binding!!.edtFromAccount.setText(it.account)
                                isUpiLite = true
                            } else {
                                binding!!.edtFromAccount.setText(it.account.toString().maskAccount())
                                isUpiLite = false
                            }
                        }
                        updateBottomLogo()
                    }
                }
            }

            R.id.btnProceed -> {
                // The checks run in order, and the first one that fails shows its toast; only when
                // all of them pass does validateAmount decide isValidated.
                var isValidated = false
                binding!!.also {
                    if (TrimmedLengthHelper.getTrimmedLength(it.edtFromVpa) == 0) {
                        context?.showToast(getString(R.string.please_select_from_vpa))
                    } else if (TrimmedLengthHelper.getTrimmedLength(it.edtFromAccount) == 0) {
                        context?.showToast(getString(R.string.please_select_account))
                    } else if (TrimmedLengthHelper.getTrimmedLength(it.edtToVpa) == 0) {
                        context?.showToast(getString(R.string.please_enter_to_vpa))
                    } else if (TrimmedLengthHelper.getTrimmedLength(it.edtAmount) == 0) {
                        context?.showToast(getString(R.string.please_enter_amount))
                    } else if (it.checkboxConsent.isEnabled && !it.checkboxConsent.isChecked) {
                        context?.showToast(getString(R.string.please_check_consent))
                    } else if (getDoubleValue(it.edtAmount.text.toString().trim()) <= 0) {
                        context?.showToast(getString(R.string.please_enter_valid_amount))
                    } else if (validateKey(key = "mam", qrParams) &&
                        isNumeric(qrParams["mam"].toString()) &&
                        getDoubleValue(
                            it.edtAmount.text.toString().trim()
                        ) < getDoubleValue(qrParams["mam"].toString())
                    ) {
                        context?.showToast(
                            getString(
                                R.string.amount_greater_then_min_amount,
                                qrParams["mam"].toString()
                            )
                        )
                    } else {
                        isValidated = validateAmount(it.edtAmount.text.toString().trim())
                        if (!isValidated) context?.showToast(getString(R.string.please_enter_amount_in_range))
                    }
                }
                // Any failed check ends the click here; on success, amountChecked makes
                // validateAndConfirm also apply amountRange and show the confirmation sheet.
                if (isValidated) {
                    amountChecked = true
                } else
                    return
                validateAndConfirm()
            }

            R.id.txtValidateUpi -> {
                // The validate link needs only a payee; clearing amountChecked makes
                // validateAndConfirm skip the range check and, for an already validated payee,
                // just show a toast.
                if (TrimmedLengthHelper.getTrimmedLength(binding!!.edtToVpa) == 0) {
                    context?.showToast(getString(R.string.please_enter_to_vpa))
                    return
                }
                amountChecked = false
                validateAndConfirm()
            }
        }
    }

    /**
     * Gate between the user's request and the confirmation sheet. With amountChecked set, it first
     * tests the amount against amountRange and stops after a dialog when the amount falls outside
     * it. Then, if the typed payee equals validatedVpa, it shows the confirmation sheet or a
     * success toast; otherwise it starts a validation request, and a successful result makes
     * onFinish call this method again, which then takes the first path.
     */
    private fun validateAndConfirm() {
        var goAhead = true
        if (amountChecked) {
            try {
                binding!!.let {
                    val enteredAmount =
                        getDoubleValue(it.edtAmount.text.toString().trim())

                    // Example: with amountRange 100.0..250.0, an amount of 50 shows Payment must
                    // be at least ₹100.0 and 300 shows Payment can't be more than ₹250.0, and both
                    // stop the flow; 150 passes.
                    goAhead = if (amountRange != 0.0..0.0) {
                        if (amountRange.contains(enteredAmount)) {
                            true
                        } else {
                            when {
                                enteredAmount < amountRange.start -> {
                                    val message = "Payment must be at least ₹" +
                                            amountRange.start
                                    showErrorInfoDialog(requireContext(), message)
                                }

                                enteredAmount > amountRange.endInclusive -> {
                                    val message = "Payment can't be more than ₹" +
                                            amountRange.endInclusive
                                    showErrorInfoDialog(requireContext(), message)
                                }
                            }
                            false
                        }
                    } else {
                        true
                    }
                }
            } catch (e: Exception) {
                e.message
                // Any exception while reading the amount cancels the flow without a message.
                goAhead = false
            }
        }

        if (!goAhead) return
        binding!!.let {
            // A payee that already passed validation needs no new request.
            if (TrimmedTextHelper.getTrimmedText(binding!!.edtToVpa) == validatedVpa) {
                if (amountChecked) {
                    // The confirmation sheet is built fresh on each call and shows the payee, its
                    // masked name, the amount plus tip, the source account and the VPA.
                    val v = DialogBottomsheetConfirmSendMoneyBinding
                        .inflate(LayoutInflater.from(requireContext()), null, false)
                    val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
                    dialog.window?.let { window -> DialogWindowUtil.applyWindowStyle(0, window) }
                    v.txtToUpi.text = binding!!.edtToVpa.text.toString().trim()
                    v.txtToName.text = vpaModel.maskName
                    // getTotalAmountString adds any tip entered in the tips field to this amount.
                    v.txtAmountValue.text =
                        getString(R.string.Rs_amount, getTotalAmountString())
                    v.txtAccountValue.text = if (isUpiLite) {
                        binding!!.edtFromAccount.text.toString()
                    } else {
                        selectedAccount?.account.toString().maskAccount()
                    }
                    v.txtFromUPIValue.text = fromVpa
                    // The remark rows appear only when a remark was typed or prefilled from the
                    // QR.
                    if (TrimmedLengthHelper.getTrimmedLength(binding!!.edtRemarks) == 0) {
                        v.txtRemarks.gone()
                        v.txtRemarksValue.gone()
                    } else {
                        v.txtRemarks.visible()
                        v.txtRemarksValue.visible()
                        v.txtRemarksValue.text = binding!!.edtRemarks.text.toString().trim()
                    }
                    v.cvConfirm.setOnClickListener(
                        ClickDispatcher(
                            v,
                            this,
                            2,
                            dialog
                        )
                    )
                    v.cvCancel.setOnClickListener(BottomSheetDismissClickListener(dialog, 1))
                    dialog.setContentView(v.root)
                    dialog.show()
                } else {
                    context?.showToast(getString(R.string.upi_id_verification_successful))
                }
            } else {
                // While the request runs, both action buttons get disableClick and the activity
                // shows progress; onFinish hides the progress for the responses it handles.
                it.txtValidateUpi.disableClick()
                it.btnProceed.disableClick()
                (activity as LaunchUiSDKActivity).showProgress()
                // The request carries a fresh sequence number and the trimmed payee, and it is
                // handed with this fragment to the activity's checkGps inside ValidateVpaReceiver.
                val validateVirtualAddressReq = ValidateVirtualAddressReq()
                validateVirtualAddressReq.seqNo = getSeqNumber()
                validateVirtualAddressReq.virtualAddress =
                    binding!!.edtToVpa.text.toString().trim()
                (activity as LaunchUiSDKActivity).checkGps(ValidateVpaReceiver(validateVirtualAddressReq, this))
            }
        }
    }

    /**
     * Adds the amount and tip fields as floats, treating empty or unparseable text as 0; for
     * example, amount 100 and tip 10 give 110.0, and an amount with no tip gives 100.0.
     */
    private fun getTotalAmountString(): String {
        val amount = binding!!.edtAmount.text?.toString()?.trim()?.toFloatOrNull() ?: 0.0f
        val tips = binding!!.edtEnTipsAmount.text?.toString()?.trim()?.toFloatOrNull() ?: 0.0f
        return "${amount + tips}"
    }

    /**
     * Parses with an English-locale NumberFormat, which reads the leading number and accepts comma
     * grouping, so 1,250.50 gives 1250.5 and 12abc gives 12.0; blank or non-numeric text is logged
     * and returns 0.0.
     */
    fun getDoubleValue(num: String): Double {
        return try {
            NumberFormat.getInstance(Locale.ENGLISH).parse(num).toDouble()
        } catch (e: Exception) {
            PspLogger.logError("PayWithQrFragment: getDoubleValue(): ", e)
            0.0
        }
    }

    /**
     * Acts on each response by its content. A USER_ABORTED message hides progress first. With a
     * request code present, the response value is checked before the request code: UA102 only
     * hides progress, device-binding codes redirect to binding, and the forgot-PIN code navigates
     * away with the selected account. Otherwise VALIDATE_VPA results store the payee and re-enter
     * validateAndConfirm, and the four pay request codes lead to the completion screen. A response
     * without a request code does nothing further, and exceptions are only logged.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("PayWithQRFragmentonFinish>>", response.toString())
        // This abort check does not return, so an aborted response can still fall into one of the
        // branches below.
        if (response.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        try {
            if (response.reqCode != null) {
                if (response.response == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    debugErrorLog("Error>>", response.response.toString())
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (response.response == RequestCodes.FORGOT_PIN_101.requestCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // The selected account travels as Gson JSON, and the navigation is posted
                    // through the view with a 10 ms delay; if the view is already gone, nothing is
                    // posted.
                    val bundle = Bundle()
                    bundle.putString("extra_account_detail", Gson().toJson(selectedAccount))
                    view?.postDelayed(QrNavigationRunnable(1, this, bundle), 10)
                } else if (response.reqCode.equals(
                        RequestCodes.VALIDATE_VPA.requestCode,
                        true
                    )
                ) {
                    // Success means the result text contains SUCCESS; the typed payee is then
                    // remembered, so validateAndConfirm sends no further validation request for
                    // it.
                    if (response.mobileAppData != null &&
                        (response.mobileAppData as ValidateVPAMobileAppData).result
                            .contains("SUCCESS")
                    ) {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        validatedVpa = binding!!.edtToVpa.text.toString().trim()
                        val validateVPAMobileAppData = response.mobileAppData as ValidateVPAMobileAppData
                        vpaModel.maskName = validateVPAMobileAppData.maskName
                        vpaModel.code = validateVPAMobileAppData.code
                        vpaModel.type = validateVPAMobileAppData.type
                        vpaModel.mid = validateVPAMobileAppData.mid
                        vpaModel.sid = validateVPAMobileAppData.sid
                        vpaModel.tid = validateVPAMobileAppData.tid
                        vpaModel.merchantGenre = validateVPAMobileAppData.merchantGenre
                        binding!!.txtValidatedName.visible()
                        binding!!.txtValidatedName.text =
                            getString(R.string.name_, validateVPAMobileAppData.maskName)
                        // Re-entering with the stored amountChecked shows the confirmation sheet
                        // after a proceed click, or the success toast after a validate click.
                        validateAndConfirm()
                    } else {
                        // A failed validation clears the payee details and shows the response
                        // message; validatedVpa keeps its earlier value.
                        vpaModel = ValidateVPAModel()
                        showErrorInfoDialog(requireContext(), response.message)
                        (activity as LaunchUiSDKActivity).hideProgress()
                    }
                } else if (response.reqCode.equals(
                        RequestCodes.PAY_TO_VPA.requestCode,
                        true
                    ) ||
                    response.reqCode.equals(
                        RequestCodes.LITE_PAY_TO_VPA.requestCode,
                        true
                    ) ||
                    response.reqCode.equals(
                        RequestCodes.PAY_TO_MERCHANT.requestCode,
                        true
                    ) ||
                    response.reqCode.equals(
                        RequestCodes.LITE_PAY_TO_MERCHANT.requestCode,
                        true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // The paid-using text joins the source VPA and the account field text on two
                    // lines, and the amount includes any tip.
                    navigateToPaymentCompleted(
                        response, binding!!.edtToVpa.text.toString().trim(),
                        "$fromVpa\n ${binding!!.edtFromAccount.text}", getTotalAmountString()
                    )
                }
            }
        } catch (e: Exception) {
            PspLogger.logError("PayWithQRFragment: onFinish(): ", e)
        }
    }

    /**
     * Builds the string map for the completion screen. The response code sets the status: a
     * success code gives success with an empty failure message, a code in either timeout list
     * gives pending, and anything else gives failure, both with the response message. It then adds
     * the payee, sequence number, source, amount, bank RRN, response code, QR reference fields,
     * transaction type and note, and navigates with the map under extra_payment_details.
     */
    private fun navigateToPaymentCompleted(
        response: UniversalSDKResponse, payee: String, paidUsing: String, amount: String
    ) {
        // Looping lets the success sound repeat until the coroutine below stops it after 2000 ms.
        soundPlayer?.isLooping = true
        val extraPaymentDetails = HashMap<String, String>()
        val msg = when {
            Constants.SUCCESS_RESPONSE.contains(response.response) -> {
                extraPaymentDetails.put(
                    "extra_status",
                    getString(R.string.success)
                )
                if (isSuccessSound(authViewModel.myPreference) == true) {
                    soundPlayer?.start()
                    // The stop runs on the main dispatcher in a scope that is not tied to the
                    // fragment, so it fires even if the fragment has already left the screen.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(2000)
                        soundPlayer?.stop()
                    }
                }
                ""
            }
            Constants.TIME_OUT_CODE.contains(response.response) ||
                    Constants.LOCAL_TIME_OUT_CODE.contains(response.response) -> {
                extraPaymentDetails.put(
                    "extra_status",
                    getString(R.string.pending)

                )
                response.message.toString()
            }
            else -> {
                extraPaymentDetails.put(
                    "extra_status",
                    getString(R.string.failure)

                )
                response.message.toString()
            }
        }
        val bundle = Bundle()
        extraPaymentDetails.put("extra_paid_to", payee)
        extraPaymentDetails.put("extra_seq_no", response.seqNo.toString())
        extraPaymentDetails.put("extra_paid_using", paidUsing)
        extraPaymentDetails.put("extra_amount", amount)
        extraPaymentDetails.put("extra_rrn", response.bankRRN.toString())
        extraPaymentDetails.put("extra_fail_msg", msg)
        extraPaymentDetails.put(
            "extra_response_code",
            response.response.toString()
        )

        // scan_type is copied only when its value is 1.
        if (validateKey("scan_type", qrParams) &&
            qrParams["scan_type"].equals("1")
        )
            extraPaymentDetails.put("scan_type", "1")

        if (validateKey("tr", qrParams)) extraPaymentDetails.put("tr", qrParams["tr"].toString())

        binding!!.let {
            extraPaymentDetails.put(
                "extra_txn_type",
                if (it.edtFromAccount.text.toString().contains("UPI Lite")) "UPI_LITE" else {
                    if ("${selectedAccount?.accountType}" == "CREDIT")
                        "CREDIT" else "COLLECT_PAY"
                }
            )
            val enteredAmount = it.edtAmount.text.toString()
            // The amount text goes through BillerHelper.regexReplace with a pattern for every
            // character except digits and dots; a result that does not parse counts as 0.0.
            val amount = BillerHelper.regexReplace("[^0-9.]", enteredAmount, "")
            val inputAmount = amount?.toDoubleOrNull() ?: 0.0

            // offer UPI Lite when it is not active
            if (inputAmount <= 500.0 &&
                (HomeFragment.detailList.isNullOrEmpty() ||
                        HomeFragment.detailList?.get(0)?.upiLiteStatus != "A")
                ) {
                // Example: an amount of 300 with an empty detail list, or with a first detail
                // whose upiLiteStatus is not A, adds ENABLE_UPI_LITE; an amount of 600 never does.
                extraPaymentDetails.put("extra_enable", "ENABLE_UPI_LITE")
            }

        }
        bundle.putSerializable("extra_payment_details", extraPaymentDetails)
        // Empty remarks fall back to the upi string resource for the transaction note.
        val remarks = if (binding!!.edtRemarks.text.toString().isEmpty())
            getString(R.string.upi) else binding!!.edtRemarks.text.toString()
        extraPaymentDetails.put("extra_transaction_note", remarks)
        findNavController().navigate(
            R.id.action_pay_qr_to_payment_completed, bundle
        )
    }

    /**
     * Binds the view, fills the default source and wires the click and text listeners, then reads
     * the scan URL and QR map from the arguments to choose the payee type and prefill fields. The
     * sound player, amount input filter and bottom logo are set last. setAmountFieldValidations2
     * must run after qrParams is assigned, since it reads that map.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPayWithQrBinding.bind(view)
        setDefaultVPA()
        binding?.let {
            it.toolbar.imgTopBack.visible()
            it.toolbar.txtTopTitleLeft.visible()

            it.toolbar.imgTopBack.setOnClickListener(this)
            it.edtFromVpa.setOnClickListener(this)
            it.edtFromAccount.setOnClickListener(this)
            it.btnProceed.setOnClickListener(this)
            it.txtValidateUpi.setOnClickListener(this)
            it.edtAmount.addTextChangedListener(AmountTextWatcher(this))
            // Consent starts disabled, so the proceed checks do not demand it.
            it.checkboxConsent.isEnabled = false
        }
        scanUrl = arguments?.getString("extra_scan_url").toString()

        // The QR map from the arguments replaces the empty default map.
        qrParams = arguments?.getSerializable("extra_qr_params")
                as HashMap<String, String>

        // The first matching branch wins, so a upiGlobal URL is checked before any mc key.
        when {
            scanUrl.contains("upiGlobal") -> {
                payeeType = 0
                binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.pay_to_global_vpa)
            }


            // merchant QR with a merchant code other than "0000"
            validateKey(key = "mc", hashMap = qrParams) &&
                    (!validateKey(key = "mc", hashMap = qrParams) ||
                            !qrParams["mc"].equals("0000")) -> {
                // Merchant payee: the pa address is locked, and the amount field is dimmed here
                // before setAmountFieldValidations2 sets its final alpha and enabled state.
                payeeType = 1
                binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.pay_to_merchant)
                if (validateKey(key = "pa", hashMap = qrParams)) {
                    binding!!.edtToVpa.setText(qrParams["pa"])
                    binding!!.edtToVpa.isEnabled = false
                    binding!!.edtAmount.alpha = 0.4f
                }
                setAmountFieldValidations2()
                if (validateKey(key = "tr", hashMap = qrParams)) {
                    binding!!.edtRefId.setText(qrParams["tr"])
                    binding!!.edtRefId.isEnabled = false
                }

                // The remark comes from tn, else from note; the value *** leaves the remarks
                // editable, and any other value locks them.
                if (validateKey(key = "tn", hashMap = qrParams)) {
                    binding!!.edtRemarks.setText(qrParams["tn"])
                    if (!qrParams["tn"].equals("***")) {
                        binding!!.edtRemarks.isEnabled = false
                    } else {
                        binding!!.edtRemarks.isEnabled = true
                    }
                } else if (validateKey(key = "note", hashMap = qrParams)) {
                    binding!!.edtRemarks.setText(qrParams["note"])
                    if (!qrParams["note"].equals("***")) {
                        binding!!.edtRemarks.isEnabled = false
                    } else {
                        binding!!.edtRemarks.isEnabled = true
                    }
                }
                // The tip fields appear only when enTips is Y.
                if (validateKey(key = "enTips", hashMap = qrParams) &&
                    qrParams["enTips"].equals("Y")
                ) {
                    binding!!.txtEnTipsAmount.visible()
                    binding!!.edtEnTipsAmount.visible()
                }
                if (validateKey(key = "gstIn", hashMap = qrParams)) {
                    binding!!.edtGstIn.setText(qrParams["gstIn"])
                    binding!!.edtGstIn.visible()
                    binding!!.txtGstIn.visible()
                    binding!!.edtGstIn.isEnabled = false
                }
                if (validateKey(key = "invoiceNo", hashMap = qrParams)) {
                    binding!!.edtInvoice.setText(qrParams["invoiceNo"])
                    binding!!.edtInvoice.visible()
                    binding!!.txtInvoice.visible()
                    binding!!.edtInvoice.isEnabled = false
                }
                if (validateKey(key = "invoiceName", hashMap = qrParams)) {
                    binding!!.edtInvoiceName.setText(qrParams["invoiceName"])
                    binding!!.edtInvoiceName.visible()
                    binding!!.txtInvoiceName.visible()
                    binding!!.edtInvoiceName.isEnabled = false
                }
                if (validateKey(key = "invoiceDate", hashMap = qrParams)) {
                    // The date must match "yyyy-MM-dd'T'HH:mm:ssXXX", an ISO-8601 time with a zone
                    // offset to be shown without the "T" and the offset; otherwise it is shown as given.
                    val calender = DateTimeHelper.toCalendar(qrParams["invoiceDate"]!!,
                        "yyyy-MM-dd'T'HH:mm:ssXXX")
                    binding!!.edtInvoiceDate.setText(
                        calender?.let { DateTimeHelper.formatCalender(it,
                            "yyyy-MM-dd  HH:mm:ss") } ?: qrParams["invoiceDate"]
                    )
                    binding!!.edtInvoiceDate.visible()
                    binding!!.txtInvoiceDate.visible()
                    binding!!.edtInvoiceDate.isEnabled = false
                }
                // gstBrkUp holds pipe-separated key:value pairs; for example, GSTPCT:18|CGST:9
                // fills the GSTPCT field with 18 and the CGST field with 9. A missing key yields
                // the text null, which has no colon and is skipped, as are entries without a value
                // and entries with an unknown key.
                val list = qrParams["gstBrkUp"].toString().split("\\|".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (list.isNotEmpty()) {
                    for (string in list) {
                        val listOf = string.split(":".toRegex())
                        val dateArr = listOf.dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (dateArr.size > 1) {
                            when (dateArr[0]) {
                                "GSTPCT" -> {
                                    binding!!.edtGSTPCT.setText(dateArr[1])
                                    binding!!.edtGSTPCT.visible()
                                    binding!!.txtGSTPCT.visible()
                                    binding!!.edtGSTPCT.isEnabled = false
                                }

                                "CESS" -> {
                                    binding!!.edtInvoiceCESS.setText(dateArr[1])
                                    binding!!.edtInvoiceCESS.visible()
                                    binding!!.txtInvoiceCESST.visible()
                                    binding!!.edtInvoiceCESS.isEnabled = false
                                }
                                "CGST" -> {
                                    binding!!.edtInvoiceCGST.setText(dateArr[1])
                                    binding!!.edtInvoiceCGST.visible()
                                    binding!!.txtInvoiceCGST.visible()
                                    binding!!.edtInvoiceCGST.isEnabled = false
                                }
                                "IGST" -> {
                                    binding!!.edtInvoiceIGST.setText(dateArr[1])
                                    binding!!.edtInvoiceIGST.visible()
                                    binding!!.txtInvoiceIGST.visible()
                                    binding!!.edtInvoiceIGST.isEnabled = false
                                }
                                "SGST" -> {
                                    binding!!.edtInvoiceSGST.setText(dateArr[1])
                                    binding!!.edtInvoiceSGST.visible()
                                    binding!!.txtInvoiceSGST.visible()
                                    binding!!.edtInvoiceSGST.isEnabled = false
                                }
                                "GST" -> {
                                    // GST is reformatted to two decimals, so 12.5 shows 12.50; a
                                    // value that is not a float is logged and its field stays
                                    // hidden.
                                    try {
                                        val gst = dateArr[1].toFloat()
                                        val formatter = DecimalFormat("0.00")
                                        formatter.maximumFractionDigits = 2
                                        val formattedValue = formatter.format(gst)
                                        binding!!.edtInvoiceGST.setText(formattedValue)
                                        binding!!.edtInvoiceGST.visible()
                                        binding!!.txtInvoiceGST.visible()
                                        binding!!.edtInvoiceGST.isEnabled = false
                                    } catch (e: Exception) {
                                        PspLogger.logError(
                                            "PayWithQrFragment: initialisation(): ",
                                            e
                                        )
                                    }
                                }

                                "GSTINCENTIVE" -> {
                                    binding!!.edtGSTINCENTIVE.setText(dateArr[1])
                                    binding!!.edtGSTINCENTIVE.visible()
                                    binding!!.txtGSTINCENTIVE.visible()
                                    binding!!.edtGSTINCENTIVE.isEnabled = false
                                }
                            }
                        }

                    }
                }
                // The consent checkbox is shown only when gstBrkUp is present, but it stays
                // disabled from the setup above.
                if (validateKey(key = "gstBrkUp", hashMap = qrParams)) {
                    binding!!.checkboxConsent.visible()

                }
            }

            else -> {
                // Plain VPA payee: pa and any tn or note are prefilled and locked, with no ***
                // exception, and the amount rules are applied as for merchants.
                payeeType = 2
                binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.pay_to_vpa)
                if (validateKey(key = "pa", hashMap = qrParams)) {
                    binding!!.edtToVpa.setText(qrParams["pa"])
                    binding!!.edtToVpa.isEnabled = false

                }
                if (validateKey(key = "tn", hashMap = qrParams)) {
                    binding!!.edtRemarks.setText(qrParams["tn"])
                    binding!!.edtRemarks.isEnabled = false
                } else if (validateKey(key = "note", hashMap = qrParams)) {
                    binding!!.edtRemarks.setText(qrParams["note"])
                    binding!!.edtRemarks.isEnabled = false
                }
                setAmountFieldValidations2()
            }
        }
        // navigateToPaymentCompleted plays this sound on a successful payment.
        soundPlayer = MediaPlayer.create(context, R.raw.rupay_tran_sec)
        soundPlayer?.setOnPreparedListener(MediaPreparedListener())
        // Set the input filter for edtAmount
        val filterAmount = PropertyCostInputFilter()
        binding!!.edtAmount.filters = arrayOf<InputFilter>(filterAmount)
        updateBottomLogo()
    }

    /**
     * Picks the bottom logo: only an account whose text lacks UPI Lite and whose type is CREDIT
     * gets the credit logo; every other case, including no selection, gets the default logo.
     */
    private fun updateBottomLogo() {
        with(binding!!) {
        ivBottomLogo.setImageResource(
            when {
                edtFromAccount.text.toString().contains("UPI Lite") ->
                    R.drawable.powered_by_pl_logo

                else -> if(selectedAccount?.accountType == "CREDIT")
                    R.drawable.rupay_cc_on_upi_logo
                else R.drawable.powered_by_pl_logo
            })
        }
    }
    /**
     * Derives the amount state from the QR: the amount comes from am, else amount, else amt, and
     * mam acts as the minimum. With no usable amount, the field stays editable and a numeric mam
     * sets amountRange up to 100000.0. With an amount and a mam, both become the range, and the
     * field is locked only when they are equal; with an amount alone, it is shown and locked. An
     * unparseable amount counts as 0.0, while an unparseable mam ends the method through the outer
     * catch.
     */
    private fun setAmountFieldValidations2() {
        try {
            val minAmount = qrParams["mam"]?.trim()
            val fixedAmount = qrParams["amt"]?.trim()
            // amount from the "am" key, else from the "amount" key
            val am = when {
                qrParams.containsKey(key = "am") -> qrParams["am"]?.trim().toString()
                !qrParams.containsKey(key = "amount") -> ""
                else -> qrParams["amount"]?.trim().toString()
            }
            // An am of 0, 0.0 or the text null falls back to amt; for example, am 0 with amt 150
            // gives 150.
            val finalAmount = if (am != "" && am != "0.0" && am != "0" && am != "null") am
            else fixedAmount
            // An am of absent forces the no-amount branch below, whatever amt holds, because
            // absent does not parse as a number.
            val absentAmount = if (qrParams["am"]?.trim().toString() == "absent")
                "absent" else finalAmount
            val finalFixedAmount = try {
                absentAmount?.toDouble() ?: 0.0
            } catch (e: Exception) {
                logPspError("PayWithQRFragment: setAmountFieldValidations(): $e")
                0.0
            }
            binding!!.apply {
                if (finalFixedAmount == 0.0 ||
                    absentAmount == null ||
                    absentAmount == "" ||
                    absentAmount == "0.0" ||
                    absentAmount == "0" ||
                    absentAmount == "null" ||
                    absentAmount == "absent"
                ) {
                    // Example: no amount with mam 100 gives amountRange 100.0..100000.0 and an
                    // editable field; without a usable mam, the earlier range stays.
                    if (minAmount != null && minAmount !in listOf("", "0", "0.0", "0.00", "null"))
                        amountRange = minAmount.toDouble()..100000.0
                    edtAmount.isEnabled = true
                    edtAmount.alpha = 1.0f
                } else {
                    // Both the amount and the minimum amount are present
                    if (minAmount != null && (minAmount !in listOf(
                            "absent",
                            "",
                            "0",
                            "0.0",
                            "null"
                        ) != false)
                    ) {
                        // Example: mam 100 with am 250 sets 100.0..250.0 and leaves the field
                        // editable with 250 filled in, while mam 250 with am 250 locks it.
                        amountRange = minAmount.toDouble()..finalFixedAmount
                        edtAmount.setText(getFormattedAmount(finalFixedAmount))
                        edtAmount.isEnabled = true
                        edtAmount.alpha = 1.0f
                        if (minAmount.toDouble() != finalFixedAmount) {
                            return
                        } else {
                            edtAmount.isEnabled = false
                            edtAmount.alpha = 0.4f
                            return
                        }
                    }
                    // Only the amount is present
                    // Lock edtAmount
                    edtAmount.setText(getFormattedAmount(finalFixedAmount))
                    edtAmount.isEnabled = false
                    edtAmount.alpha = 0.4f
                }
            }
        } catch (e: Exception) {
            PspLogger.logError("PayWithQRFragment: setAmountFieldValidations(): ", e)
        }
    }

    /**
     * Fills the source VPA and account. In UPI Lite mode it uses the first entry of
     * HomeFragment.detailList with the activity's lite account lookup and writes UPI Lite as the
     * account text. Otherwise it takes the item VpaListHelper returns for index 0, loads that
     * VPA's accounts and preselects one as the VPA sheet does. An empty list leaves the fields
     * unchanged, and onViewCreated calls it with the default false.
     */
    fun setDefaultVPA(isUpiLite : Boolean = false) {
        this.isUpiLite = isUpiLite
        if(isUpiLite){
            if (HomeFragment.detailList!!.size > 0) {
                val liteDetail = HomeFragment.detailList?.get(0)
                fromVpa = liteDetail?.va.toString()
                val selAcc = (activity as LaunchUiSDKActivity)
                    .getCustomerAllAccountListForLite(HomeFragment.detailList!![0].va,
                        liteDetail?.accountRefNo.toString()
                    )
                if(selAcc != null) {
                    selectedAccount = selAcc
                }
                binding!!.edtFromVpa.setText(fromVpa)
                binding!!.edtFromAccount.setText("UPI Lite")
            }

        }else {
            if (LaunchUiSDKActivity.vpaList.size > 0) {
                fromVpa = VpaListHelper.getVpaListItem(LaunchUiSDKActivity.Companion, 0, "get(...)") as String
                binding!!.edtFromVpa.setText(fromVpa)
                allAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(
                    fromVpa)
                val selAcc = getSelectedAccount(allAccountList)
                if (selAcc != null) {
                    selectedAccount = selAcc
                    binding!!.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                }
            }
        }

    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
