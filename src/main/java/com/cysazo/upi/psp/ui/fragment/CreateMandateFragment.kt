/*
 * Shows one form that creates, updates, executes, pauses, revokes or reactivates a payment
 * mandate, and sends the matching request. Defaults are filled first, then overridden by a scanned
 * parameter map, then by a mandate passed in as JSON, and each prefilled field is locked and
 * dimmed. Submitting always goes through payee address validation first: submitMandate sends a
 * validation request when the field differs from the last verified address, and onFinish stores
 * the returned name, mcc and type, then calls submitMandate again. That second pass opens a
 * confirm sheet whose confirm button calls submitMandate(true), which builds either a collect
 * request (EXECUTE) or a manage request (every other action). onFinish then shows the outcome and
 * navigateAfterResult leaves the screen. All form state lives in the fragment's fields, and
 * binding must be set in onViewCreated before any other method runs.
 */
package com.cysazo.upi.psp.ui.fragment

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.handlers3.CreateMandateNavigateRunnable
import app.handlers3.DateSetHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.cysazo.api.model.mandate.request.InitiateMandatecollectReq
import com.cysazo.api.model.mandate.request.ManageMandateReq
import com.cysazo.api.model.mandate.response.InitiateCollectMandateMobileAppData
import com.cysazo.api.model.mandate.response.ManageMandatesMobileAppData
import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.api.model.payment.response.ValidateVPAMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.MandateDetails
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmMandateBinding
import com.cysazo.upi.psp.databinding.FragmentCreateMandateBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.*
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Listens to clicks on every input and implements CompletionHandler, so each request receiver
 * reports back through onFinish. The host activity is cast to LaunchUiSDKActivity everywhere, so
 * the fragment only works inside that activity.
 */
