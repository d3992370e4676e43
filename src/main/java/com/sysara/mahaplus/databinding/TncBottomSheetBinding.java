/*
 * Holds the views of the tnc_bottom_sheet layout in final fields of one object. inflate builds the
 * tree and passes its root to bind. bind finds four children by id, in order, and treats the root
 * as deleteBeneficiaryConstrainLayout, passing it in as both that field and rootView. The first
 * missing child stops bind with a NullPointerException naming it.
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

public final class TncBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView deleteBeneficiaryTextTV;

  @NonNull
  public final TextView termsAndCondTV;

  /**
   * Parameter order is the two buttons, cancelLL, the two TextViews, then rootView and
   * deleteBeneficiaryConstrainLayout last. Positional callers must keep this order.
   */
  public TncBottomSheetBinding(@NonNull Button btnNo, @NonNull Button btnYes,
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
  public static TncBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TncBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached so bind receives the layout root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.tnc_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TncBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches run btn_no, btn_yes, cancelLL, deleteBeneficiaryTextTV, termsAndCondTV. Only the
      // first one missing is reported.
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

      // Reuses the root, so it needs no null check and does not change id. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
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

      // Passing the root twice makes getRoot and deleteBeneficiaryConstrainLayout return one
      // object.
      return new TncBottomSheetBinding(btnNo, btnYes, cancelLL, deleteBeneficiaryTextTV,
          termsAndCondTV, deleteBeneficiaryConstrainLayout, deleteBeneficiaryConstrainLayout);
    }
    // Example: if btn_yes is absent, id equals R.id.btn_yes and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
