package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to MandateDetailFragment's share-or-download dialog. The dialog argument
 * is not read.
 */
public final class MandateShareDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      MandateDetailFragment$shareOrShowDownloadDialog$1 callback = MandateDetailFragment$shareOrShowDownloadDialog$1.INSTANCE;
   }
}
