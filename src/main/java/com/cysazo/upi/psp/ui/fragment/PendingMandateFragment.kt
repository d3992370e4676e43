/*
 * Lists pending UPI mandate requests for a chosen VPA, lets the user open one, pick a debit
 * account and submit an action on it, then reports the outcome. The flow runs in stages.
 * onViewCreated or a VPA change calls getPendingTransactions. Tapping a list item stores the
 * mandate and action and switches to a detail view, and submit calls initiateCollectAuth. Every
 * SDK request passes this fragment as its CompletionHandler, so all results arrive in onFinish and
 * are routed by reqCode. After a successful approval, onFinish posts a delayed status check whose
 * result comes back to onFinish again. The fields selectedVpa, selectedMandate, selectedAccount
 * and action carry state between these stages and are read when each request body is built.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.mandate.request.ManagePendingMandatesReq
import com.cysazo.api.model.mandate.request.PendingRequestReq
import com.cysazo.api.model.mandate.request.StatusCheckReq
import com.cysazo.api.model.mandate.response.PendingMandatesMobileAppData
import com.cysazo.api.model.mandate.response.StatusCheckMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.MandateDetails
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentPendingMandateBinding
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getCheckStatusDelay
import com.cysazo.upi.psp.utils.getInitials
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.getSelectedAccountForMandate
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * One onFinish callback serves the pending-list, manage and status-check requests, so the
 * response's reqCode decides which branch handles it.
 */
