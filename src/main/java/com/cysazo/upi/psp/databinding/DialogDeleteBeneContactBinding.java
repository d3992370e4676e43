/*
 * Binds the dialog_delete_bene_contact layout: a FrameLayout root with the cvCancel and cvYes card
 * views and one description text view. The short inflate passes no parent. The long one inflates
 * against the parent, attaches on request and then calls bind, which finds the three children by
 * id and throws a NullPointerException naming the first one missing.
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

public final class DialogDeleteBeneContactBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvYes;

  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * Keeps the given views as they are; bind calls it only after all three lookups have returned
   * non-null.
   */
  public DialogDeleteBeneContactBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCancel,
      @NonNull CardView cvYes, @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvYes = cvYes;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBeneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBeneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root, not parent. Attachment,
    // when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_bene_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBeneContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run cvCancel, cvYes, txtDescription. A layout lacking cvYes reports cvYes and never
    // searches for txtDescription.
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvYes;
      CardView cvYes = ViewBindings.findChildViewById(rootView, id);
      if (cvYes == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new DialogDeleteBeneContactBinding((FrameLayout) rootView, cvCancel, cvYes,
          txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
