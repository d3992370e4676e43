/*
 * Binds the views of the fragment_my_qr_code layout to typed, non-null fields. The inflate
 * overloads inflate the layout and pass its root to bind. Bind casts the root to ConstraintLayout,
 * looks up each required child by ID in a fixed order, and throws a NullPointerException that
 * names the first child it cannot find. The toolbar is kept as a nested LayoutToolbarBinding, and
 * the root is exposed twice, as rootView and as constRoot.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentMyQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the root view; changes made
   * through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final AppCompatImageView imgQR;

  @NonNull
  public final AppCompatImageView imgQRLogo;

  @NonNull
  public final AppCompatImageView imgUpiDown;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final ImageView ivBhimUPI;

  @NonNull
  public final ImageView ivUPI;

  @NonNull
  public final LinearLayout lnrDownload;

  @NonNull
  public final LinearLayout lnrSelectVPA;

  @NonNull
  public final LinearLayout lnrShare;

  /**
   * A nested binding built from the view found under R.id.toolbar, so the toolbar's children are
   * reached through it rather than by lookups in this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtScanAndPay;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtUpi;

  @NonNull
  public final AppCompatTextView txtUpiName;

  @NonNull
  public final AppCompatTextView txtUpiTitle;

  /**
   * Stores the references unchecked; only bind ensures that every view was found and that
   * constRoot and rootView are the same root.
   */
  public FragmentMyQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constRoot, @NonNull AppCompatImageView imgQR,
      @NonNull AppCompatImageView imgQRLogo, @NonNull AppCompatImageView imgUpiDown,
      @NonNull AppCompatImageView ivAppLogo, @NonNull ImageView ivBhimUPI, @NonNull ImageView ivUPI,
      @NonNull LinearLayout lnrDownload, @NonNull LinearLayout lnrSelectVPA,
      @NonNull LinearLayout lnrShare, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtScanAndPay, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtUpi, @NonNull AppCompatTextView txtUpiName,
      @NonNull AppCompatTextView txtUpiTitle) {
    this.rootView = rootView;
    this.constRoot = constRoot;
    this.imgQR = imgQR;
    this.imgQRLogo = imgQRLogo;
    this.imgUpiDown = imgUpiDown;
    this.ivAppLogo = ivAppLogo;
    this.ivBhimUPI = ivBhimUPI;
    this.ivUPI = ivUPI;
    this.lnrDownload = lnrDownload;
    this.lnrSelectVPA = lnrSelectVPA;
    this.lnrShare = lnrShare;
    this.toolbar = toolbar;
    this.txtScanAndPay = txtScanAndPay;
    this.txtShare = txtShare;
    this.txtUpi = txtUpi;
    this.txtUpiName = txtUpiName;
    this.txtUpiTitle = txtUpiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build LayoutParams for the root
    // without attaching it; when attachToParent is true, parent must be non-null because addView
    // is called on it next.
    View root = inflater.inflate(R.layout.fragment_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID; for
    // example, if lnrShare is absent, id holds R.id.lnrShare and the lookups from toolbar onward
    // never run.
    missingId: {
      // Casting the root before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout constRoot = (ConstraintLayout) rootView;

      id = R.id.imgQR;
      AppCompatImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.imgQRLogo;
      AppCompatImageView imgQRLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgQRLogo == null) {
        break missingId;
      }

      id = R.id.imgUpiDown;
      AppCompatImageView imgUpiDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpiDown == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivBhimUPI;
      ImageView ivBhimUPI = ViewBindings.findChildViewById(rootView, id);
      if (ivBhimUPI == null) {
        break missingId;
      }

      id = R.id.ivUPI;
      ImageView ivUPI = ViewBindings.findChildViewById(rootView, id);
      if (ivUPI == null) {
        break missingId;
      }

      id = R.id.lnrDownload;
      LinearLayout lnrDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownload == null) {
        break missingId;
      }

      id = R.id.lnrSelectVPA;
      LinearLayout lnrSelectVPA = ViewBindings.findChildViewById(rootView, id);
      if (lnrSelectVPA == null) {
        break missingId;
      }

      id = R.id.lnrShare;
      LinearLayout lnrShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its nested binding is stored; LayoutToolbarBinding.bind
      // runs only after the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtScanAndPay;
      AppCompatTextView txtScanAndPay = ViewBindings.findChildViewById(rootView, id);
      if (txtScanAndPay == null) {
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

      id = R.id.txtUpiName;
      AppCompatTextView txtUpiName = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiName == null) {
        break missingId;
      }

      id = R.id.txtUpiTitle;
      AppCompatTextView txtUpiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiTitle == null) {
        break missingId;
      }

      // Repeats the cast already stored in constRoot, so the first two constructor arguments are
      // the same view.
      return new FragmentMyQrCodeBinding((ConstraintLayout) rootView, constRoot, imgQR, imgQRLogo,
          imgUpiDown, ivAppLogo, ivBhimUPI, ivUPI, lnrDownload, lnrSelectVPA, lnrShare,
          binding_toolbar, txtScanAndPay, txtShare, txtUpi, txtUpiName, txtUpiTitle);
    }
    // getResourceName maps the numeric ID to its full resource name, so a missing imgQR gives a
    // message ending in id/imgQR instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
