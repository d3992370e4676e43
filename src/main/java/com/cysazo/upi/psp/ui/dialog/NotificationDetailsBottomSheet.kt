/*
 * Builds a padded vertical LinearLayout in code, with no layout file. Each present field of the
 * notification adds a label TextView and a value TextView. setData must be called before the view
 * is created, because onCreateView reads the notification only once. Without it the sheet shows an
 * empty padded area.
 */
package com.cysazo.upi.psp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.model.NotificationModel

/**
 * Lists the details of a notification (payer, payee, amount, note, dates, reference) under the
 * collect-request dialog; rows without a value are left out.
 */
class NotificationDetailsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only through setData and never written to a Bundle, so a rebuilt sheet does not have it.
     */
    private var notification: NotificationModel? = null

    fun setData(notificationModel: NotificationModel) {
        notification = notificationModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system rebuilds has lost its notification, so it closes instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp is converted to pixels. At density 2.0 this is 32 px, and each value row gets half
        // of it, 16 px, below it.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        notification?.let {
            // The first pair uses the notification title as its label and the message as its
            // value. For payer and payee, null name or VA parts are dropped before joining. If
            // both are null the result is empty, and the filter removes the row.
            listOf(
                it.title to it.message,
                context.getString(R.string.payer) to listOfNotNull(it.payer.name, it.payer.va).joinToString("\n"),
                context.getString(R.string.payee) to listOfNotNull(it.payee.name, it.payee.va).joinToString("\n"),
                context.getString(R.string.amount) to it.amount,
                context.getString(R.string.note) to it.note,
                context.getString(R.string.transaction_id) to it.originalTxnId,
                context.getString(R.string.date) to it.txnInitDate
            ).filter { row -> !row.second.isNullOrEmpty() }.forEach { (label, value) ->
                list.addView(TextView(context).apply { text = label })
                // Only value rows get bottom padding, so each label sits close to its value and
                // the pairs stand apart.
                list.addView(TextView(context).apply {
                    text = value
                    setPadding(0, 0, 0, padding / 2)
                })
            }
        }
        // The view is returned without being attached to the container, and the dialog fragment
        // places it.
        return list
    }
}
