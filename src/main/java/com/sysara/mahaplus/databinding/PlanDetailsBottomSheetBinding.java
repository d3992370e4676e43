/*
 * Binds the plan details bottom sheet layout to its cancel image and five text views. inflate
 * builds R.layout.plan_details_bottom_sheet and passes the root to bind, which looks up each child
 * by id and stops at the first one it cannot find. The root ConstraintLayout is exposed under two
 * fields, rootView and deleteBeneficiaryConstrainLayout, which point to one object.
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

public final class PlanDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Set from rootView itself in bind, so it is the same object as rootView and getRoot; a change
   * made through either field shows in both.
   */
  @NonNull
  public final ConstraintLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvBenefitsVal;

  @NonNull
  public final TextView tvPlanAmt;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityVal;

  public PlanDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelLL, @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView tvBenefits, @NonNull TextView tvBenefitsVal, @NonNull TextView tvPlanAmt,
      @NonNull TextView tvValidity, @NonNull TextView tvValidityVal) {
    this.rootView = rootView;
    this.cancelLL = cancelLL;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.tvBenefits = tvBenefits;
    this.tvBenefitsVal = tvBenefitsVal;
    this.tvPlanAmt = tvPlanAmt;
    this.tvValidity = tvValidity;
    this.tvValidityVal = tvValidityVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params; attaching is done below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.plan_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id naming the view that was missing. The root field
    // needs no lookup and so can never be the cause of this failure.
    missingId: {
      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      // The root layout itself is this view.
      ConstraintLayout deleteBeneficiaryConstrainLayout = (ConstraintLayout) rootView;

      // findChildViewById searches only below rootView and does not match rootView itself, which
      // is why the root field is taken by a cast rather than a lookup.
      id = R.id.tv_benefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_benefits_val;
      TextView tvBenefitsVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsVal == null) {
        break missingId;
      }

      id = R.id.tv_planAmt;
      TextView tvPlanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmt == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity_val;
      TextView tvValidityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityVal == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as deleteBeneficiaryConstrainLayout,
      // both coming from the same cast.
      return new PlanDetailsBottomSheetBinding((ConstraintLayout) rootView, cancelLL,
          deleteBeneficiaryConstrainLayout, tvBenefits, tvBenefitsVal, tvPlanAmt, tvValidity,
          tvValidityVal);
    }
    // Example: with cancelLL present but tv_planAmt absent, the lookups for tv_benefits and
    // tv_benefits_val succeed, and the message names tv_planAmt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
