/*
 * Inflates the reasons_bottomsheet layout and binds a close image, an OK button, a ChipCloud, a
 * nested ConstraintLayout, a text input layout with its edit text and two text views into one
 * holder. Both inflate overloads finish in bind, which resolves the views by ID one after another
 * and returns a holder only when all of them are found. A missing view ends the lookup with a
 * NullPointerException carrying that view's resource name. The root itself, cast to
 * ConstraintLayout, fills both rootView and authenticationCL.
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

public final class ReasonsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind fills it from the root cast, so changes made through either field
   * touch the same view.
   */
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

  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final TextInputLayout etRemark;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView txtRemarks;

  public ReasonsBottomsheetBinding(@NonNull ConstraintLayout rootView,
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
  public static ReasonsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent supplies layout parameters
    // only. Adding happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reasons_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. A break leaves id at the failing ID, and the statements
    // after the block turn it into the error message.
    missingId: {
      // Taken from the root by a cast before any lookup, so a root of another type fails with a
      // ClassCastException before any missing-ID check runs.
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
      ChipCloud chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are each required under their own IDs.
      // findChildViewById searches nested children too, so the edit text may sit inside the
      // layout.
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

      return new ReasonsBottomsheetBinding((ConstraintLayout) rootView, authenticationCL, btnClose,
          btnOk, chipCloud, clRadioGrp, edtRemarks, etRemark, hint, txtRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
