/*
 * Holds typed references to the views of the cell_transaction_history layout so callers reach each
 * child without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves all twenty-three required children in a fixed order and fails on the
 * first one that is absent. The constructor then only stores what bind found. Every field is final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellTransactionHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated row; bind casts the view it receives to ConstraintLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTxnType;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout lnrBaseAmount;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final LinearLayout lnrMainDetails;

  @NonNull
  public final LinearLayout lnrTxnType;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtBaseAmount;

  @NonNull
  public final AppCompatTextView txtBaseAmountValue;

  @NonNull
  public final AppCompatTextView txtDateValue;

  @NonNull
  public final AppCompatTextView txtPayeeNameValue;

  @NonNull
  public final AppCompatTextView txtPayeeValue;

  @NonNull
  public final AppCompatTextView txtPayerNameValue;

  @NonNull
  public final AppCompatTextView txtPayerVPAValue;

  @NonNull
  public final AppCompatTextView txtRrnValue;

  /**
   * Found through the id txt_status, not one spelled like this field, so renaming that layout id
   * means changing the lookup in bind, not this field.
   */
  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTransactionValue;

  @NonNull
  public final AppCompatTextView txtTxnType;

  @NonNull
  public final AppCompatTextView txtTxnTypeNmae;

  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final AppCompatTextView txtTypeValue;

  /**
   * Looked up as a plain View, so any widget type carrying this id in the layout is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the views bind already resolved; it does no lookups or null checks of its own, so a
   * caller using it directly must supply every view itself.
   */
  public CellTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTxnType, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout lnrBaseAmount, @NonNull LinearLayout lnrDetails,
      @NonNull LinearLayout lnrMainDetails, @NonNull LinearLayout lnrTxnType,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtBaseAmount, @NonNull AppCompatTextView txtBaseAmountValue,
      @NonNull AppCompatTextView txtDateValue, @NonNull AppCompatTextView txtPayeeNameValue,
      @NonNull AppCompatTextView txtPayeeValue, @NonNull AppCompatTextView txtPayerNameValue,
      @NonNull AppCompatTextView txtPayerVPAValue, @NonNull AppCompatTextView txtRrnValue,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtTransactionValue,
      @NonNull AppCompatTextView txtTxnType, @NonNull AppCompatTextView txtTxnTypeNmae,
      @NonNull AppCompatTextView txtType, @NonNull AppCompatTextView txtTypeValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivTxnType = ivTxnType;
    this.llRemarks = llRemarks;
    this.lnrBaseAmount = lnrBaseAmount;
    this.lnrDetails = lnrDetails;
    this.lnrMainDetails = lnrMainDetails;
    this.lnrTxnType = lnrTxnType;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtBaseAmount = txtBaseAmount;
    this.txtBaseAmountValue = txtBaseAmountValue;
    this.txtDateValue = txtDateValue;
    this.txtPayeeNameValue = txtPayeeNameValue;
    this.txtPayeeValue = txtPayeeValue;
    this.txtPayerNameValue = txtPayerNameValue;
    this.txtPayerVPAValue = txtPayerVPAValue;
    this.txtRrnValue = txtRrnValue;
    this.txtStatus = txtStatus;
    this.txtTransactionValue = txtTransactionValue;
    this.txtTxnType = txtTxnType;
    this.txtTxnTypeNmae = txtTxnTypeNmae;
    this.txtType = txtType;
    this.txtTypeValue = txtTypeValue;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the ConstraintLayout root so callers can attach or display the whole row; every child
   * field lies beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML have no container to
   * build layout parameters from.
   */
  @NonNull
  public static CellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the explicit addView below does the attaching; this keeps the returned view
    // the new row rather than the parent.
    View root = inflater.inflate(R.layout.cell_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the row already added to the
    // parent.
    return bind(root);
  }

  /**
   * Resolves children against rootView alone, so it also works on a view inflated elsewhere,
   * provided its root is a ConstraintLayout; any other root type makes the cast below throw
   * ClassCastException once all children are found.
   */
  @NonNull
  public static CellTransactionHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A break out of this labelled block skips the return and leaves id holding the id whose
    // lookup just failed, which the code after the block turns into the error message.
    missingId: {
      // The lookup order is the order of the checks below, so when several children are missing
      // only the first in this sequence is reported.
      id = R.id.ivTxnType;
      AppCompatImageView ivTxnType = ViewBindings.findChildViewById(rootView, id);
      if (ivTxnType == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.lnrBaseAmount;
      LinearLayout lnrBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnrBaseAmount == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.lnrMainDetails;
      LinearLayout lnrMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrMainDetails == null) {
        break missingId;
      }

      id = R.id.lnrTxnType;
      LinearLayout lnrTxnType = ViewBindings.findChildViewById(rootView, id);
      if (lnrTxnType == null) {
        break missingId;
      }

      // Example: if txtAmount is absent but the six views before it exist, id is R.id.txtAmount at
      // the break and the exception names that resource.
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

      id = R.id.txtBaseAmount;
      AppCompatTextView txtBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseAmount == null) {
        break missingId;
      }

      id = R.id.txtBaseAmountValue;
      AppCompatTextView txtBaseAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseAmountValue == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      AppCompatTextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtPayeeNameValue;
      AppCompatTextView txtPayeeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeNameValue == null) {
        break missingId;
      }

      id = R.id.txtPayeeValue;
      AppCompatTextView txtPayeeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeValue == null) {
        break missingId;
      }

      id = R.id.txtPayerNameValue;
      AppCompatTextView txtPayerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerNameValue == null) {
        break missingId;
      }

      id = R.id.txtPayerVPAValue;
      AppCompatTextView txtPayerVPAValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVPAValue == null) {
        break missingId;
      }

      id = R.id.txtRrnValue;
      AppCompatTextView txtRrnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRrnValue == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTransactionValue;
      AppCompatTextView txtTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionValue == null) {
        break missingId;
      }

      id = R.id.txtTxnType;
      AppCompatTextView txtTxnType = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnType == null) {
        break missingId;
      }

      id = R.id.txtTxnTypeNmae;
      AppCompatTextView txtTxnTypeNmae = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnTypeNmae == null) {
        break missingId;
      }

      id = R.id.txtType;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtTypeValue;
      AppCompatTextView txtTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views, which is what lets
      // every field be annotated @NonNull.
      return new CellTransactionHistoryBinding((ConstraintLayout) rootView, ivTxnType, llRemarks,
          lnrBaseAmount, lnrDetails, lnrMainDetails, lnrTxnType, txtAmount, txtAmountValue,
          txtBaseAmount, txtBaseAmountValue, txtDateValue, txtPayeeNameValue, txtPayeeValue,
          txtPayerNameValue, txtPayerVPAValue, txtRrnValue, txtStatus, txtTransactionValue,
          txtTxnType, txtTxnTypeNmae, txtType, txtTypeValue, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout missing any required view fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
