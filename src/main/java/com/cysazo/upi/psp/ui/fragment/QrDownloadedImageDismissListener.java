package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to GenerateQrCodeFragment's downloaded-image dialog. The dialog argument
 * is not read.
 */
public final class QrDownloadedImageDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      GenerateQrCodeFragment$showDownloadedImageDialog$1 callback = GenerateQrCodeFragment$showDownloadedImageDialog$1.INSTANCE;
   }
}
