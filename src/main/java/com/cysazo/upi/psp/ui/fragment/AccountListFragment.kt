/*
 * Shows the bank accounts linked to one UPI ID, passed in as JSON, and lets the user remove an
 * account, make one primary, check a balance, change or reset its PIN, or delete the UPI ID
 * itself. Each network action shows progress, waits for the host activity's location check, then
 * builds a request and hands it to the shared SDK manager with this fragment as the completion
 * handler. All replies come back through onFinish, which branches first on the response code and
 * then on the request code. Successful remove, primary-change and delete replies start a
 * profile-details fetch. That reply rebuilds the activity's account lists and then either
 * refreshes this screen or leaves it, depending on isVpaDeleted.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.cysazo.api.model.accountManagement.request.ChangeMpinReq
import com.cysazo.api.model.accountManagement.request.ChangePrimaryAccountReq
import com.cysazo.api.model.accountManagement.request.CheckBalanceReq
import com.cysazo.api.model.accountManagement.request.DeregisterProfileReq
import com.cysazo.api.model.accountManagement.request.RemoveAccountReq
import com.cysazo.api.model.accountManagement.response.CheckBalanceMobileAppData
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogBottomsheetChangePinErrorBinding
import com.cysazo.upi.psp.databinding.FragmentAccountListBinding
import com.cysazo.upi.psp.ui.adapters.UPIAccountsAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.showConfirmDialog
import com.cysazo.upi.psp.utils.showDisplayBalanceDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialogWithListener
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.adapters.DialogWindowUtil

/**
 * Acts as the click listener for the toolbar back and delete icons and as the CompletionHandler
 * for every SDK call it starts, so a single onFinish handles replies of all request kinds.
 */
@AndroidEntryPoint
class AccountListFragment : Fragment(R.layout.fragment_account_list), View.OnClickListener, CompletionHandler{

    /**
     * Assigned in onViewCreated; the non-null assertions used throughout assume the view exists
     * when they run.
     */
    private var binding: FragmentAccountListBinding? = null

    /**
     * Its row callbacks start the per-account actions, and refreshAccountList replaces its data.
     */
    private var upiAccountsAdapter: UPIAccountsAdapter?=null
    /**
     * Decoded from the arguments; its va filters which accounts are listed and is the address
     * deregistered by the delete icon.
     */
    var currentAccount: Accounts?=null
    /**
     * Decides what the profile-details reply does: a successful deregister sets it true so the
     * screen pops back, while a successful remove or primary change sets it false so the list is
     * refreshed instead.
     */
    private var isVpaDeleted : Boolean = false
    /**
     * Shared with the activity; used here only to read the stored profile id for profile-details
     * requests.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Holds the account of the last balance, set-PIN or change-PIN action, because the balance dialog and the
     * PIN screens read it after the asynchronous response. The change-PIN lambda's parameter has
     * the same name and shadows this field, so that flow sets it through this@AccountListFragment.
     */
    private var selectedAccount: Accounts? = null
    var allAccountList: ArrayList<Accounts> = ArrayList()

    companion object {
        const val DEFAULT_VALUE:Int=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onClick(view: View?) {
        // Only the back icon and the delete icon register this listener; any other id falls
        // through with no effect.
        when (view?.id) {

            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.imgDelete -> {
                // Nothing happens when no account was decoded from the arguments.
                currentAccount?.let { currAcc ->
                    activity!!.showConfirmDialog(
                        getString(R.string.remove_upi_id),
                        getString(R.string.remove_upi_id_desc1),
                        getString(R.string.remove_upi_id_desc),
                        onConfirmClick = {
                            (activity as LaunchUiSDKActivity).showProgress()
                            (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                                // Runs after the activity's location check; the deregister reply
                                // arrives in onFinish under the DEREGISTER_PROFILE request code.
                                override fun onReceiveLocation() {
                                    val deRegisterProfileReq = DeregisterProfileReq()
                                    deRegisterProfileReq.seqNo = getSeqNumber()
                                    deRegisterProfileReq.reason = "Unused"//(Hardcoded)
                                    // Both reason and deleteVaFlag are fixed values, so every
                                    // deregistration from this screen sends the same pair for
                                    // whichever address is shown.
                                    deRegisterProfileReq.deleteVaFlag = "true" //(Hardcoded)
                                    deRegisterProfileReq.va = currAcc.va
                                    LaunchUiSDKActivity.sdkManager?.deRegisterProfile(deRegisterProfileReq,this@AccountListFragment)
                                }
                            })
                        },
                        listener = { d, dialog ->
                            dialog.setOnDismissListener(AccountDeleteVpaDismissListener())
                        }
                    )
                }
            }
        }
    }

