/*
 * Lists the user's UPI numbers and lets them create, enable, disable, deregister, port or move a
 * number to another VPA. Each action builds a request, shows progress and waits for the activity's
 * location callback before sending it through the static sdkManager, with this fragment as the
 * CompletionHandler. Every reply comes back to onFinish, which branches on the request code. State
 * is carried between calls in selectedNumber, previousVpa, statusBeforeDelete and upiNumbers, and
 * each successful manage reply triggers a fresh list request that redraws the adapter.
 */
package com.cysazo.upi.psp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysazo.api.model.centralMapper.request.GetUpiNumberReq
import com.cysazo.api.model.centralMapper.request.ListUpiNumberReq
import com.cysazo.api.model.centralMapper.request.ManageUpiNumberReq
import com.cysazo.api.model.centralMapper.response.GetUpiNumberStatusData
import com.cysazo.api.model.centralMapper.response.ListUpiNumberData
import com.cysazo.api.model.centralMapper.response.ManageUpiNumberData
import com.cysazo.helpers.toast
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.ListUpiNumber
import com.cysazo.models.UpiNumberStatus
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogDeleteBeneContactBinding
import com.cysazo.upi.psp.databinding.FragmentManageUpiNumberBinding
import com.cysazo.upi.psp.ui.UpiNumberInterface.onClickUpiNumber
import com.cysazo.upi.psp.ui.adapters.ListUpiNumberAdapter
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.showToast
import com.cysazo.upi.psp.utils.showVPABottomSheetDialog
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.fundtransfer.click.RemarkSaveClickListener
import app.handlers3.AlertDismissClickListener
import app.listeners4.MultiActionClickListener
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class ManageUpiNumberFragment : Hilt_ManageUpiNumberFragment(R.layout.fragment_manage_upi_number), View.OnClickListener, CompletionHandler, onClickUpiNumber {

    /**
     * Assigned in onViewCreated; updateListVisibility dereferences it with !!, so that method must
     * only run after the view exists.
     */
    private var binding: FragmentManageUpiNumberBinding? = null
    private var adapter: ListUpiNumberAdapter? = null
    /**
     * Filled from the VPA of an ACTIVE PORT entry in a status reply and sent as previousVpa by the
     * three-argument manageUpiNumber; cleared on failure replies and on MM2.
     */
    private var previousVpa  = ""
    val viewModel: AuthViewModel by activityViewModels()
    /**
     * Replaced wholesale by each list reply; its size enforces the three-number limit in onClick
     * and picks the create button background.
     */
    private var upiNumbers = arrayListOf<ListUpiNumber>()
    /**
     * The item last tapped or deleted. onFinish reads its status after a manage reply to choose
     * the toast, and reuses it for the ADD, MM2 and MM18 follow-up requests.
     */
    var selectedNumber = ListUpiNumber()
    /**
     * Holds the status itemDelete overwrites, so cancelling the delete dialog can put it back.
     */
    private var statusBeforeDelete: String? = null

    companion object {
        /**
         * Used both as a count baseline and as the Toast duration, where 0 equals
         * Toast.LENGTH_SHORT.
         */
        const val ZERO = 0
    }

    /**
     * Moves a number to another VPA with a MODIFY/ACTIVE request: virtualAddress is the chosen VPA
     * and previousVpa is the number's current VPA, both trimmed. This differs from the public
     * overload, which sends item.vpa as virtualAddress and the previousVpa field.
     */
    private fun manageUpiNumber(item: ListUpiNumber, selectedVpa: String) {
        (activity as LaunchUiSDKActivity).showProgress()
        val manageUpiNumberReq = ManageUpiNumberReq()
        manageUpiNumberReq.virtualAddress = selectedVpa.trim()
        manageUpiNumberReq.upiNumber = item.upiNumber.toString().trim()
        manageUpiNumberReq.seqNo = seqNumber
        manageUpiNumberReq.operation = "MODIFY"
        manageUpiNumberReq.reqStatus = "ACTIVE"
        manageUpiNumberReq.previousVpa = item.vpa.toString().trim()

        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.manageUpiNumber(manageUpiNumberReq, this@ManageUpiNumberFragment)
            }
        })
    }

    /**
     * Builds a non-cancellable confirmation dialog whose text depends first on the action and then
     * on the item's status. For example, an ACTIVE item tapped in itemClick arrives with action
     * INACTIVE and shows the inactive_upi_number text.
     */
    private fun showStatusDialog(item: ListUpiNumber, action: String?) {

        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding = DialogDeleteBeneContactBinding.inflate(inflater, null, false)

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.dialogStyle)
        builder.setView(binding.root)

        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.cvCancel.setOnClickListener(AlertDismissClickListener(dialog))

        // PORT takes priority over any status-based text.
        if (action == "PORT") {
            binding.txtDescription.text = context?.getString(R.string.port_upi_number)
        } else {
            // DEREGISTER, which itemDelete sets temporarily, is matched exactly; the other
            // statuses ignore case. Anything unmatched, such as the MM2 value set in onFinish,
            // shows the create text.
            binding.txtDescription.text = if (item.status == "DEREGISTER") {
                context?.getString(R.string.delete_upi_number)
            } else if (item.status.equals("ACTIVE", true)) {
                context?.getString(R.string.inactive_upi_number)
            } else if (item.status.equals("INACTIVE", true)) {
                context?.getString(R.string.active_upi_number)
            } else if (item.status.equals("DEREGISTERED", true)) {
                context?.getString(R.string.reclaim_upi_number)
            } else {
                context?.getString(R.string.create_the_upi_number)
            }
        }

        // Handling of the confirm press is passed to RemarkSaveClickListener along with the item,
        // this fragment, the action, the dialog and the value 2.
        binding.cvYes.setOnClickListener(RemarkSaveClickListener(item, this@ManageUpiNumberFragment, action, dialog, 2))
        val dismissListener = AlertDismissClickListener(dialog)
        // For a delete, cancelling restores the status that itemDelete replaced, so the in-memory
        // item does not keep the temporary DEREGISTER value; the dialog is then dismissed.
        binding.cvCancel.setOnClickListener { v ->
            if (action == "DEREGISTER") item.status = statusBeforeDelete
            dismissListener.onClick(v)
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Asks for the server-side status of a number. The type defaults to CHECK, and onFinish calls
     * it again with PORT after an MM18 reply. The answer is handled in the GET_UPI_NUMBER_STATUS
     * branch of onFinish.
     */
    fun getUpiNumberStatus(item: ListUpiNumber, type: String = "CHECK") {
        (activity as LaunchUiSDKActivity).showProgress()
        val getUpiNumberReq = GetUpiNumberReq()
        getUpiNumberReq.seqNo = seqNumber
        getUpiNumberReq.virtualAddress = item.vpa.toString()
        getUpiNumberReq.upiNumber = item.upiNumber.toString()
        getUpiNumberReq.type = type

        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.getUpiNumberStatus(getUpiNumberReq, this@ManageUpiNumberFragment)
            }
        })
    }

    /**
     * Requested when the view is created and after each successful manage reply; the reply
     * replaces upiNumbers and refreshes the adapter.
     */
    private fun listUpiNumber() {
        (activity as LaunchUiSDKActivity).showProgress()
        val listUpiNumberReq = ListUpiNumberReq()
        listUpiNumberReq.seqNo = seqNumber

        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.listUpiNumber(listUpiNumberReq, this@ManageUpiNumberFragment)
            }
        })
    }

    /**
     * Used by onFinish for ADD after a CHECK/NEW status and for MODIFY when porting. previousVpa
     * stays empty unless a PORT status reply has filled it.
     */
    fun manageUpiNumber(item: ListUpiNumber, operation: String, reqStatus: String) {
        (activity as LaunchUiSDKActivity).showProgress()
        val manageUpiNumberReq = ManageUpiNumberReq()
        manageUpiNumberReq.seqNo = seqNumber
        manageUpiNumberReq.virtualAddress = item.vpa.toString()
        manageUpiNumberReq.upiNumber = item.upiNumber.toString()
        manageUpiNumberReq.operation = operation
        manageUpiNumberReq.reqStatus = reqStatus
        manageUpiNumberReq.previousVpa = previousVpa

        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                LaunchUiSDKActivity.sdkManager?.manageUpiNumber(manageUpiNumberReq, this@ManageUpiNumberFragment)
            }
        })
    }

    /**
     * Returns true only if the parsed time is strictly earlier than the current local time minus
     * six months, with the time of day counted. A value from right now returns false, and one six
     * months and a day old returns true. Text that is not an ISO date-time makes parse throw.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isDateGreaterThanSixMonths(inputDate: String): Boolean {
        // Define the date-time formatter according to the input format
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        // Parse the input date string into a LocalDateTime object
        val localDateTime = LocalDateTime.parse(inputDate, formatter)
        // Get the date that is 6 months ago
        val sixMonthsAgo = LocalDateTime.now().minusMonths(6)
        // Check if the input date is before the date that is 6 months ago
        return localDateTime.isBefore(sixMonthsAgo)
    }

    /**
     * Opens a VPA picker built from the activity's vpaList, passing the item's current VPA as the
     * last argument; the chosen VPA goes to the private manageUpiNumber. Nothing happens if the
     * fragment has no context.
     */
    override fun itemChangeUPIID(listHistory: ListUpiNumber) {
        val vpaList = LaunchUiSDKActivity.vpaList
        context?.let {
            showVPABottomSheetDialog(it, vpaList, getString(R.string.select_vpa_address), { selectedVpa ->
                manageUpiNumber(listHistory, selectedVpa)
            }, listHistory.vpa.toString())
        }
    }

    /**
     * Records the tapped item. A NUMERIC_ID number that is exactly DEREGISTERED with a last action
     * older than six months only gets an expiry toast. Because && short-circuits, the date is
     * parsed only for such items. Otherwise the dialog opens with the opposite action: ACTIVE (any
     * case) leads to INACTIVE, and every other status leads to ACTIVE.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun itemClick(listUpiNumber: ListUpiNumber) {
        selectedNumber = listUpiNumber
        if (listUpiNumber.upiNumberType == "NUMERIC_ID" && listUpiNumber.status == "DEREGISTERED" && isDateGreaterThanSixMonths(listUpiNumber.lastActionDate.toString())) {
            Toast.makeText(context, "Your UPI Number has been expired", ZERO).show()
        } else {
            if (listUpiNumber.status.equals("ACTIVE", true)) {
                showStatusDialog(listUpiNumber, "INACTIVE")
            } else {
                showStatusDialog(listUpiNumber, "ACTIVE")
            }
        }
    }

    /**
     * Changes the item's status in place to DEREGISTER so that both the dialog text and the later
     * success toast use the deregister wording; the previous status is saved first so cancel can
     * restore it.
     */
    override fun itemDelete(listUpiNumber: ListUpiNumber) {
        selectedNumber = listUpiNumber
        statusBeforeDelete = listUpiNumber.status
        listUpiNumber.status = "DEREGISTER"
        showStatusDialog(listUpiNumber, listUpiNumber.status!!)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopHelp -> {
                // Help opens a bundled asset page through the HomeFragment navigation action.
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToWebview("file:///android_asset/mapper_faq_url.html"))
            }

            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }

            // With one or two numbers the button goes straight to creation, and with three or more
            // it only shows a toast. With none, a consent dialog appears first and navigation
            // happens only when its callback receives true.
            R.id.btnCreate -> {
                if (upiNumbers.size > ZERO) {
                    if (upiNumbers.size < 3) {
                        navigateToCreateUpiNumber()
                    } else {
                        Toast.makeText(
                            context,
                            "You can create a maximum of 3 UPI numbers.",
                            ZERO
                        ).show()
                    }
                } else {
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        UPINumberConsentDialogFragment { it ->
                            if (it) {
                                navigateToCreateUpiNumber()
                            }
                        }.show(
                            fragmentManager, "fullScreenUPINumberConsentDialogFragment"
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Progress is hidden with a safe cast, so a detached fragment skips it. On success the order
     * is: a UA102 error dialog, then a redirect for device-binding codes, then handling by request
     * code. Any exception, such as a wrong mobileAppData type or a failed !!, is logged and
     * swallowed.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        (activity as? LaunchUiSDKActivity)?.hideProgress()
        debugErrorLog("ManageUpiNumberFragmentonFinish>>", response.toString())
        try {
            if (response.reqCode != null && response.success.equals("true")) {

                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    showErrorInfoDialog(requireContext(), response.message.toString())
                    return
                }

                if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                    return
                }

                if (response.reqCode.equals(RequestCodes.GET_UPI_NUMBER_STATUS.requestCode, true)) {
                    // Walks the status list. The first ACTIVE PORT entry stores its VPA in
                    // previousVpa and either asks for port confirmation or, when the VPA is empty,
                    // MODIFYs the entry matching the saved mobile number; the loop then stops.
                    // Each CHECK/NEW entry met before that sends its own ADD request for
                    // selectedNumber.
                    if (response.mobileAppData != null && (response.mobileAppData as GetUpiNumberStatusData).result.contains("SUCCESS")) {
                        val upiNumberStatusList: ArrayList<UpiNumberStatus> = (response.mobileAppData as GetUpiNumberStatusData).upiNumberStatusList!!
                        for(item: UpiNumberStatus in upiNumberStatusList) {
                            if (item.status.equals("ACTIVE") && item.type.equals("PORT")) {
                                previousVpa = item.vpa.toString()
                                if (previousVpa.isNotEmpty()) {
                                    showPortConfirmDialog()
                                } else {
                                    previousVpa = ""
                                    var upiNumberToPort: ListUpiNumber? = null
                                    for (item: ListUpiNumber in upiNumbers) {
                                        if (item.upiNumber.equals(viewModel.myPreference.getPrefString(PrefsStore.MOBILE_NO))) {
                                            upiNumberToPort = item
                                            break
                                        }
                                    }

                                    // If no listed number matches the saved mobile number, !!
                                    // throws and the catch below logs it.
                                    manageUpiNumber(upiNumberToPort!!, "MODIFY", "ACTIVE")
                                }
                                break
                            } else if (item.type.equals("CHECK") && item.status.equals("NEW")) {
                                manageUpiNumber(selectedNumber, "ADD", "ACTIVE")
                            }
                        }
                    }
                } else if (response.reqCode.equals(RequestCodes.MANAGE_UPI_NUMBER.requestCode, true)) {
                    if (response.mobileAppData != null && (response.mobileAppData as ManageUpiNumberData).result.contains("SUCCESS")) {
                        // The toast follows selectedNumber's status as it was before the change,
                        // so confirming on an ACTIVE number shows the disable message. Statuses
                        // not listed show no toast, but the list is still reloaded.
                        when (selectedNumber.status) {
                            "ACTIVE" -> {
                                requireContext().toast(getString(R.string.upi_number_disable))
                            }
                            "INACTIVE" -> {
                                requireContext().toast(getString(R.string.upi_number_enable))
                            }
                            "DEREGISTER" -> {
                                requireContext().toast(getString(R.string.upi_number_deregister))
                            }
                            "DEREGISTERED" -> {
                                requireContext().toast(getString(R.string.upi_number_deregistered))
                            }
                        }
                        listUpiNumber()
                    }
                } else if (response.reqCode.equals(RequestCodes.LIST_UPI_NUMBER.requestCode, true)) {
                    if (response.mobileAppData != null) {
                        // Replaces the list and pushes it to the adapter. The first non-empty list
                        // sets IS_UPI_NUMBER_CREATED, which is never cleared here, and visibility
                        // is refreshed even when mobileAppData is null.
                        upiNumbers = (response.mobileAppData as ListUpiNumberData).upiNumberList
                        this.adapter?.setData(upiNumbers)
                        
                        if (upiNumbers.isNotEmpty() && !viewModel.myPreference.getPrefBoolean(PrefsStore.IS_UPI_NUMBER_CREATED)) {
                            viewModel.myPreference.savePrefBoolean(PrefsStore.IS_UPI_NUMBER_CREATED, true)
                        }
                    }
                    updateListVisibility()
                }
            } else if (response.reqCode.equals(RequestCodes.GET_UPI_NUMBER_STATUS.requestCode, true) && response.response == "MM2") {
                previousVpa = ""
                selectedNumber.status = "MM2"
                showStatusDialog(selectedNumber, "ACTIVE")
            } else if (response.response == "MM18") {
                getUpiNumberStatus(selectedNumber, "PORT")
            } else {
                previousVpa = ""
                context?.let { showToast(it, response.message.toString()) }
            }
        } catch (e: Exception) {
            PspLogger.logError("ManageUpiNumberFragment: onFinish(): ", e)
        }
    }

    /**
     * Binds the view, installs an adapter that starts empty, wires the three click targets and
     * only then requests the list, so the reply has an adapter to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentManageUpiNumberBinding.bind(view)
        binding!!.apply {
            toolbar.imgTopBack.visible()
            toolbar.txtTopTitleLeft.visible()
            toolbar.txtTopTitleLeft.text = getString(R.string.manage_upi_number)

            // The final lambda lets the adapter ask the fragment to recompute list visibility
            // after it changes its own data.
            this@ManageUpiNumberFragment.adapter = ListUpiNumberAdapter(
                requireActivity(), arrayListOf(), this@ManageUpiNumberFragment, arrayListOf(),
                { updateListVisibility() })

            rvUpiNumber.adapter = this@ManageUpiNumberFragment.adapter
            toolbar.imgTopBack.setOnClickListener(this@ManageUpiNumberFragment)
            btnCreate.setOnClickListener(this@ManageUpiNumberFragment)
            toolbar.imgTopHelp.setOnClickListener(this@ManageUpiNumberFragment)

            listUpiNumber()
        }
    }

    /**
     * Visibility follows the adapter's item count, while the button background follows upiNumbers.
     * Fewer than three numbers gives the enabled look, but the button stays clickable and onClick
     * enforces the limit.
     */
    private fun updateListVisibility() {
        if (this.adapter != null && this.adapter!!.itemCount > ZERO) {
            binding!!.rvUpiNumber.visible()
            binding!!.txtNotFound.gone()
        } else {
            binding!!.rvUpiNumber.gone()
            binding!!.txtNotFound.visible()
        }
        binding!!.btnCreate.setBackgroundResource(
            if (upiNumbers.size < 3) {
                R.drawable.button_background_drawable
            } else {
                R.drawable.button_disable_background_drawable
            }
        )
    }

    /**
     * Shows confirm_upi_number formatted with previousVpa, followed by the port text. The confirm
     * button goes to MultiActionClickListener with code 3, and cancel only dismisses the dialog,
     * leaving previousVpa set.
     */
    private fun showPortConfirmDialog() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding = DialogDeleteBeneContactBinding.inflate(inflater, null, false)

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.dialogStyle)
        builder.setView(binding.root)

        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.txtDescription.text = this.getString(R.string.confirm_upi_number, previousVpa) + getString(R.string.port_upi_number)

        binding.cvYes.setOnClickListener(MultiActionClickListener(3, this@ManageUpiNumberFragment, dialog))
        binding.cvCancel.setOnClickListener(AlertDismissClickListener(dialog))
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Passes extra_is_mapped_number as true when any listed number equals the saved mobile number
     * and is ACTIVE or INACTIVE in any case; a matching DEREGISTERED number gives false.
     */
    private fun navigateToCreateUpiNumber()
    {
        var bundle  = Bundle()
        bundle.putBoolean("extra_is_mapped_number", upiNumbers.any { item ->
            item.upiNumber.equals(viewModel.myPreference.getPrefString(PrefsStore.MOBILE_NO)) &&
            (item.status.equals("ACTIVE", true) || item.status.equals("INACTIVE", true))
        })
        findNavController().navigate(R.id.action_manage_to_create_upi_number, bundle)
    }

}
