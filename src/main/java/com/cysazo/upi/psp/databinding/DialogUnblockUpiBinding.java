/*
 * Binds the dialog_unblock_upi layout, exposing its cancel and yes cards and a description text
 * view as final fields. inflate creates the views from the layout and calls bind on the root. bind
 * finds each child by id, in the order cvCancel, cvYes, txtDescription, and builds the binding
 * only if all three exist.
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

public final class DialogUnblockUpiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvYes;

  @NonNull
  public final AppCompatTextView txtDescription;

  public DialogUnblockUpiBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCancel,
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
  public static DialogUnblockUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnblockUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unblock_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnblockUpiBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The labeled block gives failure a single exit: any null lookup breaks out, leaving id set to
    // the view that was missing.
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

      return new DialogUnblockUpiBinding((FrameLayout) rootView, cvCancel, cvYes, txtDescription);
    }
    // For example, if cvYes is absent, the message ends with the id/cvYes resource name and
    // txtDescription is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