@AndroidEntryPoint
class PendingMandateFragment :
    Fragment(R.layout.fragment_pending_mandate), View.OnClickListener,
    CompletionHandler {
    private var _binding: FragmentPendingMandateBinding? = null
    /**
     * Throws if read while _binding is null, i.e. before onViewCreated has bound the view.
     */
    private val binding get() = _binding!!
    private val viewModel: AuthViewModel by activityViewModels()
    private var mandateAdapter: MyMandatesAdapter? = null
    /**
     * Set when a list item is tapped; initiateCollectAuth and the delayed status check both read
     * its txnId and umn.
     */
    private var selectedMandate: MandateDetails? = null
    /**
     * The action code from the adapter click. "A" is treated as approval; "R", "S" and "B" pick
     * the reject, spam and block success messages in onFinish. It stays empty until an item is
     * tapped.
     */
    private var action = ""
    private var selectedVpa = ""
    private var selectedAccount: Accounts? = null
    /**
     * Replaced with the activity's list for selectedVpa whenever the VPA is set, so account
     * choices always follow the current VPA.
     */
    var allAccountList = ArrayList<Accounts>()
    /**
     * Bound to the main looper so the delayed status-check runnable runs on the UI thread, where
     * it touches the activity.
     */
    private val statusCheckHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Drops any pending status-check runnable so it cannot fire after the view is gone.
        statusCheckHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPendingMandateBinding.bind(view)
        // Starts with an empty list; onFinish fills it through setData once the pending-mandates
        // response arrives.
        mandateAdapter = MyMandatesAdapter(requireContext(),
            true, arrayListOf(),
            { item, action ->
                selectedMandate = item
                // Looks up the account matching the mandate's payer VA and account. Both !! throw
                // if either is null. If no match is found, selectedAccount keeps its previous
                // value.
                getSelectedAccountForMandate(
                    selectedMandate?.payerVA!!,
                    selectedMandate?.payerAccount!!,
                    allAccountList
                )?.let {
                    selectedAccount = it
                    binding.edtSelectDebitAccount.setText(selectedAccount?.account)
                }

                // Only mandates whose status is "Initiated" (any case) let the user change the
                // debit account; for any other status the field is dimmed and its click listener
                // removed.
                if (selectedMandate?.mandateStatus.equals("Initiated", true)) {
                    binding.edtSelectDebitAccount.setOnClickListener(this)
                    binding.ivAccDropdown.alpha = 1F
                    binding.edtSelectDebitAccount.alpha = 1F
                } else {
                    binding.ivAccDropdown.alpha = 0.4F
                    binding.edtSelectDebitAccount.alpha = 0.4F
                    binding.edtSelectDebitAccount.setOnClickListener(null)
                }
                // this.action is needed because the lambda parameter shadows the field of the same
                // name.
                this.action = action
                // Switches from the list to the detail panel; the back button reverses this.
                selectDebitAccount()
                selectedDataShow(item)
            },
            { _, _ ->
            },
            { _, _ ->
            }
        )
        binding.rvRequests.adapter = mandateAdapter

        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text =
            getString(R.string.request_received)
        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.edtSelectVpa.setOnClickListener(this)
        binding.edtSelectDebitAccount.setOnClickListener(this)
        binding.btnSubmitRequest.setOnClickListener(this)
        // With no VPAs on the activity, nothing is requested and the list stays empty.
        if (LaunchUiSDKActivity.vpaList.isNotEmpty()) {
            selectedVpa = LaunchUiSDKActivity.vpaList[0]
            binding.edtSelectVpa.setText(selectedVpa)
            getPendingTransactions()
            // Loaded after the request is started; the account list does not depend on the
            // response.
            allAccountList =
                (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
            allAccountList.getSelectedAccount()?.let { account ->
                selectedAccount = account
                binding.edtSelectDebitAccount.setText(selectedAccount?.account.toString().maskAccount())
            }
        }
    }

    private fun selectedDataShow(item: MandateDetails) {
        binding.txtToVPA.text = item.payeeVA
        binding.txtFromVPA.text = item.payerVA
        binding.txtToName.text = item.payeeName
        binding.txtFromname.text = item.payerName
        // Avatar initials are taken from the trimmed payee and payer names.
        binding.txtToNameCH.text = item.payeeName?.trim().toString().getInitials()
        binding.txtFromNameCH.text = item.payerName?.trim().toString().getInitials()
    }

    /**
     * Shows the detail and confirm views and hides the VPA selector and list; onClick's back
     * branch restores the reverse state.
     */
    fun selectDebitAccount() {
        binding.clDebitView.visible()
        binding.cvConfirmCard.visible()
        binding.txtSetAmt.visible()
        binding.btnSubmitRequest.visible()
        binding.txtCompPage.visible()
        binding.clSelectVpa.gone()
        binding.rvRequests.gone()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                // Back works in two levels: from the detail panel it returns to the list, and from
                // the list it leaves the screen.
                if (binding.clDebitView.isVisible) {
                    binding.clDebitView.gone()
                    binding.cvConfirmCard.gone()
                    binding.txtSetAmt.gone()
                    binding.btnSubmitRequest.gone()
                    binding.txtCompPage.gone()
                    binding.clSelectVpa.visible()
                    binding.rvRequests.visible()
                } else {
                    findNavController().popBackStack()
                }
            }

            R.id.edtSelectVpa -> {
                context?.showOptionBottomsheetDialog(
                    LaunchUiSDKActivity.vpaList,
                    getString(R.string.select_from_vpa)
                ) {
                    // Choosing a VPA reloads the pending list and that VPA's accounts.
                    // selectedAccount is set to the list's selected account, or null with a
                    // cleared field if there is none.
                    selectedVpa = it
                    binding.edtSelectVpa.setText(it)
                    getPendingTransactions()
                    allAccountList =
                        (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                    val account = allAccountList.getSelectedAccount()
                    selectedAccount = account
                    if (account != null) {
                        binding.edtSelectDebitAccount.setText(selectedAccount?.account.toString().maskAccount())
                    } else {
                        binding.edtSelectDebitAccount.setText("")
                    }
                }
            }

            R.id.edtSelectDebitAccount -> {
                context?.showAccountBottomsheetDialog(
                    allAccountList,
                    getString(R.string.select_account)
                ) {
                    // An account of type "UOD" is refused with a dialog, and the previous
                    // selection stays in place.
                    if (it.accountType.equals("UOD")) {
                        requireContext().showErrorInfoDialog(
                            getString(R.string.overdraft_account_selected)
                        )
                    } else {
                        binding.edtSelectDebitAccount.setText(it.account.toString().maskAccount())
                        selectedAccount = it
                    }
                }
            }

            R.id.btnSubmitRequest -> {
                // The check reads the field text, so any non-blank text lets the request through,
                // including text set from a matched mandate account.
                if (binding.edtSelectDebitAccount.text.toString().trim().length == 0) {
                    context?.showToast(getString(R.string.please_select_debit_account))
                } else {
                    initiateCollectAuth()
                }
            }
        }
    }

    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("PendingMandateFragmentonFinish>>", "$response")
        // A user abort only hides progress here; routing below still runs for the same response.
        if (response.message.equals(Constants.USER_ABORTED)) (activity as LaunchUiSDKActivity).hideProgress()
        try {
            // A response without reqCode gets no further handling.
            if (response.reqCode != null) {
                // UA102 only hides progress and logs; no dialog is shown and there is no
                // navigation.
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    debugErrorLog("Error>>", "${response.response}")
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (response.reqCode.equals(
                        RequestCodes.MANAGE_MANDATE.requestCode,
                        true
                    ) ||
                    response.reqCode.equals(
                        RequestCodes.PENDING_MANDATES.requestCode,
                        true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Payer-side mandates are added first, then payee-side ones, into one list for
                    // the adapter.
                    val arrayList = ArrayList<MandateDetails>()
                    if (response.mobileAppData != null) {
                        // The cast assumes this payload type for both request codes. Any
                        // ClassCastException goes to the catch below and is only logged.
                        if ((response.mobileAppData as PendingMandatesMobileAppData).mandate != null) {
                            if ((response.mobileAppData as PendingMandatesMobileAppData).mandate!!.userAsPayer != null) {
                                arrayList.addAll(((response.mobileAppData as PendingMandatesMobileAppData).mandate!!.userAsPayer as ArrayList<MandateDetails>))
                            }
                            if ((response.mobileAppData as PendingMandatesMobileAppData).mandate!!.userAsPayee != null) {
                                arrayList.addAll(((response.mobileAppData as PendingMandatesMobileAppData).mandate!!.userAsPayee as ArrayList<MandateDetails>))
                            }
                        }
                    }
                    // When the list is empty, the "no requests" text is shown and the adapter
                    // keeps its old, now hidden, data.
                    if (arrayList.size > 0) {
                        binding.rvRequests.visible()
                        binding.txtNoRequests.gone()
                        mandateAdapter?.setData(arrayList)
                    } else {
                        binding.rvRequests.gone()
                        binding.txtNoRequests.visible()
                    }
                } else if (response.reqCode.equals(
                        RequestCodes.MANAGE_PENDING_MANDATES.requestCode, true
                    )
                ) {
                    // After a successful approval, progress stays visible and the screen stays
                    // open: the early return skips popBackStack, and the status-check result
                    // closes the screen later.
                    if (action == "A") {
                        if (Constants.COLLECT_SUCCESS_RESPONSE.contains(response.response)) {
                            // Check the mandate status after the configured delay
                            statusCheckHandler.postDelayed({
                                // The approval was sent with the mandate's txnId as its
                                // sequence number, so that is the transaction asked about.
                                val req = StatusCheckReq()
                                req.oriSeqNo = selectedMandate?.txnId
                                // The status request gets its own fresh sequence number, distinct
                                // from oriSeqNo.
                                req.seqNo = getSeqNumber()
                                // Marks the status query as one for a mandate transaction,
                                // identified by the umn below.
                                req.mandateTxnFlag = "Y"
                                req.umn = selectedMandate?.umn
                                (activity as LaunchUiSDKActivity).checkGps(object :
                                    LaunchUiSDKActivity.OnReceiveLocation {
                                    override fun onReceiveLocation() {
                                        LaunchUiSDKActivity.sdkManager?.statusCheck(req, this@PendingMandateFragment)
                                    }
                                })
                            }, getCheckStatusDelay())
                            return
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            requireContext().showErrorInfoDialog(response.message.toString())
                        }
                    } else {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        // For non-approval actions a reject-type success picks a message by
                        // action. An action code other than "R", "S" or "B" shows no dialog but
                        // still pops back.
                        if (Constants.COLLECT_REJECT_RESPONSE.contains(response.response)) {
                            if (action == "R") {
                                requireContext().showErrorInfoDialog(getString(R.string.mandate_rejected_successfully_))
                            } else if (action == "S") {
                                requireContext().showErrorInfoDialog(getString(R.string.mandate_spam_successfully_))
                            } else if (action == "B") {
                                requireContext().showErrorInfoDialog(getString(R.string.mandate_blocked_successfully_))
                            }
                        } else {
                            requireContext().showErrorInfoDialog(response.message.toString())
                        }
                    }
                    // Every manage-pending-mandates path except the delayed approval ends by
                    // leaving this screen.
                    findNavController().popBackStack()
                } else if (response.reqCode.equals(
                        RequestCodes.STATUS_CHECK.requestCode,
                        true
                    )
                ) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    val statusCheckResp = response.mobileAppData as StatusCheckMobileAppData
                    // The request succeeded only if response is exactly "0" and success is "true"
                    // in any case; only then is the original transaction's own code inspected.
                    if (response.response.equals("0") && response.success.equals(
                            "true",
                            true
                        )
                    ) {
                        // An original code of "0" means approved. Otherwise the original message
                        // is shown, with result as the fallback when that message is null or
                        // empty.
                        if (!statusCheckResp.statusCheck.originalTxnResponseCode.isNullOrEmpty() &&
                            statusCheckResp.statusCheck.originalTxnResponseCode.equals("0")
                        ) {
                            requireContext().showErrorInfoDialog(getString(R.string.mandate_approved_successfully))
                        } else {
                            if (statusCheckResp.statusCheck.originalTxnMessage.isNullOrEmpty()) {
                                requireContext().showErrorInfoDialog(statusCheckResp.result)
                            } else {
                                requireContext().showErrorInfoDialog(statusCheckResp.statusCheck.originalTxnMessage)
                            }
                        }
                    } else {
                        requireContext().showErrorInfoDialog(response.message.toString())
                    }
                    // The screen closes after any status-check outcome, success or failure.
                    findNavController().popBackStack()
                } else {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Any reqCode not matched above shows the message and leaves the screen.
                    requireContext().showErrorInfoDialog(response.message.toString())
                    findNavController().popBackStack()
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so the screen stays in whatever state it had
            // reached, possibly with progress still showing.
            PspLogger.logError("PendingMandateFragment: onFinish(): ", e)
        }
    }

    /**
     * Shows progress at once; onFinish hides it when the pending-mandates response arrives. The
     * request itself is sent only once checkGps invokes the location callback.
     */
    fun getPendingTransactions() {
        (activity as LaunchUiSDKActivity).showProgress()
        val pendingRequestReq = PendingRequestReq().apply {
            va = selectedVpa
            // Each fetch gets a new sequence number from getSeqNumber.
            seqNo = getSeqNumber()
        }
        (activity as LaunchUiSDKActivity).checkGps(object :
            LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.pendingMandates(pendingRequestReq, this@PendingMandateFragment)
            }
        })
    }

    /**
     * Builds the manage request from selectedAccount, selectedVpa, selectedMandate and action. Any
     * of these still unset leaves the matching body fields null.
     */
    fun initiateCollectAuth() {
        (activity as LaunchUiSDKActivity).showProgress()
        val body = ManagePendingMandatesReq()
        body.accountProvider = selectedAccount?.account_provider_id
        body.payerBankName = selectedAccount?.account_provider_name
        body.ifsc = selectedAccount?.ifsc
        body.accountNumber = selectedAccount?.account
        body.accRefNumber = selectedAccount?.accRefNumber
        body.payerVa = selectedVpa
        body.umn = selectedMandate?.umn
        body.payeeVa = selectedMandate?.payeeVA
        // The mandate's txnId is used as seqNo, which is why the later status check sets oriSeqNo
        // to the same txnId.
        body.seqNo = selectedMandate?.txnId
        body.amount = selectedMandate?.amount
        body.action = action
        // Approval sends preApproved "M"; reject, spam and block send "A".
        if (action == "A") {
            body.preApproved = "M"
        } else {
            body.preApproved = "A"
        }
        body.allowedCredentialsList = selectedAccount?.allowedCredentials
        // Falls back to "11" when the mandate has no initiation mode, e.g. null or "" gives "11",
        // and "04" is passed through unchanged.
        body.initiationMode =
            if (selectedMandate?.initiationMode.isNullOrEmpty()) "11" else selectedMandate?.initiationMode
        // A mandate's own purposeCode wins. Without one, frequency exactly "ONETIME"
        // (case-sensitive) gives "00" and anything else gives "14", e.g. "MONTHLY" or a null
        // frequency gives "14".
        body.purpose =
            if (selectedMandate?.purposeCode.isNullOrEmpty()) {
                if (selectedMandate?.frequency.equals("ONETIME")) {
                    "00"
                } else {
                    "14"
                }
            } else {
                selectedMandate?.purposeCode
            }

        // upiTxnId repeats the txnId already sent as seqNo.
        body.upiTxnId = selectedMandate?.txnId
        body.mandateNickName = selectedMandate?.nickName
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.managePendingMandates(body, this@PendingMandateFragment)
            }
        })

    }

    companion object {
        const val zeroValue = 0
    }

}
