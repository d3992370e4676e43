/*
 * Holds typed references to the views of the liquidate_goal_bottom_sheet layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and callers that already hold an inflated
 * view call bind directly. bind finds seven children by id and uses the root itself as
 * deleteBeneficiaryConstrainLayout. It throws a NullPointerException naming the first missing id,
 * so a returned binding has every field set.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class LiquidateGoalBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final CheckBox cbAgreeDecVerification;

  @NonNull
  public final ConstraintLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView deleteBeneficiaryTextTV;

  @NonNull
  public final TextView termsAndCondTV;

  @NonNull
  public final TextView txtClickHere;

  /**
   * The constructor stores its arguments unchecked; only bind enforces that each view exists.
   */
  public LiquidateGoalBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView cancelLL,
      @NonNull CheckBox cbAgreeDecVerification,
      @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView deleteBeneficiaryTextTV, @NonNull TextView termsAndCondTV,
      @NonNull TextView txtClickHere) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.cbAgreeDecVerification = cbAgreeDecVerification;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.termsAndCondTV = termsAndCondTV;
    this.txtClickHere = txtClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiquidateGoalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiquidateGoalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.liquidate_goal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiquidateGoalBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order, so the reported id is the earliest missing one: btn_no, btn_yes,
    // cancelLL, cbAgreeDecVerification, then the three text views.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.cbAgreeDecVerification;
      CheckBox cbAgreeDecVerification = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeDecVerification == null) {
        break missingId;
      }

      // This field is the root itself, cast instead of looked up; a root of another type throws
      // ClassCastException here, once the four checks above have passed.
      ConstraintLayout deleteBeneficiaryConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.deleteBeneficiaryTextTV;
      TextView deleteBeneficiaryTextTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteBeneficiaryTextTV == null) {
        break missingId;
      }

      id = R.id.termsAndCondTV;
      TextView termsAndCondTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTV == null) {
        break missingId;
      }

      id = R.id.txtClickHere;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as deleteBeneficiaryConstrainLayout, so both
      // fields refer to the same view.
      return new LiquidateGoalBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes,
          cancelLL, cbAgreeDecVerification, deleteBeneficiaryConstrainLayout, deleteBeneficiaryTextTV,
          termsAndCondTV, txtClickHere);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing
    // termsAndCondTV leaves id at that value and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
