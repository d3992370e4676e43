/*
 * Binds the cell_mandates_history layout, a LinearLayout row, to twelve typed child fields. These
 * cover status, amount, creation date, note, payee and payer VPA, RRN, transaction id and type,
 * plus a divider. Both inflate overloads build a root and pass it to bind, which can also wrap a
 * root inflated elsewhere. bind resolves ids in a fixed order and throws on the first missing one,
 * so a returned binding has every field set, and rootView and pendingListLayout refer to the same
 * view.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Fields are final and assigned once by the constructor; the binding only holds references.
 */
public final class CellMandatesHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrStatus;

  @NonNull
  public final LinearLayout pendingListLayout;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtCreationDateValue;

  @NonNull
  public final AppCompatTextView txtNoteValue;

  @NonNull
  public final AppCompatTextView txtPayeeVpaValue;

  @NonNull
  public final AppCompatTextView txtPayerVpaValue;

  @NonNull
  public final AppCompatTextView txtRRN;

  @NonNull
  public final AppCompatTextView txtStatusValue;

  @NonNull
  public final AppCompatTextView txtTranID;

  @NonNull
  public final AppCompatTextView txtTxnType;

  @NonNull
  public final View viewDivider;

  public CellMandatesHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrStatus, @NonNull LinearLayout pendingListLayout,
      @NonNull AppCompatTextView txtAmountValue, @NonNull AppCompatTextView txtCreationDateValue,
      @NonNull AppCompatTextView txtNoteValue, @NonNull AppCompatTextView txtPayeeVpaValue,
      @NonNull AppCompatTextView txtPayerVpaValue, @NonNull AppCompatTextView txtRRN,
      @NonNull AppCompatTextView txtStatusValue, @NonNull AppCompatTextView txtTranID,
      @NonNull AppCompatTextView txtTxnType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lnrStatus = lnrStatus;
    this.pendingListLayout = pendingListLayout;
    this.txtAmountValue = txtAmountValue;
    this.txtCreationDateValue = txtCreationDateValue;
    this.txtNoteValue = txtNoteValue;
    this.txtPayeeVpaValue = txtPayeeVpaValue;
    this.txtPayerVpaValue = txtPayerVpaValue;
    this.txtRRN = txtRRN;
    this.txtStatusValue = txtStatusValue;
    this.txtTranID = txtTranID;
    this.txtTxnType = txtTxnType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMandatesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMandatesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only informs layout params, and the addView below
    // handles attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.cell_mandates_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMandatesHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first and breaks on null, so the error names the earliest missing view
    // in field order. If txtRRN and viewDivider are both absent, txtRRN is reported.
    missingId: {
      id = R.id.lnrStatus;
      LinearLayout lnrStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrStatus == null) {
        break missingId;
      }

      // pendingListLayout is not looked up, because it is the root cast to LinearLayout. A root of
      // another type throws ClassCastException here, after lnrStatus was found but before the
      // later ids are checked.
      LinearLayout pendingListLayout = (LinearLayout) rootView;

      id = R.id.txtAmountValue;
      AppCompatTextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtCreationDateValue;
      AppCompatTextView txtCreationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCreationDateValue == null) {
        break missingId;
      }

      id = R.id.txtNoteValue;
      AppCompatTextView txtNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteValue == null) {
        break missingId;
      }

      id = R.id.txtPayeeVpaValue;
      AppCompatTextView txtPayeeVpaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeVpaValue == null) {
        break missingId;
      }

      id = R.id.txtPayerVpaValue;
      AppCompatTextView txtPayerVpaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVpaValue == null) {
        break missingId;
      }

      id = R.id.txtRRN;
      AppCompatTextView txtRRN = ViewBindings.findChildViewById(rootView, id);
      if (txtRRN == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      AppCompatTextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txtTranID;
      AppCompatTextView txtTranID = ViewBindings.findChildViewById(rootView, id);
      if (txtTranID == null) {
        break missingId;
      }

      id = R.id.txtTxnType;
      AppCompatTextView txtTxnType = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is declared as a plain View, so a view of any type with this id passes.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root fills rootView and, through pendingListLayout, a second field. This cast repeats
      // the one made earlier, so it cannot fail at this point.
      return new CellMandatesHistoryBinding((LinearLayout) rootView, lnrStatus, pendingListLayout,
          txtAmountValue, txtCreationDateValue, txtNoteValue, txtPayeeVpaValue, txtPayerVpaValue,
          txtRRN, txtStatusValue, txtTranID, txtTxnType, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the resource, so callers never see a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
