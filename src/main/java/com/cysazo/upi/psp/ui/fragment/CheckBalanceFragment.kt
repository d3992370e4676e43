/*
 * Shows the user's UPI accounts for a balance check and handles the result. The host activity
 * supplies the account list, which is deduplicated by reference number before it goes to the
 * adapter. Tapping an account stores it in selectedAccount, builds a CheckBalanceReq, waits for a
 * location callback, and sends the request through the shared SDK manager with this fragment as
 * the CompletionHandler. onFinish then routes the reply to one of several outcomes: a balance
 * dialog, the forgot-PIN screen, device binding, a reset-PIN sheet, or an error dialog. The
 * reset-PIN and forgot-PIN paths read selectedAccount, so they depend on a prior tap having set
 * it.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.cysazo.api.model.accountManagement.request.CheckBalanceReq
import com.cysazo.api.model.accountManagement.response.CheckBalanceMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetChangePinErrorBinding
import com.cysazo.upi.psp.databinding.FragmentCheckBalanceBinding
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.showDisplayBalanceDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.adapters.DialogWindowUtil

@AndroidEntryPoint
class CheckBalanceFragment : Hilt_CheckBalanceFragment(R.layout.fragment_check_balance), View.OnClickListener,
    CompletionHandler {

    private var binding: FragmentCheckBalanceBinding? = null
    private var adapter: UPIAccountsAdapter? = null
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * Set by the account-tap handler and read later by onFinish and the reset-PIN sheet to pass
     * the account on. It stays null until the first tap.
     */
    var selectedAccount: Accounts? = null
    var allAccountList: ArrayList<Accounts> = arrayListOf()

    /**
     * Only the toolbar back arrow is handled; clicks from any other view fall through and do
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Replies with a null reqCode are ignored entirely, and none of the branches below run for
     * them. The when branches are checked in order, so an error or forgot-PIN code wins over a
     * BALANCE_ENQUIRY reqCode. Every branch hides the progress indicator shown when the account
     * was tapped.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("CheckBalanceFragmentonFinish>>", response.toString())
        try {
            if (response.reqCode != null) {
                when {
                    // For UA102 the progress is hidden and the code is logged, but no dialog is
                    // shown to the user.
                    response.response != null && response.response == ErrorCodes.UA102.errorCode -> {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        debugErrorLog("Error>>", "${response.response}")
                    }

                    // Any response code in the device-binding list sends the user back to device
                    // binding instead of showing a result.
                    Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response) -> {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    }

                    response.response != null && (response.response ?: "") == RequestCodes.FORGOT_PIN_101.requestCode -> {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        // The selected account is serialised with Gson under
                        // "extra_account_detail" so the forgot-PIN destination can rebuild it.
                        val bundle = Bundle()
                        bundle.putString(
                            "extra_account_detail",
                            Gson().toJson(selectedAccount)
                        )
                        // Navigation is posted to the view's queue with a 10 ms delay, so it runs
                        // after this callback returns. If the view is already gone, nothing is
                        // posted and no navigation happens.
                        view?.postDelayed({ findNavController().navigate(R.id.forgot_pin, bundle) }, 10L)
                    }

                    response.reqCode.equals(
                        RequestCodes.BALANCE_ENQUIRY.requestCode,
                        true
                    ) -> {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        // This reads as "mobileAppData is present and its balance is non-empty". A
                        // null payload or an empty balance string takes the else branch.
                        if ((response.mobileAppData == null || (response.mobileAppData as CheckBalanceMobileAppData).balance.isEmpty()).not()) {
                            // The balance dialog needs the account type, so an account with a null
                            // accountType shows nothing here.
                            selectedAccount?.accountType?.let {
                                showDisplayBalanceDialog(
                                    requireActivity(),
                                    (response.mobileAppData as CheckBalanceMobileAppData).balance,
                                    (response.mobileAppData as CheckBalanceMobileAppData).ledgerBalance,
                                    it,
                                    { _, dialog ->
                                        dialog.setOnDismissListener(
                                            CheckBalanceDismissListener()
                                        )
                                    },
                                    { findNavController().popBackStack() }
                                )
                            }
                        } else {
                            // Only "ZM" or "00ZM", compared case-insensitively, opens the
                            // reset-PIN sheet. Any other failure code shows the server message and
                            // pops back when acknowledged.
                            if (response.response.toString().equals("ZM", true) ||
                                response.response.toString().equals("00ZM", true)
                            ) {
                                showResetPinDialog()
                            } else {
                                showErrorInfoDialogWithListener(
                                    context!!,
                                    response.message.toString(),
                                    response.errTitle,
                                    { findNavController().popBackStack() }
                                )
                            }
                        }
                    }

                    else -> {
                        (activity as LaunchUiSDKActivity).hideProgress()
                        showErrorInfoDialog(requireContext(), response.message)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while routing the reply, such as a failed cast, are logged and
            // swallowed, so the screen stays as it was.
            PspLogger.logError(
                "CheckBalanceFragment: " + " onFinish(): exception:",
                e
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCheckBalanceBinding.bind(view)
        binding!!.toolbar.apply {
            imgTopBack.visible()
            txtTopTitleLeft.visible()
            txtTopTitleLeft.text = getString(R.string.check_balance)
            imgTopBack.setOnClickListener(this@CheckBalanceFragment)
        }
        // The first lambda is the account-tap handler. The remaining five callbacks are left
        // empty, so those adapter actions have no effect on this screen.
        adapter = UPIAccountsAdapter(
            activity!!,
            arrayListOf(),
            Constants.VIEW_TYPE_BALANCE,
            {
                selectedAccount = it
                (activity as LaunchUiSDKActivity).showProgress()
                val req = CheckBalanceReq().apply {
                    accountProvider = it.account_provider_id
                    payerBankName = it.account_provider_name
                    selectedAccount = it
                    showStatus = "N"
                    virtualAddress = it.va
                    accountType = it.accountType
                    // Each request gets a fresh sequence number from getSeqNumber.
                    seqNo = getSeqNumber()
                }
                // Accounts without allowedCredentials never send a request. Instead, the user gets
                // a "can't proceed" error and the progress is hidden.
                if (it.allowedCredentials != null) {
                    // the balance request is sent once the location is available
                    (activity as LaunchUiSDKActivity).checkGps(object :
                        LaunchUiSDKActivity.OnReceiveLocation {
                        override fun onReceiveLocation() {
                            // The request is sent only from the location callback, so no balance
                            // call goes out until checkGps reports a location.
                            LaunchUiSDKActivity.sdkManager!!.checkBalance(req, this@CheckBalanceFragment)
                        }
                    })
                } else {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    showErrorInfoDialog(context!!, getString(R.string.cant_proceed_further))
                }
            }, {

            }, {

            }, {

            }, {

            }, {

            }
        )
        binding!!.rvUpiAccounts.adapter = adapter

        // keep only one entry per account reference number
        val accountLists = arrayListOf<Accounts>()
        val accRefNumbers = arrayListOf<String>()
        // An empty string is passed to the activity's account lookup, and the result may repeat an
        // account under several entries.
        val accountsList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList("")
        // The first occurrence wins and the order is kept. For references A, B, A the list becomes
        // the first A and then B. The stored key is accRefNumber.toString(), so repeated null
        // references are only collapsed from the third one on, once the string "null" is in the
        // list.
        for (i in accountsList.indices) {
            if (!accRefNumbers.contains(accountsList[i].accRefNumber)) {
                accRefNumbers.add(accountsList[i].accRefNumber.toString())
                accountLists.add(accountsList[i])
            }
        }
        adapter?.setData(accountLists)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The sheet offers two choices. Reset PIN dismisses it and opens forgot-PIN with the selected
     * account, the same way the FORGOT_PIN_101 branch does. Try Again only dismisses it, leaving
     * the account list open for another tap.
     */
    private fun showResetPinDialog() {
        val bottomSheetBinding = DialogBottomsheetChangePinErrorBinding.inflate(
            LayoutInflater.from(context!!),
            null,
            false
        )
        val bottomSheetDialog = BottomSheetDialog(context!!, R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.window?.let { DialogWindowUtil.configure(0, it) }
        bottomSheetBinding.apply {
            btnResetPin.setOnClickListener {
                bottomSheetDialog.dismiss()
                val bundle = Bundle()
                bundle.putString(
                    "extra_account_detail",
                    Gson().toJson(selectedAccount)
                )
                // The same 10 ms posted navigation as in onFinish, and it is skipped if the
                // fragment's view no longer exists.
                view?.postDelayed({ findNavController().navigate(R.id.forgot_pin, bundle) }, 10L)
            }
            btnTryAgain.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // The inflated layout is attached before show(), so the sheet opens with the buttons
            // already wired.
            bottomSheetDialog.setContentView(root)
        }
        bottomSheetDialog.show()
    }
}
