/*
 * Shows the details and dispute progress of one complaint, which arrives as JSON in the fragment
 * arguments. onViewCreated parses the complaint into complaintList, fills the labels from it and
 * draws the tracker, then refreshDisputeStatus asks the SDK manager for the dispute status. The
 * SDK manager replies through onFinish, which overwrites the status label and tracker with server
 * data or shows an error. binding and complaintList are shared state: both must be set in
 * onViewCreated before refreshDisputeStatus, onFinish or updateStatusViews can use them.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.api.model.transaction.request.CheckTransactionStatusReq
import com.cysazo.api.model.transaction.response.DisputeStatusMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.ComplaintList
import com.cysazo.network.ErrorCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentComplaintStatusBinding
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.getStatusFromCode
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class ComplaintStatusFragment : Hilt_ComplaintStatusFragment(R.layout.fragment_complaint_status),
    CompletionHandler, View.OnClickListener {

    /**
     * Set in onViewCreated; onFinish and updateStatusViews dereference it with !!, so they need
     * the view to exist.
     */
    private var binding: FragmentComplaintStatusBinding? = null
    /**
     * Stays null when the argument is missing, and a later refresh tap then sends null original id
     * and type.
     */
    private var complaintList: ComplaintList? = null

    private val viewModel: AuthViewModel by activityViewModels()


    /**
     * Any other view id is ignored.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.imgTopBack) {
            findNavController().popBackStack()
        } else if (view?.id == R.id.txtRefresh) {
            refreshDisputeStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Receives the reply to getDisputeStatus. Branches are tested in order, so a UA102 code shows
     * its message even when mobileAppData is present.
     */
    override fun onFinish(response: UniversalSDKResponse) {

        Objects.toString(response)

        // onFinish returns early if the fragment is no longer attached to a LaunchUiSDKActivity.
        // Progress is hidden before any branch runs, so the spinner clears even if handling below
        // throws.
        val launchUiActivity = activity as? LaunchUiSDKActivity ?: return

        launchUiActivity.hideProgress()
        try {
            if (response.response == ErrorCodes.UA102.errorCode) {
                showErrorInfoDialog(
                    requireContext(),
                    response.message
                )
            } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
            } else if (response.mobileAppData != null && response.mobileAppData?.toString()?.isNotEmpty() == true) {
                // A payload of any other type throws ClassCastException here, which the catch
                // below logs.
                val data = response.mobileAppData as DisputeStatusMobileAppData
                val disputeInfo = data.disputeInfo
                // Only the first dispute entry is shown; an empty list falls through to the server
                // message.
                if (disputeInfo.size > 0) {
                    binding!!.let { binding ->
                        visible(binding.lnrDisputeStatus)
                        binding.txtDisputeStatusValue.text =
                            getString(R.string.format_value_placeholder, disputeInfo[0].disputeInfo?.disputeStatus)

                        // A null disputeStatus becomes the text "null", which matches no case in
                        // updateStatusViews and takes its fallback.
                        updateStatusViews(disputeInfo[0].disputeInfo?.disputeStatus.toString())
                        binding.txtStatusValue.text = getString(
                            R.string.format_value_placeholder, disputeInfo[0].disputeInfo?.orgTxnStatus
                        )
                    }
                } else {
                    showErrorInfoDialog(requireContext(), response.message)
                }
            } else {
                // Reached when the payload is null or prints as empty.
                showErrorInfoDialog(requireContext(), response.message)
                (activity as LaunchUiSDKActivity).hideProgress()
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so the views keep whatever was set before
            // it.
            PspLogger.logError("ComplaintStatusFragment : onFinish(): Exception ", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentComplaintStatusBinding.bind(view)
        binding?.let { binding ->
            visible(binding.toolbar.imgTopBack)
            visible(binding.toolbar.txtTopTitleLeft)

            binding.toolbar.txtTopTitleLeft.text = getString(R.string.complaint_status_details)
            binding.toolbar.imgTopBack.setOnClickListener(this)
            binding.txtRefresh.setOnClickListener(this)

            // The complaint arrives as a JSON string under this key.
            val bundle = this.arguments
            var complainList = bundle?.getString("extra_complain_list")

            // Returning here leaves every label unset, but the click listeners are already
            // attached.
            if (complainList.isNullOrEmpty()) {
                return
            }
            // Malformed JSON makes Gson throw, and nothing here catches it.
            complaintList = Gson().fromJson(complainList, ComplaintList::class.java)

            // The lines below write txtStatusValue and the tracker from the stored complaint, and
            // onFinish writes the same views from the server. Whichever runs last decides what is
            // shown.
            refreshDisputeStatus()

            binding.txtPayerVPAValue.text = getString(R.string.format_value_placeholder, complaintList?.payerVa)
            binding.txtPayeeValue.text = getString(R.string.format_value_placeholder, complaintList?.payeeVa)
            // A null txnDate falls back to "0", epoch millisecond zero. A non-numeric value makes
            // toLong throw NumberFormatException.
            binding.txtDateValue.text = context?.getString(
                R.string.format_value_placeholder,
                DateTimeHelper.formatTimestampToDate(
                    (complaintList?.txnDate ?: "0").toLong(), "dd-MM-yyyy"
                )
            )
            binding.txtRemarksValue.text = getString(R.string.format_value_placeholder, complaintList?.remarks)

            // Example: a COLLECT complaint whose payerVa is in LaunchUiSDKActivity.vpaList hides
            // remarks, and any other type keeps them visible.
            binding.llRemarks.visibility = if (complaintList?.txnType == "COLLECT" && LaunchUiSDKActivity.vpaList.contains(complaintList?.payerVa)
            ) View.GONE else View.VISIBLE

            // A null orgTxnStatus reaches getStatusFromCode as the text "null".
            binding.txtStatusValue.text = getString(
                R.string.format_value_placeholder, getStatusFromCode(complaintList?.orgTxnStatus.toString())
            )
            binding.txtTxnType.text = getString(R.string.format_value_placeholder, complaintList?.txnType)
            binding.txtRefnoValue.text = getString(R.string.format_value_placeholder, complaintList?.complaintRefNo)

            updateStatusViews(getStatusFromCode(complaintList?.orgTxnStatus.toString()))
        }
    }

    /**
     * The activity cast is unchecked here, unlike in onFinish, so this may only run while attached
     * to a LaunchUiSDKActivity. The progress shown here is hidden in onFinish.
     */
    fun refreshDisputeStatus() {
        val launchUiSDKActivity = activity as LaunchUiSDKActivity

        launchUiSDKActivity.showProgress()

        // The dispute is identified by the original transaction id and type, and umn is sent
        // empty.
        val data = CheckTransactionStatusReq()
        data.seqNo = getSeqNumber()
        data.umn = ""
        data.category = "TXNDISPUTE"
        data.oriSeqNo = complaintList?.txnId
        data.oriTrnType = complaintList?.txnType

        // The request goes out only when checkGps calls back. If sdkManager is null, the call is
        // skipped and onFinish is not invoked from here.
        launchUiSDKActivity.checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.getDisputeStatus(data, this@ComplaintStatusFragment)
            }
        })

    }

    /**
     * Drives a three-step tracker (initiated, processing, final outcome) by matching status
     * case-insensitively against string resources and two literals; the first match wins. Example:
     * "deemed" gives green, orange and gray ticks, with only the first arrow green.
     */
    fun updateStatusViews(status: String) {
        binding!!.let { binding ->
            binding.txtInitiated.text = getString(R.string.dispute_initiated)
            binding.txtProcessing.text = getString(R.string.dispute_pending)

            when {
                // Only the first step is marked done.
                status.equals(getString(R.string.dispute_initiated), ignoreCase = true) -> {
                    binding.imgInitiated.setImageResource(R.drawable.ic_tick_green)
                    binding.imgProcessing.setImageResource(R.drawable.ic_tick_gray)
                    binding.imgSuccessFail.setImageResource(R.drawable.ic_tick_gray)
                    binding.txtSuccessFail.text = getString(R.string.dispute_success)
                    binding.imgStep1.setImageResource(R.drawable.ic_long_arrow_gray)
                    binding.imgStep2.setImageResource(R.drawable.ic_long_arrow_gray)
                }

                // The final step shows a red cancel icon and the failure label, while both arrows
                // turn green.
                status.equals(getString(R.string.dispute_failure), ignoreCase = true) -> {
                    binding.imgInitiated.setImageResource(R.drawable.ic_tick_green)
                    binding.imgProcessing.setImageResource(R.drawable.ic_tick_green)
                    binding.imgSuccessFail.setImageResource(R.drawable.ic_cancel_red)
                    binding.txtSuccessFail.text = getString(R.string.dispute_failure)
                    binding.imgStep1.setImageResource(R.drawable.ic_long_arrow_green)
                    binding.imgStep2.setImageResource(R.drawable.ic_long_arrow_green)
                }
                // The success and reversed cases differ only in the final label.
                status.equals(getString(R.string.dispute_success), ignoreCase = true) -> {
                    binding.imgInitiated.setImageResource(R.drawable.ic_tick_green)
                    binding.imgProcessing.setImageResource(R.drawable.ic_tick_green)
                    binding.imgSuccessFail.setImageResource(R.drawable.ic_tick_green)
                    binding.txtSuccessFail.text = getString(R.string.dispute_success)
                    binding.imgStep1.setImageResource(R.drawable.ic_long_arrow_green)
                    binding.imgStep2.setImageResource(R.drawable.ic_long_arrow_green)
                }

                status.equals(getString(R.string.dispute_reversed), ignoreCase = true) -> {
                    binding.imgInitiated.setImageResource(R.drawable.ic_tick_green)
                    binding.imgProcessing.setImageResource(R.drawable.ic_tick_green)
                    binding.imgSuccessFail.setImageResource(R.drawable.ic_tick_green)
                    binding.txtSuccessFail.text = getString(R.string.dispute_reversed)
                    binding.imgStep1.setImageResource(R.drawable.ic_long_arrow_green)
                    binding.imgStep2.setImageResource(R.drawable.ic_long_arrow_green)
                }

                // These literals are compared directly rather than through string resources.
                status.equals("PENDING", ignoreCase = true) ||
                        status.equals("DEEMED", ignoreCase = true) -> {
                    binding.imgInitiated.setImageResource(R.drawable.ic_tick_green)
                    binding.imgProcessing.setImageResource(R.drawable.ic_tick_orange)
                    binding.imgSuccessFail.setImageResource(R.drawable.ic_tick_gray)
                    binding.txtSuccessFail.text = getString(R.string.dispute_success)
                    binding.imgStep1.setImageResource(R.drawable.ic_long_arrow_green)
                    binding.imgStep2.setImageResource(R.drawable.ic_long_arrow_gray)
                }

                else -> {
                    // Any unmatched status, such as an empty one, is drawn the same as the
                    // initiated case.
                    binding.imgInitiated.setImageResource(R.drawable.ic_tick_green)
                    binding.imgProcessing.setImageResource(R.drawable.ic_tick_gray)
                    binding.imgSuccessFail.setImageResource(R.drawable.ic_tick_gray)
                    binding.txtSuccessFail.text = getString(R.string.dispute_success)
                    binding.imgStep1.setImageResource(R.drawable.ic_long_arrow_gray)
                    binding.imgStep2.setImageResource(R.drawable.ic_long_arrow_gray)
                }
            }
        }

    }


}
