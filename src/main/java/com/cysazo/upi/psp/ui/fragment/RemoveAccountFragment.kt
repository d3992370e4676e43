/*
 * Removes a linked bank account. The user first picks a VPA, which loads that VPA's accounts from
 * the hosting activity and preselects the first one. Submit checks both fields, asks for
 * confirmation, then sends a remove request through the activity's static SDK manager once the GPS
 * check calls back. Both the removal result and the later profile result arrive in onFinish,
 * because the fragment is the CompletionHandler for both calls. A successful removal triggers a
 * profile fetch, whose accounts overwrite the activity's shared static userAccountList and decide
 * where navigation goes next.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.accountManagement.request.RemoveAccountReq
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentRemoveAccountBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.logPspError
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showConfirmDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveAccountFragment :Fragment(R.layout.fragment_remove_account),View.OnClickListener,
    CompletionHandler {
    /**
     * Bound in onViewCreated. Every later use asserts non-null with !!, so clicks and callbacks
     * assume the view exists.
     */
    private var binding: FragmentRemoveAccountBinding? = null
    /**
     * Scoped to the activity, so this AuthViewModel instance is shared with the host. Here it only
     * supplies the preference store that holds the profile ID.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Set either when a VPA is picked (first account) or from the account sheet. Every field of
     * the removal request is read from it.
     */
    private var selectedAccount: Accounts? = null
    /**
     * An empty string means no VPA has been chosen yet, and the account picker refuses to open in
     * that state.
     */
    private var selectedVpa = ""
    /**
     * Replaced with the chosen VPA's accounts on every VPA pick. It feeds the account bottom
     * sheet.
     */
    var allAccountList: ArrayList<Accounts> = ArrayList<Accounts>()

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()

            }

            // Offers the activity's static vpaList and, on selection, refreshes both the account
            // list and the default account.
            R.id.edtFromVpa -> {
                if (context != null) {
                    showOptionBottomsheetDialog(
                        requireContext(),
                        LaunchUiSDKActivity.vpaList,
                        getString(R.string.select_vpa_address)
                    ) {
                        selectedVpa = it
                        binding!!.edtFromVpa.setText(it)


                        // For example, a VPA with three accounts selects and shows the first one.
                        // A VPA with zero accounts leaves the previous selectedAccount and account
                        // text unchanged.
                        allAccountList = (activity as LaunchUiSDKActivity).getCustomerAllAccountList(
                            selectedVpa
                        )
                        if (allAccountList.size > 0) {
                            selectedAccount = allAccountList[0]
                            binding!!.edtFromAccount.setText(selectedAccount?.account)
                        }


                    }
                }

            }

            // Account choice depends on allAccountList, which only a VPA pick fills, hence the
            // selectedVpa gate.
            R.id.edtFromAccount -> {
                if (selectedVpa.isEmpty()) {
                    if (context != null) {
                        showToast(requireContext(), getString(R.string.please_select_vpa_address))
                    }

                } else {
                    if (context != null) {
                        requireContext().showAccountBottomsheetDialog(
                            allAccountList,
                            getString(R.string.select_account)
                        ) {
                            selectedAccount = it
                            binding!!.edtFromAccount.setText(selectedAccount?.account)
                        }
                    }
                }
            }

            R.id.btnSubmit -> {
                var isValid = true

                // Validation reads the text fields, not selectedVpa or selectedAccount.
                // Whitespace-only text counts as empty, and only the first missing field gets a
                // toast.
                if (binding!!.edtFromVpa.text.toString().trim().length == 0) {
                    isValid = false
                    if (context != null) {
                        showToast(requireContext(), getString(R.string.please_select_vpa_address))
                    }

                } else if (binding!!.edtFromAccount.text.toString().trim().length == 0) {
                    isValid = false
                    if (context != null) {
                        showToast(requireContext(), getString(R.string.please_select_account))
                    }

                }

                if (isValid) {
                    disableClick(binding!!.btnSubmit)

                    // The positive action starts removeAccount. The second callback only attaches
                    // RemoveAccountConfirmDismissListener to the dialog.
                    showConfirmDialog(activity!!,
                        getString(R.string.remove_account),
                        "",
                        getString(R.string.remove_account_desc),
                        {
                            removeAccount()
                        },
                        { _, alertDialog ->
                            alertDialog.setOnDismissListener(RemoveAccountConfirmDismissListener())
                        })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by the Fragment constructor's layout ID, so this binds to
        // that existing view.
        binding = FragmentRemoveAccountBinding.bind(view)
        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.remove_account)
        // The back icon, both pickers and submit all route through this fragment's onClick.
        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.edtFromVpa.setOnClickListener(this)
        binding!!.edtFromAccount.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
    }

    /**
     * Handles results for both REMOVE_ACCOUNT and GET_PROFILE_DETAILS, telling them apart by
     * reqCode after the shared error checks.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("RemoveAccountFragmentonFinish>>", response.toString())
        // A user abort hides progress, but the response still goes through the checks below.
        if (response.message.equals(Constants.USER_ABORTED)) {
            (activity as LaunchUiSDKActivity).hideProgress()
        }

        try {
            if (response.reqCode != null) {
                // UA102 is handled before the device-binding and per-request branches, so it only
                // hides progress and logs.
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    debugErrorLog("Error>>", response.response.toString())
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()


                } else {
                    when (response.reqCode) {
                        RequestCodes.REMOVE_ACCOUNT.requestCode -> {
                            // On success the progress indicator stays visible while the profile is
                            // refetched, and the GET_PROFILE_DETAILS branch hides it. Any other
                            // response shows the server message in an error dialog.
                            if (Constants.SUCCESS_RESPONSE.contains(response.response)) {

                                fetchProfileDetails()

                            } else {
                                (activity as LaunchUiSDKActivity).hideProgress()
                                showErrorInfoDialog(context!!, response.message.toString())

                            }
                        }

                        RequestCodes.GET_PROFILE_DETAILS.requestCode -> {
                            (activity as LaunchUiSDKActivity).hideProgress()
                            val getProfileDetailsMobileAppData =
                                response.mobileAppData as GetProfileDetailsMobileAppData?
                            if (response.response == "0" && getProfileDetailsMobileAppData != null && getProfileDetailsMobileAppData.getAccounts() != null) {
                                // Overwrites the activity-wide static account list, then has the
                                // activity run addVpaList so the shared VPA data follows it.
                                LaunchUiSDKActivity.userAccountList =
                                    getProfileDetailsMobileAppData.getAccounts() as ArrayList<Accounts>
                                (activity as LaunchUiSDKActivity).addVpaList()
                                // If no accounts remain, the user is sent to the payment options
                                // screen. Otherwise this screen is popped to return to the
                                // previous one.
                                if (LaunchUiSDKActivity.userAccountList.size == 0) {
                                    findNavController().navigate(R.id.action_remove_account_to_paymentoptionFragment)

                                } else {
                                    findNavController().popBackStack()

                                }
                            } else {
                                showErrorInfoDialog(requireContext(), response.message.toString())

                            }
                        }

                        else -> {
                        }
                    }
                }
            } else {
                (activity as LaunchUiSDKActivity).hideProgress()
            }
        } catch (e: Exception) {
            // Any exception while handling a response, such as a failed cast or a null context, is
            // logged and progress is hidden.
            logPspError("RemoveAccountFragment::  onFinish(): exception:$e")
            (activity as LaunchUiSDKActivity).hideProgress()
        }
    }

    /**
     * The profile ID comes from stored preferences. The request is sent only when checkGps calls
     * back, and its result returns to onFinish as GET_PROFILE_DETAILS.
     */
    fun fetchProfileDetails() {
        val requestModel = GetProfileDetailsReq()
        RequestCodes.GET_PROFILE_DETAILS.requestCode
        requestModel.profileId =
            authViewModel.myPreference.getPrefString(PrefsStore.PROFILE_ID)
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.getProfileDetails(
                    requestModel,
                    this@RemoveAccountFragment
                )
            }
        })
    }

    /**
     * Shows progress before building the request. The matching hide happens in onFinish.
     */
    private fun removeAccount() {
        (activity as LaunchUiSDKActivity).showProgress()
        var req = RemoveAccountReq()
        // Each field is read with a safe call, so a null selectedAccount leaves the corresponding
        // request fields null.
        req.accountProvider = selectedAccount?.account_provider_id
        req.accountNumber = selectedAccount?.accRefNumber
        req.ifsc = selectedAccount?.ifsc
        req.virtualAddress = selectedAccount?.va
        req.accountType = selectedAccount?.accountType
        req.name = selectedAccount?.name
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.removeAccount(req, this@RemoveAccountFragment)
            }
        })

    }
}
