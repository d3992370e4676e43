/*
 * Runs the payment screen for a scanned global (cross-border) UPI QR code. On opening it picks the
 * first registered VPA and one of its accounts, and sends a validation request for the QR payload
 * through PayToGlobalViewModel. validateQR receives the merchant and exchange-rate details, and
 * updateConvertedAmount turns the base-currency amount into the rupee amount shown in edtAmount.
 * Proceed checks the inputs in order and opens a confirmation bottom sheet. When the
 * PAY_TO_MERCHANT result reaches onFinish, showTransactionDetailDialog maps it to success, pending
 * or failure and navigates to the completion screen. If no account allows global transactions,
 * activateGlobalAcc sends the user to the activation flow.
 */
package com.cysazo.upi.psp.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.api.model.transaction.request.ValidateQrGlobalReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmSendMoneyBinding
import com.cysazo.upi.psp.databinding.FragmentPayToGlobalQrBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.ui.viewmodels.PayToGlobalViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.PropertyCostInputFilter
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.setMaskedAccountText
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.isSuccessSound
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.validateAmountValue
import com.cysazo.upi.psp.utils.validateKey
import com.cysazo.upi.psp.utils.validateRangeAmount
import com.cysazo.upi.psp.utils.visible
import app.adapters.DialogWindowUtil
import app.listeners4.MultiPayActionClickListener
import app.fundtransfer.click.DismissDialogClickListener
import app.handlers3.MediaPreparedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * The fragment is its own click listener for the toolbar, VPA, account and proceed views, and is
 * the CompletionHandler for the view model's network calls.
 */
