package com.cysazo.upi.psp.ui.fragment;

import android.content.DialogInterface;

/**
 * Dismiss listener tied to GenerateQrCodeFragment's QR code dialog. The dialog argument is not
 * read.
 */
public final class GenerateQrDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      // The compiled listener only loaded the dialog's dismiss lambda, a compiler-made singleton
      // (GenerateQrCodeFragment$showQRCodeDialog$3), without calling it: dismissing has nothing more to do.
   }
}
