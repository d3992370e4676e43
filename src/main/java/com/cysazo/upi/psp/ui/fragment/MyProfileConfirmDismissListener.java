package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to MyProfileFragment's confirmation dialog. The dialog argument is not
 * read.
 */
public final class MyProfileConfirmDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // The compiled listener only loaded the dialog's dismiss lambda, a compiler-made singleton
      // (MyProfileFragment$showConfirmationDialog$2), without calling it: dismissing has nothing more to do.
   }
}
