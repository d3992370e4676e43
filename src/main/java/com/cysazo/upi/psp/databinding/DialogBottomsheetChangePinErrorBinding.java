/*
 * Binds the dialog_bottomsheet_change_pin_error layout, exposing its LinearLayout root and two
 * CardView children with ids btnResetPin and btnTryAgain. The inflate overloads delegate to bind,
 * which requires both cards before it builds the instance.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogBottomsheetChangePinErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView btnResetPin;

  @NonNull
  public final CardView btnTryAgain;

  public DialogBottomsheetChangePinErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnResetPin, @NonNull CardView btnTryAgain) {
    this.rootView = rootView;
    this.btnResetPin = btnResetPin;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetChangePinErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetChangePinErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false during inflation so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_change_pin_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetChangePinErrorBinding bind(@NonNull View rootView) {
    int id;
    // btnResetPin is checked before btnTryAgain, so if both are missing the message names only
    // id/btnResetPin.
    missingId: {
      id = R.id.btnResetPin;
      CardView btnResetPin = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnResetPin == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      CardView btnTryAgain = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Reached only once both cards are found; the root must be a LinearLayout.
      return new DialogBottomsheetChangePinErrorBinding((LinearLayout) rootView, btnResetPin,
          btnTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
