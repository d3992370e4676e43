/*
 * Binds the cell_complain_list layout, a ConstraintLayout row, to ten typed children: two
 * LinearLayouts and eight AppCompatTextViews for amount, date, payer VPA, reference number and
 * status text. A row is created through either inflate overload, which passes it to bind, and bind
 * may also be given a root inflated elsewhere. bind checks every id before building the object, so
 * a returned binding has all ten fields set.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Every field is final and set once by the constructor; nothing here reads or changes the views'
 * content.
 */
public final class CellComplainListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtDateValue;

  @NonNull
  public final AppCompatTextView txtPayerVPAValue;

  @NonNull
  public final AppCompatTextView txtRefnoValue;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStatusButton;

  @NonNull
  public final AppCompatTextView txtpayerva;

  public CellComplainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout lnrDetails,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtDateValue, @NonNull AppCompatTextView txtPayerVPAValue,
      @NonNull AppCompatTextView txtRefnoValue, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtStatusButton, @NonNull AppCompatTextView txtpayerva) {
    this.rootView = rootView;
    this.llRemarks = llRemarks;
    this.lnrDetails = lnrDetails;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtDateValue = txtDateValue;
    this.txtPayerVPAValue = txtPayerVPAValue;
    this.txtRefnoValue = txtRefnoValue;
    this.txtStatus = txtStatus;
    this.txtStatusButton = txtStatusButton;
    this.txtpayerva = txtpayerva;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; it only decides whether addView runs below.
    // When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cell_complain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellComplainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup exit with a single break while id still holds the
    // failing view. For example, a layout lacking both txt_status and txtpayerva reports
    // txt_status, because it is checked first.
    missingId: {
      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      AppCompatTextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      AppCompatTextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtPayerVPAValue;
      AppCompatTextView txtPayerVPAValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVPAValue == null) {
        break missingId;
      }

      id = R.id.txtRefnoValue;
      AppCompatTextView txtRefnoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRefnoValue == null) {
        break missingId;
      }

      // Some field names differ from their ids: the txt_status and txt_status_button ids fill
      // txtStatus and txtStatusButton.
      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_status_button;
      AppCompatTextView txtStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusButton == null) {
        break missingId;
      }

      id = R.id.txtpayerva;
      AppCompatTextView txtpayerva = ViewBindings.findChildViewById(rootView, id);
      if (txtpayerva == null) {
        break missingId;
      }

      // All ten lookups have passed, and only now is the root cast. A root of another type
      // therefore raises ClassCastException instead of the missing-view error.
      return new CellComplainListBinding((ConstraintLayout) rootView, llRemarks, lnrDetails,
          txtAmount, txtAmountValue, txtDateValue, txtPayerVPAValue, txtRefnoValue, txtStatus,
          txtStatusButton, txtpayerva);
    }
    // getResourceName turns the failing int id into a name for the message, using the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