    /**
     * Binds the view, sets up the toolbar and click listeners, builds the adapter with its row
     * callbacks and then loads the account from the arguments; the adapter exists before
     * refreshAccountList fills it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAccountListBinding.bind(view)

        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.account_list)

        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.imgDelete.setOnClickListener(this)

        // Each callback receives the tapped row's account. Remove, set-primary, change-PIN and
        // balance go through the SDK and answer in onFinish, while forgot-PIN stores the account
        // and navigates straight to the set-PIN screen without a network call.
        upiAccountsAdapter = UPIAccountsAdapter(
            activity!!, ArrayList(), Constants.VIEW_TYPE_LIST,
            onAccountClick = { },
            onRemoveAccount = { accountToBeRemoved ->
                activity!!.showConfirmDialog(
                    getString(R.string.remove_account),
                    "",
                    getString(R.string.remove_account_desc),
                    onConfirmClick = {
                        (activity as LaunchUiSDKActivity).showProgress()
                        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                            // Sends the tapped row's provider id, reference number, IFSC, address,
                            // type and name; the reply is handled under REMOVE_ACCOUNT in
                            // onFinish.
                            override fun onReceiveLocation() {
                                val removeAccountReq = RemoveAccountReq()
                                removeAccountReq.accountProvider = accountToBeRemoved.account_provider_id
                                removeAccountReq.accountNumber = accountToBeRemoved.accRefNumber
                                removeAccountReq.ifsc = accountToBeRemoved.ifsc
                                removeAccountReq.virtualAddress = accountToBeRemoved.va
                                removeAccountReq.accountType = accountToBeRemoved.accountType
                                removeAccountReq.name = accountToBeRemoved.name
                                LaunchUiSDKActivity.sdkManager?.removeAccount(removeAccountReq, this@AccountListFragment)
                            }
                        })

                    },
                    listener = {d, dialog ->
                        dialog.setOnDismissListener(AccountRemoveConfirmDismissListener())
                    }
                )
            },
            onSetPrimary = { accountToBeSetPrimary ->
                activity!!.showConfirmDialog(
                    getString(R.string.set_as_primary),
                    "",
                    getString(R.string.primary_account_desc),
                    onConfirmClick = {
                        (activity as LaunchUiSDKActivity).showProgress()
                        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                            override fun onReceiveLocation() {
                                val changePrimaryAccountReq = ChangePrimaryAccountReq()

                                // accRefNumber is sent as the account number, as in the remove
                                // request.
                                changePrimaryAccountReq.accountNumber = accountToBeSetPrimary.accRefNumber
                                changePrimaryAccountReq.ifsc = accountToBeSetPrimary.ifsc
                                changePrimaryAccountReq.va = accountToBeSetPrimary.va
                                // The debit default is always requested; the credit default
                                // depends on the account type.
                                changePrimaryAccountReq.defaultDebit = "D"
                                // Credit-type accounts are not made the credit default:
                                // accountType "CREDIT" or "CREDITLINE" gives "N", and any other
                                // type, such as "SAVINGS", gives "D". The comparison is
                                // case-sensitive, so "credit" gives "D".
                                changePrimaryAccountReq.defualtcredit = if(accountToBeSetPrimary.accountType=="CREDIT" || accountToBeSetPrimary.accountType == "CREDITLINE") "N" else "D"
                                changePrimaryAccountReq.seqNo = getSeqNumber()

                                // The reply is handled under CHANGE_PRIMARY_ACCOUNT in onFinish.
                                LaunchUiSDKActivity.sdkManager?.changeDefaultAccount(changePrimaryAccountReq, this@AccountListFragment)
                            }
                        })

                    },
                    listener = {d, dialog ->
                        dialog.setOnDismissListener(AccountPrimaryConfirmDismissListener())
                    }
                )
            },
            onForgotUpiClick = { accountSelected ->
                selectedAccount = accountSelected
                val data = Bundle()
                data.putString("extra_account_detail", Gson().toJson(accountSelected))
                findNavController().navigate(R.id.action_account_list_to_set_upi_pin, data)
            },
            onChangeUpiClick = { selectedAccount ->
                this@AccountListFragment.selectedAccount = selectedAccount
                (activity as LaunchUiSDKActivity).showProgress()
                (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    // Inside this callback selectedAccount is the lambda parameter, not the field,
                    // so the request is built from the tapped row.
                    override fun onReceiveLocation() {
                        val changeMpinReq = ChangeMpinReq()
                        changeMpinReq.selectedAccount = selectedAccount
                        changeMpinReq.accountProvider = selectedAccount?.account_provider_id
                        changeMpinReq.payerBankName = selectedAccount?.account_provider_name
                        changeMpinReq.selectedVa = selectedAccount?.va
                        changeMpinReq.accountType = selectedAccount.accountType
                        changeMpinReq.seqNo = getSeqNumber()
                        changeMpinReq.allowedCredentialsList = selectedAccount.allowedCredentials
                        // The reply is handled in onFinish, either under CHANGE_MPIN or by one of
                        // the response-code branches checked before it.
                        LaunchUiSDKActivity.sdkManager?.changeMPIN(changeMpinReq, this@AccountListFragment)
                    }
                })
            },
            onCheckBalanceClick = { selectedAc ->
                selectedAccount = selectedAc
                (activity as LaunchUiSDKActivity).showProgress()
                (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                    // Builds from the lambda's selectedAc. The field was already set to the same
                    // account so the balance dialog can read its type when the reply arrives.
                    override fun onReceiveLocation() {
                        val req = CheckBalanceReq()
                        req.accountProvider=selectedAc?.account_provider_id
                        req.payerBankName=selectedAc?.account_provider_name
                        req.selectedAccount=selectedAc
                        req.showStatus = "N"
                        req.virtualAddress= selectedAc?.va
                        req.accountType = selectedAc.accountType
                        req.seqNo = getSeqNumber()
                        // The request is sent only when the account carries allowed credentials.
                        // Otherwise progress is hidden and a cannot-proceed dialog is shown, and
                        // no reply reaches onFinish.
                        val bioPayload = selectedAc?.allowedCredentials
                        if (bioPayload!=null) {
                            LaunchUiSDKActivity.sdkManager!!.checkBalance(req, this@AccountListFragment)
                        } else {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            showErrorInfoDialog(context!!, getString(R.string.cant_proceed_further))
                        }
                    }
                })

            }
        )
        binding!!.rvUpiAccounts.adapter = upiAccountsAdapter
        // Without the account argument, or with an empty string, currentAccount stays null and the
        // list stays empty. The UPI ID label and the delete icon are then left as the layout
        // defines them.
        arguments?.let { args ->
            if (args.containsKey("extra_account_detail")) {
                val accountDetail = args.getString("extra_account_detail")
                if(accountDetail.isNullOrEmpty().not()){
                    // Decoded with Gson into Accounts, the same form this screen writes under the
                    // same key when it navigates to the PIN screens.
                    currentAccount = Gson().fromJson(accountDetail, Accounts::class.java)
                    binding!!.txtUpiId.text = currentAccount?.va
                    refreshAccountList()
                }
            }
        }

    }

   /**
    * Rebuilds the adapter rows from the activity's full account list and sets the delete icon's
    * visibility. Called on first display and after each profile-details reply when the screen
    * stays open.
    */
   private fun refreshAccountList(){
        var selectedVpaAccountList: ArrayList<Accounts> = ArrayList()
        selectedVpaAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList("")
       val listToBeSet = ArrayList<Accounts>()
        // Keeps only accounts on the current UPI ID: with accounts on a@x, b@y and a@x, the two
        // a@x entries are shown. If currentAccount is null, only accounts whose va is also null
        // match.
        selectedVpaAccountList.forEach {
            if(it.va == currentAccount?.va){
                listToBeSet.add(it)
            }
        }
        upiAccountsAdapter?.setData(listToBeSet)
        // The literal "BOM_PRODLibrary" does not contain "EQT", so the second branch applies and
        // the delete icon shows only when the activity's vpaList holds more than one entry. The
        // first branch would also hide it for the default UPI ID, the one with defaultVa "Y".
        val isDeleteRequired = if ("BOM_PRODLibrary".contains("EQT")) {
            currentAccount?.defaultVa.equals("Y").not() && LaunchUiSDKActivity.vpaList.size>1
        } else LaunchUiSDKActivity.vpaList.size>1
        if (isDeleteRequired) binding!!.imgDelete.visible() else binding!!.imgDelete.invisible()
    }

