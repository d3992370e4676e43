/*
 * Binds the views of the de-registration bottom sheet layout to typed final fields. inflate builds
 * the view tree from R.layout.de_registration_bottom_sheet and hands its root to bind. bind looks
 * up each child by ID and stops at the first one that is absent. An instance only holds the view
 * references it is given, and getRoot returns the ConstraintLayout that bind received.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class DeRegistrationBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final TextView authenticationTextTV;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final Button personalDetailBT;

  @NonNull
  public final EditText pinET;

  @NonNull
  public final TextView selectedPinTV;

  @NonNull
  public final TextView textTV;

  /**
   * When built by bind, rootView and authenticationCL are the same object, so both fields refer to
   * one view.
   */
  public DeRegistrationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationCL, @NonNull TextView authenticationTextTV,
      @NonNull ImageView cancelLL, @NonNull Button personalDetailBT, @NonNull EditText pinET,
      @NonNull TextView selectedPinTV, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.authenticationCL = authenticationCL;
    this.authenticationTextTV = authenticationTextTV;
    this.cancelLL = cancelLL;
    this.personalDetailBT = personalDetailBT;
    this.pinET = pinET;
    this.selectedPinTV = selectedPinTV;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeRegistrationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeRegistrationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params, but attaching is left
    // to the check below so that bind always receives the inflated root and not the parent;
    // passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.de_registration_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeRegistrationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as authenticationCL. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Lookups run in this order, so only the first missing view is reported.
      id = R.id.authenticationTextTV;
      TextView authenticationTextTV = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTextTV == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.personalDetailBT;
      Button personalDetailBT = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailBT == null) {
        break missingId;
      }

      id = R.id.pinET;
      EditText pinET = ViewBindings.findChildViewById(rootView, id);
      if (pinET == null) {
        break missingId;
      }

      id = R.id.selectedPinTV;
      TextView selectedPinTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedPinTV == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      return new DeRegistrationBottomSheetBinding((ConstraintLayout) rootView, authenticationCL,
          authenticationTextTV, cancelLL, personalDetailBT, pinET, selectedPinTV, textTV);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.sysara.mahaplus:id/pinET".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
