/*
 * Runs a screen that asks another UPI ID or UPI number to pay into one of the user's own VPAs.
 * Typed input is checked on the device first. It is then sent for address validation through the
 * SDK manager that LaunchUiSDKActivity holds, and the result comes back through onFinish. onFinish
 * stores the validated name, type and address and calls proceedWithRequest a second time. On that
 * second pass the stored values match the typed text, so the Validate action only reports success,
 * while Submit builds a CollectFromVpaReq and, on a success code, opens the payment-completed
 * screen. A beneficiary picked from the dialog fills the same stored fields, so validation can be
 * skipped when its address already matches the text.
 */
package com.cysazo.upi.psp.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ContextMenu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.payment.request.CollectFromVpaReq
import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.api.model.payment.response.ValidateVPAMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.Beneficiary
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentCollectMoneyBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.PropertyCostInputFilter
import com.cysazo.upi.psp.utils.vpaRegexFilter
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.validateAmountValue
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.validateAmount
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.visible
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.containsOnlyDigits
import com.cysazo.upi.psp.utils.validateVpaText
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.setMaskedAccountText
import com.cysazo.upi.ui.fragment.BeneficiaryDailogFragment
import app.handlers3.CollectMoneyDateListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Serves as its own click listener, as the CompletionHandler for both SDK calls, and as the
 * beneficiary dialog's callback. All of these paths share the mutable fields below.
 */
