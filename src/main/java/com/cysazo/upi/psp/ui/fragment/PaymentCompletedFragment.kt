/*
 * Shows the outcome of a payment held in a string map (success, failure, or pending/deemed) and
 * lets the user refresh a pending status, share a screenshot of the receipt, or start UPI Lite
 * activation. onViewCreated binds the layout, copies the "extra_payment_details" argument map into
 * extras and calls bindPaymentDetails to fill the views. A refresh click sends a status-check
 * request through the activity's sdkManager once a location is available. The result comes back to
 * onFinish, which rewrites entries in extras and binds again. The binding and extras fields are
 * shared by every path, and binding must be set in onViewCreated before anything else touches it.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.cysazo.api.model.mandate.request.StatusCheckReq
import com.cysazo.api.model.mandate.response.StatusCheckMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.network.ErrorCodes
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentPaymentCompletedBinding
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.RequestCode
import com.cysazo.upi.psp.utils.debugErrorLog
import com.cysazo.upi.psp.utils.getAndroidAuthority
import com.cysazo.upi.psp.utils.getBitmapFromView
import com.cysazo.upi.psp.utils.getAppStorageFile
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.saveBitmap
import com.cysazo.upi.psp.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Calendar

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the click listener for the toolbar and card views, receives permission callbacks from
 * EasyPermissions, and is the CompletionHandler that receives status-check results.
 */
