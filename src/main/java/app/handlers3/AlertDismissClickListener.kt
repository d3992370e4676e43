/*
 * Click listener that dismisses the given AlertDialog on any click, ignoring the view.
 */
package app.handlers3

import android.view.View
import androidx.appcompat.app.AlertDialog

class AlertDismissClickListener(private val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
