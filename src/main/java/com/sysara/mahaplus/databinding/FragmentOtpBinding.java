/*
 * Binds the fragment_otp layout's views to typed final fields. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds each of fourteen required children by id in a
 * fixed order. The included toolbar is wrapped through ToolbarBinding.bind. The first child that
 * cannot be found ends bind with a NullPointerException carrying that child's resource name. Only
 * a complete set reaches the constructor, whose object then exposes the tree through getRoot and
 * the public fields.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final Button btnProceed;

  /**
   * A ConstraintLayout found inside the tree under cl_main, separate from rootView, which is the
   * layout's own top view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final TextView resendTV;

  /**
   * Nested binding for the included toolbar, so its inner views are reached through this field's
   * own members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvOTP;

  @NonNull
  public final TextView tvOTPNote;

  /**
   * Distinct from tvOTP because Java names are case-sensitive: tvOTP is bound to R.id.tvOTP and
   * tvOtp to R.id.tv_otp.
   */
  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvTimer;

  /**
   * Performs no lookups or checks; use inflate or bind to get an instance whose fields are known
   * to be present.
   */
  public FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull ImageView bannetIM, @NonNull Button btnProceed, @NonNull ConstraintLayout clMain,
      @NonNull EditText etOtp, @NonNull LinearLayout llOtp, @NonNull NestedScrollView nsScrollView,
      @NonNull CardView relationshipCV, @NonNull TextView resendTV, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvOTP, @NonNull TextView tvOTPNote, @NonNull TextView tvOtp,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bannetIM = bannetIM;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.etOtp = etOtp;
    this.llOtp = llOtp;
    this.nsScrollView = nsScrollView;
    this.relationshipCV = relationshipCV;
    this.resendTV = resendTV;
    this.toolbar = toolbar;
    this.tvOTP = tvOTP;
    this.tvOTPNote = tvOTPNote;
    this.tvOtp = tvOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root without container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout at the end requires the passed view to be that layout's root; any
   * other type throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.resendTV;
      TextView resendTV = ViewBindings.findChildViewById(rootView, id);
      if (resendTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because ToolbarBinding.bind takes the found view; the null check
      // first ensures a missing toolbar is reported with its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvOTP;
      TextView tvOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvOTP == null) {
        break missingId;
      }

      id = R.id.tvOTPNote;
      TextView tvOTPNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPNote == null) {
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

      // Only runs when none of the fourteen lookups broke out, so every argument is non-null.
      return new FragmentOtpBinding((ConstraintLayout) rootView, backgroundImg, bannetIM, btnProceed,
          clMain, etOtp, llOtp, nsScrollView, relationshipCV, resendTV, binding_toolbar, tvOTP,
          tvOTPNote, tvOtp, tvTimer);
    }
    // getResourceName gives the "package:type/entry" form of the last id tried; if et_otp is
    // missing, for example, the message ends in id/et_otp.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces here, at bind time, rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
