/*
 * Holds typed references to the views of the edit_schedule_payment_bottom_sheet layout, so callers
 * skip repeated findViewById calls. Both inflate overloads end in bind; bind can also be called on
 * a root that is already inflated. bind looks up six child views by ID and reuses the root
 * ConstraintLayout for two fields. It throws on the first required ID that is absent. After
 * construction the instance only exposes its final fields and getRoot.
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

public final class EditSchedulePaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Points to the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView deleteBeneficiaryTextTV;

  @NonNull
  public final EditText etScdulePaymentDate;

  @NonNull
  public final TextView termsAndCondTV;

  public EditSchedulePaymentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView cancelLL,
      @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView deleteBeneficiaryTextTV, @NonNull EditText etScdulePaymentDate,
      @NonNull TextView termsAndCondTV) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.etScdulePaymentDate = etScdulePaymentDate;
    this.termsAndCondTV = termsAndCondTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSchedulePaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSchedulePaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; the adding is
    // done in the next step. attachToParent true therefore needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.edit_schedule_payment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSchedulePaymentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the first null breaks out with id naming
    // exactly the missing view, and later views are not checked. If btn_no is found but btn_yes is
    // not, id holds R.id.btn_yes and the message ends with its resource name, in the form
    // package:id/btn_yes.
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

      // findChildViewById only searches the children of rootView, so the root is cast directly; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout deleteBeneficiaryConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.deleteBeneficiaryTextTV;
      TextView deleteBeneficiaryTextTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteBeneficiaryTextTV == null) {
        break missingId;
      }

      id = R.id.et_scdule_payment_date;
      EditText etScdulePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (etScdulePaymentDate == null) {
        break missingId;
      }

      id = R.id.termsAndCondTV;
      TextView termsAndCondTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTV == null) {
        break missingId;
      }

      return new EditSchedulePaymentBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes,
          cancelLL, deleteBeneficiaryConstrainLayout, deleteBeneficiaryTextTV, etScdulePaymentDate,
          termsAndCondTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
