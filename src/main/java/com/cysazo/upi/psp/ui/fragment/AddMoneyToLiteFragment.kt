/*
 * Screen for adding money to a UPI Lite balance, and for registering or deleting UPI Lite, built
 * on state shared through static fields of HomeFragment, LaunchUiSDKActivity and Constants.
 * onViewCreated chooses between a registered layout (account fixed from the stored lite details)
 * and an onboarding layout (VPA and account pickers), then limits the amount to the room left
 * under the maximum lite balance. onClick checks the input and sends one SDK request. onFinish
 * receives every SDK reply and, by request code, either starts the next request in the chain or
 * ends with a dialog and navigation. For a new user the chain is onboarding, then details, then
 * load money, then balance, then the success dialog.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.api.model.accountManagement.response.GetUPILiteDetailMobileAppData
import com.cysazo.api.model.common.CommonMobileAppData
import com.cysazo.api.model.registration.request.GetUpiLiteDetails
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.models.UPILiteRequest
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentAddMoneyToLiteBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.PropertyCostInputFilter
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.getFormattedAmount
import com.cysazo.upi.psp.utils.getSelectedAccount
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showConfirmDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.showToastLong
import com.cysazo.upi.psp.utils.visible
import app.handlers3.AddMoneyNavigateRunnable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddMoneyToLiteFragment :
    Fragment(R.layout.fragment_add_money_to_lite), View.OnClickListener, CompletionHandler {

    /**
     * Assigned in onViewCreated; every handler below assumes it is already bound.
     */
    private lateinit var binding: FragmentAddMoneyToLiteBinding
    /**
     * Empty until a VPA is picked; the account picker refuses to open while it stays empty.
     */
    private var selectedVpa: String = ""
    /**
     * Source of the account, provider id and account reference number for every request built
     * here; onFinish force-unwraps it in the forgot-PIN and balance branches.
     */
    private var selectedAccount: Accounts? = null
    /**
     * Set when a load-money reply arrives, so that the next balance reply also clears the cached
     * lite details and LRN before reporting success.
     */
    private var loadMoneyPending = false
    var allAccountList = ArrayList<Accounts>()
    /**
     * Default quick-pick amounts; onViewCreated overwrites only the ones its branch uses, so a
     * hidden option keeps its default value and text.
     */
    private var presetAmount1: Int = 500
    private var presetAmount2: Int = 1000
    private var presetAmount3: Int = 2000
    /**
     * Scoped to the activity, so the preference store written here is the same instance other
     * fragments of that activity see.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    /**
     * Builds one of two layouts from HomeFragment's cached lite state, wires the click listeners,
     * and sets up the amount limit and the quick-pick buttons from the remaining room.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddMoneyToLiteBinding.bind(view)
        // Keeps TEMP_LITE_BALANCE at its earlier value when HomeFragment has no cached balance
        // yet.
        if (HomeFragment.liteBalance != null) {
            Constants.TEMP_LITE_BALANCE = HomeFragment.liteBalance!!
        }
        disableTextSelection(binding.edtAmount)
        disableTextSelection(binding.edtFromVpa)
        disableTextSelection(binding.edtFromAccount)
        binding.toolbar.imgTopBack.visible()
        binding.toolbar.txtTopTitleLeft.visible()
        binding.toolbar.txtTopTitleLeft.text = getString(R.string.upi_lite)
        binding.toolbar.imgDelete.visible()
        // Provisional text only; it is replaced with the formatted amount further down.
        binding.txtLiteBalance.text = Constants.TEMP_LITE_BALANCE.toString()
        // The registered layout is used only when an LRN exists, the status is exactly
        // "LITE_REGISTERED" and the first detail entry has status "A"; any other combination shows
        // the VPA and account pickers.
        if (!HomeFragment.lrn.isNullOrEmpty() && HomeFragment.upiLiteStatus!! == "LITE_REGISTERED" && HomeFragment.detailList!![0].upiLiteStatus == "A") {
            binding.txtSelectVpa.gone()
            binding.edtFromVpa.gone()
            binding.img1.gone()
            binding.txtSelectAccount.gone()
            binding.edtFromAccount.gone()
            binding.img2.gone()
            binding.groupLiteBalance.visible()
            val detailList = HomeFragment.detailList!!
            if (detailList.size > 0) {
                binding.txtAccount.text =
                    "From account: ${detailList[0].accountNumber.maskAccount()}"
                // Resolves the full account for the stored lite account by its VA and account
                // reference, because buildRequest and the balance call need fields the detail
                // entry does not carry here.
                selectedAccount =
                    (activity as LaunchUiSDKActivity).getCustomerAllAccountListForLite(
                        detailList[0].va,
                        detailList[0].accountRefNo
                    )
                // Without a matching account no request can be built, so the user gets an error
                // dialog and the screen is popped.
                if (selectedAccount == null) {
                    showErrorInfoDialog(
                        requireContext(),
                        getString(R.string.invalid_upi_lite_details)
                    )
                    findNavController().popBackStack()
                }
            }
        } else {
            // Delete is offered only in the registered layout.
            binding.toolbar.imgDelete.gone()
            if (LaunchUiSDKActivity.vpaList.size > 0) {
                selectedVpa = LaunchUiSDKActivity.vpaList[0]
                binding.edtFromVpa.setText(selectedVpa)
                // Preselects the first VPA and its accounts so the user can go straight to the
                // amount.
                allAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                val account = allAccountList.getSelectedAccount()
                if (account != null) {
                    selectedAccount = account
                    // Credit accounts are left blank in the field, so the non-registered
                    // validation in onClick rejects them with the select-account toast until
                    // another account is picked.
                    binding.edtFromAccount.setText(
                        if (selectedAccount?.accountType == "CREDIT") {
                            ""
                        } else {
                            selectedAccount?.account.toString().maskAccount()
                        }
                    )
                }
            }
        }
        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.toolbar.imgDelete.setOnClickListener(this)
        binding.edtFromVpa.setOnClickListener(this)
        binding.edtFromAccount.setOnClickListener(this)
        binding.btnAddMoney.setOnClickListener(this)
        binding.txtOption1.setOnClickListener(this)
        binding.txtOption2.setOnClickListener(this)
        binding.txtOption3.setOnClickListener(this)

        // Room left under the lite limit, computed once and captured by the text watcher and the
        // preset logic. For example, a maximum of 2000 and a balance of 500 gives 1500.
        val maxAmount = Constants.MAX_LITE_BALANCE - Constants.TEMP_LITE_BALANCE
        val filterAmount: InputFilter = PropertyCostInputFilter()
        binding.edtAmount.filters = arrayOf<InputFilter>(filterAmount)
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Runs after the input filter has accepted the text. An amount above maxAmount
            // disables the button and shows a red warning with the room left and the limit; any
            // amount within the limit enables it, and empty text disables it and hides the
            // message.
            override fun afterTextChanged(s: Editable) {
                if (binding.edtAmount.text.toString().isNotEmpty()) {
                    if (binding.edtAmount.text.toString().toDouble() > maxAmount) {
                        setButtonsEnabled(false)
                        binding.txtMoneyDesc.visible()
                        binding.txtMoneyDesc.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.red
                            )
                        )
                        binding.txtMoneyDesc.text = getString(
                            R.string.add_money_warning,
                            maxAmount.getFormattedAmount(),
                            Constants.MAX_LITE_BALANCE.getFormattedAmount()
                        )
                    } else {
                        setButtonsEnabled(true)
                        binding.txtMoneyDesc.gone()
                    }

                } else {
                    binding.txtMoneyDesc.gone()
                    setButtonsEnabled(false)
                }
            }
        })

        binding.txtLiteBalance.text =
            getString(R.string.Rs_amount, Constants.TEMP_LITE_BALANCE.getFormattedAmount())
        // The button starts disabled until the watcher sees a valid amount.
        setButtonsEnabled(false)

        // Exact equality with the maximum: a full balance hides all amount input and shows only
        // the limit-reached message.
        if (Constants.TEMP_LITE_BALANCE == Constants.MAX_LITE_BALANCE.toDouble()) {
            binding.edtAmount.isEnabled = false
            binding.txtMoneyDesc.visible()
            binding.txtAddMoneyTitle.gone()
            binding.lnrAddMoney.gone()
            binding.lnrOptions.gone()
            binding.btnAddMoney.gone()
            binding.txtMoneyDesc.text = getString(
                R.string.upi_lite_limit_reached,
                Constants.MAX_LITE_BALANCE.getFormattedAmount()
            )
        } else {
            binding.lnrOptions.visible()
            // Picks up to three quick amounts that never exceed the room left. Room 1500 gives
            // 500, 1000 and 1500; room 800 gives 500 and 800; room 300 gives only 300. toInt drops
            // any fraction, so 1234.56 becomes 1234.
            if (maxAmount > 1000) {
                binding.txtOption1.visible()
                binding.txtOption2.visible()
                binding.txtOption3.visible()
                presetAmount1 = 500
                presetAmount2 = 1000
                presetAmount3 = maxAmount.toInt()
            } else if (maxAmount > 500) {
                binding.txtOption1.visible()
                binding.txtOption2.visible()
                binding.txtOption3.gone()
                presetAmount1 = 500
                presetAmount2 = maxAmount.toInt()
            } else {
                binding.txtOption1.visible()
                binding.txtOption2.gone()
                binding.txtOption3.gone()
                presetAmount1 = maxAmount.toInt()
            }
            binding.txtOption1.text = getString(R.string.Rs_amount, presetAmount1.toString())
            binding.txtOption2.text = getString(R.string.Rs_amount, presetAmount2.toString())
            binding.txtOption3.text = getString(R.string.Rs_amount, presetAmount3.toString())
        }
    }

    /**
     * Handles every click registered in onViewCreated. Only the delete and add-money branches send
     * SDK requests, and their replies arrive in onFinish.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
            R.id.imgDelete -> {
                // Confirmation text shows the cached lite balance and the masked first detail
                // account. The positive action sends a delete request for the full cached balance,
                // and only when both an account is selected and liteBalance is non-null. The
                // second lambda attaches a dismiss listener to the dialog.
                requireActivity().showConfirmDialog(
                    getString(R.string.upi_lite),
                    "",
                    "On deleting UPI LITE, ₹${HomeFragment.liteBalance} will be credited to ${HomeFragment.detailList?.get(0)?.accountNumber.toString().maskAccount()} account.\n\n${getString(R.string.delete_lite)}",
                    {
                        if (selectedAccount != null) {
                            (activity as LaunchUiSDKActivity).showProgress()
                            HomeFragment.liteBalance?.let { amount ->
                                val request =
                                    buildRequest(
                                        4,
                                        amount.toString()
                                    )
                                LaunchUiSDKActivity.sdkManager!!.deleteUPILite(request, this)
                            }
                        } else {
                            requireContext().showToastLong("Please select VPA and account")
                        }
                    },
                    { _, alertDialog ->
                        alertDialog.setOnDismissListener(
                            AddMoneyConfirmationDismissListener(
                                alertDialog
                            )
                        )
                    })
            }
            R.id.edtFromVpa -> {
                // Choosing a VPA reloads its accounts and selects the first one. If the VPA has no
                // accounts, the previous selectedAccount and field text remain.
                context?.let { ctx ->
                    showOptionBottomsheetDialog(
                        ctx,
                        LaunchUiSDKActivity.vpaList,
                        getString(R.string.select_vpa_address)
                    ) { address ->
                        selectedVpa = address
                        binding.edtFromVpa.setText(selectedVpa)
                        allAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                        if (allAccountList.size > 0) {
                            selectedAccount = allAccountList[0]
                            binding.edtFromAccount.setText(if (selectedAccount?.accountType == "CREDIT") "" else selectedAccount?.account.toString().maskAccount())
                        }
                    }
                }
            }
            R.id.edtFromAccount -> {
                // Requires a VPA first, because allAccountList is filled only when a VPA is
                // chosen.
                if (selectedVpa.isEmpty()) {
                    context?.let { showToast(it, getString(R.string.please_select_vpa_address)) }
                } else {
                    context?.let { ctx ->
                        ctx.showAccountBottomsheetDialog(
                            allAccountList,
                            getString(R.string.select_account),
                            0.0,
                            false,
                            false
                        ) { accounts ->
                            selectedAccount = accounts
                            binding.edtFromAccount.setText(if (selectedAccount?.accountType == "CREDIT") "" else selectedAccount?.account.toString().maskAccount())
                        }
                    }
                }
            }
            // The preset buttons only fill the amount field; the text watcher then checks the
            // value and enables the button.
            R.id.txtOption1 -> {
                binding.edtAmount.setText(presetAmount1.toString())
            }
            R.id.txtOption2 -> {
                binding.edtAmount.setText(presetAmount2.toString())
            }
            R.id.txtOption3 -> {
                binding.edtAmount.setText(presetAmount3.toString())
            }
            // Validates by registration status. Registered users only need an amount, since the
            // account is fixed and the watcher already blocks amounts over the limit. Others need
            // a VPA, a non-blank account field and an amount greater than zero.
            R.id.btnAddMoney -> {
                var allValid = false
                if (HomeFragment.upiLiteStatus == "LITE_REGISTERED") {
                    if (binding.edtAmount.text.toString().trim().isEmpty()) {
                        context?.let { showToast(it, getString(R.string.please_enter_amount)) }
                    } else {
                        allValid = true
                    }
                } else {
                    if (binding.edtFromVpa.text.toString().trim().isEmpty()) {
                        context?.let { showToast(it, getString(R.string.please_select_vpa_address)) }
                    } else if (binding.edtFromAccount.text.toString().trim().isEmpty()) {
                        context?.let { showToast(it, getString(R.string.please_select_account)) }
                    } else if (binding.edtAmount.text.toString().trim().isEmpty()) {
                        context?.let { showToast(it, getString(R.string.please_enter_amount)) }
                    } else if (binding.edtAmount.text.toString().trim().toDouble() <= 0.0) {
                        context?.let { showToast(it, getString(R.string.please_enter_valid_amount)) }
                    } else {
                        allValid = true
                    }
                }
                if (allValid) {
                    // Progress is shown here and hidden at the top of onFinish.
                    disableClick(binding.btnAddMoney)
                    (activity as LaunchUiSDKActivity).showProgress()
                    if (HomeFragment.upiLiteStatus == "LITE_REGISTERED") {
                        var request: UPILiteRequest
                        // Top-up (type 3) is used only when the first cached detail has status
                        // "A"; otherwise a registered user gets a load request (type 2).
                        if (HomeFragment.detailList != null && HomeFragment.detailList!!.isNotEmpty() && HomeFragment.detailList!![0].upiLiteStatus == "A") {
                            request = buildRequest(3, binding.edtAmount.text.toString())
                        } else {
                            request = buildRequest(2, binding.edtAmount.text.toString())
                        }
                        logError("LITELOG: addMoney/topup money request::$request:${Gson().toJson(request)}")
                        LaunchUiSDKActivity.sdkManager!!.addMoney(request, this)
                    } else {
                        // Onboarding sends amount "0". The amount the user typed is read again
                        // from edtAmount when the details reply triggers the load request.
                        val request = buildRequest(1, "0")
                        logError("LITELOG: registerUPILiteOnBoarding request::$request:${Gson().toJson(request)}")
                        LaunchUiSDKActivity.sdkManager!!.registerUPILiteOnBoarding(request, this)
                    }
                }
            }
        }
    }

    /**
     * Single callback for every SDK request this fragment sends. The branch is chosen by reqCode,
     * and most success branches start the next request with this fragment as the handler again.
     * Progress is hidden before the try block, so it is hidden even when a reply cannot be
     * handled. Any exception inside, such as a forced unwrap of null or a failed cast, is only
     * logged.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("AddMoneyToLiteFragment${"onFinish>>"}", response.toString())
        (activity as? LaunchUiSDKActivity)?.hideProgress()
        try {
            // check any request codes are available
            if (response.reqCode != null) {
                // Tests response.response against the forgot-PIN code before any reqCode match, so
                // this branch wins whatever request produced the reply.
                if (response.response == RequestCodes.FORGOT_PIN_101.requestCode) {
                    val bundle = Bundle()
                    bundle.putString(
                        "extra_account_detail",
                        Gson().toJson(selectedAccount!!)
                    )
                    // Navigation is posted on the view with a 10 ms delay instead of being done
                    // inside the callback, and carries the selected account as JSON under
                    // "extra_account_detail".
                    view?.postDelayed(
                        AddMoneyNavigateRunnable(this, bundle),
                        10
                    )
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (response.reqCode
                        .equals(RequestCodes.UPI_LITE_BALANCE.requestCode)
                ) {
                    // Final step of both the load and top-up chains.
                    if (response.response == "0") {
                        // A CommonMobileAppData payload means there is no balance value and leads
                        // to the sync-failure check; any other payload's toString is taken as the
                        // balance. For example, a payload printing "250.0" sets the text to
                        // "250.0" and liteBalance to 250.0.
                        val balance = if (response.mobileAppData is CommonMobileAppData) "" else response.mobileAppData?.toString().orEmpty()
                        if (balance.isNotEmpty()) {
                            logError("balance:: ${balance.toDouble()}")
                            binding.txtLiteBalance.text = balance
                            HomeFragment.liteBalance = balance.toDouble()
                            // After a first-time load, the cached details and LRN are cleared.
                            if (loadMoneyPending) {
                                HomeFragment.detailList?.clear()
                                HomeFragment.lrn = null
                                loadMoneyPending = false
                            }
                            showSuccessDialog()
                        } else {
                            val mobileAppData = response.mobileAppData as? CommonMobileAppData
                            // Only "LITE_SYNC_FAILED" produces a message and pops the screen; any
                            // other status in this branch leaves the screen as it is.
                            if (mobileAppData?.upiLiteStatus == "LITE_SYNC_FAILED") {
                                showToast(requireContext(), getString(R.string.sync_fail))
                                findNavController().popBackStack()
                            }
                        }
                    } else {
                        showToast(requireContext(), response.message!!)
                    }
                } else if (response.reqCode
                        .equals(RequestCodes.UPI_LITE_ONBOARDING.requestCode)
                ) {
                    // Successful onboarding marks UPI Lite active in preferences and asks for the
                    // lite details, which supply the LRN the load request needs.
                    if (response.response == "0") {
                        viewModel.myPreference.savePrefBoolean(PrefsStore.UPILITE_ACTIVE, true)
                        val request = GetUpiLiteDetails()
                        request.seqNo = seqNumber
                        (activity as LaunchUiSDKActivity).showProgress()
                        LaunchUiSDKActivity.sdkManager!!.getUpiLiteDetails(request, this)
                    } else {
                        showErrorInfoDialog(requireContext(), response.message!!)
                    }
                } else if (response.reqCode
                        .equals(RequestCodes.UPI_LITE_GET_DETAILS.requestCode)
                ) {
                    if (response.response == "0") {
                        val mobileAppData =
                            response.mobileAppData as GetUPILiteDetailMobileAppData
                        logDebug("GetUPILiteDetailMobileAppData:: ${mobileAppData.upiLiteStatus}  ${mobileAppData.detailList}")
                        HomeFragment.upiLiteStatus = mobileAppData.upiLiteStatus
                        // Only a non-empty list replaces the cached details and LRN. An empty list
                        // keeps the old values, and the load request below then uses whatever LRN
                        // is cached.
                        val detailList = mobileAppData.detailList!!
                        if (detailList.isNotEmpty()) {
                            HomeFragment.detailList = detailList
                            HomeFragment.lrn = detailList[0].lrn
                        }
                        (activity as LaunchUiSDKActivity).showProgress()
                        // Must come after the LRN is stored above, because buildRequest reads
                        // HomeFragment.lrn for load requests.
                        val request = buildRequest(2, binding.edtAmount.text.toString())
                        LaunchUiSDKActivity.sdkManager!!.addMoney(request, this)
                    } else {
                        showErrorInfoDialog(requireContext(), response.message!!)
                    }
                } else if (response.reqCode
                        .equals(RequestCodes.UPI_LITE_TOP_UP_MONEY.requestCode)
                ) {
                    // Top-up and load replies are judged by the success flag rather than by
                    // response "0". Success fetches the balance using the selected account's
                    // reference number and the cached LRN.
                    if (response.success == "true") {
                        (activity as LaunchUiSDKActivity).showProgress()
                        LaunchUiSDKActivity.sdkManager!!.getUPILiteBalance(
                            selectedAccount?.accRefNumber!!,
                            HomeFragment.lrn!!,
                            this
                        )
                    } else {
                        showErrorInfoDialog(requireContext(), response.message!!)
                    }
                } else if (response.reqCode
                        .equals(RequestCodes.UPI_LITE_LOAD_MONEY.requestCode)
                ) {
                    // Set before the success check, so a failed load also leaves the flag set for
                    // the next balance reply.
                    loadMoneyPending = true
                    if (response.success == "true") {
                        (activity as LaunchUiSDKActivity).showProgress()
                        LaunchUiSDKActivity.sdkManager!!.getUPILiteBalance(
                            selectedAccount?.accRefNumber!!,
                            HomeFragment.lrn!!,
                            this
                        )
                    } else {
                        showErrorInfoDialog(requireContext(), response.message!!)
                    }
                } else if (response.reqCode
                        .equals(RequestCodes.UPI_LITE_DELETE.requestCode)
                ) {
                    // A successful delete resets all shared lite state: cached details, LRN, both
                    // balance copies (to 0.0), the status (to "LITE_NOT_REGISTERED") and the
                    // active preference. The screen is then popped.
                    if (response.success == "true") {
                        HomeFragment.detailList?.clear()
                        HomeFragment.lrn = null
                        Constants.TEMP_LITE_BALANCE = 0.0
                        HomeFragment.upiLiteStatus = "LITE_NOT_REGISTERED"
                        HomeFragment.liteBalance = Constants.TEMP_LITE_BALANCE
                        viewModel.myPreference.savePrefBoolean(PrefsStore.UPILITE_ACTIVE, false)
                        showErrorInfoDialog(
                            requireContext(),
                            getString(R.string.upi_lite_has_been_deleted_successfully)
                        )
                        findNavController().popBackStack()
                    } else {
                        showErrorInfoDialog(requireContext(), response.message!!)
                    }
                } else {
                    // A reqCode not matched above shows the server message.
                    showErrorInfoDialog(requireContext(), response.message!!)
                }
            }
        } catch (e: Exception) {
            logError("AddMoneyToLiteFra: onFinish(): " + e.localizedMessage)
        }
    }

    // type: 0 details, 1 onboarding, 2 load, 3 top up, 4 delete
    private fun buildRequest(type: Int, amount: String): UPILiteRequest {
        // Every request carries the selected account, its provider id, a fresh sequence number and
        // the given amount. The type chooses the note and, for 2 to 4, the lite transaction type.
        // Types outside 0 to 4 get no note.
        return UPILiteRequest().apply {
            selectedAccount = this@AddMoneyToLiteFragment.selectedAccount
            accountProvider = selectedAccount!!.account_provider_id
            seqNo = seqNumber
            this.amount = amount
            when (type) {
                0 -> {
                    note = "lite details"
                }
                1 -> {
                    note = "lite onboarding"
                }
                2 -> {
                    note = "lite load money"
                    liteTxnType = "LOAD"
                }
                3 -> {
                    note = "lite top up"
                    liteTxnType = "TOPUP"
                }
                4 -> {
                    note = "delete upi lite"
                    liteTxnType = "DELETE"
                }
            }
            // For types 2 to 4 the LRN is copied from HomeFragment only when it is non-empty.
            // Otherwise return@apply leaves lrn unset while keeping every field set above.
            if (type in 2..4) {
                if (HomeFragment.lrn.isNullOrEmpty()) {
                    return@apply
                }
                lrn = HomeFragment.lrn
            }
        }
    }

    /**
     * Disabled state is shown with 0.4 alpha as well as isEnabled.
     */
    private fun setButtonsEnabled(isEnabled: Boolean) {
        binding.btnAddMoney.isEnabled = isEnabled
        binding.btnAddMoney.alpha = if (isEnabled) 1f else 0.4f
    }

    /**
     * The message quotes the amount still in edtAmount. Dismissing it returns to homeFragment,
     * which stays on the back stack because inclusive is false.
     */
    fun showSuccessDialog() {
        showErrorInfoDialogWithListener(
            requireContext(),
            getString(R.string.add_upi_lite_success, binding.edtAmount.text.toString()),
            ""
        ) {
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }
}
