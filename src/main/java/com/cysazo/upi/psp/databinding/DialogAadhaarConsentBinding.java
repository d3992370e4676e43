/*
 * Binds the dialog_aadhaar_consent layout. inflate builds the view tree, and bind looks up the
 * accept card, dismiss card and description text under the root, then stores them with the
 * FrameLayout root in final fields. Callers reach these views through the fields instead of
 * searching the tree.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogAadhaarConsentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvAccept;

  @NonNull
  public final CardView cvDismiss;

  @NonNull
  public final AppCompatTextView txtDescription;

  public DialogAadhaarConsentBinding(@NonNull FrameLayout rootView, @NonNull CardView cvAccept,
      @NonNull CardView cvDismiss, @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.cvAccept = cvAccept;
    this.cvDismiss = cvDismiss;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAadhaarConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAadhaarConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards makes the call return the inflated root itself
    // rather than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_aadhaar_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAadhaarConsentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. If cvDismiss were absent, the
    // exception would name id/cvDismiss rather than an earlier id.
    missingId: {
      id = R.id.cvAccept;
      CardView cvAccept = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAccept == null) {
        break missingId;
      }

      id = R.id.cvDismiss;
      CardView cvDismiss = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDismiss == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind only accepts a root of that type.
      return new DialogAadhaarConsentBinding((FrameLayout) rootView, cvAccept, cvDismiss,
          txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
