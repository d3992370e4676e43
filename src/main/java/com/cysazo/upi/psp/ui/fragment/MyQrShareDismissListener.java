package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to MyQrCodeFragment's share-or-download dialog. The dialog argument is not
 * read.
 */
public final class MyQrShareDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      MyQrCodeFragment$shareOrShowDownloadDialog$1 callback = MyQrCodeFragment$shareOrShowDownloadDialog$1.INSTANCE;
   }
}