@AndroidEntryPoint
class CreateMandateFragment : Hilt_CreateMandateFragment(R.layout.fragment_create_mandate),
    View.OnClickListener,
    CompletionHandler {

    /**
     * Assigned in onViewCreated and dereferenced with !! by every method, so any call before the
     * view exists throws.
     */
    var binding: FragmentCreateMandateBinding? = null
    /**
     * Chooses what a verified payee address leads to in submitMandate: true (set by the submit
     * button) opens the confirm sheet, false (set by the validate link) only shows a toast.
     */
    private var isSubmitting: Boolean = false
    private var selectedAccount: Accounts? = null
    /**
     * Weekday number derived from the start date by updateStartDateDisplay through
     * mapDaywithNumbers; it starts at DEFAULT_VALUE.
     */
    var dayValue: Int = DEFAULT_VALUE
    private var mandateDetails: MandateDetails? = null
    /**
     * True when the user's own address is the payee side: set by an EXECUTE QR or by the passed
     * argument. It swaps payer and payee addresses, picks the reject labels for REVOKE and changes
     * which fields the manage request fills.
     */
    private var isPayeeMandate = false

    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * The user's own address; every change reloads allAccountList for it.
     */
    private var fromVpa: String = ""
    /**
     * Payee address confirmed by the last successful validation response. submitMandate compares
     * it with the field text, so editing the field after validating forces a new check. For
     * example, validating one address and then typing another makes the texts differ, so the next
     * tap validates again.
     */
    private var verifiedToVpa: String = ""
    /**
     * Address sent in the validation request still in flight; copied into verifiedToVpa only when
     * that response succeeds.
     */
    private var pendingToVpa: String = ""
    /**
     * toName, payeeType and mcc stay empty until a validation response fills them, and they are
     * copied into the confirm sheet and both request types.
     */
    private var toName: String = ""
    private var payeeType: String = ""
    private var mcc: String = ""
    /**
     * refId comes from the QR key "tr" and seqNo from "tid". A non-empty seqNo replaces the
     * generated sequence number in the manage request only.
     */
    private var refId: String = ""
    private var seqNo: String = ""
    /**
     * Accounts linked to fromVpa, reloaded from the activity each time fromVpa changes; the
     * account chooser lists exactly these.
     */
    var allAccountList: ArrayList<Accounts> = ArrayList()

    /**
     * Only year, month and day are copied into these calendars from parsed dates, so the time of
     * day stays as it was when the fragment was created. Both start at today.
     */
    var startCalendar: Calendar = Calendar.getInstance()
    var endCalendar: Calendar = Calendar.getInstance()
    /**
     * frequency, debitDate and selectedAmountRule mirror their text fields and feed the requests.
     * sDate and eDate are the ddMMyyyy forms sent as start and end dates, written only by the
     * update date display methods.
     */
    var frequency = ""
    var debitDate = ""
    var selectedAmountRule = ""
    var sDate = ""
    var eDate = ""

    /**
     * Empty unless the arguments carry "extra_qr_params". Several request fields test its keys, so
     * an empty map sends the fallback values.
     */
    private var qrParams = hashMapOf<String, String>()
    /**
     * Decides labels, editable fields, request type and result messages; it stays "CREATE" when
     * neither QR nor mandate arguments change it.
     */
    var mandateAction = "CREATE"
    /**
     * Filled from a successful response and passed on to the detail screen.
     */
    private var bankRrn = ""

    /**
     * Ceiling for the amount when executing a MAX rule mandate, read from the prefilled amount by
     * configureActionUi; it stays -1.0 otherwise.
     */
    private var maxAmount: Double = -1.0

    companion object {
        /**
         * Serves both as the index of the default from address and as the initial dayValue.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: defaults first, then QR values, then passed mandate details. A later block
     * overwrites fields an earlier one set, and listeners are attached only at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreateMandateBinding.bind(view)

        binding!!.edtRemarks.disableTextSelection()
        binding!!.edtMandateName.disableTextSelection()
        binding!!.edtFromVpa.disableTextSelection()
        binding!!.edtAmount.disableTextSelection()
        binding!!.edtMandateNickName.disableTextSelection()
        binding!!.edtSelectAccount.disableTextSelection()
        binding!!.edtSelectAmountRule.disableTextSelection()
        binding!!.edtSelectFrequency.disableTextSelection()

        // The first address in the activity's list is the default payer. With an empty list
        // fromVpa stays empty, and submit stops at the "select from VPA" check.
        if (LaunchUiSDKActivity.vpaList.size > 0) {
            fromVpa = LaunchUiSDKActivity.vpaList[DEFAULT_VALUE]
            binding!!.edtFromVpa.setText(fromVpa)
            allAccountList =
                (activity as LaunchUiSDKActivity).getCustomerAllAccountList(fromVpa)
            // When no account comes back, the account field stays empty and submit stops at the
            // "select account" check.
            val accounts = allAccountList.getSelectedAccount()
            if (accounts != null) {
                selectedAccount = accounts
                binding!!.edtSelectAccount.setMaskedAccountText(
                    selectedAccount?.account
                )
            }
        }
        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.create_mandate)
        // Frequency is fixed to ONETIME and its selector disabled; only the QR "recur" key or
        // passed mandate details change it. Disabled views do not fire the click listener attached
        // later.
        frequency = "ONETIME";
        binding!!.edtSelectFrequency.setText(frequency)
        binding!!.imgFrequencyArrow.gone()
        binding!!.edtSelectFrequency.isEnabled = false

        // Replaces any filters set in the layout, so PropertyCostInputFilter is the only filter on
        // the amount.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = PropertyCostInputFilter()
        binding!!.edtAmount.filters = filterArray

        // The payee field likewise keeps only the filter built by vpaRegexFilter.
        binding!!.edtToVpa.filters = arrayOf<InputFilter>(vpaRegexFilter(binding!!.edtToVpa))

        // Hides the debit date row, because frequency is ONETIME at this point.
        updateDebitDateVisibility()
        // The amount rule is fixed to MAX and locked unless the QR "amrule" key or mandate details
        // replace it.
        selectedAmountRule = "MAX";
        binding!!.edtSelectAmountRule.setText(selectedAmountRule)
        binding!!.imgAmountRuleArrow.gone()
        binding!!.edtSelectAmountRule.isEnabled = false

        // For each key that validateKey accepts, the value is copied into its field, which is then
        // disabled and dimmed to alpha 0.5 so the scanned value cannot be changed.
        if (arguments != null && requireArguments().containsKey("extra_qr_params")) {
            @Suppress("UNCHECKED_CAST")
            qrParams = arguments
                ?.getSerializable("extra_qr_params") as HashMap<String, String>

            if (validateKey("pa", qrParams)) {
                binding!!.edtToVpa.setText(qrParams["pa"].toString())
                binding!!.edtToVpa.isEnabled = false
                binding!!.edtToVpa.alpha = 0.5f;
            }

            if (validateKey("mn", qrParams)) {
                binding!!.edtMandateName.setText(qrParams["mn"].toString())
                binding!!.edtMandateName.isEnabled = false
                binding!!.edtMandateName.alpha = 0.5f;
            }

            if (validateKey("am", qrParams)) {
                binding!!.edtAmount.setText(qrParams["am"].toString())
                binding!!.edtAmount.isEnabled = false
                binding!!.edtAmount.alpha = 0.5f;
            }

            // The QR date is read as ddMMyyyy. If it does not parse, the calendar stays at today
            // and the field stays editable.
            if (validateKey("validitystart", qrParams)) {
                val validityStart = qrParams["validitystart"].toString()
                val calendar =
                    DateTimeHelper.toCalendar(validityStart, "ddMMyyyy")
                if (calendar != null) {
                    this.startCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
                    this.startCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
                    this.startCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    updateStartDateDisplay()
                    binding!!.edtStartDate.isEnabled = false
                    binding!!.edtStartDate.alpha = 0.5f;
                }
            }

            // End date parsed the same way. formattedEndDate is not set here; only the mandate
            // details path sets it.
            if (validateKey("validityend", qrParams)) {
                val validityEnd = qrParams["validityend"].toString()
                val calendar =
                    DateTimeHelper.toCalendar(validityEnd, "ddMMyyyy")
                if (calendar != null) {
                    this.endCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
                    this.endCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
                    this.endCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
                    updateEndDateDisplay()
                    binding!!.edtEndDate.isEnabled = false
                    binding!!.edtEndDate.alpha = 0.5f;
                }
            }

            // A scanned frequency replaces ONETIME. The visibility refresh after this block then
            // shows the debit date row for any other value.
            if (validateKey("recur", qrParams)) {
                frequency = qrParams["recur"].toString()
                binding!!.edtSelectFrequency.setText(frequency)
                binding!!.edtSelectFrequency.isEnabled = false
                binding!!.edtSelectFrequency.alpha = 0.5f;
            }

            updateDebitDateVisibility()

            // A nickname is taken only for ONETIME mandates, and the debit rule ("recurtype") only
            // for the others.
            if (frequency == "ONETIME") {
                if (validateKey("mnn", qrParams)) {
                    binding!!.edtMandateNickName.setText(qrParams["mnn"].toString())
                    binding!!.edtMandateNickName.isEnabled = false
                    binding!!.edtMandateNickName.alpha = 0.5f;
                }
            } else {
                if (validateKey("recurtype", qrParams)) {
                    debitDate = qrParams["recurtype"].toString()
                    binding!!.edtSelectDebitDate.setText(debitDate)
                    binding!!.edtSelectDebitDate.isEnabled = false
                    binding!!.edtSelectDebitDate.alpha = 0.5f;
                }
            }

            // A MAX rule relabels the amount caption. Other rules leave the caption as the layout
            // sets it.
            if (validateKey("amrule", qrParams)) {
                selectedAmountRule = qrParams["amrule"].toString()
                if (selectedAmountRule == "MAX") binding!!.txtAmount.text = "Amount Upto"
                binding!!.edtSelectAmountRule.setText(selectedAmountRule)
                binding!!.edtSelectAmountRule.isEnabled = false
                binding!!.edtSelectAmountRule.alpha = 0.5f;
            }

            if (validateKey("tn", qrParams)) {
                binding!!.edtRemarks.setText(qrParams["tn"].toString())
                binding!!.edtRemarks.isEnabled = false
                binding!!.edtRemarks.alpha = 0.5f;
            }

            // Only "Y" ticks the box; any other value leaves it as it was.
            if (validateKey("sp", qrParams)) {
                val sharedToPayee = qrParams["sp"].toString()
                if (sharedToPayee == "Y") binding!!.chkShareToPayee.isChecked = true
            }

            if (validateKey("tid", qrParams)) {
                seqNo = qrParams["tid"].toString()
            }

            if (validateKey("tr", qrParams)) {
                refId = qrParams["tr"].toString()
            }

            // Priority: if is_execute is present, always treat as EXECUTE action
            if (qrParams.containsKey("is_execute") &&
                qrParams["is_execute"].toString() == "true"
            ) {
                // The "is_execute" flag outranks "txnType". Here the scanned "payeeVa" becomes the
                // user's own address, and its account list and selected account are reloaded and
                // locked.
                mandateAction = "EXECUTE"
                isPayeeMandate = true

                if (validateKey("payeeVa", qrParams)) {
                    fromVpa = qrParams["payeeVa"].toString()
                    binding!!.edtFromVpa.setText(fromVpa)
                    allAccountList = (activity as LaunchUiSDKActivity)
                        .getCustomerAllAccountList(fromVpa)
                    val selected = allAccountList.getSelectedAccount()
                    if (selected != null) {
                        selectedAccount = selected
                        binding!!.edtSelectAccount.setMaskedAccountText(selectedAccount?.account)
                    }
                    binding!!.edtFromVpa.isEnabled = false
                    binding!!.edtSelectAccount.isEnabled = false
                    binding!!.edtFromVpa.alpha = 0.5f
                    binding!!.edtSelectAccount.alpha = 0.5f
                }

                // Must run after amount and amount rule are filled, because for EXECUTE it reads
                // both to set maxAmount.
                configureActionUi()
            } else if (validateKey("txnType", qrParams) &&
                qrParams["txnType"].equals("UPDATE", false)
            ) {
                // For UPDATE the share box is ticked unless "sp" is exactly "N", which overrides
                // the earlier "sp" handling.
                mandateAction = "UPDATE"

                if (validateKey("sp", qrParams) &&
                    qrParams["sp"].toString() == "N"
                ) {
                    binding!!.chkShareToPayee.isChecked = false
                } else {
                    binding!!.chkShareToPayee.isChecked = true
                }

                configureActionUi()
            }
        }
        // Runs after the QR block, so passed mandate details win over scanned values. A missing
        // action argument becomes the text "null" through toString, which matches no case in
        // configureActionUi.
        if (arguments?.getString("extra_mandate_detail").isNullOrEmpty().not()) {
            mandateDetails = Gson().fromJson(
                arguments?.getString("extra_mandate_detail"),
                MandateDetails::class.java
            )
            mandateAction = arguments?.getString("extra_mandate_action").toString()
            isPayeeMandate = arguments?.getBoolean("extra_is_payee_mandate") ?: false
            if (mandateDetails?.shareToPayee.toString() == "Y")
                binding!!.chkShareToPayee.isChecked = true
            // The swap touches only the parsed copy, so that for the rest of the screen payerVA
            // always holds the user's own address. The manage request swaps them back when it is
            // built.
            if (isPayeeMandate) {
                //Exchange payee VA and payer VA
                val payeeVA = mandateDetails?.payeeVA
                val payerVA = mandateDetails?.payerVA
                mandateDetails?.payerVA = payeeVA
                mandateDetails?.payeeVA = payerVA
            }

            fromVpa = mandateDetails?.payerVA.toString()
            binding!!.edtFromVpa.setText(fromVpa)
            allAccountList = (activity as LaunchUiSDKActivity)
                .getCustomerAllAccountList(fromVpa)
            // payerVA is dereferenced with !!, so passed details must contain it, or view creation
            // throws.
            val accounts = getSelectedAccountForMandate(
                mandateDetails?.payerVA!!,
                mandateDetails?.payerAccount.toString(), allAccountList
            )
            if (accounts != null) {
                selectedAccount = accounts
                binding!!.edtSelectAccount.setMaskedAccountText(
                    selectedAccount?.account
                )
            }
            binding!!.edtFromVpa.isEnabled = false
            binding!!.edtSelectAccount.isEnabled = false
            binding!!.edtFromVpa.alpha = 0.5f
            binding!!.edtSelectAccount.alpha = 0.5f

            binding!!.edtToVpa.setText(mandateDetails?.payeeVA)
            binding!!.edtToVpa.isEnabled = false
            binding!!.edtToVpa.alpha = 0.5f


            binding!!.edtMandateName.setText(mandateDetails?.mandateName)
            binding!!.edtMandateName.isEnabled = false
            binding!!.edtMandateName.alpha = 0.5f

            binding!!.edtAmount.setText(mandateDetails?.amount)
            binding!!.edtAmount.isEnabled = false
            binding!!.edtAmount.alpha = 0.5f

            // Passed mandates carry dates as yyyy-MM-dd, unlike the ddMMyyyy used by QR values.
            val validityStart = mandateDetails?.validityStart?.let {
                DateTimeHelper.toCalendar(
                    it,
                    "yyyy-MM-dd"
                )
            }
            if (validityStart != null) {
                this.startCalendar.set(Calendar.YEAR, validityStart.get(Calendar.YEAR))
                this.startCalendar.set(Calendar.MONTH, validityStart.get(Calendar.MONTH))
                this.startCalendar.set(
                    Calendar.DAY_OF_MONTH,
                    validityStart.get(Calendar.DAY_OF_MONTH)
                )
                val day = validityStart.get(Calendar.DAY_OF_MONTH)
                updateStartDateDisplay()
                DateTimeHelper.formatCalender(
                    startCalendar,
                    "ddMMyyyy"
                )
                binding!!.edtStartDate.isEnabled = false
                binding!!.edtStartDate.alpha = 0.5f
            }

            val validityEnd = mandateDetails?.validityEnd?.let {
                DateTimeHelper.toCalendar(
                    it,
                    "yyyy-MM-dd"
                )
            }
            if (validityEnd != null) {
                this.endCalendar.set(Calendar.YEAR, validityEnd.get(Calendar.YEAR))
                this.endCalendar.set(Calendar.MONTH, validityEnd.get(Calendar.MONTH))
                this.endCalendar.set(Calendar.DAY_OF_MONTH, validityEnd.get(Calendar.DAY_OF_MONTH))
                updateEndDateDisplay()
                // Kept only for the SUSPEND date picker, which uses it as the upper limit.
                formattedEndDate = DateTimeHelper.formatCalender(
                    endCalendar, "ddMMyyyy"
                )
                binding!!.edtEndDate.isEnabled = false
                binding!!.edtEndDate.alpha = 0.5f
            }

            binding!!.edtSelectFrequency.setText(mandateDetails?.frequency)
            binding!!.edtSelectFrequency.isEnabled = false
            binding!!.edtSelectFrequency.alpha = 0.5f
            frequency = mandateDetails?.frequency.toString()
            updateDebitDateVisibility()

            if (frequency == "ONETIME") {
                if (!mandateDetails?.nickName.isNullOrEmpty()) {
                    binding!!.edtMandateNickName.setText(mandateDetails?.nickName)
                    binding!!.edtMandateNickName.isEnabled = false
                    binding!!.edtMandateNickName.alpha = 0.5f
                }
            } else {
                // A missing debit rule falls back to "ON", which is shown and sent.
                val debitRule = mandateDetails?.debitRule ?: "ON"
                binding!!.edtSelectDebitDate.setText(debitRule)
                binding!!.edtSelectDebitDate.isEnabled = false
                binding!!.edtSelectDebitDate.alpha = 0.5f
                debitDate = debitRule
            }

            if (mandateDetails?.amountRule == "MAX")
                binding!!.txtAmount.text = "Amount Upto"
            binding!!.edtSelectAmountRule.setText(mandateDetails?.amountRule)
            binding!!.edtSelectAmountRule.isEnabled = false
            binding!!.edtSelectAmountRule.alpha = 0.5f
            // A missing rule becomes the text "null" through toString.
            selectedAmountRule = mandateDetails?.amountRule.toString()

            binding!!.edtRemarks.setText(mandateDetails?.note)
            binding!!.edtRemarks.isEnabled = false
            binding!!.edtRemarks.alpha = 0.5f

            // Runs last so that action-specific changes, such as re-enabling end date and amount
            // for UPDATE, override the locks set above.
            configureActionUi()
        }

        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.edtFromVpa.setOnClickListener(this)
        binding!!.edtSelectAccount.setOnClickListener(this)
        binding!!.edtStartDate.setOnClickListener(this)
        binding!!.edtEndDate.setOnClickListener(this)
        binding!!.edtSelectFrequency.setOnClickListener(this)
        binding!!.edtSelectDebitDate.setOnClickListener(this)
        binding!!.edtSelectAmountRule.setOnClickListener(this)
        binding!!.txtValidateUpi.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
    }

    /**
     * Sets the button and title for the current action and unlocks the fields that action may
     * change. "CREATE" and unknown values match no branch and leave the screen unchanged.
     */
    fun configureActionUi() {
        when (mandateAction) {
            "EXECUTE" -> {
                binding!!.chkShareToPayee.gone()
                binding!!.btnSubmit.text = getString(R.string.execute)
                binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.execute_mandate)
                // For a MAX rule the prefilled amount becomes the ceiling, and the field is
                // unlocked so a lower amount can be entered. Text that is empty or not numeric
                // throws; that is logged, the field stays locked and maxAmount stays -1.0.
                if (selectedAmountRule == "MAX") {
                    try {
                        maxAmount = binding!!.edtAmount.text.toString().toDouble()
                        binding!!.edtAmount.isEnabled = true
                        binding!!.edtAmount.alpha = 1f
                    } catch (e: Exception) {
                        logPspError("CreateMandateFragment::  setButtonData(): exception:$e")
                    }
                }
            }

            "SUSPEND" -> {
                // Pausing lets the user pick new start and end dates; the end date picker is then
                // capped by formattedEndDate.
                binding!!.edtStartDate.isEnabled = true
                binding!!.edtStartDate.alpha = 1f
                binding!!.edtEndDate.isEnabled = true
                binding!!.edtEndDate.alpha = 1f
                if ("BOM_PRODLibrary".contains("EQT")) {
                    binding!!.chkShareToPayee.visible()
                } else {
                    binding!!.chkShareToPayee.gone()
                }
                binding!!.btnSubmit.text = getString(R.string.pause)
                binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.pause_mandate)
            }

            "REVOKE" -> {
                if ("BOM_PRODLibrary".contains("EQT")) {
                    binding!!.chkShareToPayee.visible()
                } else {
                    binding!!.chkShareToPayee.gone()
                }
                // The same REVOKE action is labelled reject when the user is the payee.
                if (isPayeeMandate) {
                    binding!!.btnSubmit.text = getString(R.string.reject)
                    binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.reject_mandate)
                } else {
                    binding!!.btnSubmit.text = getString(R.string.revoke)
                    binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.revoke_mandate)
                }
            }

            "REACTIVATE" -> {
                if ("BOM_PRODLibrary".contains("EQT")) {
                    binding!!.chkShareToPayee.visible()
                } else {
                    binding!!.chkShareToPayee.gone()
                }
                binding!!.btnSubmit.text = getString(R.string.reactivate)
                binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.reactivate_mandate)
            }

            "UPDATE" -> {
                binding!!.chkShareToPayee.gone()
                binding!!.btnSubmit.text = getString(R.string.update)
                binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.update_mandate)
                // UPDATE unlocks only end date and amount; every other prefilled field stays
                // locked.
                binding!!.edtEndDate.isEnabled = true
                binding!!.edtAmount.isEnabled = true
                binding!!.edtEndDate.alpha = 1f
                binding!!.edtAmount.alpha = 1f
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //Toolbar Icon
            R.id.imgTopBack -> {
                // Leaves without a fragment result: a null mandate makes navigateAfterResult just
                // pop.
                navigateAfterResult(false, null)
            }

            //From VPA
            R.id.edtFromVpa -> {
                // Picking a new payer address reloads its accounts and preselects one through
                // getSelectedAccount.
                context?.showOptionBottomsheetDialog(
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_from_vpa)
                ) {
                    fromVpa = it
                    binding!!.edtFromVpa.setText(it)

                    allAccountList = (activity as LaunchUiSDKActivity)
                        .getCustomerAllAccountList(fromVpa)
                    val accounts = allAccountList.getSelectedAccount()
                    if (accounts != null) {
                        selectedAccount = accounts
                        binding!!.edtSelectAccount.setMaskedAccountText(
                            selectedAccount?.account
                        )
                    }
                }
            }

            //Account
            R.id.edtSelectAccount -> {
                // The account list depends on the chosen from address, so that must be set first.
                if (binding!!.edtFromVpa.text.toString().trim().isEmpty()) {
                    context?.showToast(getString(R.string.please_select_from_vpa))
                } else {
                    context?.showAccountBottomsheetDialog(
                        allAccountList,
                        getString(R.string.select_account)
                    ) {
                        // An account of type "UOD" is refused with a dialog, and the previous
                        // selection is kept.
                        if (it.accountType.equals("UOD", false)) {
                            requireContext().showErrorInfoDialog(
                                getString(R.string.overdraft_account_selected)
                            )
                        } else {
                            selectedAccount = it
                            binding!!.edtSelectAccount.setMaskedAccountText(
                                selectedAccount?.account
                            )
                        }
                    }
                }
            }

            //Start Date
            R.id.edtStartDate -> {
                showDatePicker(true)
            }

            //End Date
            R.id.edtEndDate -> {
                showDatePicker(false)
            }

            //Frequency
            R.id.edtSelectFrequency -> {
                // A new frequency updates the debit row visibility; the chosen amount rule is not
                // reset.
                context?.showOptionBottomsheetDialog(
                    getAllFrequencies(),
                    getString(R.string.select_frequency)
                ) {
                    binding!!.edtSelectFrequency.setText(it)
                    frequency = it
                    updateDebitDateVisibility()
                }
            }

            //Debit Date
            R.id.edtSelectDebitDate -> {
                context?.showOptionBottomsheetDialog(
                    getDebitDates(),
                    getString(R.string.select_debit_date)
                ) {
                    binding!!.edtSelectDebitDate.setText(it)
                    debitDate = it
                }
            }

            //Amount Rules
            R.id.edtSelectAmountRule -> {
                // The amount rule options depend on frequency, so frequency must be set first.
                if (binding!!.edtSelectFrequency.text.toString().trim().isEmpty()) {
                    context?.showToast(getString(R.string.please_select_frequency))
                } else {
                    context?.showOptionBottomsheetDialog(
                        getAmountRuleList(frequency),
                        getString(R.string.select_amount_rule)
                    ) {
                        binding!!.edtSelectAmountRule.setText(it)
                        selectedAmountRule = it
                    }
                }
            }

            //Validate UPI
            R.id.txtValidateUpi -> {
                if (binding!!.edtToVpa.text.toString().trim().isEmpty()) {
                    context?.showToast(getString(R.string.please_enter_to_vpa))
                } else {
                    // With isSubmitting false, a successful validation ends in the success toast
                    // and not in the confirm sheet.
                    binding!!.txtValidateUpi.disableClick()
                    isSubmitting = false
                    submitMandate(false)
                }
            }

            //Button Submit
            R.id.btnSubmit -> {
                // Checks run in screen order and stop at the first failure, whose toast is shown.
                // For example, an amount of "0" passes the empty check but fails the "<= 0" check,
                // and in EXECUTE with a MAX rule an amount above maxAmount fails the range check
                // against it. The debit date is required only when frequency is not ONETIME.
                var value = true
                if (binding!!.edtFromVpa.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_select_from_vpa))
                } else if (binding!!.edtSelectAccount.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_select_account))
                } else if (binding!!.edtToVpa.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_to_vpa))
                } else if (binding!!.edtMandateName.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_mandate_name))
                } else if (binding!!.edtMandateName.text.toString().trim().length < 3) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_min_length_mandate_name))
                } else if (binding!!.edtAmount.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_amount))
                } else if (binding!!.edtAmount.text.toString().trim().toDouble() <= 0) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_valid_amount))
                } else if (!validateAmount(binding!!.edtAmount.text.toString().trim())) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_amount_in_range))
                } else if (mandateAction == "EXECUTE" &&
                    selectedAmountRule == "MAX" &&
                    !validateAmount(binding!!.edtAmount.text.toString().trim(), maxAmount)
                ) {
                    value = false
                    context?.showToast(
                        getString(
                            R.string.please_enter_amount_in_max_range,
                            maxAmount.toString()
                        )
                    )
                } else if (binding!!.edtStartDate.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_select_start_date))
                } else if (binding!!.edtEndDate.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_select_end_date))
                } else if (binding!!.edtSelectFrequency.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_select_frequency))
                } else if (frequency != "ONETIME" &&
                    binding!!.edtSelectDebitDate.text.toString().trim().isEmpty()
                ) {
                    value = false
                    context?.showToast(getString(R.string.please_select_debit_date))
                } else if (binding!!.edtSelectAmountRule.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_select_amount_rule))
                } else if (binding!!.edtRemarks.text.toString().trim().isEmpty()) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_remarks))
                } else if (!validateAmountValue(
                        binding!!.edtAmount.text.toString().trim()
                    )
                ) {
                    value = false
                    context?.showToast(getString(R.string.please_enter_valid_amount))
                }

                // Only a fully valid form disables the button and starts the validate-then-confirm
                // path.
                if (value) {
                    binding!!.btnSubmit.disableClick()
                    isSubmitting = true
                    submitMandate(false)
                }
            }
        }
    }

    /**
     * The displayed dd/MM/yyyy text is parsed back with the same pattern by the EXECUTE validity
     * check, so both patterns must stay in step; eDate keeps the ddMMyyyy form for the manage
     * request.
     */
    fun updateEndDateDisplay() {
        binding!!.edtEndDate.setText(
            DateTimeHelper.formatCalender(endCalendar, "dd/MM/yyyy")
        )
        eDate = DateTimeHelper.formatCalender(endCalendar, "ddMMyyyy")
    }

    /**
     * Written only when a passed mandate has an end date; otherwise it stays empty when the
     * SUSPEND picker reads it.
     */
    private var formattedEndDate: String = ""

    /**
     * Besides the two date strings, it derives dayValue from the full weekday name of the start
     * date, formatted with "EEEE".
     */
    fun updateStartDateDisplay() {
        binding!!.edtStartDate.setText(
            DateTimeHelper.formatCalender(startCalendar, "dd/MM/yyyy")
        )
        sDate = DateTimeHelper.formatCalender(startCalendar, "ddMMyyyy")
        dayValue = mapDaywithNumbers(
            DateTimeHelper.formatCalender(startCalendar, "EEEE")
        )
    }

    /**
     * Three outcomes. If the field text differs from verifiedToVpa, a validation request is sent.
     * If it matches and isSubmitting is false, a toast is shown. If it matches and isSubmitting is
     * true, the confirm sheet opens, or with confirmation the request is built. Because
     * verifiedToVpa starts empty and onClick rejects an empty field, the first call always
     * validates.
     */
    fun submitMandate(confirmedOutSideDialog: Boolean) {
        if (binding!!.edtToVpa.text.toString().trim() == verifiedToVpa) {
            if (isSubmitting) {
                if (!confirmedOutSideDialog) {
                    // Ask the user to confirm the mandate details first
                    (activity as LaunchUiSDKActivity).hideProgress()
                    val dialogBinding = DialogBottomsheetConfirmMandateBinding.inflate(
                        LayoutInflater.from(requireContext()), null, false
                    )
                    val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The top description shows only for CREATE and UPDATE.
                    if (mandateAction != "CREATE" && mandateAction != "UPDATE") {
                        dialogBinding.lnrTopDescription.gone()
                    } else {
                        dialogBinding.lnrTopDescription.visible()
                    }
                    dialogBinding.txtToUpi.text = binding!!.edtToVpa.text.toString().trim()
                    dialogBinding.txtToName.text = toName
                    dialogBinding.txtAmountValue.text =
                        getString(R.string.Rs_amount, binding!!.edtAmount.text.toString().trim())
                    dialogBinding.txtFrequencyValue.text =
                        binding!!.edtSelectFrequency.text.toString().trim()
                    val validityStart = DateTimeHelper.formatCalender(startCalendar, "dd MMM yyyy")
                    dialogBinding.txtValidityValue.text =
                        validityStart + " to " + DateTimeHelper.formatCalender(endCalendar, "dd MMM yyyy")
                    dialogBinding.txtRemarksValue.text = binding!!.edtRemarks.text.toString().trim()
                    // Confirming calls back with true. That re-enters this method and still
                    // re-checks the verified address before building a request.
                    dialogBinding.cvConfirm.setOnClickListener {
                        dialog.dismiss()
                        submitMandate(true)
                    }
                    dialogBinding.cvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.setContentView(dialogBinding.root)
                    dialog.show()
                } else if (mandateAction == "EXECUTE") {
                    (activity as LaunchUiSDKActivity).showProgress()
                    // In EXECUTE the user collects from the other party, so the user's account
                    // address becomes payeeVa and the field text becomes payerVa.
                    val collectReq = InitiateMandatecollectReq()
                    collectReq.accRefNo = selectedAccount?.accRefNumber
                    collectReq.accountNumber = selectedAccount?.account
                    collectReq.payeeVa = selectedAccount?.va
                    collectReq.payerVa = binding!!.edtToVpa.text.toString().trim()
                    collectReq.amount = binding!!.edtAmount.text.toString().trim()
                    collectReq.note = binding!!.edtRemarks.text.toString().trim()
                    if (mandateDetails != null) {
                        collectReq.umn = mandateDetails?.umn
                    } else if (qrParams.containsKey("umn")) {
                        collectReq.umn = qrParams["umn"]
                    }
                    // A fresh sequence number is generated each time; the QR "tid" is not used
                    // here.
                    collectReq.seqNo = getSeqNumber()
                    // Any frequency other than ONETIME, DAILY or ASPRESENTED (ignoring case) gets
                    // purpose "14" and retry count "0"; those three get "00". A non-empty
                    // purposeCode on passed details replaces either value.
                    if (!frequency.equals("ONETIME", true) && !frequency.equals("DAILY", true)
                        && !frequency.equals("ASPRESENTED", true)
                    ) {
                        collectReq.purpose = "14"
                        collectReq.retryCount = "0"
                        if (mandateDetails != null) {
                            collectReq.mandateSeqNumber = mandateDetails?.txnId
                        }
                    } else {
                        collectReq.purpose = "00"
                    }
                    // The passed mandate's initiation mode is kept when present, else "11".
                    collectReq.initiationMode =
                        if (!mandateDetails?.initiationMode.isNullOrEmpty()) mandateDetails?.initiationMode else "11"
                    if (mandateDetails != null && !mandateDetails?.purposeCode.isNullOrEmpty()) {
                        collectReq.purpose = mandateDetails?.purposeCode
                    }
                    collectReq.mcc = mcc
                    collectReq.shareToPayee = if (binding!!.chkShareToPayee.isChecked) "Y" else "N"
                    collectReq.payeeType = payeeType

                    // The mandate can only be executed within its validity period
                    val format: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                    val validityStartDate = format.parse(binding!!.edtStartDate.text.toString())
                    val validityEndDate = format.parse(binding!!.edtEndDate.text.toString())
                    val today = format.parse(SimpleDateFormat("dd/MM/yyyy").format(Date()))
                    if (today !in validityStartDate..validityEndDate) {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        requireContext().showErrorInfoDialog(getString(R.string.you_cannot_execute_mandate))
                        return
                    }
                    (activity as LaunchUiSDKActivity).checkGps(
                        InitiateCollectMandateReceiver(
                            collectReq,
                            this
                        )
                    )
                } else {
                    val manageMandateReq = ManageMandateReq()
                    manageMandateReq.accRefNumber = selectedAccount?.accRefNumber
                    manageMandateReq.accountNumber = selectedAccount?.account
                    manageMandateReq.ifsc = selectedAccount?.ifsc
                    // A scanned "tid" is reused as the sequence number, otherwise a new one is
                    // generated.
                    manageMandateReq.seqNo = if (seqNo.isNotEmpty()) seqNo else getSeqNumber()
                    manageMandateReq.allowedCredentials = selectedAccount?.allowedCredentials
                    manageMandateReq.action = mandateAction
                    manageMandateReq.accountProvider = selectedAccount?.account_provider_id
                    manageMandateReq.payerBankName = selectedAccount?.account_provider_name
                    manageMandateReq.amount = binding!!.edtAmount.text.toString().trim()
                    manageMandateReq.mandateNickName = "NA"
                    manageMandateReq.amountRule = selectedAmountRule
                    // Same frequency split as for execution: recurring frequencies get no fund
                    // block and purpose "14", and the other three get a block and "00". REVOKE
                    // then always clears the block.
                    if (!frequency.equals("ONETIME", true) && !frequency.equals("DAILY", true)
                        && !frequency.equals("ASPRESENTED", true)
                    ) {
                        manageMandateReq.blockFund = "N"
                        manageMandateReq.purpose = "14"
                    } else {
                        manageMandateReq.blockFund = "Y"
                        manageMandateReq.purpose = "00"
                    }
                    if (mandateAction == "REVOKE") {
                        manageMandateReq.blockFund = "N"
                    }
                    // The condition holds for every frequency except ONETIME. The debit day comes
                    // from QR "recurvalue", else from passed details, and is left unset when
                    // neither is present.
                    if (!frequency.equals("ONETIME", true) || frequency.equals("DAILY", true)
                        || frequency.equals("ASPRESENTED", true)
                    ) {
                        manageMandateReq.debitRule = debitDate
                        if (validateKey("recurvalue", qrParams)) {
                            manageMandateReq.debitDay = qrParams["recurvalue"].toString()
                        } else if (mandateDetails != null) {
                            manageMandateReq.debitDay = mandateDetails?.debitDay
                        }
                    }
                    manageMandateReq.endDate = eDate
                    manageMandateReq.startDate = sDate
                    manageMandateReq.frequency = frequency
                    manageMandateReq.mandateName = binding!!.edtMandateName.text.toString().trim()
                    manageMandateReq.mode = "PAY"
                    manageMandateReq.note = binding!!.edtRemarks.text.toString()
                    manageMandateReq.notifyFlag = "true"
                    manageMandateReq.mcc = mcc
                    manageMandateReq.merchantType = payeeType
                    manageMandateReq.payeeType = payeeType
                    // When a payee rejects a passed mandate, preApproved is "A" and account and
                    // IFSC come from the mandate's payer fields. All other cases send "M" with the
                    // selected account.
                    if (mandateAction == "REVOKE" && isPayeeMandate) {
                        manageMandateReq.preApproved = "A"
                        if (mandateDetails != null) {
                            manageMandateReq.accRefNumber = mandateDetails?.payerAccount
                            manageMandateReq.accountNumber = mandateDetails?.payerAccount
                            manageMandateReq.ifsc = mandateDetails?.payerIFSC
                        }
                    } else {
                        manageMandateReq.preApproved = "M"
                    }
                    // Missing "Rev" defaults to "Y"; with no QR map this is always "Y".
                    manageMandateReq.revokeable = qrParams.getOrDefault("Rev", "Y")
                    manageMandateReq.shareToPayee = if (binding!!.chkShareToPayee.isChecked) "Y" else "N"
                    if (mandateDetails != null) {
                        manageMandateReq.umn = mandateDetails?.umn
                    } else if (qrParams.containsKey("umn")) {
                        manageMandateReq.umn = qrParams["umn"]
                    }
                    // Undoes the swap from onViewCreated for payee mandates, so the user's account
                    // is sent as payee and the other party as payer.
                    if (mandateDetails != null && isPayeeMandate) {
                        manageMandateReq.payeeName = selectedAccount?.name
                        manageMandateReq.payeeVa = selectedAccount?.va
                        manageMandateReq.payerVa = binding!!.edtToVpa.text.toString().trim()
                        manageMandateReq.payerName = toName
                    } else {
                        manageMandateReq.payerName = selectedAccount?.name
                        manageMandateReq.payerVa = selectedAccount?.va
                        manageMandateReq.payeeVa = binding!!.edtToVpa.text.toString().trim()
                        manageMandateReq.payeeName = toName
                    }
                    // Scanned entry sends "04" when "scan_type" is "1" and "13" for any other
                    // value; no scan sends "00".
                    if (qrParams.containsKey("scan_type")) {
                        manageMandateReq.initiationMode =
                            if (qrParams["scan_type"].equals("1")) "04" else "13"
                    } else {
                        manageMandateReq.initiationMode = "00"
                    }
                    // A reference id is sent only when the screen came from a QR map that carried
                    // "tr".
                    if (qrParams.size > 0 && refId.isNotEmpty()) {
                        manageMandateReq.refId = refId
                    }
                    // For any action other than CREATE, the mandate's own initiation mode and
                    // purpose code win over the values chosen above.
                    if (mandateAction != "CREATE") {
                        manageMandateReq.initiationMode =
                            if (!mandateDetails?.initiationMode.isNullOrEmpty()) mandateDetails?.initiationMode else "00"
                        if (mandateDetails != null && !mandateDetails?.purposeCode.isNullOrEmpty()) {
                            manageMandateReq.purpose = mandateDetails?.purposeCode
                        }
                    }
                    manageMandateReq.payerBankName = selectedAccount?.account_provider_name
                    // Checked after confirmation but before progress is shown: a new non-ONETIME
                    // mandate to a payee whose validated type is PERSON is refused and nothing is
                    // sent.
                    if (mandateAction == "CREATE" && payeeType.equals("PERSON", true) && frequency != "ONETIME") {
                        requireContext().showErrorInfoDialog(getString(R.string.you_cannot_create_si_mandate))
                        return
                    }
                    (activity as LaunchUiSDKActivity).showProgress()
                    (activity as LaunchUiSDKActivity).checkGps(
                        ManageMandatesReceiver(
                            manageMandateReq,
                            this
                        )
                    )
                }
            } else {
                // Validate link path: the address is already verified, so only the success toast
                // is shown.
                context?.showToast(getString(R.string.upi_id_verification_successful))
                (activity as LaunchUiSDKActivity).hideProgress()
            }
        } else {
            (activity as LaunchUiSDKActivity).showProgress()
            // pendingToVpa records the exact text sent, so text typed while the request runs is
            // not marked verified.
            val validateVirtualAddressReq = ValidateVirtualAddressReq()
            validateVirtualAddressReq.seqNo = getSeqNumber()
            pendingToVpa = binding!!.edtToVpa.text.toString().trim()
            validateVirtualAddressReq.virtualAddress = pendingToVpa
            (activity as LaunchUiSDKActivity).checkGps(
                ValidateAddressReceiver(
                    validateVirtualAddressReq,
                    this
                )
            )
        }
    }

    /**
     * Single callback for all three receivers. USER_ABORTED only hides progress and then falls
     * through to the request-code checks. Error, device binding and forgot-PIN responses are
     * handled before the per-request branches.
     */
    override fun onFinish(responseParams: UniversalSDKResponse) {
        debugErrorLog("CreateMandateFragmentonFinish>>", responseParams.toString())
        if (responseParams.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        try {
            if (responseParams.reqCode != null) {
                if (responseParams.response != null && responseParams.response == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    debugErrorLog("Error>>", responseParams.response.toString())
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(responseParams.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (responseParams.response != null && responseParams.response == RequestCodes.FORGOT_PIN_101.requestCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // On forgot PIN, the selected account travels as JSON, and navigation is
                    // posted with a 10 ms delay through CreateMandateNavigateRunnable.
                    val bundle = Bundle()
                    bundle.putString("extra_account_detail", Gson().toJson(selectedAccount))
                    view?.postDelayed(CreateMandateNavigateRunnable(this, bundle), 10)
                } else if (responseParams.reqCode.equals(
                        RequestCodes.VALIDATE_VPA.requestCode,
                        true
                    )
                ) {
                    // Success means the result text contains "SUCCESS". On failure verifiedToVpa
                    // is left unchanged, so the next tap validates again.
                    if (responseParams.mobileAppData != null &&
                        (responseParams.mobileAppData as ValidateVPAMobileAppData).result.contains(
                            "SUCCESS"
                        )
                    ) {
                        // The address sent in the request is the one marked verified. Text typed
                        // while the request was running still needs its own validation.
                        verifiedToVpa = pendingToVpa
                        toName =
                            (responseParams.mobileAppData as ValidateVPAMobileAppData).maskName
                        mcc = (responseParams.mobileAppData as ValidateVPAMobileAppData).code
                        payeeType = (responseParams.mobileAppData as ValidateVPAMobileAppData).type
                        binding!!.txtValidatedName.visible()
                        binding!!.txtValidatedName.text = getString(
                            R.string.name_,
                            (responseParams.mobileAppData as ValidateVPAMobileAppData).maskName
                        )
                        // If the field text still equals verifiedToVpa, this call skips validation
                        // and goes straight to the toast or confirmation path chosen by
                        // isSubmitting.
                        submitMandate(false)
                    } else {
                        // The message is shown as an error dialog, and the stored name, mcc and
                        // type keep their earlier values.
                        requireContext().showErrorInfoDialog(responseParams.message)
                        (activity as LaunchUiSDKActivity).hideProgress()
                    }
                } else if (responseParams.reqCode.equals(
                        RequestCodes.MANAGE_MANDATE.requestCode,
                        true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Any one of four signals counts as success, but mobileAppData must be
                    // non-null in every case.
                    var mandateDetail: MandateDetails? = null
                    if (responseParams.mobileAppData != null &&
                        (((responseParams.mobileAppData as ManageMandatesMobileAppData).result.contains(
                            "SUCCESS"
                        ) ||
                                responseParams.message.toString()
                                    .contains("Transaction initiated"))
                                || responseParams.success.equals("true")
                                || Constants.SUCCESS_RESPONSE.contains(responseParams.response))
                    ) {
                        mandateDetail =
                            (responseParams.mobileAppData as ManageMandatesMobileAppData).mandate?.parseToMandateDetail()
                        bankRrn = responseParams.bankRRN.toString()
                        // A screen opened with no mandate and no "is_execute" or "txnType" key
                        // counts as a fresh creation. It leaves without the update flag; every
                        // other case sets it.
                        if (mandateDetails == null && !qrParams.containsKey("is_execute") && !qrParams.containsKey(
                                "txnType"
                            )
                        ) {
                            context?.showToast(getString(R.string.mandate_created_successfully))
                            navigateAfterResult(false, mandateDetail)
                        } else {
                            if (mandateAction == "UPDATE") {
                                context?.showToast(getString(R.string.mandate_updated_successfully))
                                navigateAfterResult(true, mandateDetail)
                            } else if (mandateAction == "REACTIVATE") {
                                context?.showToast(getString(R.string.mandate_reactivated_successfully))
                                navigateAfterResult(true, mandateDetail)
                            } else if (mandateAction == "REVOKE") {
                                if (isPayeeMandate) {
                                    context?.showToast(getString(R.string.mandate_rejected_successfully))
                                } else {
                                    context?.showToast(getString(R.string.mandate_revoked_successfully))
                                }
                                navigateAfterResult(true, mandateDetail)
                            } else if (mandateAction == "SUSPEND") {
                                context?.showToast(getString(R.string.mandate_paused_successfully))
                                navigateAfterResult(true, mandateDetail)
                            } else if (mandateAction == "EXECUTE") {
                                context?.showToast(getString(R.string.mandate_executed_successfully))
                                navigateAfterResult(true, mandateDetail)
                            } else {
                                // Actions with no own message, such as CREATE reached through a QR
                                // "txnType" other than UPDATE, still navigate with the update
                                // flag.
                                navigateAfterResult(true, mandateDetail)
                            }
                        }
                    } else {
                        requireContext().showErrorInfoDialog(responseParams.message.toString())
                    }
                } else if (responseParams.reqCode.equals(
                        RequestCodes.INITIATE_MANDATE_COLLECT.requestCode,
                        true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    var mandateDetail: MandateDetails? = null
                    if (responseParams.mobileAppData != null &&
                        (((responseParams.mobileAppData as InitiateCollectMandateMobileAppData).result.contains(
                            "SUCCESS"
                        ) ||
                                responseParams.message.toString()
                                    .contains("Transaction initiated"))
                                || responseParams.success.equals("true")
                                || Constants.SUCCESS_RESPONSE.contains(responseParams.response))
                    ) {

                        // When the response has no mandate, only EXECUTE shows a message and pops;
                        // any other action just stays on the screen with progress hidden.
                        if ((responseParams.mobileAppData as InitiateCollectMandateMobileAppData).mandate == null) {

                            if (mandateAction == "EXECUTE") {
                                context?.showToast(getString(R.string.mandate_executed_successfully))
                                navigateAfterResult(true, null)
                            }

                        } else {
                            mandateDetail =
                                (responseParams.mobileAppData as InitiateCollectMandateMobileAppData).mandate?.parseToMandateDetail()
                            bankRrn = responseParams.bankRRN.toString()
                            if (mandateDetails == null && !qrParams.containsKey("is_execute") && !qrParams.containsKey(
                                    "txnType"
                                )
                            ) {
                                context?.showToast(getString(R.string.mandate_created_successfully))
                                navigateAfterResult(false, mandateDetail)
                            } else {
                                if (mandateAction == "EXECUTE") {
                                    context?.showToast(getString(R.string.mandate_executed_successfully))
                                    navigateAfterResult(true, mandateDetail)
                                } else {
                                    navigateAfterResult(true, mandateDetail)
                                }
                            }
                        }

                    } else {
                        requireContext().showErrorInfoDialog(responseParams.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            (activity as LaunchUiSDKActivity).hideProgress()
            logPspError("CreateMandateFragment::  onFinish(): exception:$e")
        }
    }

    /**
     * With isUpdated, the previous screen receives "extra_is_mandate_updated" under the request
     * key "extra_request_update". A null mandate pops back. Otherwise the detail screen opens with
     * the mandate JSON, bank RRN, action and payee flag, using the same keys this fragment reads
     * from its own arguments.
     */
    fun navigateAfterResult(isUpdated: Boolean, mandateDetails: MandateDetails?) {
        if (isUpdated) {
            setFragmentResult(
                "extra_request_update",
                bundleOf("extra_is_mandate_updated" to true)
            )
        }

        if (mandateDetails == null) {
            findNavController().popBackStack()
        } else {
            val bundle = Bundle()
            bundle.putString("extra_mandate_detail", Gson().toJson(mandateDetails))
            bundle.putString("extra_bank_rrn", bankRrn)
            bundle.putString("extra_mandate_action", mandateAction)
            bundle.putBoolean("extra_is_payee_mandate", isPayeeMandate)
            findNavController().navigate(R.id.action_create_mandate_to_mandate_detail, bundle)
        }
    }

    /**
     * The debit date label, field and arrow are shown together, and only for a frequency other
     * than ONETIME.
     */
    fun updateDebitDateVisibility() {
        if (frequency == "ONETIME") {
            binding!!.txtDebitDate.gone()
            binding!!.edtSelectDebitDate.gone()
            binding!!.imgDebitArrow.gone()
        } else {
            binding!!.txtDebitDate.visible()
            binding!!.edtSelectDebitDate.visible()
            binding!!.imgDebitArrow.visible()
        }
    }

    /**
     * Picks are delivered to DateSetHandler together with the start or end flag. Today is the
     * earliest pickable day, and the picker opens on the date already chosen.
     */
    fun showDatePicker(isStartDate: Boolean) {
        val currentDate = Calendar.getInstance()

        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            DateSetHandler(this, isStartDate),
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )

        // minDate is read before currentDate is moved forward below, so the lower limit stays
        // today.
        datePickerDialog.datePicker.minDate = currentDate.timeInMillis
        if (isStartDate) {
            datePickerDialog.updateDate(
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            datePickerDialog.updateDate(
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        // A paused mandate cannot be resumed after its end date
        if (mandateAction == "SUSPEND") {
            // The upper limit is today plus the count calculateDaysBetweenDates returns for today
            // and formattedEndDate, both in ddMMyyyy. If that count is 10, the last pickable day
            // is ten days from today.
            currentDate.add(
                Calendar.DAY_OF_MONTH, calculateDaysBetweenDates(
                    DateTimeHelper.formatCalender(
                        currentDate,
                        "ddMMyyyy"
                    ), formattedEndDate
                )
            )
            datePickerDialog.datePicker.maxDate = currentDate.timeInMillis
        }

        datePickerDialog.show()
    }
}
