package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to HomeFragment's confirmation dialog. The dialog argument is not read.
 */
public final class HomeConfirmDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      HomeFragment$showConfirmationDialog$2 callback = HomeFragment$showConfirmationDialog$2.INSTANCE;
   }
}
