/*
 * Binds the dialog_pin_authentication layout: a ConstraintLayout root with a close image, a
 * confirm button, a divider view, a PinEntryEditText and three text views. inflate hands the new
 * root to bind, which finds each child by id in field order and throws a NullPointerException
 * naming the first missing id. The contents field is never looked up; it is the root itself, so
 * contents and rootView always refer to the same object. Any change to the layout's ids or view
 * types must be mirrored in bind, because each lookup result is assigned to a typed local.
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
import com.sysara.mahaplus.registration.customviews.PinEntryEditText;

public final class DialogPinAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirmPayee;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final View devider;

  /**
   * The view under etAddPayeePin in the layout must be a PinEntryEditText, since the lookup result
   * is assigned to this type.
   */
  @NonNull
  public final PinEntryEditText etAddPayeePin;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvEnterTPin;

  @NonNull
  public final TextView tvMTPIN;

  public DialogPinAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirmPayee,
      @NonNull ConstraintLayout contents, @NonNull View devider,
      @NonNull PinEntryEditText etAddPayeePin, @NonNull TextView tvAuth,
      @NonNull TextView tvEnterTPin, @NonNull TextView tvMTPIN) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmPayee = btnConfirmPayee;
    this.contents = contents;
    this.devider = devider;
    this.etAddPayeePin = etAddPayeePin;
    this.tvAuth = tvAuth;
    this.tvEnterTPin = tvEnterTPin;
    this.tvMTPIN = tvMTPIN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the inflater never attaches; the addView below does, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pin_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinAuthenticationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Lookup order is btnClose, btnConfirmPayee, devider, etAddPayeePin, tvAuth, tvEnterTPin,
    // tvMTPIN; the first absent one decides the reported id.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirmPayee;
      Button btnConfirmPayee = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayee == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps btnConfirmPayee's value. That is harmless because
      // nothing can break out before id is set again on the next step.
      ConstraintLayout contents = (ConstraintLayout) rootView;

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.etAddPayeePin;
      PinEntryEditText etAddPayeePin = ViewBindings.findChildViewById(rootView, id);
      if (etAddPayeePin == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvEnterTPin;
      TextView tvEnterTPin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTPin == null) {
        break missingId;
      }

      id = R.id.tvMTPIN;
      TextView tvMTPIN = ViewBindings.findChildViewById(rootView, id);
      if (tvMTPIN == null) {
        break missingId;
      }

      // Casting the root here and for contents means a non-ConstraintLayout root throws
      // ClassCastException at the contents line, before the devider lookup.
      return new DialogPinAuthenticationBinding((ConstraintLayout) rootView, btnClose,
          btnConfirmPayee, contents, devider, etAddPayeePin, tvAuth, tvEnterTPin, tvMTPIN);
    }
    // id holds whichever lookup failed; if the first five views exist and tvEnterTPin does not,
    // the message names tvEnterTPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