    /**
     * Single entry point for replies to every request this screen sends. Response codes UA102, the
     * device-binding errors and FORGOT_PIN_101 are matched before the request code, so they take
     * precedence over any request-specific branch. A null request code only hides progress, and
     * any exception is logged and hides progress.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("AccountListFragmentonFinish>>", response.toString())
        // A user abort hides progress but does not stop the branches below, which still run for
        // the same response.
        if(response.message.equals(Constants.USER_ABORTED)) (activity as LaunchUiSDKActivity).hideProgress()
        try {
            if (response.reqCode != null) {
                // UA102 only hides progress and logs; no dialog is shown.
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    debugErrorLog("Error>>", response.response.toString())
                }else if(Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)){
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                }


                else if (response.response != null && response.response == RequestCodes.FORGOT_PIN_101.requestCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Passes on, as JSON, the account last stored by a balance, set-PIN or
                    // change-PIN action; if none was stored, the bundle gets Gson's JSON for null.
                    val dataBundle = Bundle()
                    // Update data with selected account details
                    dataBundle.putString("extra_account_detail", Gson().toJson(selectedAccount))
                    // Navigation is posted to the view with a 10 ms delay so it runs after this
                    // callback returns. If the view is already gone, no navigation happens.
                    view?.postDelayed({
                        // Redirect for UPI PIN set/change
                        findNavController().navigate(R.id.action_account_list_to_verify_manage_upi_pin, dataBundle)
                    }, 10L)
                } else if (response.reqCode == RequestCodes.CHANGE_PRIMARY_ACCOUNT.requestCode) {
                    if(Constants.SUCCESS_RESPONSE.contains(response.response)) {
                        // Cleared so the following profile-details reply refreshes this screen
                        // instead of leaving it.
                        isVpaDeleted = false
                        val msg = getString(R.string.primary_account_has_been_changed_successfully)
                        // The success dialog is shown, then progress is shown again for the
                        // profile fetch that follows; the list only changes when that reply
                        // arrives.
                        showErrorInfoDialog(context!!, msg)
                        (activity as LaunchUiSDKActivity).showProgress()
                        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                            override fun onReceiveLocation() {
                                val getProfileDetailsReq = GetProfileDetailsReq()
                                RequestCodes.GET_PROFILE_DETAILS.requestCode
                                // The profile id comes from the preference store, and the reply is
                                // handled in the GET_PROFILE_DETAILS branch.
                                getProfileDetailsReq.profileId =
                                    authViewModel.myPreference.getPrefString(PrefsStore.PROFILE_ID)
                                LaunchUiSDKActivity.sdkManager?.getProfileDetails(getProfileDetailsReq, this@AccountListFragment)
                            }
                        })
                    }else{
                        (activity as LaunchUiSDKActivity).hideProgress()
                        // The server message is shown as is. Progress is hidden only on this
                        // failure path, because the success path keeps it for the profile fetch.
                        showErrorInfoDialog(context!!, response.message.toString())
                    }
                } else if (response.reqCode == RequestCodes.GET_PROFILE_DETAILS.requestCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Cast with a nullable type, so an absent payload yields null; a payload of
                    // another type throws and is caught below.
                    val getProfileDetailsMobileAppData =
                        response.mobileAppData as GetProfileDetailsMobileAppData?
                    if (response.response == "0" && getProfileDetailsMobileAppData != null && getProfileDetailsMobileAppData.accounts != null) {
                        // A reply of "0" with accounts replaces the activity's shared account
                        // list, and addVpaList runs before either branch below reads vpaList.
                        LaunchUiSDKActivity.userAccountList = getProfileDetailsMobileAppData.accounts as ArrayList<Accounts>

                        (activity as LaunchUiSDKActivity).addVpaList()
                        // After a successful deregistration the screen pops back instead of
                        // refreshing the list for the deleted address.
                        if (isVpaDeleted) {
                            findNavController().popBackStack()
                        }else {
                            refreshAccountList()
                        }
                    } else {
                        // A failed or empty profile reply leaves the old lists and rows in place
                        // and shows the server message.
                        showErrorInfoDialog(requireContext(), response.message.toString())
                    }
                } else if (response.reqCode == RequestCodes.REMOVE_ACCOUNT.requestCode) {
                    // Follows the same pattern as the primary-change branch: success clears
                    // isVpaDeleted, shows a confirmation and refetches the profile to rebuild the
                    // list.
                    if(Constants.SUCCESS_RESPONSE.contains(response.response)) {
                        isVpaDeleted = false
                        val msg = getString(R.string.account_has_been_removed_successfully)
                        showErrorInfoDialog(context!!, msg)
                        (activity as LaunchUiSDKActivity).showProgress()
                        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                            override fun onReceiveLocation() {
                                val getProfileDetailsReq = GetProfileDetailsReq()
                                RequestCodes.GET_PROFILE_DETAILS.requestCode
                                getProfileDetailsReq.profileId =
                                    authViewModel.myPreference.getPrefString(PrefsStore.PROFILE_ID)
                                LaunchUiSDKActivity.sdkManager?.getProfileDetails(getProfileDetailsReq, this@AccountListFragment)
                            }
                        })
                    }else{
                        (activity as LaunchUiSDKActivity).hideProgress()
                        showErrorInfoDialog(context!!, response.message.toString())
                    }
                }else if (response.reqCode.equals(RequestCodes.DEREGISTER_PROFILE.requestCode)) {
                    // Success sets isVpaDeleted so the profile-details reply pops this screen.
                    if(Constants.SUCCESS_RESPONSE.contains(response.response)) {
                        isVpaDeleted = true
                        val msg = getString(R.string.upi_id_has_been_deleted_successfully)
                        showErrorInfoDialog(context!!, msg)
                        (activity as LaunchUiSDKActivity).showProgress()
                        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
                            override fun onReceiveLocation() {
                                val getProfileDetailsReq = GetProfileDetailsReq()
                                RequestCodes.GET_PROFILE_DETAILS.requestCode
                                getProfileDetailsReq.profileId =
                                    authViewModel.myPreference.getPrefString(PrefsStore.PROFILE_ID)
                                LaunchUiSDKActivity.sdkManager?.getProfileDetails(getProfileDetailsReq, this@AccountListFragment)
                            }
                        })
                    }else{
                        (activity as LaunchUiSDKActivity).hideProgress()
                        showErrorInfoDialog(context!!, response.message.toString())
                    }
                }
                else if (response.reqCode.equals(RequestCodes.BALANCE_ENQUIRY.requestCode, ignoreCase = true)) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // A reply with a non-empty balance shows the balance dialog and returns; any
                    // other reply falls through to the error handling below.
                    if (response.mobileAppData != null) {
                        (response.mobileAppData as CheckBalanceMobileAppData?)?.let { checkBalanceMobileAppData ->
                            if (checkBalanceMobileAppData.balance.isNotEmpty()) {
                                // The dialog needs the stored account and its type. When either is
                                // null no dialog appears, yet the return below still runs, so no
                                // error is shown either.
                                selectedAccount?.let {  selectedAcc  ->
                                    selectedAcc.accountType?.let { accountType ->
                                        showDisplayBalanceDialog(
                                            context = activity!!,
                                            balance = checkBalanceMobileAppData.balance,
                                            ledgerBalance = checkBalanceMobileAppData.ledgerBalance,
                                            accountType = accountType,
                                            listener = {d, dialog ->
                                                dialog.setOnDismissListener(AccountBalanceDismissListener())
                                            },
                                            onDoneClick = {
                                            }
                                        )
                                    }
                                }

                                // Stops here so the error checks below never run for a balance
                                // that came back.
                                return
                            }
                        }
                    }
                    // Codes "ZM" or "00ZM", in any case, open the PIN error sheet that offers a
                    // reset; every other failure shows the server message and title.
                    if (response.response.toString().equals("ZM",ignoreCase = true) || response.response.toString().equals("00ZM",ignoreCase = true)) {
                        showChangePinErrorSheet()
                    } else {
                        showErrorInfoDialogWithListener(context!!, response.message.toString(), response.errTitle, {

                        })
                    }
                }

                else if (response.reqCode.equals(RequestCodes.CHANGE_MPIN.requestCode, ignoreCase = true)) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    // Both outcomes only show a dialog, and the account list is not refetched
                    // after a PIN change.
                    if(Constants.SUCCESS_RESPONSE.contains(response.response)) {
                        val msg = getString(R.string.change_pin_successfully)
                        showErrorInfoDialog(requireContext(), msg)
                    }else{
                        showErrorInfoDialog(context!!, response.message.toString())
                    }
                }
            } else (activity as LaunchUiSDKActivity).hideProgress()
        }catch (e:Exception){
            // Logs the error and hides progress, so a failing cast or a missing context does not
            // leave the spinner up.
            logPspError("AccountListFragment: onFinish(): $e")
            (activity as LaunchUiSDKActivity).hideProgress()
        }
    }

    /**
     * Bottom sheet for the balance PIN errors. It acts on the selectedAccount field, which the
     * balance action set before sending.
     */
    private fun showChangePinErrorSheet() {
        val dialogBottomsheetBinding =
            DialogBottomsheetChangePinErrorBinding.inflate(LayoutInflater.from(context!!),null,false)
        val bottomSheetDialog = BottomSheetDialog(context!!, R.style.CustomBottomSheetDialogTheme)
        // Window flags are applied before the content is set and before the dialog is shown.
        bottomSheetDialog.window?.let { DialogWindowUtil.applyWindowFlags(0, it) }
        // Dismisses the sheet first, then opens the reset-PIN screen with the stored account as
        // JSON under the usual key.
        dialogBottomsheetBinding.btnResetPin.setOnClickListener {
            bottomSheetDialog.dismiss()
            val data = Bundle()
            data.putString("extra_account_detail", Gson().toJson(selectedAccount))
            // Redirect for UPI PIN reset
            findNavController().navigate(R.id.action_account_list_to_reset_upi_pin, data)
        }
        // Only closes the sheet; the user has to start the balance check again.
        dialogBottomsheetBinding.btnTryAgain.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(dialogBottomsheetBinding.root)
        bottomSheetDialog.show()
    }

}
