/*
 * Gives typed access to the views of the terms_and_condition_bottom_sheet layout through one
 * object whose fields are fixed at construction. Either inflate overload builds the tree and hands
 * its root to bind. bind searches for seven children in a fixed order and takes the root itself as
 * sendSmsCL. It stops at the first view it cannot find and throws with that view's resource name,
 * so no instance exists with a null field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class TermsAndConditionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossIM;

  @NonNull
  public final TextView hyperlink;

  @NonNull
  public final TextView point1TV;

  @NonNull
  public final TextView point2TV;

  @NonNull
  public final TextView point4TV;

  @NonNull
  public final TextView point5TV;

  /**
   * Holds the same object as rootView, since bind casts the root into this slot.
   */
  @NonNull
  public final ConstraintLayout sendSmsCL;

  @NonNull
  public final TextView sendSmsTextTV;

  public TermsAndConditionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossIM, @NonNull TextView hyperlink, @NonNull TextView point1TV,
      @NonNull TextView point2TV, @NonNull TextView point4TV, @NonNull TextView point5TV,
      @NonNull ConstraintLayout sendSmsCL, @NonNull TextView sendSmsTextTV) {
    this.rootView = rootView;
    this.crossIM = crossIM;
    this.hyperlink = hyperlink;
    this.point1TV = point1TV;
    this.point2TV = point2TV;
    this.point4TV = point4TV;
    this.point5TV = point5TV;
    this.sendSmsCL = sendSmsCL;
    this.sendSmsTextTV = sendSmsTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The addView step
    // then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.terms_and_condition_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run crossIM, hyperlink, point1TV, point2TV, point4TV, point5TV, sendSmsTextTV. Only
    // the first absent one is reported, even if later ones are also absent.
    missingId: {
      id = R.id.crossIM;
      ImageView crossIM = ViewBindings.findChildViewById(rootView, id);
      if (crossIM == null) {
        break missingId;
      }

      id = R.id.hyperlink;
      TextView hyperlink = ViewBindings.findChildViewById(rootView, id);
      if (hyperlink == null) {
        break missingId;
      }

      id = R.id.point1TV;
      TextView point1TV = ViewBindings.findChildViewById(rootView, id);
      if (point1TV == null) {
        break missingId;
      }

      id = R.id.point2TV;
      TextView point2TV = ViewBindings.findChildViewById(rootView, id);
      if (point2TV == null) {
        break missingId;
      }

      id = R.id.point4TV;
      TextView point4TV = ViewBindings.findChildViewById(rootView, id);
      if (point4TV == null) {
        break missingId;
      }

      id = R.id.point5TV;
      TextView point5TV = ViewBindings.findChildViewById(rootView, id);
      if (point5TV == null) {
        break missingId;
      }

      // Reuses the root, which cannot be missing, so this step leaves id unchanged and has no null
      // check.
      ConstraintLayout sendSmsCL = (ConstraintLayout) rootView;

      id = R.id.sendSmsTextTV;
      TextView sendSmsTextTV = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTextTV == null) {
        break missingId;
      }

      return new TermsAndConditionBottomSheetBinding((ConstraintLayout) rootView, crossIM, hyperlink,
          point1TV, point2TV, point4TV, point5TV, sendSmsCL, sendSmsTextTV);
    }
    // Example: if point4TV is absent, id still equals R.id.point4TV. getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
