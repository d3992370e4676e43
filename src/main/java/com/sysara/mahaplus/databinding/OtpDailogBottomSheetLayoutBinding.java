/*
 * Binds the views of the otp_dailog_bottom_sheet_layout layout to typed final fields: an
 * ImageView, an EditText, a Button, five TextViews and the root ConstraintLayout, which is stored
 * twice. The inflate methods build the tree and hand its root to bind. bind looks up eight views
 * by id in field order and throws a NullPointerException naming the first missing id. A returned
 * instance therefore has every field set.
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

public final class OtpDailogBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleLL;

  /**
   * This is the same object as rootView; bind assigns it from the cast root rather than finding it
   * by id.
   */
  @NonNull
  public final ConstraintLayout otpConstraintLayout;

  @NonNull
  public final EditText otpET;

  @NonNull
  public final Button otpProceedBT;

  @NonNull
  public final TextView otpTV;

  @NonNull
  public final TextView otpTextTV;

  @NonNull
  public final TextView resendTV;

  @NonNull
  public final TextView textViewTV;

  /**
   * This field is filled from R.id.tv_timer, so a search for the field name will not find the
   * resource id in the layout.
   */
  @NonNull
  public final TextView tvTimer;

  public OtpDailogBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancleLL, @NonNull ConstraintLayout otpConstraintLayout,
      @NonNull EditText otpET, @NonNull Button otpProceedBT, @NonNull TextView otpTV,
      @NonNull TextView otpTextTV, @NonNull TextView resendTV, @NonNull TextView textViewTV,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cancleLL = cancleLL;
    this.otpConstraintLayout = otpConstraintLayout;
    this.otpET = otpET;
    this.otpProceedBT = otpProceedBT;
    this.otpTV = otpTV;
    this.otpTextTV = otpTextTV;
    this.resendTV = resendTV;
    this.textViewTV = textViewTV;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDailogBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDailogBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind requires. A
    // given parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.otp_dailog_bottom_sheet_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDailogBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last tried, so the exception names the first view that is missing. For
    // example, if cancleLL is found but otpET is not, id is R.id.otpET when the break jumps to the
    // throw.
    missingId: {
      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      // If the layout's top element is not a ConstraintLayout, this cast throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout otpConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.otpET;
      EditText otpET = ViewBindings.findChildViewById(rootView, id);
      if (otpET == null) {
        break missingId;
      }

      id = R.id.otpProceedBT;
      Button otpProceedBT = ViewBindings.findChildViewById(rootView, id);
      if (otpProceedBT == null) {
        break missingId;
      }

      id = R.id.otpTV;
      TextView otpTV = ViewBindings.findChildViewById(rootView, id);
      if (otpTV == null) {
        break missingId;
      }

      id = R.id.otpTextTV;
      TextView otpTextTV = ViewBindings.findChildViewById(rootView, id);
      if (otpTextTV == null) {
        break missingId;
      }

      id = R.id.resendTV;
      TextView resendTV = ViewBindings.findChildViewById(rootView, id);
      if (resendTV == null) {
        break missingId;
      }

      id = R.id.textViewTV;
      TextView textViewTV = ViewBindings.findChildViewById(rootView, id);
      if (textViewTV == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new OtpDailogBottomSheetLayoutBinding((ConstraintLayout) rootView, cancleLL,
          otpConstraintLayout, otpET, otpProceedBT, otpTV, otpTextTV, resendTV, textViewTV, tvTimer);
    }
    // The numeric id is turned into its resource name here, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
