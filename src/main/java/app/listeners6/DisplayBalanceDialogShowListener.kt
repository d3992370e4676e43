/*
 * When the dialog is shown, passes the balance-display binding and dialog captured in the
 * constructor to the callback; the show event's own argument is ignored.
 */
package app.listeners6

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.cysazo.upi.psp.databinding.DialogDisplayBalanceBinding

class DisplayBalanceDialogShowListener(
    val listener: (DialogDisplayBalanceBinding, AlertDialog) -> Unit,
    val binding: DialogDisplayBalanceBinding,
    val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        listener(binding, dialog)
    }
}
