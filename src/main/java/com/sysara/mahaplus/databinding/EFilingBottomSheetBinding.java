/*
 * Binds the e_filing_bottom_sheet layout: a ConstraintLayout root holding yes and no buttons and
 * two text views. bind looks up btn_no, btn_yes, eFilingTextTV and text in that order, throwing a
 * NullPointerException naming the first one missing. eFilingCL is not looked up but taken from the
 * root, so it always refers to the same object as rootView.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class EFilingBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Same object as rootView; set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout eFilingCL;

  @NonNull
  public final TextView eFilingTextTV;

  @NonNull
  public final TextView text;

  public EFilingBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ConstraintLayout eFilingCL, @NonNull TextView eFilingTextTV,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.eFilingCL = eFilingCL;
    this.eFilingTextTV = eFilingTextTV;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EFilingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EFilingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.e_filing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EFilingBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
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

      // A non-ConstraintLayout root fails here with ClassCastException, but only after both button
      // lookups succeeded.
      ConstraintLayout eFilingCL = (ConstraintLayout) rootView;

      id = R.id.eFilingTextTV;
      TextView eFilingTextTV = ViewBindings.findChildViewById(rootView, id);
      if (eFilingTextTV == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned views.
      return new EFilingBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes, eFilingCL,
          eFilingTextTV, text);
    }
    // If both buttons and eFilingTextTV exist but text does not, id equals R.id.text and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
