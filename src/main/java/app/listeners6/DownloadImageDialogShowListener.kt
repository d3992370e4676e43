/*
 * Waits for the dialog's show event, then invokes the callback with the stored download-image
 * binding and dialog so the caller can set up the views.
 */
package app.listeners6

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.cysazo.upi.psp.databinding.DialogViewDownloadImageBinding

class DownloadImageDialogShowListener(
    val listener: (DialogViewDownloadImageBinding, AlertDialog) -> Unit,
    val binding: DialogViewDownloadImageBinding,
    val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        listener(binding, dialog)
    }
}