@AndroidEntryPoint
class CollectMoneyFragment :
    Hilt_CollectMoneyFragment(R.layout.fragment_collect_money), CompletionHandler,
    View.OnClickListener, BeneficiaryDailogFragment.onUpdateBenfDetails {

    /**
     * Bound in onViewCreated. Every handler dereferences it with !!, so none of them may run
     * before the view is bound.
     */
    var binding: FragmentCollectMoneyBinding? = null
    /**
     * Set to false by the Validate action and to true by Submit. proceedWithRequest reads it, both
     * directly and through onFinish, to choose between "report verification success" and "send the
     * collect request".
     */
    private var isCollecting = false
    /**
     * The account whose details go into the collect request. It is replaced whenever the deposit
     * VPA changes or the user picks an account.
     */
    private var selectedAccount: Accounts? = null
    /**
     * Expiry moment of the collect request. It defaults to 30 minutes ahead, and Submit rejects it
     * when DateTimeHelper reports fewer than 5 minutes.
     */
    internal var expiryCalendar: Calendar = Calendar.getInstance()
    /**
     * The pattern holds two spaces between date and time. expiryTime and the comparison in
     * proceedWithRequest both use this same formatter, so their strings stay comparable.
     */
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault())
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Last validated or chosen payer VPA. When it equals the typed text, proceedWithRequest skips
     * network validation, and the text watcher keeps the shown name.
     */
    private var upiAddress: String = ""
    /**
     * Masked payer name from validation or from the beneficiary. It is sent as payerName.
     */
    private var maskedName: String = ""
    /**
     * Payer type from validation. "ENTITY" blocks the collect with a merchant-not-allowed dialog,
     * and an empty value blocks nothing.
     */
    private var validatedType: String = ""
    /**
     * Validated UPI number. For all-digit input, a match with this value plays the same role that
     * upiAddress plays for VPA text.
     */
    private var upiNumber: String = ""
    /**
     * The user's own VPA that receives the money. It becomes payeeVa, and the account list is
     * loaded for it.
     */
    private var depositToVpa: String = ""
    var allAccountList = ArrayList<Accounts>()
    /**
     * Formatted default expiry, captured once in onViewCreated. proceedWithRequest compares it
     * with the current expiryCalendar to tell whether the user changed the expiry.
     */
    private var expiryTime: String = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edtSearch,
            R.id.lnrDetails -> {
                // Both the search field and the details row open the same beneficiary picker.
                // Passing this fragment lets the dialog call updateBenfDetails when the user picks
                // an entry.
                val beneficiaryDailogFragment = BeneficiaryDailogFragment(this)
                val bundle = Bundle()
                // The "extra_is_collect" flag tells the dialog it was opened from the collect
                // flow.
                bundle.putBoolean("extra_is_collect", true)
                beneficiaryDailogFragment.arguments = bundle
                // When the fragment is detached and activity is null, no dialog is shown.
                activity?.supportFragmentManager?.let {
                    beneficiaryDailogFragment.show(it, "fullScreenDialog")
                }
            }

            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.edtDepositTo -> {
                context?.let {
                    // The options come from the activity's shared vpaList. The chosen VPA updates
                    // both depositToVpa and the visible field before the accounts are reloaded.
                    showOptionBottomsheetDialog(
                        it,
                        LaunchUiSDKActivity.vpaList,
                        getString(R.string.select_vpa_address)
                    ) { data ->
                        depositToVpa = data
                        binding!!.edtDepositTo.setText(data)
                        // Reloads accounts for the chosen VPA. If the new list has no selected
                        // account, the account field is cleared.
                        allAccountList =
                            (activity as LaunchUiSDKActivity).getCustomerAllAccountList(
                                depositToVpa
                            )
                        val account = allAccountList.getSelectedAccount()
                        // Assigned even when the result is null, so an account from the previous
                        // VPA can't stay selected after the VPA changes.
                        selectedAccount = account
                        if (account != null) {
                            binding!!.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                        } else {
                            binding!!.edtFromAccount.setText("")
                        }
                    }
                }
            }

            R.id.edtFromAccount -> {
                // An account can only be chosen after a deposit VPA is set, because allAccountList
                // is loaded per VPA.
                if (depositToVpa.isEmpty()) {
                    context?.showToast(getString(R.string.please_select_deposit_to_vpa))
                } else {
                    context?.showAccountBottomsheetDialog(
                        allAccountList,
                        getString(R.string.select_account),
                        onOptionSelected = { data ->
                            if (data.accountType.equals("UOD")) {
                                showErrorInfoDialog(
                                    requireContext(),
                                    getString(R.string.overdraft_account_selected)
                                )
                            } else {
                                selectedAccount = data
                                binding!!.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
                            }
                        }
                    )
                }
            }

            R.id.edtExpTime -> {
                // The picker opens on the date currently held in expiryCalendar. The hour and
                // minute read here are not passed to DatePickerDialog.
                val year = expiryCalendar.get(Calendar.YEAR)
                val month = expiryCalendar.get(Calendar.MONTH)
                val day = expiryCalendar.get(Calendar.DAY_OF_MONTH)
                val hour = expiryCalendar.get(Calendar.HOUR_OF_DAY)
                val minute = expiryCalendar.get(Calendar.MINUTE)
                // Results go to CollectMoneyDateListener, which receives this fragment.
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    CollectMoneyDateListener(this),
                    year,
                    month,
                    day
                )

                // Set minimum date to the current date
                val minDate = Calendar.getInstance()
                datePickerDialog.datePicker.minDate = minDate.timeInMillis // This sets the minimum date to today.

                // Set maximum date to 45 days from today
                val maxDate = Calendar.getInstance()
                // For example, if today is day 1 of a 30-day month, the last day that can be
                // picked is day 16 of the next month.
                maxDate.add(Calendar.DAY_OF_MONTH, 45) // Add 45 days to today

                datePickerDialog.datePicker.maxDate = maxDate.timeInMillis // Set the max date
                datePickerDialog.show()
            }

            R.id.txtValidateUpi -> {
                // Validation needs a well-formed address first. isCollecting is cleared so that
                // the later pass through proceedWithRequest ends with a success toast, not a
                // collect request.
                if (!isVpaValid()) return
                disableClick(binding!!.txtValidateUpi)
                isCollecting = false
                proceedWithRequest()
            }

            R.id.btnSubmit -> {
                // The checks run in order, and the first one that fails shows its message and
                // stops. For example, an amount of "0" passes the empty check but fails the "<= 0"
                // check with the valid-amount message.
                if (binding!!.edtCollectFrom.text.toString().trim().length == 0) {
                    context?.showToast(getString(R.string.please_enter_collect_from_vpa))
                    return
                } else if (!isVpaValid()) {
                    return
                } else if (binding!!.edtDepositTo.text.toString().trim().length == 0) {
                    context?.showToast(getString(R.string.please_select_deposit_to_vpa))
                    return
                } else if (binding!!.edtAmount.text.toString().trim().length == 0) {
                    context?.showToast(getString(R.string.please_enter_amount))
                    return
                } else if (binding!!.edtAmount.text.toString().trim().toDouble() <= 0) {
                    context?.showToast(getString(R.string.please_enter_valid_amount))
                    return
                } else if (binding!!.edtFromAccount.text.toString().trim().length == 0) {
                    context?.showToast(getString(R.string.please_select_from_account))
                    return
                } else if (!validateAmount(binding!!.edtAmount.text.toString().trim())) {
                    context?.showToast(getString(R.string.please_enter_amount_in_range))
                    return
                } else if (DateTimeHelper.getTotalMinuteFromCalender(expiryCalendar) < 5) {
                    context?.showToast(getString(R.string.expiry_date_validation))
                    return
                } else if (!validateAmountValue(binding!!.edtAmount.text.toString().trim())) {
                    context?.showToast(getString(R.string.please_enter_valid_amount))
                    return
                }
                // Credit-type accounts can't receive collected money. Only after this check is the
                // button disabled and isCollecting set, so that the next pass sends the collect.
                if (selectedAccount?.accountType == "CREDIT") {
                    showErrorInfoDialog(requireContext(), getString(R.string.collecting_money_into_credit_card_not_allowed))
                    return
                } else {
                    disableClick(binding!!.btnSubmit)
                    isCollecting = true
                }
                // If the payer was not validated yet, this first sends a validation request. The
                // collect request is then built when onFinish calls proceedWithRequest again.
                proceedWithRequest()
            }
        }
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
    }

    override fun onFinish(response: UniversalSDKResponse) {
        (activity as? LaunchUiSDKActivity)?.hideProgress()
        debugErrorLog("CollectMoneyFragmentonFinish>>", response.toString())
        if (response.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        try {
            // Responses with no request code are only logged.
            if (response.reqCode != null) {
                // When the response equals the UA102 error code, it is logged and dropped, with no
                // message to the user.
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    debugErrorLog("Error>>", response.response.toString())
                    return
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (response.reqCode.equals(
                        RequestCodes.VALIDATE_VPA.requestCode, ignoreCase = true
                    )
                ) {
                    // Success means mobileAppData is present and its result contains "SUCCESS". On
                    // any other outcome the stored address, name and number are cleared, so the
                    // next action validates again.
                    if (response.mobileAppData == null ||
                        !(response.mobileAppData as ValidateVPAMobileAppData).result.contains("SUCCESS")
                    ) {
                        upiAddress = ""
                        maskedName = ""
                        upiNumber = ""
                        binding!!.llUpiNumber.gone()
                        binding!!.txtValidatedName.invisible()
                        binding!!.edtToUpiNumber.setText("")
                        showErrorInfoDialog(requireContext(), response.message)
                        return
                    }
                    val data = response.mobileAppData as ValidateVPAMobileAppData
                    maskedName = data.maskName
                    // The stored type is what proceedWithRequest later compares with "ENTITY".
                    validatedType = data.type
                    binding!!.txtValidatedName.visible()
                    binding!!.txtValidatedName.text = getString(R.string.name_, data.maskName)
                    // For an all-digit entry, the server's UPI number and the VPA mapped to it are
                    // stored and shown. The !! fails if either value is absent, and the catch
                    // below only logs that failure.
                    if (requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())) {
                        upiNumber = data.upiNumber!!
                        upiAddress = data.upiNumberVPA!!
                        binding!!.llUpiNumber.visible()
                        binding!!.edtToUpiNumber.setText(upiAddress)
                    } else {
                        upiNumber = ""
                        // For a VPA entry, the typed text itself becomes the validated address.
                        // That makes the next proceedWithRequest pass see a match.
                        upiAddress = binding!!.edtCollectFrom.text.toString().trim()
                        binding!!.llUpiNumber.gone()
                        binding!!.edtToUpiNumber.setText("")
                    }
                    // This re-entry carries the flow forward. With isCollecting false it only
                    // shows the verification toast; with isCollecting true it builds and sends the
                    // collect request.
                    proceedWithRequest()
                } else if (response.reqCode.equals(
                        RequestCodes.COLLECT_FROM_VPA.requestCode,
                        ignoreCase = true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Only codes in COLLECT_SUCCESS_RESPONSE navigate. Every other code shows the
                    // server message and stays on this screen.
                    if (Constants.COLLECT_SUCCESS_RESPONSE.contains(response.response)) {
                        navigateToPaymentCompleted(
                            response,
                            binding!!.edtCollectFrom.text.toString(),
                            depositToVpa,
                            binding!!.edtAmount.text.toString()
                        )
                    } else {
                        showErrorInfoDialog(requireContext(), response.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in handling, including a failed !! on response data, is logged and not
            // shown to the user.
            PspLogger.logError("CollectMoneyFragment: onFinish(): ", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every call below goes through this binding, so it has to be assigned first.
        binding = FragmentCollectMoneyBinding.bind(view)
        binding!!.edtCollectFrom.disableTextSelection()
        binding!!.edtAmount.disableTextSelection()
        binding!!.edtExpTime.disableTextSelection()
        binding!!.edtRemarks.disableTextSelection()
        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.collect_money)
        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.edtDepositTo.setOnClickListener(this)
        binding!!.edtFromAccount.setOnClickListener(this)
        binding!!.lnrDetails.setOnClickListener(this)
        binding!!.edtSearch.setOnClickListener(this)
        binding!!.txtValidateUpi.setOnClickListener(this)
        binding!!.edtExpTime.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        // When the typed text stops matching the validated address, the shown name is blanked so a
        // stale name isn't displayed beside a different ID.
        binding!!.edtCollectFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val upiInput = binding!!.edtCollectFrom.text.toString().trim()
                if (upiAddress != upiInput) {
                    binding!!.txtValidatedName.text = ""
                }
            }
        })
        if (arguments != null) {
            if (requireArguments().containsKey("extra_vpa")) {
                // upiAddress is still empty at this point, so this setText fires the watcher and
                // blanks the name. That is why the beneficiary name is set only after this line.
                binding!!.edtCollectFrom.setText(requireArguments().getString("extra_vpa") as String)
            }
        }
        if (arguments != null) {
            if (requireArguments().containsKey("extra_bene_name")) {
                binding!!.txtValidatedName.text = getString(R.string.name_, requireArguments().getString("extra_bene_name") as String)
            }
        }

        // Refills the field when the fragment's fields already hold an address, for example when
        // the view is recreated while the fragment instance is kept.
        if (upiAddress.isNotEmpty()) {
            binding!!.edtCollectFrom.setText(upiAddress)
        }

        // Shows maskedName when set, otherwise keeps the name from "extra_bene_name".
        if (arguments != null) {
            if (requireArguments().containsKey("extra_bene_name")) {
                // A name passed from the caller hides the Validate action. Any later change to the
                // text still triggers validation on Submit, because upiAddress won't match.
                binding!!.txtValidateUpi.gone()
                binding!!.txtValidatedName.visible()
                binding!!.txtValidatedName.text = getString(
                    R.string.name_,
                    if (maskedName.isNotEmpty()) maskedName else requireArguments().getString("extra_bene_name") as String
                )
            }
        }
        // Default expiry is 30 minutes after the current time. For example, at 10:00 it shows
        // 10:30.
        expiryCalendar = Calendar.getInstance()
        expiryCalendar.add(Calendar.MINUTE, 30)
        // Captured once, so a later comparison in proceedWithRequest can tell whether
        // expiryCalendar still holds this default.
        expiryTime = dateFormat.format(expiryCalendar.time)
        binding!!.edtExpTime.setText(expiryTime)
        // The first VPA in the shared list is the default deposit target. Unlike the picker path,
        // a null account here leaves selectedAccount as it was.
        if (LaunchUiSDKActivity.vpaList.size > 0) {
            depositToVpa = LaunchUiSDKActivity.vpaList.get(0)
            binding!!.edtDepositTo.setText(depositToVpa)
            allAccountList =
                (activity as LaunchUiSDKActivity).getCustomerAllAccountList(depositToVpa)
            val account = allAccountList.getSelectedAccount()
            if (account != null) {
                selectedAccount = account
                binding!!.edtFromAccount.setMaskedAccountText(selectedAccount?.account)
            }
        }
        // The filters are set last, so the texts put in from the arguments above were not passed
        // through them.
        binding!!.edtAmount.filters = arrayOf<InputFilter>(PropertyCostInputFilter())
        binding!!.edtCollectFrom.filters = arrayOf<InputFilter>(vpaRegexFilter(binding!!.edtCollectFrom))
        binding!!.edtCollectFrom.hint = getString(R.string.collect_from_upi_id)
    }

    override fun updateBenfDetails(listHistory: Beneficiary) {
        // The picked beneficiary becomes the validated payer. Clearing upiNumber and validatedType
        // means no merchant block applies, and all-digit entries still go through network
        // validation.
        upiAddress = listHistory.beneVpa
        maskedName = listHistory.beneName
        upiNumber = ""
        validatedType = ""
        binding!!.llUpiNumber.gone()
        binding!!.edtToUpiNumber.setText("")
        if (upiAddress.isNotEmpty()) {
            // upiAddress is assigned before this setText, so the text watcher sees a match and
            // doesn't blank the name.
            binding!!.edtCollectFrom.setText(upiAddress)
        }
        if (maskedName.isNotEmpty()) {
            binding!!.txtValidateUpi.gone()
            binding!!.txtValidatedName.visible()
            binding!!.txtValidatedName.text = getString(R.string.name_, maskedName)
            // A named beneficiary locks the field, dimmed to alpha 0.4, so the VPA can't drift
            // from the stored name.
            binding!!.edtCollectFrom.isEnabled = false
            binding!!.edtCollectFrom.alpha = 0.4f
        }
        listHistory.toString()
    }

    private fun navigateToPaymentCompleted(
        response: UniversalSDKResponse,
        paidTo: String,
        paidUsing: String,
        amount: String
    ) {
        val paymentDetailsMap = HashMap<String, String>()
        var status = ""
        var failureMessage = ""
        // Success codes are stored as "pending", because a collect only waits on the payer. Codes
        // in either timeout list are also shown as pending but carry the server message, and all
        // other codes are marked as failure with the message.
        if (Constants.COLLECT_SUCCESS_RESPONSE.contains(response.response)) {
            status = getString(R.string.pending)
        } else if (Constants.TIME_OUT_CODE.contains(response.response) ||
            Constants.LOCAL_TIME_OUT_CODE.contains(response.response)
        ) {
            status = getString(R.string.pending)
            failureMessage = response.message.toString()
        } else {
            status = getString(R.string.failure)
            failureMessage = response.message.toString()
        }
        val args = Bundle()
        paymentDetailsMap.put("extra_status", status)
        paymentDetailsMap.put("extra_paid_to", paidTo)
        paymentDetailsMap.put("extra_seq_no", response.seqNo.toString())
        paymentDetailsMap.put("extra_paid_using", paidUsing)
        paymentDetailsMap.put("extra_amount", amount)
        paymentDetailsMap.put("extra_rrn", response.bankRRN.toString())
        paymentDetailsMap.put("extra_fail_msg", failureMessage)
        paymentDetailsMap.put("extra_is_from_collect_money", "true")
        paymentDetailsMap.put("extra_txn_type", "COLLECT_PAY")
        // The map is stored in the bundle before the transaction note is added below.
        args.putSerializable("extra_payment_details", paymentDetailsMap)
        var tr_note = binding!!.edtRemarks.text.toString()
        // An empty remark falls back to the R.string.upi text. The collect request's note uses the
        // same fallback.
        if (tr_note.length == 0) {
            tr_note = getString(R.string.upi)
        }
        paymentDetailsMap.put("extra_transaction_note", tr_note)
        // The destination receives everything through the single "extra_payment_details" map.
        findNavController().navigate(
            R.id.action_collect_money_to_payment_completed,
            args
        )
    }

    private fun isVpaValid(): Boolean {
        // Each non-empty entry, digits or not, passes only if validateVpaText accepts it. The
        // digit-length test changes which branch checks it, not the outcome.
        if (binding!!.edtCollectFrom.text.toString().trim().length == 0) {
            context?.showToast(getString(R.string.please_enter_collect_from_vpa))
            return false
        } else if (!requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())
            &&
            !requireContext().validateVpaText(binding!!.edtCollectFrom.text.toString().trim())
        ) {
            return false
        } else if (requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim()) && binding!!.edtCollectFrom.text.toString().trim().length > 10) {
            if (!requireContext().validateVpaText(binding!!.edtCollectFrom.text.toString().trim())) {
                return false
            }
        } else if (!requireContext().validateVpaText(binding!!.edtCollectFrom.text.toString().trim())) {
            return false
        }
        return true
    }

    private fun proceedWithRequest() {
        // The first two blocks send a validation request and return when the typed value differs
        // from the stored, validated one. The call to onFinish re-enters this method once that
        // value is stored.
        if (requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())) {
            if (binding!!.edtCollectFrom.text.toString().trim() != upiNumber) {
                (activity as LaunchUiSDKActivity).showProgress()
                val request = ValidateVirtualAddressReq()
                request.seqNo = getSeqNumber()
                request.virtualAddress =
                    if (!requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())
                    )
                        binding!!.edtCollectFrom.text.toString().trim()
                    else
                        binding!!.edtCollectFrom.text.toString()
                            .trim() + "@mapper.npci"
                (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    override fun onReceiveLocation() {
                        LaunchUiSDKActivity.sdkManager?.validateAddress(request, this@CollectMoneyFragment)
                    }
                })
                return
            }
        }

        if (!requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())) {
            if (binding!!.edtCollectFrom.text.toString().trim() != upiAddress) {
                (activity as LaunchUiSDKActivity).showProgress()
                val request = ValidateVirtualAddressReq()
                request.seqNo = getSeqNumber()
                // Within this branch the entry is not all digits, so the trimmed text is sent
                // unchanged.
                request.virtualAddress =
                    if (!requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())
                    )
                        binding!!.edtCollectFrom.text.toString().trim()
                    else
                        binding!!.edtCollectFrom.text.toString()
                            .trim() + "@mapper.npci"
                (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    override fun onReceiveLocation() {
                        LaunchUiSDKActivity.sdkManager?.validateAddress(request, this@CollectMoneyFragment)
                    }
                })
                return
            }
        }

        // Already validated: a collect goes on unless the payer is a merchant
        if (requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())) {
            if (binding!!.edtCollectFrom.text.toString().trim() == upiNumber) {
                // A match without isCollecting comes from the Validate action and ends here with a
                // toast. With isCollecting set, only a payer validated as "ENTITY" is refused.
                if (isCollecting) {
                    if (validatedType == "ENTITY") {
                        showErrorInfoDialog(
                            requireContext(),
                            getString(R.string.collecting_money_from_merchant_not_allowed)
                        )
                        return
                    }
                } else {
                    context?.showToast(getString(R.string.upi_number_verification_successful))
                    return
                }
            }
        }
        if (!requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())) {
            if (binding!!.edtCollectFrom.text.toString().trim() == upiAddress) {
                if (isCollecting) {
                    if (validatedType == "ENTITY") {
                        showErrorInfoDialog(
                            requireContext(),
                            getString(R.string.collecting_money_from_merchant_not_allowed)
                        )
                        return
                    }
                } else {
                    context?.showToast(getString(R.string.upi_id_verification_successful))
                    return
                }
            }
        }

        // Reached only on a matched, non-merchant payer with isCollecting set. selectedAccount is
        // dereferenced with !! here.
        val request = CollectFromVpaReq()
        request.accountNumber = selectedAccount!!.account
        request.accRefNumber = selectedAccount!!.accRefNumber
        request.accountProvider = selectedAccount?.account_provider_id
        val minutes = DateTimeHelper.getTotalMinuteFromCalender(expiryCalendar).toString()
        val defaultMinutes = dateFormat.format(expiryCalendar.time)
        // "30" is sent when the expiry still formats like the default. For example, if it was set
        // at 10:00 to show 10:30 and left untouched, "30" goes out. Otherwise the minute count
        // from DateTimeHelper is sent.
        request.expireAfter = if (expiryTime == defaultMinutes) "30" else minutes
        request.amount = binding!!.edtAmount.text.toString().trim()
        request.ifsc = selectedAccount!!.ifsc
        // Characters up to and including space are trimmed from both ends. An empty result becomes
        // the R.string.upi text.
        request.note = binding!!.edtRemarks.text.toString().trim { it <= ' ' }
            .let { if (it.equals("", ignoreCase = true)) getString(R.string.upi) else it }
        request.accountType = selectedAccount!!.accountType
        request.seqNo = getSeqNumber()
        request.payeeVa = depositToVpa
        request.payerName = maskedName
        // For an all-digit payer, the typed number goes into upiNumber, and payerVa is the VPA
        // mapped to it during validation. A VPA payer is sent as typed.
        request.payerVa =
            if (!requireContext().containsOnlyDigits(binding!!.edtCollectFrom.text.toString().trim())
            )
                binding!!.edtCollectFrom.text.toString().trim()
            else {
                request.upiNumber = binding!!.edtCollectFrom.text.toString().trim()
                upiAddress
            }
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                // Unlike the validation call, this dereferences sdkManager with !!, and the
                // response comes back through onFinish under COLLECT_FROM_VPA.
                LaunchUiSDKActivity.sdkManager!!.collectFromVPA(request, this@CollectMoneyFragment)
            }
        })
    }
}
