/*
 * Binds the views of the UPI authentication bottom sheet layout to typed final fields. These
 * include three check boxes, an EditText, several text views, an ImageView and a Button. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up each required
 * child by id in a fixed order. The results go to the constructor, which only stores them. If any
 * lookup fails, bind throws a NullPointerException naming that id instead of returning a partly
 * filled binding. getRoot returns the top-level ConstraintLayout, which is also exposed as
 * authenticationCL.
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

public final class UpiAuthenticationBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox atmPinCB;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final TextView authenticationTextTV;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final CheckBox ibPinCB;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final Button personalDetailBT;

  @NonNull
  public final LinearLayout pinLL;

  @NonNull
  public final TextView pinTypeTextTV;

  @NonNull
  public final TextView resendTV;

  @NonNull
  public final CheckBox tPinCB;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores the given views without checking them, so callers other than bind must supply non-null
   * views matching the layout.
   */
  public UpiAuthenticationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox atmPinCB, @NonNull ConstraintLayout authenticationCL,
      @NonNull TextView authenticationTextTV, @NonNull ImageView cancelLL, @NonNull EditText etOtp,
      @NonNull CheckBox ibPinCB, @NonNull LinearLayout llOtp, @NonNull Button personalDetailBT,
      @NonNull LinearLayout pinLL, @NonNull TextView pinTypeTextTV, @NonNull TextView resendTV,
      @NonNull CheckBox tPinCB, @NonNull TextView textTV, @NonNull TextView tvOtp,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.atmPinCB = atmPinCB;
    this.authenticationCL = authenticationCL;
    this.authenticationTextTV = authenticationTextTV;
    this.cancelLL = cancelLL;
    this.etOtp = etOtp;
    this.ibPinCB = ibPinCB;
    this.llOtp = llOtp;
    this.personalDetailBT = personalDetailBT;
    this.pinLL = pinLL;
    this.pinTypeTextTV = pinTypeTextTV;
    this.resendTV = resendTV;
    this.tPinCB = tPinCB;
    this.textTV = textTV;
    this.tvOtp = tvOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiAuthenticationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiAuthenticationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from it
    // while returning the inflated root itself. addView then attaches that root only when asked.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.upi_authentication_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiAuthenticationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id is
    // assigned before each search, it then holds the id that failed. For example, it holds
    // R.id.cancelLL if atmPinCB and authenticationTextTV were found but the image was not.
    missingId: {
      id = R.id.atmPinCB;
      CheckBox atmPinCB = ViewBindings.findChildViewById(rootView, id);
      if (atmPinCB == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of the root, so the root is cast instead. If
      // it is not a ConstraintLayout, a ClassCastException is thrown here, after atmPinCB is found
      // but before any later lookup.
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

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ibPinCB;
      CheckBox ibPinCB = ViewBindings.findChildViewById(rootView, id);
      if (ibPinCB == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.personalDetailBT;
      Button personalDetailBT = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailBT == null) {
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

      id = R.id.tv_otp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null, matching the
      // constructor's annotations.
      return new UpiAuthenticationBottomSheetBinding((ConstraintLayout) rootView, atmPinCB,
          authenticationCL, authenticationTextTV, cancelLL, etOtp, ibPinCB, llOtp, personalDetailBT,
          pinLL, pinTypeTextTV, resendTV, tPinCB, textTV, tvOtp, tvTimer);
    }
    // Resolves the failed numeric id to its package:id/entry resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
