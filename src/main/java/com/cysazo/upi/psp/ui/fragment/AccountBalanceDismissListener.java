package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to AccountListFragment's balance dialog. The dialog argument is not read.
 */
public final class AccountBalanceDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      AccountListFragment$showBalanceDialog$1 callback = AccountListFragment$showBalanceDialog$1.INSTANCE;
   }
}
