/*
 * Gives typed references to the views of R.layout.fragment_scan_qr_code. inflate builds that
 * layout and calls bind, which finds seven required children in order, wraps the toolbar child in
 * a LayoutToolbarBinding, and constructs the binding. Any missing child aborts with a
 * NullPointerException that names its resource, so callers never see a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frmContent;

  /**
   * A Guideline positions other views inside the ConstraintLayout and draws nothing itself, yet it
   * must still be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgFlash;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final LinearLayout mainUPIView;

  /**
   * A nested binding for the toolbar, not a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvScanText;

  public FragmentScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frmContent, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgFlash, @NonNull AppCompatImageView imgGallery,
      @NonNull LinearLayout mainUPIView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView tvScanText) {
    this.rootView = rootView;
    this.frmContent = frmContent;
    this.guideline = guideline;
    this.imgFlash = imgFlash;
    this.imgGallery = imgGallery;
    this.mainUPIView = mainUPIView;
    this.toolbar = toolbar;
    this.tvScanText = tvScanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves it pointing at
    // the first missing child.
    missingId: {
      id = R.id.frmContent;
      FrameLayout frmContent = ViewBindings.findChildViewById(rootView, id);
      if (frmContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      AppCompatImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.mainUPIView;
      LinearLayout mainUPIView = ViewBindings.findChildViewById(rootView, id);
      if (mainUPIView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The resource id is spelled tv_scan_text while the field is tvScanText, so the error
      // message would show the resource spelling, not the field name.
      id = R.id.tv_scan_text;
      AppCompatTextView tvScanText = ViewBindings.findChildViewById(rootView, id);
      if (tvScanText == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentScanQrCodeBinding((ConstraintLayout) rootView, frmContent, guideline,
          imgFlash, imgGallery, mainUPIView, binding_toolbar, tvScanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the full resource name
    // returned just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
