/*
 * Lets the user choose a VPA, then one of the accounts linked to it, and sends a UPI PIN change
 * request through the SDK manager. Clicks on the toolbar back icon, both picker fields and the
 * submit button all go to onClick, which handles them by view id. Those branches share
 * selectedVpa, selectedAccount and allAccountList, so a VPA must be chosen before the account
 * picker opens. Submit builds the request, waits for a location through the activity, then calls
 * changeMPIN with this fragment as the handler, so the result comes back to onFinish.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.accountManagement.request.ChangeMpinReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.Accounts
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentChangeUpiPinBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.disableTextSelection
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.showAccountBottomsheetDialog
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeUpiPinFragment : Hilt_ChangeUpiPinFragment(R.layout.fragment_change_upi_pin), View.OnClickListener,CompletionHandler {
    /**
     * Set in onViewCreated and null before then, which is why most accesses use safe calls.
     */
    private var binding: FragmentChangeUpiPinBinding? = null
    private var selectedAccount: Accounts? = null
    private val authViewModel: AuthViewModel by activityViewModels()

    /**
     * An empty string means no VPA has been chosen yet; the account picker checks this.
     */
    private var selectedVpa = ""
    /**
     * Replaced by the activity's list for the chosen VPA each time a VPA is picked, and used as
     * the choices in the account sheet.
     */
    var allAccountList = arrayListOf<Accounts>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated through the constructor argument, so the binding attaches
        // to the existing view.
        binding = FragmentChangeUpiPinBinding.bind(view)
        binding?.toolbar?.imgTopBack?.visible()
        binding?.toolbar?.txtTopTitleLeft?.visible()
        binding?.toolbar?.txtTopTitleLeft?.text = getString(R.string.change_upi_pin)
        binding?.toolbar?.imgTopBack?.setOnClickListener(this)
        binding?.edtFromVpa?.setOnClickListener(this)
        binding?.edtFromAccount?.setOnClickListener(this)

        binding?.btnSubmit?.setOnClickListener(this)

        binding?.edtFromVpa?.disableTextSelection()
        binding?.edtFromAccount?.disableTextSelection()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            R.id.edtFromVpa -> {
                context?.let {
                    // The chosen value is stored and shown first, because the account lookup below
                    // needs it.
                    showOptionBottomsheetDialog(it,LaunchUiSDKActivity.vpaList, getString(R.string.select_vpa_address)){ vpa ->
                        selectedVpa=vpa
                        binding?.edtFromVpa?.setText(selectedVpa)
                        allAccountList =
                            (activity as LaunchUiSDKActivity).getCustomerAllAccountList(selectedVpa)
                        // Preselect the first account linked to the chosen VPA
                        if (allAccountList.size > 0) {
                            selectedAccount = allAccountList[0]
                            binding?.edtFromAccount?.setText(selectedAccount?.account)
                        }
                    }


                }

            }

            R.id.edtFromAccount -> {
                // Opening the account picker before a VPA is chosen only shows a toast.
                if (selectedVpa.isEmpty()) {
                    context?.let {
                        it.showToast(getString(R.string.please_select_vpa_address))
                    }
                } else {
                    context?.let {
                        it.showAccountBottomsheetDialog(allAccountList,getString(R.string.select_account)){ accounts ->
                            selectedAccount = accounts
                            binding?.edtFromAccount?.setText(selectedAccount?.account)
                        }

                    }

                           }
            }

            R.id.btnSubmit -> {
                // Validation reads the field text, trimmed, not the stored fields; the VPA is
                // checked first, so at most one toast appears per tap.
                var isValid = true
                if (binding!!.edtFromVpa.text.toString().trim().length ==0) {

                    isValid = false
                    context?.let {
                        it.showToast(getString(R.string.please_select_vpa_address))
                    }

                } else if (binding!!.edtFromAccount.text.toString().trim().length == 0) {
                    isValid = false
                    context?.let {
                        it.showToast(getString(R.string.please_select_account))
                    }

                }
                if (isValid) {
                    // Disabled before the request starts, so repeat taps cannot queue more
                    // requests while it is in flight.
                    binding?.btnSubmit?.disableClick()
                    (activity as LaunchUiSDKActivity).showProgress()

                    val req = ChangeMpinReq()
                    req.selectedAccount = selectedAccount
                    req.accountProvider = selectedAccount?.account_provider_id
                    req.payerBankName = selectedAccount?.account_provider_name
                    req.selectedVa = selectedVpa
                    // Unlike the safe calls above, these reads throw if no account has been
                    // stored.
                    req.accountType = selectedAccount!!.accountType
                    req.seqNo = getSeqNumber()
                    req.allowedCredentialsList = selectedAccount!!.allowedCredentials

                    // The PIN change request is sent only once the location is available
                    (activity as LaunchUiSDKActivity).checkGps(object :
                        LaunchUiSDKActivity.OnReceiveLocation {
                        override fun onReceiveLocation() {
                            // Passing the fragment as the CompletionHandler routes the SDK result
                            // to onFinish.
                            LaunchUiSDKActivity.sdkManager?.changeMPIN(req, this@ChangeUpiPinFragment)

                        }

                    })

                }
            }

        }
    }

    /**
     * Handles the SDK result. Progress is hidden first for every response. Then: UA102 is only
     * logged; codes in DEVICE_BINDING_ERROR_RESPONSE send the user to device binding; otherwise
     * only CHANGE_MPIN results (request code compared ignoring case) are handled, with success
     * codes showing a confirmation and closing the screen, and any other code showing the response
     * message.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("ChangeUpiPinFragmentonFinish>>", response.toString())
        (activity as? LaunchUiSDKActivity)?.hideProgress()
        try {

            // A response with no request code gets no handling after the progress is hidden.
            response.reqCode?.let { reqCode ->
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    debugErrorLog("Error>>", response.response.toString())
                } else {
                    if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                        (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    }else {
                        if(reqCode.equals(RequestCodes.CHANGE_MPIN.requestCode,true)){
                            if(Constants.SUCCESS_RESPONSE.contains(response.response)){
                                showErrorInfoDialog(requireContext(),getString(R.string.change_pin_successfully))
                                // Leaves this screen once the confirmation dialog has been shown.
                                findNavController().popBackStack()

                            }else{
                                showErrorInfoDialog(context!!, response.message.toString())
                            }
                        }
                    }
                }

            }
        }catch (e:Exception){
            // Failures such as requireContext throwing IllegalStateException after the fragment
            // detaches are logged, not rethrown.
            PspLogger.logError("ChangeUpiPinFragment: onFinish(): ",e)
        }

    }
}
