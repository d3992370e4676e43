/*
 * Lets the user choose a UPI ID prefix under a fixed handle, checks with the SDK whether it is
 * free, and then opens account selection and moves to the add-bank screen. Both the check button
 * and the proceed button validate the trimmed input and call checkVpaAvailability. That method
 * shows progress, waits for the activity's location check, and sends the request with this
 * fragment as the completion handler. onFinish handles error codes first and then the availability
 * result. The shared shouldProceed flag, set by whichever button was tapped, decides whether a
 * successful check goes on to account selection.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.accountManagement.request.CheckAvailabilityReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentCreateUpiBinding
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.createVpaRegexFilter
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.disableClick
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showOptionBottomsheetDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateUpiFragment : Hilt_CreateUpiFragment(R.layout.fragment_create_upi), View.OnClickListener, CompletionHandler {
    private var _binding: FragmentCreateUpiBinding? = null
    /**
     * Only valid between onViewCreated, which sets _binding, and the view's destruction; reading
     * it while _binding is null throws.
     */
    private val binding get() = _binding!!
    /**
     * Set to the availability request code whenever a check starts; nothing in this class reads
     * it.
     */
    var reqCode: String? = null
    /**
     * True only when the latest check was started from Proceed, so that onFinish opens account
     * selection after a successful result instead of just showing the toast.
     */
    private var shouldProceed = false
    /**
     * Trimmed prefix, without the handle, that the last successful check reported as free; Proceed
     * compares against it to skip a repeat request.
     */
    private var checkedVpa: String = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtCheckAvailability -> {
                shouldProceed = false
                if (TrimmedLengthHelper.getTrimmedLength(binding.edtUpi) == 0) {
                    context?.showToast(getString(R.string.please_enter_upi_id_to_check_availability))
                } else if (binding.edtUpi.text.toString().trim().length >= 3) {
                    binding.txtCheckAvailability.disableClick()
                    checkVpaAvailability()
                } else {
                    context?.showToast(getString(R.string.please_enter_minimum_length_upi_id))
                }
            }
            R.id.btnProceed -> {
                shouldProceed = true
                if (TrimmedLengthHelper.getTrimmedLength(binding.edtUpi) == 0) {
                    context?.showToast(getString(R.string.please_enter_upi_id))
                } else if (binding.edtUpi.text.toString().trim().length >= 3) {
                    // Exact, case-sensitive match with the last free prefix reuses that result;
                    // any edit to the field forces a new check before selection.
                    if(checkedVpa.equals(binding.edtUpi.text.toString().trim()))
                        showAccountSelection()
                    else{
                        binding.btnProceed.disableClick()
                        checkVpaAvailability()
                    }
                } else {
                    context?.showToast(getString(R.string.please_enter_minimum_length_upi_id))
                }
            }
            R.id.imgTopBack -> {
                activity?.onBackPressed()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Progress is hidden first, so it is hidden on every path, including the error paths below.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (activity as LaunchUiSDKActivity).hideProgress()
        debugErrorLog("CreateUpiFragmentonFinish>>", response.toString())
        try {
            if (response.reqCode != null) {
                // Error handling comes before the request-code check: UA102 shows the server
                // message, and device-binding codes redirect, so neither reaches the availability
                // branch.
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    showErrorInfoDialog(context!!, response.message.toString())
                    return;
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    return
                }

                // Request codes are compared ignoring case; responses to other requests fall
                // through with no action.
                if (response.reqCode.equals(
                        RequestCodes.CHECK_VPA_AVAILABILITY.requestCode,
                        true
                )) {

                    if (response.response == "0") {
                        // VPA is available
                        checkedVpa = binding.edtUpi.text.toString().trim()
                        context?.showToast(getString(R.string.congratulations_this_vpa_is_available_to_create))
                        if (shouldProceed) {
                            showAccountSelection()
                        }

                    } else {
                        // VPA is already in use
                        showErrorInfoDialog(
                                requireContext(), if (!response.message.isNullOrEmpty()) response.message else getString(
                                R.string.vpa_is_in_use_please_enter_other_vpa
                        )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Exceptions are logged and not rethrown, so a failure here ends handling with no
            // message to the user.
            PspLogger.logError("CreateUpiFragment: onFinish(): ", ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated through the constructor argument, so the binding only
        // attaches to the existing view.
        _binding = FragmentCreateUpiBinding.bind(view)
        // show the handle and limit the input to the space it leaves
        binding.edtUpis.setText("@examplebank")
        val availableSpace = 255  - binding.edtUpis.length()
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(availableSpace)
        binding.edtUpi.filters = filterArray

        binding.toolbar.imgTopBack.visible()
        binding.toolbar.imgTopLogo.visible()
        binding.txtHandle.text = "@examplebank"
        binding.edtUpi.filters = arrayOf<InputFilter>(createVpaRegexFilter(binding.edtUpi))
        binding.toolbar.imgTopBack.setOnClickListener(this)
        binding.btnProceed.setOnClickListener(this)
        binding.txtCheckAvailability.setOnClickListener(this)
        if("BANKA_PRODCL_1_8".contains("BANKB")){
            binding.toolbar.imgTopLogo.setColorFilter(ContextCompat.getColor(requireContext(),R.color.white))
        }
    }

    /**
     * The request carries the trimmed prefix plus the handle, for example "john" becomes
     * "john@examplebank", and a new sequence number. It is only sent from the location callback,
     * and the reply arrives in onFinish.
     */
    private fun checkVpaAvailability() {
        reqCode = RequestCodes.CHECK_VPA_AVAILABILITY.requestCode
        (activity as LaunchUiSDKActivity).showProgress()

        val req = CheckAvailabilityReq().apply {
            va = binding.edtUpi.text.toString().trim() + "@examplebank"
            seqNo = getSeqNumber()
        }

        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.checkVPAAvailability(
                    req,
                    this@CreateUpiFragment
                )
            }
        })
    }

    /**
     * Offers a single account-type option. The chosen type is passed on with the full VPA and the
     * string "true" for the account-create argument.
     */
    private fun showAccountSelection() {
        val arrayList = ArrayList<String>()
        arrayList.add("Bank Account")
        context?.showOptionBottomsheetDialog(arrayList, getString(R.string.select_account)) { accountType ->
            findNavController().navigate(CreateUpiFragmentDirections.actionCreateUpiToAddBank(binding.edtUpi.text.toString().trim() + "@examplebank", "true", accountType))
        }
    }

}
