package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to AccountListFragment's remove-account confirmation dialog. The dialog
 * argument is not read.
 */
public final class AccountRemoveConfirmDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      AccountListFragment$showRemoveAccountConfirmationDialog$2 callback = AccountListFragment$showRemoveAccountConfirmationDialog$2.INSTANCE;
   }
}
