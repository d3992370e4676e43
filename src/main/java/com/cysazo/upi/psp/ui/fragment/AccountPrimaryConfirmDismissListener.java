package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to AccountListFragment's confirm-primary dialog. The dialog argument is
 * not read.
 */
public final class AccountPrimaryConfirmDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      AccountListFragment$showConfirmationForPrimaryDialog$2 callback = AccountListFragment$showConfirmationForPrimaryDialog$2.INSTANCE;
   }
}
