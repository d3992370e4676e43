package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to CheckBalanceFragment's balance dialog. The dialog argument is not read.
 */
public final class CheckBalanceDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      CheckBalanceFragment$showBalanceDialog$1 callback = CheckBalanceFragment$showBalanceDialog$1.INSTANCE;
   }
}
