package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to MyProfileFragment's confirmation dialog. The dialog argument is not
 * read.
 */
public final class MyProfileConfirmDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      MyProfileFragment$showConfirmationDialog$2 callback = MyProfileFragment$showConfirmationDialog$2.INSTANCE;
   }
}
