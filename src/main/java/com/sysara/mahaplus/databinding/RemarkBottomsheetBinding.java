/*
 * Binds the views of the remark_bottomsheet layout, including a text input, its input layout and a
 * ChipCloud, into typed, non-null fields. inflate creates the layout and hands the root to bind,
 * and bind also accepts a root inflated elsewhere. bind casts the root to ConstraintLayout and
 * stores it as both rootView and authenticationCL. It then looks up the eight other children by ID
 * in field order. The first child not found ends binding with a NullPointerException naming its
 * ID.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class RemarkBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ChipCloud chipCloud;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * edtRemarks and etRemark are found independently, each by its own ID, so each must carry that
   * ID in the layout.
   */
  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final TextInputLayout etRemark;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView txtRemarks;

  /**
   * Assigns the fields without checks. Only bind ensures that every argument was found under the
   * root.
   */
  public RemarkBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationCL, @NonNull ImageView btnClose, @NonNull Button btnOk,
      @NonNull ChipCloud chipCloud, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtRemarks, @NonNull TextInputLayout etRemark,
      @NonNull TextView hint, @NonNull TextView txtRemarks) {
    this.rootView = rootView;
    this.authenticationCL = authenticationCL;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.chipCloud = chipCloud;
    this.clRadioGrp = clRadioGrp;
    this.edtRemarks = edtRemarks;
    this.etRemark = etRemark;
    this.hint = hint;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarkBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout parameters. When
    // attachToParent is true, the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.remark_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups break on the first null in the order written. If btnOk and hint were both
    // absent, only btnOk's ID would be reported, because the later lookups never run.
    missingId: {
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.chip_cloud;
      // findChildViewById returns its result typed by inference. A view with this ID but of
      // another class therefore fails with a ClassCastException at this assignment rather than
      // producing the missing-ID error.
      ChipCloud chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      TextInputEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputLayout etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      return new RemarkBottomsheetBinding((ConstraintLayout) rootView, authenticationCL, btnClose,
          btnOk, chipCloud, clRadioGrp, edtRemarks, etRemark, hint, txtRemarks);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the message names
    // the layout ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
