/*
 * Binds the delete-scheduled-payment bottom sheet to typed fields. inflate builds
 * R.layout.delete_schedule_payment_bottom_sheet and passes its root to bind. bind finds the yes
 * and no buttons, the close image and two text views by child ID, in a fixed order. The first one
 * it fails to find ends the search with an exception naming that ID.
 * deleteBeneficiaryConstrainLayout is the root itself, so it and rootView hold the same view.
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

public final class DeleteSchedulePaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final ConstraintLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView deleteBeneficiaryTextTV;

  @NonNull
  public final TextView termsAndCondTV;

  /**
   * rootView is the sixth argument, not the first, and the layout field comes last. Both are
   * ConstraintLayout, so a swapped call still compiles; bind passes the same view for both.
   */
  public DeleteSchedulePaymentBottomSheetBinding(@NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull ImageView cancelLL, @NonNull TextView deleteBeneficiaryTextTV,
      @NonNull TextView termsAndCondTV, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.termsAndCondTV = termsAndCondTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteSchedulePaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteSchedulePaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.delete_schedule_payment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteSchedulePaymentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps the ID of whichever view is absent when the block is
      // left by break.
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

      // Cast, not looked up: the root view is the layout, and a non-ConstraintLayout root throws
      // ClassCastException at this point.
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

      return new DeleteSchedulePaymentBottomSheetBinding(btnNo, btnYes, cancelLL,
          deleteBeneficiaryTextTV, termsAndCondTV, (ConstraintLayout) rootView,
          deleteBeneficiaryConstrainLayout);
    }
    // Converts the stored ID to its full resource name. It runs only after a break, so id always
    // holds a real layout ID from the block.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.sysara.mahaplus:id/btn_yes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
