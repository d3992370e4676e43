/*
 * Wraps the views of the dialog_my_qr_code layout in typed final fields, so callers reach the QR
 * image, the download and share rows and the text views without doing their own lookups. inflate
 * builds the view tree from the layout and hands its root to bind. bind finds each required child
 * by id and only then calls the constructor, and getRoot returns the FrameLayout at the top of the
 * tree. A binding therefore exists only when every required view was found.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogMyQrCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgQR;

  @NonNull
  public final LinearLayout lnrDownload;

  @NonNull
  public final LinearLayout lnrShare;

  @NonNull
  public final AppCompatTextView txtMyQrCode;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtUpi;

  @NonNull
  public final AppCompatTextView txtUpiValue;

  public DialogMyQrCodeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgQR,
      @NonNull LinearLayout lnrDownload, @NonNull LinearLayout lnrShare,
      @NonNull AppCompatTextView txtMyQrCode, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtUpi, @NonNull AppCompatTextView txtUpiValue) {
    this.rootView = rootView;
    this.imgQR = imgQR;
    this.lnrDownload = lnrDownload;
    this.lnrShare = lnrShare;
    this.txtMyQrCode = txtMyQrCode;
    this.txtShare = txtShare;
    this.txtUpi = txtUpi;
    this.txtUpiValue = txtUpiValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout params for that
    // parent without adding it. Adding happens below only on request, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyQrCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup runs in order and breaks out at the first null, so only the first missing view
    // is reported. For example, if lnrShare is absent, id still holds R.id.lnrShare and the later
    // text views are never searched.
    missingId: {
      id = R.id.imgQR;
      AppCompatImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.lnrDownload;
      LinearLayout lnrDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownload == null) {
        break missingId;
      }

      id = R.id.lnrShare;
      LinearLayout lnrShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrShare == null) {
        break missingId;
      }

      id = R.id.txtMyQrCode;
      AppCompatTextView txtMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMyQrCode == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtUpi;
      AppCompatTextView txtUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtUpi == null) {
        break missingId;
      }

      id = R.id.txtUpiValue;
      AppCompatTextView txtUpiValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiValue == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed; a root of another
      // type throws ClassCastException here.
      return new DialogMyQrCodeBinding((FrameLayout) rootView, imgQR, lnrDownload, lnrShare,
          txtMyQrCode, txtShare, txtUpi, txtUpiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
