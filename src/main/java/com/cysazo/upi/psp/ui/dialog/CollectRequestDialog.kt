package com.cysazo.upi.psp.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogAcceptCollectRequestBinding
import com.cysazo.upi.psp.model.NotificationModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A dialog fragment to display and manage incoming UPI collect requests, autopay mandate notifications
 * or complaint status updates.
 * It shows the payee's name, amount, and expiration, allowing the user to approve or dismiss.
 *
 * @property notificationModel The data model containing details of the collect request or notification.
 * @property callBack A lambda to be invoked with a result message when the user takes an action.
 */
class CollectRequestDialog(val notificationModel: NotificationModel = NotificationModel(), val callBack: (result: String) -> Unit = {}) :
    DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system rebuilds has lost the caller's notification and callBack, so it
        // closes instead.
        if (savedInstanceState != null) dismiss()
    }


    /**
     * Converts a timestamp string from "yyyyMMddHHmmss" format to a more readable "yyyy/MM/dd HH:mm:ss" format.
     * This function requires API level 26 (Android Oreo) or higher for LocalDateTime.
     *
     * @param timestamp The timestamp string to be converted.
     * @return The formatted date-time string.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertTimestampToDate(timestamp: String): String {
        // Input must be exactly 14 digits matching the pattern; anything else makes parse throw a
        // DateTimeParseException.
        val inputFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val date = LocalDateTime.parse(timestamp, inputFormat)

        val outputFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        return date.format(outputFormat)
    }

    /**
     * Creates and returns the dialog to be shown.
     * This is where the view for the dialog is inflated and all initial UI setup occurs.
     *
     * @param savedInstanceState Previously saved state of the fragment.
     * @return A new instance of [Dialog].
     */

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogAcceptCollectRequestBinding.inflate(inflater, null, false)

        builder.setView(dialogBinding.root)

        // The match ignores case. Any other txnType keeps the layout defaults for title, message
        // and button visibility.
        if (notificationModel.txnType.equals("COLLECT-REQUEST", true)) {
            dialogBinding.tvYouCanLater.visibility = View.VISIBLE
            dialogBinding.btnApprove.visibility = View.VISIBLE
            dialogBinding.textMessage.text = getString(R.string.you_have_collect_request_from)
        } else if (notificationModel.txnType.equals("MANDATENOTIFICATION", true)) {
            dialogBinding.textTitle.text = "AUTOPAY REQUEST"
            dialogBinding.tvYouCanLater.visibility = View.VISIBLE
            dialogBinding.btnApprove.visibility = View.VISIBLE
            dialogBinding.textMessage.text = getString(R.string.you_have_received_autopay_request_from)
        } else if (notificationModel.txnType.equals("COMPLAINT.TXN", true)) {
            dialogBinding.textTitle.text = "Complaint Status"
            dialogBinding.textMessage.text = notificationModel.body
            dialogBinding.tvYouCanLater.visibility = View.GONE
            dialogBinding.btnApprove.visibility = View.GONE
        }

        // The payee name is set for every type, including complaint status.
        dialogBinding.textName.text = notificationModel.payee.name

        val expiryDate = notificationModel.txnCompletionDate

        // Unlike the branches above, this equals call is case-sensitive, so the expiry shows only
        // for the exact value "COLLECT-REQUEST".
        if (!expiryDate.isNullOrEmpty() && notificationModel.txnType.equals("COLLECT-REQUEST")) {
            // A completion date not in yyyyMMddHHmmss form throws here, and the dialog is never
            // created.
            val date = convertTimestampToDate(notificationModel.txnCompletionDate!!)
            dialogBinding.textExpiryDate.visibility = View.VISIBLE
            dialogBinding.textExpiryDate.text = "Expire : $date"
        }

        // The result is the rs string, two spaces, then the amount as stored in the model.
        dialogBinding.textAmount.text = getString(R.string.rs).plus("  ").plus(notificationModel.amount)

        dialogBinding.btnDismiss.setOnClickListener {
            // Dismiss always reports "0", the string form of DEFAULT_VALUE.
            callBack(DEFAULT_VALUE.toString())
            dismiss()
        }

        dialogBinding.btnGotoDetails.setOnClickListener {

            // The details sheet opens on top while this dialog stays open.
            val bottomSheet = NotificationDetailsBottomSheet()
            bottomSheet.setData(notificationModel)
            bottomSheet.show(parentFragmentManager, "Notification Details")
        }

        // For types other than collect and mandate, approve only dismisses and never invokes
        // callBack.
        dialogBinding.btnApprove.setOnClickListener {

            if (notificationModel.txnType.equals("COLLECT-REQUEST", true)) {
                callBack(UpiConstants.DIALOG_BOX_ACTION_PAY)
            } else if (notificationModel.txnType.equals("MANDATENOTIFICATION", true)) {
                callBack(UpiConstants.DIALOG_BOX_AUTOPAY_PAY)
            }

            dismiss()
        }

        val dialog = builder.create()
        // Outside taps do not close the dialog, but a back press still cancels it without invoking
        // callBack.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
