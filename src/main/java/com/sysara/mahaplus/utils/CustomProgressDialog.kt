/*
 * Builds a dialog from the lvb_custom_dialog layout whose text line shows the given message, or
 * the please_wait string when the message is null or empty. Whether it can be cancelled comes from
 * the constructor argument, and setMessage changes the text after creation with the same fallback.
 */
package com.sysara.mahaplus.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.sysara.mahaplus.R

class CustomProgressDialog(context: Context, message: String?, cancelable: Boolean) : Dialog(context) {
    val progressNameView: TextView?
    /** Closes the dialog when it is showing. */
    fun cancelProgressBar() {
        if (isShowing) dismiss()
    }

    fun setMessage(message: String?) {
        if (progressNameView != null) {
            progressNameView!!.text =
                if (message == null || message.length == 0) context.getString(R.string.please_wait) else message
        }
    }

    init {
        val mInflater = LayoutInflater.from(context)
        val parentView = mInflater.inflate(R.layout.lvb_custom_dialog, null)
        setCancelable(cancelable)
        setOnCancelListener(null)
        setTitle(null)
        // Found on the inflated view before setContentView, so the text is already set when the
        // dialog first appears.
        progressNameView =
                (parentView.findViewById(R.id.tv_progress_name) as TextView)
        progressNameView.text =
            if (message == null || message.length == 0) this.context.getString(R.string.please_wait) else message
        setContentView(parentView)
    }
}
