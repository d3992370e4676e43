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

/**
 * A view binding class for the layout file R.layout.success_dialog.
 * This class provides direct access to the views within the layout.
 */
public final class SuccessDialogBinding implements ViewBinding {

  // The root view of the layout. This is a ConstraintLayout in this case.
  @NonNull
  public final ConstraintLayout rootLayout;

  // References to the views in the layout.
  @NonNull
  public final Button btnRetry;
  @NonNull
  public final ImageView ivSuccess;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvResType;

  // Creates the binding from the already located views.
  public SuccessDialogBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull Button btnRetry,
      @NonNull ImageView ivSuccess,
      @NonNull TextView tvMessage,
      @NonNull TextView tvResType) {
    this.rootLayout = rootLayout;
    this.btnRetry = btnRetry;
    this.ivSuccess = ivSuccess;
    this.tvMessage = tvMessage;
    this.tvResType = tvResType;
  }

  // Returns the root view of the layout.
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  // Inflates the layout and binds the views.
  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  // Inflates the layout, optionally adding it to the parent, and binds the views.
  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout R.layout.success_dialog.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    // attachToRoot stays false so the dialog root itself reaches bind. Adding it to the parent
    // happens here, and needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the views from the inflated layout.
    return bind(root);
  }

  // Binds the views of an inflated layout. This is the core of the binding process.
  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Finds the child views by their IDs and assigns them to the fields.
    int id;
    // id is set before each lookup, so after a break the message names the first missing view in
    // this order.
    missingId: {
      // The result is assigned as a Button, so a view with this id of another type throws
      // ClassCastException. The same holds for each typed lookup below.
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

      // The return casts rootView to ConstraintLayout; any other root type throws
      // ClassCastException.
      id = R.id.tv_res_type;
      TextView tvResType = ViewBindings.findChildViewById(rootView, id);
      if (tvResType == null) {
        break missingId;
      }

      // Returns a new instance of the binding class with the bound views.
      return new SuccessDialogBinding((ConstraintLayout) rootView, btnRetry, ivSuccess, tvMessage,
          tvResType);
    }

    // Throws an exception if a required view is not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