class PayToGlobalFragment : Fragment(R.layout.fragment_pay_to_global_qr), View.OnClickListener,
    CompletionHandler {
    lateinit var binding: FragmentPayToGlobalQrBinding
    private val payViewModel: PayToGlobalViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by activityViewModels()
    var selectedAccount: Accounts? = null
    var selectedVpa = ""
    private var accountList = ArrayList<Accounts>()
    private var scanUrl = ""
    var qrParams = HashMap<String, String?>()
    var markupRate: String = ""
    var currencyFx: String = ""
    /**
     * Mode taken from the QR parameters. Only "02" recomputes the converted amount as the user
     * types; "16" and "22" lock the base-amount field.
     */
    var mode = "02"
    /**
     * Sequence number of the latest validation request; requestValidateQr replaces it on every
     * call.
     */
    var seqNo: String = ""
    var baseCurrency = ""
    /**
     * Last validation payload passed to validateQR, kept so later steps can read it.
     */
    var mobileAppData = JSONObject()
    var merchantName = ""
    var merchantVpa = ""
    private var profileId = ""
    private var mediaPlayer: MediaPlayer? = null

    object ViewState {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPayToGlobalQrBinding.bind(view)
        payViewModel.init(requireContext(), this, requireActivity())
        profileId = authViewModel.myPreference.getPrefString(PrefsStore.PROFILE_ID)

        binding.apply {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.pay_to_global_qr)
            toolbar.imgTopBack.setOnClickListener(this@PayToGlobalFragment)
            edtFromVpa.setOnClickListener(this@PayToGlobalFragment)
            edtFromAccount.setOnClickListener(this@PayToGlobalFragment)
            btnProceed.setOnClickListener(this@PayToGlobalFragment)
            // A missing argument becomes the text "null" here, because of toString on a null
            // String.
            scanUrl = arguments?.getString("extra_scan_url").toString()
            qrParams = arguments?.getSerializable("extra_qr_params") as HashMap<String, String?>

            edtBaseAmount?.let { edtBaseAmount.disableTextSelection() }
            edtFromAccount?.let { edtFromAccount.disableTextSelection() }
            edtAmount?.let { edtAmount.disableTextSelection() }
            edtFromVpa?.let { edtFromVpa.disableTextSelection() }
            edtMerchantVpa?.let { edtMerchantVpa.disableTextSelection() }
            edtRemarks?.let { edtRemarks.disableTextSelection() }
            edtMerchantName?.let { edtMerchantName.disableTextSelection() }

            // Runs only when at least one VPA is registered. The first VPA is the default, and the
            // QR is validated only if one of its accounts has allowGlobalTxn "Y". Otherwise the
            // activation dialog is shown, and no validation request goes out.
            if (LaunchUiSDKActivity.vpaList.size > 0) {
                selectedVpa = LaunchUiSDKActivity.vpaList[0]
                edtFromVpa.setText(selectedVpa)
                accountList =
                    (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)

                val accList =
                    (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                val isPaytoGlobal =
                    accList.any { it.allowGlobalTxn == "Y" }

                if (accountList.size > 0 && isPaytoGlobal) {
                    // The first account in the list is preselected even when another account is
                    // the one allowing global transactions. The Proceed check on allowGlobalTxn is
                    // what blocks an unsuitable account.
                    selectedAccount = accountList[0]
                    edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                    requestValidateQr()
                } else {
                    activateGlobalAcc()
                }
            }

            // Player for the success sound that showTransactionDetailDialog may play.
            mediaPlayer = MediaPlayer.create(context, R.raw.rupay_tran_sec)
            mediaPlayer?.setOnPreparedListener(MediaPreparedListener())

            // For mode 16 or 22 the base amount is not typed by the user. validateQR fills it from
            // fxDetail, so the field is disabled and dimmed.
            if (validateKey("mode", qrParams)) {
                mode = qrParams.get("mode")!!
                if (mode == "16" || mode == "22") {
                    binding.edtBaseAmount.isEnabled = false
                    binding.edtBaseAmount.alpha = 0.4f
                }
            }

            binding.edtBaseAmount.filters = arrayOf<InputFilter>(PropertyCostInputFilter())
            binding.edtBaseAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // In mode 02 every edit recalculates edtAmount. Clearing the field resets it
                    // to "0.00" instead of parsing an empty string.
                    if (mode == "02") {
                        if (s.toString().length > 0) {
                            updateConvertedAmount()
                        } else {
                            binding.edtAmount.setText("0.00")
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Sets the logo for whichever account was preselected above, or the default logo when
            // none was.
            updateAccountImage()
        }
    }

    /**
     * Fills the merchant and exchange-rate views from a validation payload. The merchant name and
     * VPA are read only when merchantDetail has a "name" key. A "pa" value in the QR then replaces
     * the displayed VPA, but not merchantVpa. If fxDetail or any of its keys is missing, getString
     * throws and the rest of the try block is skipped. Rates already assigned keep their values,
     * and anything still empty makes updateConvertedAmount do nothing.
     */
    fun validateQR(mobileAppData: JSONObject) {
        this.mobileAppData = mobileAppData
        binding.apply {
            layoutMerchant.visible()

            if (mobileAppData.has("merchantDetail")) {
                val obj = mobileAppData.getJSONObject("merchantDetail")
                if (obj.has("name")) {
                    merchantName = obj.getString("name").toString()
                    merchantVpa = obj.getString("vpa")
                    binding.edtMerchantName.setText(obj.getString("name").toString())
                    binding.edtMerchantVpa.setText(merchantVpa)
                }

            }

            if (validateKey("pa", qrParams)) {
                binding.edtMerchantVpa.setText(qrParams.get("pa"))
            }

            try {
                val convertData = mobileAppData.getJSONObject("fxDetail")
                markupRate = convertData.getString("mkup")
                currencyFx = convertData.getString("currency-fx")
                baseCurrency = convertData.getString("base-currency")
                binding.txtCurrency?.text = "Base amount in $baseCurrency"
                binding.txtConversionRate?.text = "1 $baseCurrency = $currencyFx"
                binding.txtMarkupRate?.text = "$markupRate %"

                // The server's base amount is prefilled only when it is not "0.00" and the mode
                // locks the field. Mode 02 leaves the amount to the user.
                if (convertData.getString("base-amount") != "0.00"
                    && (mode == "16" || mode == "22")
                ) {
                    binding.edtBaseAmount.setText(
                        convertData.getString("base-amount")
                    )
                    updateConvertedAmount()
                }
            } catch (je: JSONException) {
                je.message!!
            }
        }
    }

    fun updateConvertedAmount() {
        binding.apply {
            // Returns without changes until validateQR has stored both the rate and the markup.
            if (currencyFx.isEmpty() || markupRate.isEmpty()) return@apply
            val baseAmount = edtBaseAmount.text.toString().toDouble()
            val df: NumberFormat = DecimalFormat("###.##", DecimalFormatSymbols(Locale.US))
            // Converted amount plus the markup percentage on top of it
            val formattedAmount = df.format(
                currencyFx.toDouble() * baseAmount + markupRate.toDouble() / 100 * (currencyFx.toDouble() * baseAmount)
            ).toDouble()
            edtAmount.setText(java.lang.String.format(Locale.US, "%.2f", formattedAmount))
        }
    }

    /**
     * Credit accounts get the credit-card-on-UPI logo. Any other account, or no account, gets the
     * default logo.
     */
    fun updateAccountImage() {
        binding?.image?.setImageResource(
            if (selectedAccount?.accountType == "CREDIT") R.drawable.rupay_cc_on_upi_logo else R.drawable.powered_by_pl_logo
        )
    }

    /**
     * Builds a validation request from the scanned payload, a fresh sequence number and the VPA
     * currently shown. The purpose code is added only when the QR carries one.
     */
    fun requestValidateQr() {
        seqNo = getSeqNumber()
        val req = ValidateQrGlobalReq().apply {
            qrPayload = scanUrl
            this.seqNo = this@PayToGlobalFragment.seqNo
            virtualAddress = binding.edtFromVpa.text.toString().trim()
            if (validateKey("purpose", qrParams)) this.purposeCode = qrParams.get("purpose")
        }

        payViewModel.validateQR(req)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            // Picking a VPA reloads its accounts, preselects the first one, refreshes the logo and
            // validates the QR again. A VPA without accounts opens the activation dialog.
            R.id.edtFromVpa -> {
                context?.showOptionBottomsheetDialog(
                    payViewModel.getVpaList(),
                    getString(R.string.select_vpa_address)
                ) {
                    selectedVpa = it
                    binding.edtFromVpa.setText(it)
                    accountList =
                        (this.activity as LaunchUiSDKActivity).getCustomerAllAccountList(
                            selectedVpa
                        )

                    if (accountList.size > 0) {
                        selectedAccount = accountList[0]
                        binding.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                        updateAccountImage()
                        requestValidateQr()
                    } else {
                        activateGlobalAcc()
                    }
                }
            }

            R.id.edtFromAccount -> {
                // The account list belongs to the selected VPA, so a VPA must be chosen first.
                // Changing the account does not send a new validation request.
                if (selectedVpa.isEmpty()) {
                    context?.showToast(getString(R.string.please_select_vpa_address))
                } else {
                    context?.showAccountBottomsheetDialog(
                        accountList,
                        getString(R.string.select_account),
                        isLiteActive = false
                    ) { account ->
                        this.selectedAccount = account
                        binding.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                        updateAccountImage()
                    }
                }
            }

            R.id.btnProceed -> {
                val btnState: Boolean
                binding.apply {
                    // The checks run top to bottom. The first failing one shows its toast and
                    // keeps the button from proceeding, so the order decides which message the
                    // user sees.
                    btnState = when {
                        edtBaseAmount.text.toString().isEmpty() -> {
                            context?.showToast(getString(R.string.enter_amount))
                            false
                        }

                        !checkboxConsent.isChecked -> {
                            context?.showToast(getString(R.string.accept_user_consent))
                            false
                        }

                        edtAmount.text.toString().trim().length == 0 -> {
                            context?.showToast(getString(R.string.please_enter_amount))
                            false
                        }

                        edtAmount.text.toString().trim().toDouble() <= 0.0 -> {
                            context?.showToast(getString(R.string.please_enter_valid_amount))
                            false
                        }

                        // Checks the rupee amount, not the base amount, against 200000.0 using
                        // validateRangeAmount.
                        !validateRangeAmount(
                            edtAmount.text.toString().trim(),
                            200000.0
                        ) -> {
                            context?.showToast(getString(R.string.please_enter_amount_in_range_for_qr_2lac))
                            false
                        }

                        !validateAmountValue(edtAmount.text.toString().trim()) -> {
                            context?.showToast(getString(R.string.please_enter_valid_amount))
                            false
                        }

                        // Only after every amount check passes does the account's allowGlobalTxn
                        // flag decide. A null account falls to the not-active message.
                        selectedAccount?.allowGlobalTxn == "Y" -> {
                            true
                        }

                        else -> {
                            context?.showToast(getString(R.string.upi_global_not_active))
                            false
                        }
                    }
                }

                if (btnState) {
                    val bindingBottomSheet = DialogBottomsheetConfirmSendMoneyBinding.inflate(
                        LayoutInflater.from(requireContext()), null, false
                    )

                    val mBottomSheetDialog = BottomSheetDialog(
                        requireContext(), R.style.CustomBottomSheetDialogTheme
                    )

                    mBottomSheetDialog.window?.apply {
                        DialogWindowUtil.applyWindowFlags(0, this)
                    }

                    // Shows the VPA text currently in the field, which may be the QR's "pa" value
                    // rather than merchantVpa.
                    bindingBottomSheet.txtToUpi.text = binding.edtMerchantVpa.text.toString().trim()
                    bindingBottomSheet.txtToName.text = merchantName
                    bindingBottomSheet.txtAmountValue.text = getString(
                        R.string.Rs_amount, binding.edtAmount.text.toString().trim()
                    )
                    bindingBottomSheet.txtAccountValue.text = selectedAccount?.account
                    bindingBottomSheet.txtFromUPIValue.text = selectedVpa

                    if ((binding.edtRemarks.text.toString().trim().isEmpty())) {
                        bindingBottomSheet.txtRemarks.gone()
                        bindingBottomSheet.txtRemarksValue.gone()
                    } else {
                        bindingBottomSheet.txtRemarks.visible()
                        bindingBottomSheet.txtRemarksValue.visible()
                        bindingBottomSheet.txtRemarksValue.text =
                            binding.edtRemarks.text.toString().trim()
                    }

                    // Confirming is handed to MultiPayActionClickListener with this fragment, the
                    // sheet binding, the value 2 and the dialog. Cancel only dismisses the dialog.
                    bindingBottomSheet.cvConfirm.setOnClickListener(
                        MultiPayActionClickListener(
                            bindingBottomSheet,
                            this,
                            2,
                            mBottomSheetDialog
                        )
                    )
                    bindingBottomSheet.cvCancel.setOnClickListener(
                        DismissDialogClickListener(
                            mBottomSheetDialog, 1
                        )
                    )
                    mBottomSheetDialog.setContentView(bindingBottomSheet.root)
                    mBottomSheetDialog.show()
                }
            }
        }
    }

    /**
     * Called when a view-model request completes. Progress is hidden first. Device-binding error
     * codes redirect before the request code is looked at. After that, only a non-null
     * PAY_TO_MERCHANT response leads to the result screen.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (this.activity as LaunchUiSDKActivity).hideProgress()
        debugErrorLog("UniversalSDK", response.response.toString())

        if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
            (this.activity as LaunchUiSDKActivity).redirectToDeviceBinding()
        } else if (response.reqCode != null && response.response != null && (response.reqCode).equals(
                RequestCodes.PAY_TO_MERCHANT.requestCode, ignoreCase = true
            )
        ) {
            // A single one-second countdown delays the result screen. The amounts and VPAs are
            // read from the views when the timer finishes, not when the response arrived.
            val countDownTimer = object : CountDownTimer(
                1000L, 1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    binding.apply {
                        val paidTo = edtMerchantVpa.text.toString().trim()
                        // The paid-with text is the VPA and the masked account on two lines.
                        val paidWith: String =
                            selectedVpa + "\n " + edtFromAccount.text
                        val baseAmount = edtBaseAmount.text.toString().trim()
                        val amount = edtAmount.text.toString().trim()

                        showTransactionDetailDialog(response, paidTo, paidWith, baseAmount, amount)
                    }
                }
            }
            countDownTimer.start()
        }
    }

    /**
     * Tells the user no active account was found. OK navigates to the UPI global screen with the
     * stored profile id. For scan_type "1" it uses slide animations and pops back to this
     * fragment's destination without removing it. Every other case navigates with default options.
     */
    private fun activateGlobalAcc() {
        requireContext().showErrorInfoDialogWithListener(
            getString(R.string.no_active_account_found),
            "",
            onOkClick = {
                val bundle = bundleOf(
                    "extra_profile_id" to profileId
                )
                if (qrParams.containsKey("scan_type")) {
                    if (qrParams.get("scan_type")?.equals("1")!!) {
                        val navOptions =
                            NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).setPopUpTo(
                                R.id.payToGlobalFragment,
                                false
                            ).build()
                        findNavController().navigate(R.id.action_pay_global_qr_to_upi_global,
                            bundle,
                            navOptions)
                    } else {
                        findNavController().navigate(R.id.action_pay_global_qr_to_upi_global,
                            bundle)
                    }
                } else {
                    findNavController().navigate(R.id.action_pay_global_qr_to_upi_global, bundle)
                }
            })
    }

    /**
     * Turns a payment response into the completion screen's arguments. Codes in SUCCESS_RESPONSE
     * mean success, codes in either timeout list mean pending, and anything else means failure.
     * Only pending and failure carry the response message as the failure text.
     */
    private fun showTransactionDetailDialog(
        response: UniversalSDKResponse, paidTo: String, paidWith: String, baseAmount: String,
        amount: String
    ) {
        // Looping keeps the sound playing until the coroutine below stops it.
        mediaPlayer?.isLooping = true
        var status = ""
        val failMsg: String
        val data = HashMap<String?, String?>()
        if (Constants.SUCCESS_RESPONSE.contains(response.response)) {
            data["extra_status"] = getString(R.string.success)

            // The success sound plays only if the user's preference allows it, and is stopped
            // after 2000 ms on the main thread.
            if (authViewModel.myPreference.isSuccessSound()) {
                mediaPlayer?.start()
                CoroutineScope(Dispatchers.Main).launch {
                    delay(2000)
                    mediaPlayer?.stop()
                }
            }
            failMsg = ""
        } else if (Constants.TIME_OUT_CODE.contains(response.response) || Constants.LOCAL_TIME_OUT_CODE.contains(
                response.response
            )
        ) {
            status = getString(R.string.pending)
            failMsg = response.message.toString()
            data["extra_status"] = status
        } else {
            status = getString(R.string.failure)
            failMsg = response.message.toString()
            data["extra_status"] = status
        }

        val bundle = Bundle()
        data["extra_paid_to"] = paidTo
        // The sequence number, RRN and response code come from the response object. A null value
        // becomes the text "null".
        data["extra_seq_no"] = response.seqNo.toString()
        data["extra_paid_using"] = paidWith
        data["extra_base_amount"] = baseAmount
        data["extra_amount"] = amount
        data["extra_rrn"] = response.bankRRN.toString()
        data["extra_fail_msg"] = failMsg
        data["extra_response_code"] = response.response.toString()
        data["extra_base_currency"] = baseCurrency

        if (validateKey("scan_type", qrParams)) {
            // scan_type is forwarded only when it equals "1", so the next screen can tell that
            // scan type apart.
            if (qrParams.get("scan_type").equals("1", false)) data["scan_type"] =
                "1"
        }
        if (validateKey("tr", qrParams)) {
            data["tr"] = qrParams.get("tr").toString()
        }
        // Credit accounts are labelled CREDIT; every other account type, or a missing account, is
        // labelled COLLECT_PAY.
        if (selectedAccount?.accountType.toString() == "CREDIT") {
            data["extra_txn_type"] = "CREDIT"
        } else {
            data["extra_txn_type"] = "COLLECT_PAY"
        }

        bundle.putSerializable("extra_payment_details", data)
        if (binding.edtRemarks.text.toString().isNotEmpty()) {
            data["extra_transaction_note"] = binding.edtRemarks.text.toString()
        }
        // The remark is added to the map only when edtRemarks has text, and the completion screen
        // receives the map under extra_payment_details.
        findNavController().navigate(R.id.action_pay_qr_to_payment_completed, bundle)
    }
}
