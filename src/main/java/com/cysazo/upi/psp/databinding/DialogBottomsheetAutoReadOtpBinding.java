/*
 * Binds the dialog_bottomsheet_auto_read_otp layout: six OTP text views numbered 1 to 6 and a
 * resend text view, all under a LinearLayout root. Inflation always goes through bind. bind finds
 * each OTP view by id in numeric order, then the resend view, and fails with the name of the first
 * one absent.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogBottomsheetAutoReadOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the first OTP view and the resend view are typed as AppCompatTextView. The other four are
   * plain TextView, so their casts accept any TextView subclass in the layout.
   */
  @NonNull
  public final AppCompatTextView txtOtp1;

  @NonNull
  public final TextView txtOtp2;

  @NonNull
  public final TextView txtOtp3;

  @NonNull
  public final TextView txtOtp4;

  @NonNull
  public final TextView txtOtp5;

  @NonNull
  public final TextView txtOtp6;

  @NonNull
  public final AppCompatTextView txtResendOtp;

  public DialogBottomsheetAutoReadOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtOtp1, @NonNull TextView txtOtp2, @NonNull TextView txtOtp3,
      @NonNull TextView txtOtp4, @NonNull TextView txtOtp5, @NonNull TextView txtOtp6,
      @NonNull AppCompatTextView txtResendOtp) {
    this.rootView = rootView;
    this.txtOtp1 = txtOtp1;
    this.txtOtp2 = txtOtp2;
    this.txtOtp3 = txtOtp3;
    this.txtOtp4 = txtOtp4;
    this.txtOtp5 = txtOtp5;
    this.txtOtp6 = txtOtp6;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetAutoReadOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetAutoReadOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout root, which bind needs. A caller
    // asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_auto_read_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetAutoReadOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id names the missing view. If
    // txt_otp_4 were missing, txtOtp1 to txtOtp3 would be found and the message would end in
    // id/txt_otp_4, the resource name rather than the field name.
    missingId: {
      id = R.id.txt_otp_1;
      AppCompatTextView txtOtp1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtp1 == null) {
        break missingId;
      }

      id = R.id.txt_otp_2;
      TextView txtOtp2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtp2 == null) {
        break missingId;
      }

      id = R.id.txt_otp_3;
      TextView txtOtp3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtp3 == null) {
        break missingId;
      }

      id = R.id.txt_otp_4;
      TextView txtOtp4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtp4 == null) {
        break missingId;
      }

      id = R.id.txt_otp_5;
      TextView txtOtp5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtp5 == null) {
        break missingId;
      }

      id = R.id.txt_otp_6;
      TextView txtOtp6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtp6 == null) {
        break missingId;
      }

      // The resend view is checked only after all six OTP views were found.
      id = R.id.txtResendOtp;
      AppCompatTextView txtResendOtp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBottomsheetAutoReadOtpBinding((LinearLayout) rootView, txtOtp1, txtOtp2,
          txtOtp3, txtOtp4, txtOtp5, txtOtp6, txtResendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
