package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to RemoveAccountFragment's confirmation dialog. The dialog argument is not
 * read.
 */
public final class RemoveAccountConfirmDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      RemoveAccountFragment$showConfirmationDialog$2 callback = RemoveAccountFragment$showConfirmationDialog$2.INSTANCE;
   }
}
