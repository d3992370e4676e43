/*
 * Once the QR code dialog appears, this listener calls the stored callback with the binding and
 * dialog it was built with.
 */
package app.listeners6

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.cysazo.upi.psp.databinding.DialogMyQrCodeBinding

class MyQrCodeDialogShowListener(
    val listener: (DialogMyQrCodeBinding, AlertDialog) -> Unit,
    val binding: DialogMyQrCodeBinding,
    val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        listener(binding, dialog)
    }
}
