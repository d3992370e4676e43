/*
 * Binds the authentication bottom-sheet layout into one holder, so callers reach each widget
 * through a typed final field instead of repeated lookups. Either inflate overload creates the
 * layout and passes its root to bind. Bind resolves every widget by id and then calls the
 * constructor; it can also be called on a view inflated elsewhere. The root view and
 * authenticationCL end up as the same object. Any absent widget stops binding with an exception,
 * so no field is ever left null.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AuthenticationBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it passes as authenticationCL.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox atmPinCB;

  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final TextView authenticationTextTV;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final CheckBox ibPinCB;

  @NonNull
  public final EditText otpET;

  @NonNull
  public final TextView otpTV;

  @NonNull
  public final Button personalDetailBT;

  @NonNull
  public final EditText pinET;

  @NonNull
  public final LinearLayout pinLL;

  @NonNull
  public final TextView pinTypeTextTV;

  @NonNull
  public final TextView resendTV;

  @NonNull
  public final TextView selectedPinTV;

  @NonNull
  public final CheckBox tPinCB;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final TextView tvTimer;

  public AuthenticationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox atmPinCB, @NonNull ConstraintLayout authenticationCL,
      @NonNull TextView authenticationTextTV, @NonNull ImageView cancelLL,
      @NonNull CheckBox ibPinCB, @NonNull EditText otpET, @NonNull TextView otpTV,
      @NonNull Button personalDetailBT, @NonNull EditText pinET, @NonNull LinearLayout pinLL,
      @NonNull TextView pinTypeTextTV, @NonNull TextView resendTV, @NonNull TextView selectedPinTV,
      @NonNull CheckBox tPinCB, @NonNull TextView textTV, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.atmPinCB = atmPinCB;
    this.authenticationCL = authenticationCL;
    this.authenticationTextTV = authenticationTextTV;
    this.cancelLL = cancelLL;
    this.ibPinCB = ibPinCB;
    this.otpET = otpET;
    this.otpTV = otpTV;
    this.personalDetailBT = personalDetailBT;
    this.pinET = pinET;
    this.pinLL = pinLL;
    this.pinTypeTextTV = pinTypeTextTV;
    this.resendTV = resendTV;
    this.selectedPinTV = selectedPinTV;
    this.tPinCB = tPinCB;
    this.textTV = textTV;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached for the
   * caller to place.
   */
  @NonNull
  public static AuthenticationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater may use parent for layout
    // params but returns the layout root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.authentication_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. The code after the block uses it to name the missing view.
    missingId: {
      // atmPinCB is checked first, so when several widgets are absent this one is reported before
      // any later id.
      id = R.id.atmPinCB;
      CheckBox atmPinCB = ViewBindings.findChildViewById(rootView, id);
      if (atmPinCB == null) {
        break missingId;
      }

      // Not searched for: authenticationCL is the root itself, cast here. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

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

      id = R.id.ibPinCB;
      CheckBox ibPinCB = ViewBindings.findChildViewById(rootView, id);
      if (ibPinCB == null) {
        break missingId;
      }

      id = R.id.otpET;
      EditText otpET = ViewBindings.findChildViewById(rootView, id);
      if (otpET == null) {
        break missingId;
      }

      id = R.id.otpTV;
      TextView otpTV = ViewBindings.findChildViewById(rootView, id);
      if (otpTV == null) {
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

      id = R.id.pinLL;
      LinearLayout pinLL = ViewBindings.findChildViewById(rootView, id);
      if (pinLL == null) {
        break missingId;
      }

      id = R.id.pinTypeTextTV;
      TextView pinTypeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (pinTypeTextTV == null) {
        break missingId;
      }

      id = R.id.resendTV;
      TextView resendTV = ViewBindings.findChildViewById(rootView, id);
      if (resendTV == null) {
        break missingId;
      }

      id = R.id.selectedPinTV;
      TextView selectedPinTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedPinTV == null) {
        break missingId;
      }

      id = R.id.tPinCB;
      CheckBox tPinCB = ViewBindings.findChildViewById(rootView, id);
      if (tPinCB == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // The field tvTimer maps to the id tv_timer, so renaming either side means updating this
      // lookup.
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups succeed. The root is passed twice, once as
      // rootView and once as authenticationCL.
      return new AuthenticationBottomSheetBinding((ConstraintLayout) rootView, atmPinCB,
          authenticationCL, authenticationTextTV, cancelLL, ibPinCB, otpET, otpTV, personalDetailBT,
          pinET, pinLL, pinTypeTextTV, resendTV, selectedPinTV, tPinCB, textTV, tvTimer);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/pinET when pinET is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
