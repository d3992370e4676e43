/*
 * Binds the delete-beneficiary bottom sheet layout to typed fields. inflate builds
 * R.layout.delete_beneficiary_bottom_sheet and passes the root to bind. bind finds two buttons, a
 * close image and two text views by ID, and throws on the first one that is missing.
 * deleteBeneficiaryConstrainLayout is never looked up: it is the root cast to ConstraintLayout, so
 * it and rootView are one object.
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

public final class DeleteBeneficiaryBottomSheetBinding implements ViewBinding {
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
   * Unlike the field order, rootView is the sixth parameter and the shared root layout comes last;
   * bind passes the same root view for both.
   */
  public DeleteBeneficiaryBottomSheetBinding(@NonNull Button btnNo, @NonNull Button btnYes,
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
  public static DeleteBeneficiaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteBeneficiaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params
    // while bind still gets the sheet's own root. The parent is added to only when attachToParent
    // is true, which needs it to be non-null.
    View root = inflater.inflate(R.layout.delete_beneficiary_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteBeneficiaryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id holding the first absent
      // view's ID for the error message.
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

      // The root is taken by cast rather than by lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException, before the remaining two text views are checked.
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

      return new DeleteBeneficiaryBottomSheetBinding(btnNo, btnYes, cancelLL,
          deleteBeneficiaryTextTV, termsAndCondTV, (ConstraintLayout) rootView,
          deleteBeneficiaryConstrainLayout);
    }
    // Only a break reaches this line, so id is always one of the IDs assigned above. For example,
    // a layout without termsAndCondTV produces a message ending in id/termsAndCondTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
