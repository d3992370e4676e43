/*
 * Closes a held AlertDialog whenever the dialog this listener is attached to is dismissed.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class AddMoneyConfirmationDismissListener(private val alertDialog: AlertDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        alertDialog.dismiss()

    }
}
