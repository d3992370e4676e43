/*
 * Binds the dialog_confirmation layout, whose FrameLayout root holds two CardViews (cvCancel and
 * cvConfirm) and three text views for a title and two descriptions. inflate builds the view tree
 * and passes its root to bind. bind checks the five children in field order and either returns the
 * filled binding or throws a NullPointerException naming the first id it could not find.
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

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDescription1;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Assigns the six views directly and looks nothing up, so it is bind that guarantees none of
   * them is null.
   */
  public DialogConfirmationBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCancel,
      @NonNull CardView cvConfirm, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtDescription1, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.txtDescription = txtDescription;
    this.txtDescription1 = txtDescription1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching, so root stays the FrameLayout that bind expects. Setting attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run cvCancel, cvConfirm, txtDescription, txtDescription1, txtTitle. If both
    // txtDescription1 and txtTitle are absent, only txtDescription1 is reported, because the block
    // is left at the first failure.
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      AppCompatTextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even though all five
      // children were found.
      return new DialogConfirmationBinding((FrameLayout) rootView, cvCancel, cvConfirm,
          txtDescription, txtDescription1, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
