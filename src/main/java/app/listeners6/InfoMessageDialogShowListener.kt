/*
 * On show, calls the callback with the info-message binding and dialog held by this listener; the
 * callback receives no other arguments from the event.
 */
package app.listeners6

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.cysazo.upi.psp.databinding.DialogInfoMessageBinding

class InfoMessageDialogShowListener(
    val listener: (DialogInfoMessageBinding, AlertDialog) -> Unit,
    val binding: DialogInfoMessageBinding,
    val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        listener(binding, dialog)
    }
}