@AndroidEntryPoint
class PaymentCompletedFragment : Hilt_PaymentCompletedFragment(R.layout.fragment_payment_completed),
    View.OnClickListener, EasyPermissions.PermissionCallbacks, CompletionHandler {

    /**
     * Stays null until onViewCreated. Every later access uses !!, so calling bindPaymentDetails or
     * checkAndOpenImagePicker before then throws.
     */
    var binding: FragmentPaymentCompletedBinding? = null
    /**
     * Set to true by bindPaymentDetails when "extra_is_from_collect_money" is "true". Nothing in
     * this class sets it back to false, so a later rebind keeps collect-money labels.
     */
    var isFromCollectMoney = false
    /**
     * Holds the screen's data under string keys with nullable values. onViewCreated replaces the
     * whole map with the argument map, and onFinish updates entries in place before rebinding.
     */
    var extras = HashMap<String, String?>()


    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A null view or an unknown id falls through to the empty else branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
            R.id.imgTopShare -> {
                checkAndOpenImagePicker()
            }

            R.id.txtRefresh -> {
                (activity as LaunchUiSDKActivity).showProgress()

                //create request object
                val req = StatusCheckReq()

                //populate request parameters
                req.oriSeqNo = extras["extra_seq_no"]
                // Gets a fresh sequence number for this request, while oriSeqNo carries the
                // original transaction's number so the status of that transaction is queried.
                req.seqNo = getSeqNumber()
                (activity as LaunchUiSDKActivity).checkGps(object :
                    LaunchUiSDKActivity.OnReceiveLocation {
                    // The status check runs only after checkGps reports a location. Its result
                    // arrives in onFinish because this fragment is passed as the handler, and
                    // onFinish hides the progress shown above.
                    override fun onReceiveLocation() {

                        /*Status Check API */
                        LaunchUiSDKActivity.sdkManager?.statusCheck(req, this@PaymentCompletedFragment)

                    }
                })
            }
            R.id.cvEnableNow -> {
                val action = R.id.action_payment_completed_to_upi_lite_activate
                val navController = findNavController()
                // Navigates directly when the first HomeFragment.detailList entry already has
                // upiLiteStatus "A". Otherwise it first asks the user through the enable dialog.
                if (!HomeFragment.detailList.isNullOrEmpty() && HomeFragment.detailList!![0].upiLiteStatus == "A") {
                    // getAction guards against navigating when the current destination does not
                    // define this action, which would otherwise throw.
                    navController.currentDestination?.getAction(action)?.let {
                        navController.navigate(action)
                    }
                } else {
                    // The dialog callback navigates when enabled is true. When it is false it only
                    // hides the activity's progress indicator.
                    val dialogFragment =
                        UPILiteEnableDialogFragment { enabled: Boolean ->
                            if (enabled) {
                                navController.currentDestination?.getAction(action)?.let {
                                    navController.navigate(action)
                                }
                            } else {
                                (activity as LaunchUiSDKActivity).hideProgress()
                            }
                        }
                    activity?.apply {
                        this.supportFragmentManager?.let {
                            dialogFragment.show(
                                it,
                                "fullScreenUPILiteEnableDialogFragment"
                            )
                        }
                    }
                }
            } else -> {

            }

        }
    }



    /**
     * Ignores the response unless mobileAppData is non-null with non-empty text and reqCode is
     * set. UA102 is only logged, device-binding codes send the user to device binding, and
     * STATUS_CHECK responses update extras.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        debugErrorLog("PendingRequestFragmentonFinish>>", response.toString())
        (activity as? LaunchUiSDKActivity)?.hideProgress()
        // Any exception, including a failed cast below, is logged and swallowed, so the screen
        // keeps its previous state.
        try {
            if (
                response.mobileAppData != null &&
                response.mobileAppData.toString().isNotEmpty() &&
                response.reqCode != null
            ) {
                if (response.response != null && response.response == ErrorCodes.UA102.errorCode) {
                    debugErrorLog("Error>>", response.response.toString())
                } else if (Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response)) {
                    (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
                } else if (
                    response.reqCode.equals(
                        RequestCodes.STATUS_CHECK.requestCode,
                        true
                    )
                ) {
                    // Assumes every STATUS_CHECK response carries StatusCheckMobileAppData.
                    val data = response.mobileAppData as StatusCheckMobileAppData
                    // When the message contains "error" in any case, extras is left untouched and
                    // the screen is not rebound.
                    if (!response.message.toString().contains("error", true)) {
                        // Only the case where response is "0" and success is "true" (ignoring
                        // case) can mark the payment successful.
                        if (response.response == "0" && response.success.equals("true", true)) {
                            // An original response code of "0" switches extra_status to the
                            // success text and clears the failure message. The other branches
                            // leave extra_status unchanged, so a pending screen stays pending but
                            // shows the new reason.
                            if (!data.statusCheck.originalTxnResponseCode.isNullOrEmpty()
                                && data.statusCheck.originalTxnResponseCode.equals(
                                    "0"
                                )
                            ) {
                                extras["extra_status"] = getString(R.string.success)
                                extras["extra_fail_msg"] = ""
                            } else if (!data.statusCheck.originalTxnMessage.isNullOrEmpty()) {
                                // When the original transaction has a message, that one text fills
                                // the failure message, response code and reason.
                                extras["extra_fail_msg"] =
                                    data.statusCheck.originalTxnMessage
                                extras["extra_response_code"] = data.statusCheck.originalTxnMessage
                                extras["extra_reason_msg"] = data.statusCheck.originalTxnMessage
                            } else {
                                // Falls back to the overall response message, with data.result
                                // used as both the code and the reason.
                                extras["extra_fail_msg"] = response.message.toString()
                                extras["extra_response_code"] = data.result
                                extras["extra_reason_msg"] = data.result
                            }
                        } else {
                            // A non-zero or unsuccessful overall response records the same
                            // fallback values.
                            extras["extra_fail_msg"] = response.message.toString()
                            extras["extra_response_code"] = data.result
                            extras["extra_reason_msg"] = data.result
                        }

                        // Rebinding happens only on the non-error path, after extras has been
                        // updated.
                        bindPaymentDetails()
                    }
                }
            }
        } catch (e: Exception) {
            PspLogger.logError("PaymentCompletedFragment: onFinish(): ", e)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout id passed to the constructor.
        binding = FragmentPaymentCompletedBinding.bind(view)

        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.imgTopShare.visible()

        binding!!.toolbar.imgTopBack.setOnClickListener(this)
        binding!!.toolbar.imgTopShare.setOnClickListener(this)
        binding!!.txtRefresh.setOnClickListener(this)
        binding!!.cvEnableNow.setOnClickListener(this)


        // Without "extra_payment_details", extras stays empty and the views keep their layout
        // defaults.
        if (arguments != null && requireArguments().containsKey("extra_payment_details")) {
            // The cast fails at runtime if the argument is not a HashMap.
            @Suppress("UNCHECKED_CAST")
            extras = arguments?.getSerializable("extra_payment_details") as HashMap<String, String?>
            bindPaymentDetails()
        }
        // Publishes true under "extra_is_back_perform" each time the view is created, so a
        // listener registered for that key receives it.
        setFragmentResult("extra_is_back_perform", bundleOf("extra_is_back_perform" to true))
    }

    /**
     * With request code 1001, EasyPermissions calls this method again once the requested
     * permissions are granted, which matches the code used in requestPermissions below.
     */
    @AfterPermissionGranted(1001)
    fun checkAndOpenImagePicker() {
        // Storage permission is checked only on SDK 32 and below. On newer versions the capture
        // proceeds without asking.
        if (Build.VERSION.SDK_INT <= 32) {
            if (!EasyPermissions.hasPermissions(
                    requireActivity(),
                    *RequestCode.storagePermissionPerms
                )
            ) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_camera),
                    1001,
                    *RequestCode.storagePermissionPerms
                )
                // Stops here. If the user grants the permission, the annotation above re-runs the
                // method.
                return
            }
        }
        // Hides the toolbar icons while constRoot is drawn into a bitmap so they are left out of
        // the image, then shows them again.
        binding!!.toolbar.imgTopBack.gone()
        binding!!.toolbar.imgTopShare.gone()
        val bitmap = binding!!.constRoot.getBitmapFromView(false)
        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.imgTopShare.visible()
        val context = requireContext()
        // Saves into a "/shareDetail" folder under the app storage, named with the current time in
        // milliseconds.
        val folder = context.getAppStorageFile("/shareDetail")
        val fileName: String = System.currentTimeMillis().toString() + ".jpg"
        val file = File(folder, fileName)
        // A null bitmap ends the method silently, and nothing is shared.
        bitmap?.let {
            // saveBitmap returns a path string, which is wrapped back into a File for the
            // provider.
            val fileImage = it.saveBitmap(file)
            val sendingFile = File(fileImage)
            // Produces a content URI through FileProvider using the authority from
            // getAndroidAuthority. The file must sit under a path that provider exposes, or this
            // call throws.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().getAndroidAuthority(),
                sendingFile
            )

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            try {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            } catch (e: Exception) {
                PspLogger.logError("PaymentCompletedFragment: shareDetail(): ", e)
            }
            intent.type = "image/png"
            this.context?.startActivity(intent)
        }
    }

    /**
     * Fills every view from extras and can run many times, first from onViewCreated and again
     * after each status check. Most rows are shown or hidden by whether their key holds a
     * non-empty value.
     */
    fun bindPaymentDetails() {
        if (extras.containsKey("extra_is_from_collect_money") && extras["extra_is_from_collect_money"].equals(
                "true"
            )
        ) {
            isFromCollectMoney = true
        }
        // Reformats the stored timestamp from the pattern yyyyMMddHHmmss into "dd MMM yyyy, hh:mm
        // a".
        if (extras.containsKey("extra_transaction_date")) {
            binding!!.txtPaidOnValue.text = context?.getString(
                R.string.format_value_placeholder,
                extras["extra_transaction_date"]?.let {
                    DateTimeHelper.DateConverter(
                        it,
                        "yyyyMMddHHmmss",
                        "dd MMM yyyy, hh:mm a"
                    )
                }
            )
        } else {
            // Without a stored date, the current device time is shown instead.
            binding!!.txtPaidOnValue.text = getString(
                R.string.format_value_placeholder,
                DateTimeHelper.formatTimestampToDate(
                    Calendar.getInstance().timeInMillis,
                    "dd MMM yyyy, hh:mm a"
                )
            )
        }
        // toString on a missing or null value yields the text "null", not an empty string. So
        // failReason is empty only when the stored value itself is empty.
        val failReason = extras["extra_fail_msg"].toString()
        binding!!.txtPaidTo.text = getString(R.string.format_value_placeholder, extras["extra_paid_to"])
        binding!!.txtPaidUsing.text =
            getString(R.string.format_value_placeholder, extras["extra_paid_using"]).trim()

        // Hides the transaction id row when the value is null, empty or the literal text "null".
        if (extras.containsKey("extra_seq_no") && !extras["extra_seq_no"].isNullOrEmpty() && !extras["extra_seq_no"].equals(
                "null"
            )
        ) {
            binding!!.txtTransactionId.text =
                getString(R.string.format_value_placeholder, extras["extra_seq_no"])
        } else {
            binding!!.lnrTransactionId.gone()
        }
        if (extras.containsKey("extra_rrn") && !extras["extra_rrn"].isNullOrEmpty() && !extras["extra_rrn"].equals(
                "null"
            )
        ) {
            binding!!.txtRrn.text = getString(R.string.format_value_placeholder, extras["extra_rrn"])
        } else {
            binding!!.lnrRRN.gone()
        }
        // With a base amount present, the main amount is labelled INR and the base amount gets its
        // own currency label when one is given.
        if (extras.containsKey("extra_base_amount") && !extras["extra_base_amount"].isNullOrEmpty()) {
            binding!!.lnrBaseAmount.visible()
            binding!!.txtAmount.text = getString(R.string.amount_in, "INR")
            if (extras.containsKey("extra_base_currency") && !extras["extra_base_currency"].isNullOrEmpty()) {
                binding!!.txtBaseAmount.text = getString(R.string.amount_in, extras["extra_base_currency"])
            }
            binding!!.txtBaseAmountValue.text = getString(R.string.format_value_placeholder, extras["extra_base_amount"])
        } else {
            binding!!.lnrBaseAmount.gone()
        }

        // The amount row is always filled. A missing amount is passed through to the Rs_amount
        // format as null.
        binding!!.txtAmountValue.text = getString(R.string.format_value_placeholder, getString(R.string.Rs_amount, extras["extra_amount"]))
        (if (extras.containsKey("extra_enable")) {
            extras["extra_enable"] == "ENABLE_UPI_LITE"
        } else {
            false
        }
                ).let {
            if (it) {
                binding!!.llEnableUpiLite.visible()
            } else {
                binding!!.llEnableUpiLite.gone()
            }
        }
        // Compares the status to the success, failure, pending and dispute_deemed strings,
        // ignoring case. Any other value is only written into txtStatus, and the icons keep their
        // layout state.
        val status = extras["extra_status"].toString()
        if (status.equals(getString(R.string.success), true)) {
            binding!!.imgSuccessFail.setImageResource(R.drawable.ic_tick_green)
            binding!!.txtSuccessFail.text = getString(R.string.payment_completed)
            binding!!.imgProcessing.setImageResource(R.drawable.ic_tick_green)
            binding!!.imgStep1.setImageResource(R.drawable.ic_long_arrow_green)
            binding!!.imgStep2.setImageResource(R.drawable.ic_long_arrow_green)
            binding!!.imgStatus.setImageResource(R.drawable.ic_tick)
            binding!!.imgAmount.setImageResource(R.drawable.ic_tick)
            binding!!.txtPaymentStatus.text = getString(R.string.payment_successful)
            binding!!.txtStatus.text =
                getString(R.string.format_value_placeholder, getString(R.string.success))
            binding!!.txtStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
            binding!!.txtPaymentStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
            binding!!.lnrReason.visible()
            binding!!.txtReason.text = getString(R.string.format_value_placeholder, getString(R.string.success))
        } else if (status.equals(getString(R.string.failure), true)) {
            binding!!.imgSuccessFail.setImageResource(R.drawable.ic_cancel_red)
            binding!!.txtSuccessFail.text = getString(R.string.payment_failed_)
            binding!!.imgProcessing.setImageResource(R.drawable.ic_tick_green)
            binding!!.imgStep1.setImageResource(R.drawable.ic_long_arrow_green)
            binding!!.imgStep2.setImageResource(R.drawable.ic_long_arrow_green)
            binding!!.imgStatus.setImageResource(R.drawable.ic_cancel_red)
            binding!!.imgAmount.setImageResource(R.drawable.ic_cancel_red)
            binding!!.txtPaymentStatus.text = getString(R.string.payment_failed)
            binding!!.txtPaymentStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
            binding!!.txtStatus.text =
                getString(R.string.format_value_placeholder, getString(R.string.failed))
            binding!!.txtStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
            binding!!.lnrReason.visible()
            // Prefers a real reason message and falls back to failReason when the reason is
            // missing, empty or "null".
            if (extras.containsKey("extra_reason_msg") && !extras["extra_reason_msg"].isNullOrEmpty()
                && extras["extra_reason_msg"] != "null"
            ) {
                binding!!.txtReason.text = getString(
                    R.string.format_value_placeholder,
                    extras["extra_reason_msg"].toString()
                )
            } else {
                binding!!.txtReason.text = getString(R.string.format_value_placeholder, failReason)
            }
        } else if (status.equals(getString(R.string.pending), true)
            || status.equals(getString(R.string.dispute_deemed), true)
        ) {
            binding!!.imgSuccessFail.setImageResource(R.drawable.ic_tick_gray)
            binding!!.txtSuccessFail.text = getString(R.string.payment_completed)
            binding!!.imgProcessing.setImageResource(R.drawable.ic_tick_orange)
            binding!!.imgStep1.setImageResource(R.drawable.ic_long_arrow_green)
            binding!!.imgStep2.setImageResource(R.drawable.ic_long_arrow_gray)
            binding!!.imgStatus.setImageResource(R.drawable.ic_info)
            binding!!.imgAmount.setImageResource(R.drawable.ic_info)
            binding!!.txtPaymentStatus.text = getString(R.string.payment_pending)
            binding!!.txtPaymentStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow
                )
            )
            binding!!.txtStatus.text =
                getString(R.string.format_value_placeholder, getString(R.string.pending))
            binding!!.txtStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow
                )
            )
            // For pending or deemed payments, the reason row is hidden only when failReason is
            // empty.
            if (failReason.isEmpty()) {
                binding!!.lnrReason.gone()
            } else {
                binding!!.lnrReason.visible()
            }
            binding!!.txtReason.text = getString(R.string.format_value_placeholder, failReason)
        } else {
            binding!!.txtStatus.text = getString(R.string.format_value_placeholder, status)
        }

        // Runs after the status branch so its labels overwrite txtSuccessFail as set above.
        // Collect-money screens always show the successful headline here.
        if (isFromCollectMoney) {
            binding!!.txtStep1.text = getString(R.string.collect_initiated)
            binding!!.txtStep2.text = getString(R.string.request_pending)
            binding!!.txtSuccessFail.text = getString(R.string.payment_successful)
        }
        if (extras.containsKey("scan_type") && extras["scan_type"].equals("1")) {
            Handler().postDelayed({

            }, 3000)
        }
        // containsKey(...).toString() is "true" or "false", neither of which is empty, so only the
        // key's presence decides whether the row shows.
        if (extras.containsKey("extra_transaction_type") && extras.containsKey("extra_transaction_type")
                .toString().isNotEmpty()
        ) {
            binding!!.lnrTxnType.visible()
            binding!!.txtTypeValue.text = ": ${extras["extra_transaction_type"]}"
        } else {
            binding!!.lnrTxnType.gone()
        }

        // Uses the same presence-only test as the transaction type row above.
        if (extras.containsKey("extra_transaction_note") && extras.containsKey("extra_transaction_note")
                .toString().isNotEmpty()
        ) {
            binding!!.lnrRemarks.visible()
            binding!!.txtRemarks.text = ": ${extras["extra_transaction_note"]}"
        } else {
            binding!!.lnrRemarks.gone()
        }

        // Refresh is offered only for non-collect payments whose status text is PENDING or DEEMED,
        // ignoring case. These are literal strings, unlike the resource strings used for the
        // status branch.
        if (!isFromCollectMoney && extras.containsKey("extra_status") && (extras["extra_status"].equals(
                "PENDING",
                true
            ) || extras["extra_status"].equals("DEEMED", true))
        ) {
            binding!!.txtRefresh.visible()
        } else {
            binding!!.txtRefresh.gone()
        }

        // Chooses the logo by transaction type, with unknown values getting the default logo. When
        // the key is absent, the logo is left as laid out.
        if(extras.containsKey("extra_txn_type") && extras.containsKey("extra_txn_type").toString().isNotEmpty()) {
            when (extras["extra_txn_type"]) {
                "CREDIT" -> {
                    binding!!.ivTxnType.setImageResource(R.drawable.rupay_cc_on_upi_logo)
                }
                "COLLECTMANDATE" -> {
                    binding!!.ivTxnType.setImageResource(R.drawable.autoplay_upi)
                }
                "UPI_LITE" -> {
                    binding!!.ivTxnType.setImageResource(R.drawable.ic_lite_one)
                    // For UPI_LITE, the paid-using-Lite row is shown when "extra_txn_details"
                    // exists. It is not hidden here when the key is missing.
                    if(extras.containsKey("extra_txn_details") && extras.containsKey("extra_txn_details").toString().isNotEmpty()) {
                        binding!!.llPaidUsingLite.visible()
                    }
                }
                else -> {
                    binding!!.ivTxnType.setImageResource(R.drawable.powered_by_pl_logo)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions. It then calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the @AfterPermissionGranted method on success.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Left empty because a granted 1001 request re-runs checkAndOpenImagePicker through its
     * annotation.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the app settings dialog. A plain denial does nothing, so
        // the next share tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

}
