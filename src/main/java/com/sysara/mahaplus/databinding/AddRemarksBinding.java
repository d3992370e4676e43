/*
 * Binds the add_remarks layout, a LinearLayout root whose views include a CardView, a remarks
 * EditText, two TextViews, OK and No buttons and an ImageView. bind checks eight child IDs in a
 * fixed order and returns a holder only when all of them are found. The first absent ID stops the
 * remaining checks and becomes the exception message. deleteBeneficiaryConstrainLayout is not
 * looked up; it is the root view itself, so it and rootView refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AddRemarksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final LinearLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView deleteBeneficiaryTextTV;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final TextView tvRemark;

  public AddRemarksBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnOk, @NonNull ImageView cancelLL,
      @NonNull LinearLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView deleteBeneficiaryTextTV, @NonNull EditText etRemarks,
      @NonNull LinearLayout llRemarks, @NonNull CardView relationshipCV,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.cancelLL = cancelLL;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.etRemarks = etRemarks;
    this.llRemarks = llRemarks;
    this.relationshipCV = relationshipCV;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is passed with attach false, inflate returns the new root rather than the
    // parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.add_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRemarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order; for example, if both btn_ok and et_remarks are
      // missing, only btn_ok is reported, because the break at the first failure skips the later
      // checks.
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      // No ID is assigned for this step because a cast cannot end in a missing view; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout deleteBeneficiaryConstrainLayout = (LinearLayout) rootView;

      id = R.id.deleteBeneficiaryTextTV;
      TextView deleteBeneficiaryTextTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteBeneficiaryTextTV == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new AddRemarksBinding((LinearLayout) rootView, btnNo, btnOk, cancelLL,
          deleteBeneficiaryConstrainLayout, deleteBeneficiaryTextTV, etRemarks, llRemarks,
          relationshipCV, tvRemark);
    }
    // The message is built only after the labeled block exits by break; a successful bind returns
    // from inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
