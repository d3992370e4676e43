/*
 * Relays the dialog's show event to the stored callback, handing it the binding and dialog given
 * at construction; the DialogInterface argument is not used.
 */
package app.listeners6

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.cysazo.upi.psp.databinding.DialogAadhaarConsentBinding

class AadhaarConsentDialogShowListener(
    val listener: (DialogAadhaarConsentBinding, AlertDialog) -> Unit,
    val binding: DialogAadhaarConsentBinding,
    val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        listener(binding, dialog)
    }
}
