/*
 * Binds the R.layout.layout_toolbar layout to typed view references: inflate expands the layout,
 * and bind looks up each required child by ID and stores it in a final field. The root view is
 * itself a Toolbar, so rootView and toolbar hold the same object. Lookups run in a fixed order and
 * stop at the first missing ID, which is reported by resource name in a NullPointerException.
 * Callers reach the whole layout through getRoot and single widgets through the public fields.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgTopBack;

  @NonNull
  public final AppCompatTextView imgTopHelp;

  @NonNull
  public final AppCompatImageView imgTopLogo;

  @NonNull
  public final AppCompatImageView imgTopProfile;

  @NonNull
  public final AppCompatImageView imgTopShare;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTopTitle;

  @NonNull
  public final AppCompatTextView txtTopTitleAdd;

  @NonNull
  public final AppCompatTextView txtTopTitleLeft;

  public LayoutToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgTopBack,
      @NonNull AppCompatTextView imgTopHelp, @NonNull AppCompatImageView imgTopLogo,
      @NonNull AppCompatImageView imgTopProfile, @NonNull AppCompatImageView imgTopShare,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtTopTitle,
      @NonNull AppCompatTextView txtTopTitleAdd, @NonNull AppCompatTextView txtTopTitleLeft) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgTopBack = imgTopBack;
    this.imgTopHelp = imgTopHelp;
    this.imgTopLogo = imgTopLogo;
    this.imgTopProfile = imgTopProfile;
    this.imgTopShare = imgTopShare;
    this.toolbar = toolbar;
    this.txtTopTitle = txtTopTitle;
    this.txtTopTitleAdd = txtTopTitleAdd;
    this.txtTopTitleLeft = txtTopTitleLeft;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout_* attributes on the root are not turned into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the new root instead of the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgTopBack;
      AppCompatImageView imgTopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBack == null) {
        break missingId;
      }

      id = R.id.imgTopHelp;
      AppCompatTextView imgTopHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgTopHelp == null) {
        break missingId;
      }

      id = R.id.imgTopLogo;
      AppCompatImageView imgTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLogo == null) {
        break missingId;
      }

      id = R.id.imgTopProfile;
      AppCompatImageView imgTopProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgTopProfile == null) {
        break missingId;
      }

      id = R.id.imgTopShare;
      AppCompatImageView imgTopShare = ViewBindings.findChildViewById(rootView, id);
      if (imgTopShare == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so id is not updated and no missing-ID case exists for
      // it; a root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txtTopTitle;
      AppCompatTextView txtTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitle == null) {
        break missingId;
      }

      id = R.id.txtTopTitleAdd;
      AppCompatTextView txtTopTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitleAdd == null) {
        break missingId;
      }

      id = R.id.txtTopTitleLeft;
      AppCompatTextView txtTopTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitleLeft == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, imgDelete,
          imgTopBack, imgTopHelp, imgTopLogo, imgTopProfile, imgTopShare, toolbar, txtTopTitle,
          txtTopTitleAdd, txtTopTitleLeft);
    }
    // Example: if imgTopLogo is absent, the block exits after four lookups with id equal to
    // R.id.imgTopLogo, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
