package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to AccountListFragment's delete-VPA confirmation dialog. The dialog
 * argument is not read.
 */
public final class AccountDeleteVpaDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      AccountListFragment$showDeleteVpaConfirmationDialog$2 callback = AccountListFragment$showDeleteVpaConfirmationDialog$2.INSTANCE;
   }
}
