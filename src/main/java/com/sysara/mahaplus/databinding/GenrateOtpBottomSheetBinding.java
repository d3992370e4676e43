/*
 * Gives typed access to the views of the genrate_otp_bottom_sheet layout, including three
 * CheckBoxes, the PinView used for entry and the resend and timer texts. Both inflate overloads
 * create the view tree and then call bind. bind finds each required child by id in a fixed order,
 * stops at the first one that is absent and throws with its resource name. Otherwise it passes
 * every view to the constructor. The root ConstraintLayout fills two fields, so code that changes
 * authenticationCL changes the whole sheet's root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Holds only final references set by the constructor; there is no state or behaviour beyond
 * getRoot.
 */
public final class GenrateOtpBottomSheetBinding implements ViewBinding {
  /**
   * The sheet's top-level view; bind also stores this object in authenticationCL.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox atmPinCB;

  /**
   * The same instance as rootView, because bind assigns the root directly rather than searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final TextView authenticationTextTV;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Typed as the project's PinView, so bind's generic lookup returns that type and fails with a
   * ClassCastException if the layout uses a different class for et_otp.
   */
  @NonNull
  public final PinView etOtp;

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

  public GenrateOtpBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox atmPinCB, @NonNull ConstraintLayout authenticationCL,
      @NonNull TextView authenticationTextTV, @NonNull ImageView cancelLL, @NonNull PinView etOtp,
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
  public static GenrateOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view without a parent's layout params; the caller must attach getRoot(),
    // for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenrateOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root stays the layout's own ConstraintLayout for
    // bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.genrate_otp_bottom_sheet, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of this layout, because it is cast twice: once for
   * authenticationCL and once for the root field.
   */
  @NonNull
  public static GenrateOtpBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.atmPinCB;
      CheckBox atmPinCB = ViewBindings.findChildViewById(rootView, id);
      if (atmPinCB == null) {
        break missingId;
      }

      // The root is used here without a lookup, since findChildViewById covers only descendants;
      // id still holds the atmPinCB id, but no break can happen at this step.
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
      // The generic lookup infers PinView from the assignment, so a view of another class under
      // et_otp fails at this line rather than at the null check.
      PinView etOtp = ViewBindings.findChildViewById(rootView, id);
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
      // The three CheckBoxes are separate required children; bind does not link them, so any
      // grouping between them must be done by the caller.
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

      // Reached only after all fourteen lookups succeed; the root object appears twice, as
      // rootView and as authenticationCL.
      return new GenrateOtpBottomSheetBinding((ConstraintLayout) rootView, atmPinCB,
          authenticationCL, authenticationTextTV, cancelLL, etOtp, ibPinCB, llOtp,
          personalDetailBT, pinLL, pinTypeTextTV, resendTV, tPinCB, textTV, tvOtp, tvTimer);
    }
    // The full resource name replaces the number in the message, so a missing tv_timer is reported
    // with a name of the form package:id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
