/*
 * Calls the supplied callback with the confirmation binding and its dialog once the dialog is
 * shown, so views are filled only after the dialog window exists.
 */
package app.listeners6

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.cysazo.upi.psp.databinding.DialogConfirmationBinding

class ConfirmationDialogShowListener(
    val listener: (DialogConfirmationBinding, AlertDialog) -> Unit,
    val binding: DialogConfirmationBinding,
    val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        listener(binding, dialog)
    }
}
