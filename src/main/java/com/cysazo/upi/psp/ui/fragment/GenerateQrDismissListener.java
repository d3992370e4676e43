package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to GenerateQrCodeFragment's QR code dialog. The dialog argument is not
 * read.
 */
public final class GenerateQrDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Loads the dialog's dismiss callback instance.
      GenerateQrCodeFragment$showQRCodeDialog$3 callback = GenerateQrCodeFragment$showQRCodeDialog$3.INSTANCE;
   }
}
