/*
 * Binds the remove_photo_bottom_sheet layout: a ConstraintLayout root holding two buttons, a
 * cancel image and two text views. Both inflate overloads inflate the layout and then call bind,
 * which resolves each child by ID and builds the object. A missing child ends in a
 * NullPointerException that names its ID, and the root is exposed twice, as rootView and
 * removePicCL.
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

public final class RemovePhotoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Refers to the root view itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout removePicCL;

  @NonNull
  public final TextView removeProfilePicTextTV;

  @NonNull
  public final TextView text;

  /**
   * Parameter order differs from field order: rootView comes sixth and removePicCL last, so
   * positional callers must follow this signature rather than the field list.
   */
  public RemovePhotoBottomSheetBinding(@NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull ImageView cancelLL, @NonNull TextView removeProfilePicTextTV,
      @NonNull TextView text, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout removePicCL) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.removePicCL = removePicCL;
    this.removeProfilePicTextTV = removeProfilePicTextTV;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovePhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovePhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remove_photo_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovePhotoBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      // Cast of the root placed between lookups; it has no null check, but a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // succeeded.
      ConstraintLayout removePicCL = (ConstraintLayout) rootView;

      id = R.id.removeProfilePicTextTV;
      TextView removeProfilePicTextTV = ViewBindings.findChildViewById(rootView, id);
      if (removeProfilePicTextTV == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RemovePhotoBottomSheetBinding(btnNo, btnYes, cancelLL, removeProfilePicTextTV,
          text, (ConstraintLayout) rootView, removePicCL);
    }
    // For a missing removeProfilePicTextTV the message reads "Missing required view with ID:
    // com.sysara.mahaplus:id/removeProfilePicTextTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
