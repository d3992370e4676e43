/*
 * Lists the pending UPI requests for one of the activity's VPAs, splits them into initiated and
 * received tabs, and lets the user accept, reject, mark as spam or block one. A fetch sends a
 * non-mandate request, and onFinish chains a mandate request for the same VPA, merging both
 * answers into pendingTransactions before filtering them into the adapter. Tapping an item stores
 * selectedTransaction and action; accepting first opens the debit-account panel, and the other
 * actions go straight to the confirmation sheet, whose confirm button sends the collect
 * authorization. For an accept, onFinish then polls status every five seconds up to
 * MAX_RETRY_COUNT times and opens the payment result screen. onFinish is the completion handler
 * for getPendingRequests, collectAuth and statusCheck, and it branches on reqCode to tell their
 * results apart.
 */
package com.cysazo.upi.psp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.cysazo.api.model.mandate.request.PendingRequestReq
import com.cysazo.api.model.mandate.request.StatusCheckReq
import com.cysazo.api.model.mandate.response.StatusCheckMobileAppData
import com.cysazo.api.model.payment.request.CollectAuthReq
import com.cysazo.api.model.payment.response.PendingRequestsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.PendingTransaction
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.databinding.DialogBottomsheetConfirmCollectRequestBinding
import com.cysazo.upi.psp.databinding.FragmentPendingRequestsBinding
import com.cysazo.upi.psp.ui.adapters.PendingTransactionAdapter
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.getSelectedAccountForMandate
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Every clickable view in the layout reports to onClick, and each SDK result arrives in onFinish.
 * Views are reached through binding!!, so these paths run only while the view exists, and the host
 * activity is always cast to LaunchUiSDKActivity.
 */
