/*
 * Binds the delete bottom sheet that carries a PIN entry to typed fields. inflate builds
 * R.layout.delete_si_bottom_sheet and passes the root to bind. bind looks up two buttons, a close
 * image, two text views, a header text and a PinView by ID, in a fixed order. It throws on the
 * first view that is absent, naming its resource ID. deleteBeneficiaryConstrainLayout is the root
 * cast to ConstraintLayout, so it shares one object with rootView.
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
import com.sysara.mahaplus.utils.pinview.PinView;

public final class DeleteSiBottomSheetBinding implements ViewBinding {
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
  public final PinView etMtpin;

  @NonNull
  public final TextView termsAndCondTV;

  @NonNull
  public final TextView tvHeaderTpin;

  /**
   * Parameters follow the field order with rootView first. bind passes the root for both rootView
   * and deleteBeneficiaryConstrainLayout.
   */
  public DeleteSiBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView cancelLL,
      @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView deleteBeneficiaryTextTV, @NonNull PinView etMtpin,
      @NonNull TextView termsAndCondTV, @NonNull TextView tvHeaderTpin) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.etMtpin = etMtpin;
    this.termsAndCondTV = termsAndCondTV;
    this.tvHeaderTpin = tvHeaderTpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteSiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteSiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the sheet's own root, which bind needs.
    // The parent, if given, still sets its layout params, and attachToParent true requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.delete_si_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteSiBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break exits with id holding the ID that was not
      // found.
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

      // The root stands in for this layout field. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, before the text and PIN views are checked.
      ConstraintLayout deleteBeneficiaryConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.deleteBeneficiaryTextTV;
      TextView deleteBeneficiaryTextTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteBeneficiaryTextTV == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      // findChildViewById is generic, so the result is cast to PinView on assignment. A view with
      // this ID of another type throws ClassCastException rather than counting as missing.
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.termsAndCondTV;
      TextView termsAndCondTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTV == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      return new DeleteSiBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes, cancelLL,
          deleteBeneficiaryConstrainLayout, deleteBeneficiaryTextTV, etMtpin, termsAndCondTV,
          tvHeaderTpin);
    }
    // Only a break reaches this line, so id always names one of the seven looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.sysara.mahaplus:id/et_mtpin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
