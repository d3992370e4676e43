/*
 * Shows a non-cancelable, untitled dialog inflated from mb_sms_counter and exposes its timer and
 * message TextViews so callers can update them. showDialog must run before timer or txtMsg are
 * used. hideDialog dismisses the dialog if it is showing and always clears the reference, so the
 * next showDialog builds a new one.
 */
package com.sysara.mahaplus.registration

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.TextView
import app.adapters.DialogWindowUtil
import com.sysara.mahaplus.R

class SmsCounterMB(var activity: Activity) {
    var timer : TextView?=null
    var txtMsg : TextView?=null
    var dialog: Dialog?=null

    fun hideDialog() {
        try {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        } catch (e: Exception) {

        } finally {
            dialog = null
        }
    }

    fun showDialog() {
        dialog = Dialog(activity)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)

        val window: Window? = dialog!!.window
        DialogWindowUtil.applyWindowStyle(0, window!!)
        dialog!!.setContentView(R.layout.mb_sms_counter)
        timer = dialog!!.findViewById<View>(R.id.timerTxt) as TextView
        txtMsg = dialog!!.findViewById<View>(R.id.txtMsg) as TextView
        dialog!!.show()
    }
}
