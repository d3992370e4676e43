/*
 * Wraps the dialog_info_confirmation layout, a ConstraintLayout holding two buttons, an image and
 * two text views, in one object whose final fields expose those views. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every child by id and fails with a NullPointerException naming
 * the first id it cannot find. Once built, the binding keeps no other state and never searches the
 * hierarchy again.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class DialogInfoConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResType;

  public DialogInfoConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRetry, @NonNull ImageView ivSuccess,
      @NonNull TextView tvMessage, @NonNull TextView tvResType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.ivSuccess = ivSuccess;
    this.tvMessage = tvMessage;
    this.tvResType = tvResType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. A given parent still supplies layout
    // params during inflation, and the addView below does the attaching, so bind always receives
    // the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_info_confirmation, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoConfirmationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Lookups run in field order and stop at the first null, so when both btnRetry and tvMessage
    // are absent only btnRetry is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_res_type;
      TextView tvResType = ViewBindings.findChildViewById(rootView, id);
      if (tvResType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after all children were found.
      return new DialogInfoConfirmationBinding((ConstraintLayout) rootView, btnCancel, btnRetry,
          ivSuccess, tvMessage, tvResType);
    }
    // id still holds the last id tried, which is the missing one; getResourceName renders it in
    // package:type/entry form, for example ending in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