@AndroidEntryPoint
class PendingRequestFragment : Fragment(R.layout.fragment_pending_requests), View.OnClickListener,
    CompletionHandler {
    companion object {
        /**
         * Zero, used both to reset retryCount and as the empty-list threshold in
         * updateRequestList.
         */
        const val DEFAULT_VALUE = 0
    }

    private var binding: FragmentPendingRequestsBinding? = null
    private var adapter: PendingTransactionAdapter? = null
    /**
     * Set by the adapter callback. The confirm sheet, the collect request, the status check (its
     * seqNo becomes oriSeqNo) and the result screen all read it.
     */
    private var selectedTransaction: PendingTransaction? = null
    /**
     * Debit account for the action. It gets a default from getSelectedAccount whenever a VPA is
     * loaded, can be replaced by the account picker, and for a mandate it comes from
     * getSelectedAccountForMandate.
     */
    private var selectedAccount: Accounts? = null
    /**
     * Merged result of both fetch steps. fetchPendingTransactions clears it, and updateRequestList
     * only filters it and never changes it.
     */
    private var pendingTransactions: ArrayList<PendingTransaction> = ArrayList()
    /**
     * One-letter action code from the adapter. The strings chosen in showConfirmCollectDialog and
     * onFinish pair "A" with accept, "R" with reject, "S" with spam and any other code with block.
     */
    private var action: String = ""
    private var selectedVpa: String = ""
    /**
     * Accounts for selectedVpa, reloaded each time the VPA changes. Both the account picker and
     * the mandate lookup read this list.
     */
    var allAccountList: ArrayList<Accounts> = ArrayList()
    /**
     * Number of status checks sent for the current accept; it is reset to DEFAULT_VALUE before the
     * first one.
     */
    private var retryCount: Int = 0
    /**
     * With the five-second waits in onFinish, an accept gets at most five status checks: the first
     * one after 5 s, then another 5 s after each unsuccessful answer. After the fifth answer,
     * retryCount is 5 and the result screen opens whatever the code.
     */
    val MAX_RETRY_COUNT: Int = 5 // Max retry limit
    /**
     * True while the pending answer being handled belongs to the first (mandateTxn "N") step.
     * onFinish clears it and sends the "Y" step.
     */
    private var isFirstPendingFetch: Boolean = true
    /**
     * Read from the "extra_pending" argument. It only chooses the starting tab: true starts on
     * Received and false starts on Initiated.
     */
    private var isPendingView: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPendingRequestsBinding.bind(view)

        arguments?.let {
            if (it.containsKey("extra_pending")) {
                isPendingView = it.getBoolean("extra_pending", false)
            }
        }

        // The callback runs on each item action. It decides whether the debit account may be
        // changed, then stores the action and opens the matching screen.
        adapter = PendingTransactionAdapter(requireContext(), arrayListOf()) { item, actionType ->
            selectedTransaction = item
            // A mandate item is one with a umn that equals its payerVa, ignoring case. For such an
            // item the debit account is fixed to the mandate's account.
            var check = selectedTransaction?.umn != null
                    && selectedTransaction?.payerVa?.equals(selectedTransaction?.umn.toString(), true)!!
            if (check) {
                selectedTransaction?.payerAccount?.let {
                    // If no matching account is found, selectedAccount keeps whatever value it had
                    // before.
                    getSelectedAccountForMandate(selectedVpa, it, allAccountList)?.let { account ->
                        selectedAccount = account
                        binding!!.edtSelectDebitAccount.setText(selectedAccount?.account)
                    }
                }
                // Removing the listener and dimming the field to 0.4 stops the user from changing
                // a mandate's account. The else branch restores both, because the same views are
                // reused for the next item.
                binding!!.edtSelectDebitAccount.setOnClickListener(null)
                binding!!.ivAccDropdown.alpha = 0.4F
                binding!!.edtSelectDebitAccount.alpha = 0.4F // Make view disabled
            } else {
                binding!!.edtSelectDebitAccount.setOnClickListener(this)
                binding!!.edtSelectDebitAccount.alpha = 1F
                binding!!.ivAccDropdown.alpha = 1F // Make view enabled
            }

            // action must be stored before either screen opens, because showConfirmCollectDialog
            // and initiateCollectAuth read it.
            action = actionType

            if (action == "A") {
                selectDebitAccount()
            } else {
                showConfirmCollectDialog()
            }
        }
        binding!!.rvRequests.adapter = adapter
        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.pending_request)
        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.edtSelectVpa.setOnClickListener(this)
        binding!!.edtSelectDebitAccount.setOnClickListener(this)
        binding!!.btnSubmitRequest.setOnClickListener(this)
        binding!!.txtInitiated.setOnClickListener(this)
        binding!!.txtReceived.setOnClickListener(this)

        // With an empty vpaList, nothing is fetched and no VPA or account is filled in.
        if (LaunchUiSDKActivity.vpaList.size > 0) {
            selectedVpa = LaunchUiSDKActivity.vpaList[0]
            binding!!.edtSelectVpa.setText(selectedVpa)
            // The first fetch is posted to the main thread and runs 200 ms later, not directly
            // inside onViewCreated.
            Handler(Looper.getMainLooper()).postDelayed({
               fetchPendingTransactions()
            }, 200)

            // The default debit account is filled in masked. If getSelectedAccount returns null,
            // the field stays empty and the submit button asks the user to pick an account.
            allAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
            getSelectedAccount(allAccountList)?.let { account ->
                selectedAccount = account
                binding!!.edtSelectDebitAccount.setText(maskAccount(selectedAccount?.account.toString()))
            }
        }
        binding!!.edtSelectDebitAccount.disableTextSelection()

        // updateRequestList filters on these isSelected flags, so one tab must be selected before
        // the first answer arrives.
        if (isPendingView) {
            binding!!.txtReceived.isSelected = true

        } else {
            binding!!.txtInitiated.isSelected = true
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // While the debit panel is open, back returns to the list by undoing
            // selectDebitAccount. Only when the list is showing does it pop the screen.
            R.id.imgTopBack -> {
                if (binding!!.clDebitView.visibility == View.VISIBLE) {
                    binding!!.clDebitView.gone()
                    binding!!.clSelectVpa.visible()
                    binding!!.rvRequests.visible()
                    binding!!.view.visible()
                    binding!!.cvTabOptions.visible()
                } else
                    findNavController().popBackStack()
            }
            // Picking a VPA starts a fresh two-step fetch. It then reloads the account list and
            // the default account for that VPA.
            R.id.edtSelectVpa -> {
                context?.let {
                    showOptionBottomsheetDialog(
                        it,
                        LaunchUiSDKActivity.vpaList,
                        getString(R.string.select_from_vpa)
                    ) {
                        selectedVpa = it
                        binding!!.edtSelectVpa.setText(selectedVpa)
                        fetchPendingTransactions()

                        allAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                        getSelectedAccount(allAccountList)?.let { account ->
                            selectedAccount = account
                            binding!!.edtSelectDebitAccount.setText(maskAccount(selectedAccount?.account.toString()))
                        }
                    }
                }
            }

            // An account whose type is "UOD" is refused with an info dialog, and the previous
            // selection stays in place.
            R.id.edtSelectDebitAccount -> {
                context?.let {
                    showAccountBottomsheetDialog(
                        it,
                        allAccountList,
                        getString(R.string.select_account)
                    ) {
                        if (it.accountType.equals("UOD")) {
                            showErrorInfoDialog(
                                requireContext(),
                                getString(R.string.overdraft_account_selected)
                            )
                        } else {
                            binding!!.edtSelectDebitAccount.setText(maskAccount(it.account.toString()))
                            selectedAccount = it
                        }
                    }
                }
            }

            // The check uses the text of the account field, not selectedAccount. A blank field
            // shows a toast, and anything else opens the confirm sheet.
            R.id.btnSubmitRequest -> {
                if (binding!!.edtSelectDebitAccount.text.toString().trim().length == 0) {
                    context?.let {
                        showToast(
                            it,
                            getString(R.string.please_select_debit_account)
                        )
                    }
                } else {
                    showConfirmCollectDialog()
                }
            }

            // Tapping the tab that is already selected does nothing. Otherwise the tabs switch and
            // the local list is filtered again, with no new request.
            R.id.txtInitiated -> {
                if (binding!!.txtInitiated.isSelected) return
                binding!!.txtInitiated.isSelected = true
                binding!!.txtReceived.isSelected = false
                updateRequestList()
            }

            R.id.txtReceived -> {
                if (binding!!.txtReceived.isSelected) return
                binding!!.txtInitiated.isSelected = false
                binding!!.txtReceived.isSelected = true
                updateRequestList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A USER_ABORTED message hides the progress first, and the response is still handled by the
     * branches below.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("PendingRequestFragmentonFinish>>", response.toString())
        if (response.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }
        try {
            // An absent or empty mobileAppData shows the "no requests" label for every request
            // except collect authorization.
            if ((response.mobileAppData != null && response.mobileAppData.toString().isNotEmpty()) || response.reqCode.equals(RequestCodes.COLLECT_AUTH.requestCode, true)) {
                if (response.reqCode != null) {
                    // UA102 and device-binding responses are checked before reqCode, so they take
                    // priority over every request type.
                    if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        debugErrorLog("Error>>", response.response.toString())
                    }  else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                        (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    }else  if (response.reqCode.equals(
                            RequestCodes.PENDING_TRANSACTIONS.requestCode, true
                        )
                    ) {
                        // The first answer sends the mandate request for the same VPA and keeps
                        // the progress showing. The second answer hides the progress. Both answers
                        // refresh the list, so it fills in two stages.
                        if (isFirstPendingFetch) {
                            isFirstPendingFetch = false
                            val pendingRequestReq = PendingRequestReq()
                            pendingRequestReq.va = selectedVpa
                            pendingRequestReq.seqNo = getSeqNumber()
                            pendingRequestReq.mandateTxn = "Y"
                            LaunchUiSDKActivity.sdkManager?.getPendingRequests(pendingRequestReq, this)
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                        }

                        // mobileAppData is cast to PendingRequestsMobileAppData; a failed cast
                        // lands in the catch below.
                        val dataList =
                            (response.mobileAppData as PendingRequestsMobileAppData?)?.penndingRequests
                        // A null list from either step adds nothing, and entries added by the
                        // first step are kept.
                        if (dataList != null) {
                            pendingTransactions.addAll(dataList)
                        } else if (pendingTransactions.isEmpty()) {
                            pendingTransactions = arrayListOf()
                        }

                        // The tabs are shown once any pending-list answer has arrived.
                        binding!!.cvTabOptions.visible()
                        updateRequestList()
                    }  else if (response.reqCode.equals(
                            RequestCodes.COLLECT_AUTH.requestCode, true
                        )
                    ) {
                        // A collect answer without data shows the server message and leaves the
                        // screen.
                        if (response.mobileAppData == null) {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            showErrorInfoDialog(requireContext(), response.message.toString())
                            findNavController().popBackStack()
                            return
                        }
                        // For an accept, status polling starts after 5 s. The isAdded check skips
                        // it if the fragment has been detached by then.
                        if (action == "A") {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    if (isAdded) {
                                        retryCount = DEFAULT_VALUE
                                        retryStatusCheck()
                                    }
                                }, 5000
                            )
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            // A response code in COLLECT_REJECT_RESPONSE shows a confirmation
                            // built from payeeVa and the action's string; for example, action "R"
                            // shows the payee VPA followed by the reject text. An action outside
                            // "B", "R" and "S" shows no dialog. Either way the screen pops.
                            if (Constants.COLLECT_REJECT_RESPONSE.contains(response.response)) {
                                val stringResId = when (action) {
                                    "B" -> R.string.request_block_successfully
                                    "R" -> R.string.request_reject_successfully
                                    "S" -> R.string.request_spam_successfully
                                    else -> null
                                }

                                stringResId?.let {
                                    showErrorInfoDialog(requireContext(), selectedTransaction?.payeeVa.toString() + " " + getString(it))
                                }
                            } else {
                                showErrorInfoDialog(requireContext(), response.message.toString())
                            }
                            findNavController().popBackStack()
                            return
                        }
                    } else if (response.reqCode.equals(
                            RequestCodes.STATUS_CHECK.requestCode, true
                        )
                    ) {
                        // The result shows once the response is in SUCCESS_RESPONSE or the retry
                        // limit has been reached. Otherwise another check runs after 5 s, and only
                        // if the fragment is still added.
                        if (Constants.SUCCESS_RESPONSE.contains(response.response) || retryCount >= MAX_RETRY_COUNT) {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            showPaymentResult(
                                response,
                                selectedTransaction?.payeeVa.toString(),
                                selectedVpa,
                                selectedTransaction?.amount.toString(),
                            )
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { if (isAdded) retryStatusCheck() },
                                5000
                            ) // Delay of 5 seconds
                        }
                    } else {
                        // Other request codes listed in PENDING_REQUESTS_OPERATIONS show the
                        // server message; any remaining code only hides the progress.
                        if (Constants.PENDING_REQUESTS_OPERATIONS.contains(response.reqCode)) {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            showErrorInfoDialog(requireContext(), response.message.toString())
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                        }
                    }
                }
            } else {
                (activity as LaunchUiSDKActivity).hideProgress()
                // Only the empty label is shown here; the list's visibility is left as it was.
                binding!!.txtNoRequests.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            (activity as LaunchUiSDKActivity).hideProgress()
            // Any exception in handling, such as a failed cast, only hides the progress and logs,
            // so the screen stays as it was.
            logPspError("PendingRequestFragment: onFinish(): $e")
        }
    }

    /**
     * The Initiated tab keeps the items whose direction equals "INITIATED", ignoring case; every
     * other item goes to Received, including those with a null direction. For example, directions
     * INITIATED, RECEIVED and null give 1 item on Initiated and 2 on Received.
     */
    private fun updateRequestList() {
        val filteredList : ArrayList<PendingTransaction>

        if (binding!!.txtInitiated.isSelected) {
            filteredList  = arrayListOf<PendingTransaction>().apply { addAll(pendingTransactions.filter { it.direction.equals("INITIATED", true) }) }
        } else {
            filteredList  = arrayListOf<PendingTransaction>().apply { addAll(pendingTransactions.filter { !it.direction.equals("INITIATED", true) }) }
        }

        adapter?.setData(filteredList)

        // A missing adapter counts as zero items. The divider view is shown with the list but is
        // not hidden in the empty case.
        if ((adapter?.getItemCount() ?: DEFAULT_VALUE) > DEFAULT_VALUE) {
            binding!!.rvRequests.visible()
            binding!!.view.visible()
            binding!!.txtNoRequests.gone()
        } else {
            binding!!.rvRequests.gone()
            binding!!.txtNoRequests.visible()
        }
    }

    /**
     * Resetting the flag and clearing the list make the next answers count as a new first and
     * second step. The request is built now but is sent only when checkGps calls back with a
     * location.
     */
    private fun fetchPendingTransactions() {
        isFirstPendingFetch = true
        pendingTransactions.clear()
        (activity as LaunchUiSDKActivity).showProgress()
        val pendingRequestGetReq = PendingRequestReq()
        pendingRequestGetReq.va = selectedVpa
        pendingRequestGetReq.seqNo = getSeqNumber()
        pendingRequestGetReq.mandateTxn = "N"
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.getPendingRequests(pendingRequestGetReq, this@PendingRequestFragment)
            }
        })

    }

    /**
     * Swaps the list screen for the debit-account panel; the back handler in onClick reverses
     * exactly these five changes.
     */
    fun selectDebitAccount() {
        binding!!.clDebitView.visible()
        binding!!.clSelectVpa.gone()
        binding!!.rvRequests.gone()
        binding!!.view.gone()
        binding!!.cvTabOptions.gone()
    }

    /**
     * Builds a fresh bottom sheet on each call. It shows the selected transaction, the debit
     * account and the VPA, and its title follows action, where any code other than A, R and S is
     * titled as block.
     */
    private fun showConfirmCollectDialog() {
        val bottomSheetBinding: DialogBottomsheetConfirmCollectRequestBinding =
            DialogBottomsheetConfirmCollectRequestBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetBinding.txtTitle.text = when (action) {
            "A" -> getString(R.string.accept_collect_request)
            "R" -> getString(R.string.reject_collect_request)
            "S" -> getString(R.string.spam_collect_request)
            else -> getString(R.string.block_collect_request)
        }

        bottomSheetBinding.txtToUpi.text = selectedTransaction?.payeeVa

        // The name row is hidden when the payee name is null or empty.
        if (!selectedTransaction?.payeeName.isNullOrEmpty()) {
            bottomSheetBinding.txtToName.text = selectedTransaction?.payeeName
            bottomSheetBinding.lnrName.visible()
        } else {
            bottomSheetBinding.txtToName.text = "-"
            bottomSheetBinding.lnrName.gone()
        }

        bottomSheetBinding.txtAmountValue.text = getString(R.string.Rs_amount, selectedTransaction?.amount)
        bottomSheetBinding.txtAccountValue.text = selectedAccount?.account
        bottomSheetBinding.txtFromUPI.text = getString(R.string.to_upi_id)
        bottomSheetBinding.txtFromUPIValue.text = selectedVpa

        // Remarks appear only for a non-empty note from a payee whose type is not "PERSON";
        // showPaymentResult uses the same rule.
        if (!selectedTransaction?.note.isNullOrEmpty() && selectedTransaction?.payeeType != "PERSON") {
            bottomSheetBinding.txtRemarks.visible()
            bottomSheetBinding.txtRemarksValue.visible()
            bottomSheetBinding.txtRemarksValue.text = selectedTransaction?.note
        } else {
            bottomSheetBinding.txtRemarks.gone()
            bottomSheetBinding.txtRemarksValue.gone()
        }

        // Confirm dismisses the sheet before sending, while cancel only dismisses it, leaving
        // selectedTransaction and action as they were.
        bottomSheetBinding.cvConfirm.setOnClickListener {
            bottomSheetDialog.dismiss()
            initiateCollectAuth()
        }
        bottomSheetBinding.cvCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Combines the debit account fields with the transaction fields into one collect request. For
     * reject, spam or block the account fields come from whatever selectedAccount holds, and they
     * are null if none was loaded.
     */
    fun initiateCollectAuth() {
        (activity as LaunchUiSDKActivity).showProgress()
        val  payerFormRaw = CollectAuthReq()
        payerFormRaw.accountProvider = selectedAccount?.account_provider_id
        payerFormRaw.payerBankName = selectedAccount?.account_provider_name
        payerFormRaw.ifsc = selectedAccount?.ifsc
        payerFormRaw.accountNumber = selectedAccount?.account
        payerFormRaw.accRefNumber = selectedAccount?.accRefNumber
        payerFormRaw.accountType = selectedAccount?.accountType
        payerFormRaw.allowedCredentialsList = selectedAccount?.allowedCredentials
        payerFormRaw.payerVa = selectedTransaction?.payerVa
        payerFormRaw.payeeVa = selectedTransaction?.payeeVa
        payerFormRaw.upiTranlogId = selectedTransaction?.upiTranlogId
        // The transaction amount fills both amount and payerAmount.
        payerFormRaw.amount = selectedTransaction?.amount
        payerFormRaw.payerAmount = selectedTransaction?.amount
        payerFormRaw.note = "Collect Auth"
        payerFormRaw.action = action
        // An accept is sent with preApproved "M"; every other action is sent with "A".
        payerFormRaw.preApproved = if (action == "A") "M" else "A"
        payerFormRaw.initiationMode = selectedTransaction?.initiationMode
        payerFormRaw.purpose = selectedTransaction?.purposeCode
        // The request reuses the transaction's seqNo, which the status checks later send as
        // oriSeqNo.
        payerFormRaw.seqNo = selectedTransaction?.seqNo
        Gson().toJson(payerFormRaw)

        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.collectAuth(payerFormRaw, this@PendingRequestFragment)
            }
        })
    }

    /**
     * At the limit it sends nothing. Otherwise it counts the attempt before sending, so onFinish
     * sees the updated count when the answer comes back.
     */
    fun retryStatusCheck() {
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++
            (activity as LaunchUiSDKActivity).showProgress()
            val payerFormRaw = StatusCheckReq()
            payerFormRaw.oriSeqNo = selectedTransaction?.seqNo
            // Each check carries a new sequence number, while oriSeqNo names the transaction being
            // checked.
            payerFormRaw.seqNo = getSeqNumber()

            (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                override fun onReceiveLocation() {
                    LaunchUiSDKActivity.sdkManager?.statusCheck(payerFormRaw, this@PendingRequestFragment)
                }
            })
        }
    }

    private fun showPaymentResult(
        dataObject: UniversalSDKResponse,
        paidTo: String,
        paidUsing: String,
        amount: String
    ) {
        // mobileAppData is cast to StatusCheckMobileAppData before any branch runs.
        val statusCheckMobileAppData = (dataObject.mobileAppData as StatusCheckMobileAppData)
        var paymentStatus: String? = ""
        var failMessage = ""
        val paymentDetails: HashMap<String, String?> = HashMap()
        // When the check itself succeeded (response "0" and success "true"), the original
        // transaction code decides the status: "0" means success and "DEEMED" means pending.
        // Otherwise a non-empty original message means failure, with that message as both code and
        // reason. If there is none, the status is success only when result contains "success",
        // ignoring case.
        if (dataObject.response == "0" && dataObject.success.equals("true", true)) {
            if (statusCheckMobileAppData.statusCheck.originalTxnResponseCode != null && statusCheckMobileAppData.statusCheck.originalTxnResponseCode?.isNotEmpty() == true &&
                statusCheckMobileAppData.statusCheck.originalTxnResponseCode.equals("0")
            ) {
                paymentStatus = getString(R.string.success)
                paymentDetails["extra_status"] = paymentStatus
            } else if (statusCheckMobileAppData.statusCheck.originalTxnResponseCode != null && statusCheckMobileAppData.statusCheck.originalTxnResponseCode?.isNotEmpty() == true &&
                statusCheckMobileAppData.statusCheck.originalTxnResponseCode.equals("DEEMED")
            ) {
                paymentStatus = getString(R.string.pending)
                paymentDetails["extra_status"] = paymentStatus
            } else if (statusCheckMobileAppData.statusCheck.originalTxnMessage != null && statusCheckMobileAppData.statusCheck.originalTxnMessage?.isNotEmpty() == true) {
                paymentStatus = getString(R.string.failure)
                paymentDetails["extra_status"] = paymentStatus
                paymentDetails["extra_response_code"] = statusCheckMobileAppData.statusCheck.originalTxnMessage.toString()
                paymentDetails["extra_reason_msg"] = statusCheckMobileAppData.statusCheck.originalTxnMessage.toString()
            } else {
                paymentStatus = if (statusCheckMobileAppData.result.contains("success", true)) getString(R.string.success) else getString(R.string.failure)
                paymentDetails["extra_status"] = paymentStatus
                paymentDetails["extra_response_code"] = statusCheckMobileAppData.result
                paymentDetails["extra_reason_msg"] = statusCheckMobileAppData.result
            }
        } else {
            failMessage = dataObject.message.toString()
            // When the check failed, either timeout code list gives a pending status, and any
            // other code gives failure, with the server message as the fail message.
            paymentStatus = if (Constants.TIME_OUT_CODE.contains(dataObject.response) || Constants.LOCAL_TIME_OUT_CODE.contains(dataObject.response)) getString(R.string.pending) else getString(R.string.failure)
            paymentDetails["extra_status"] = paymentStatus
        }

        val bundle = Bundle()

        // These extras are added for every outcome, so the result screen always gets payee,
        // sequence number, VPA, amount, RRN, fail message and the "COLLECT_PAY" type.
        paymentDetails["extra_paid_to"] = paidTo
        paymentDetails["extra_seq_no"] = selectedTransaction?.seqNo.toString()
        paymentDetails["extra_paid_using"] = paidUsing
        paymentDetails["extra_amount"] = amount
        paymentDetails["extra_rrn"] = dataObject.bankRRN.toString()
        paymentDetails["extra_fail_msg"] = failMessage
        paymentDetails["extra_txn_type"] = "COLLECT_PAY"
        bundle.putSerializable("extra_payment_details", paymentDetails)
        // Same remark rule as the confirm sheet: a non-empty note from a payee whose type is not
        // "PERSON".
        if (!selectedTransaction?.note.isNullOrEmpty() && selectedTransaction?.payeeType != "PERSON") {
            paymentDetails["extra_transaction_note"] = selectedTransaction?.note!!
        }

        findNavController().navigate(
            R.id.action_pending_request_to_payment_completed,
            bundle
        )
    }
}
