/*
 * Binds the cell_transaction_query layout. inflate builds the view tree, bind finds its fourteen
 * required children under the ConstraintLayout root in a fixed order, and the constructor stores
 * them in final fields. A layout that lacks any of those ids fails in bind with the name of the
 * first missing id. A binding returned by bind or inflate therefore has every field set.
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

public final class CellTransactionQueryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelector;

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
   * Backed by the id txt_status rather than one spelled like this field, so the two names must not
   * be assumed to match when editing the layout.
   */
  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTransactionValue;

  /**
   * Kept as a plain View, so whatever widget carries this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Performs no lookups; it assumes the caller, normally bind, has already checked each view.
   */
  public CellTransactionQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelector, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout lnrDetails, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtAmountValue, @NonNull AppCompatTextView txtDateValue,
      @NonNull AppCompatTextView txtPayeeNameValue, @NonNull AppCompatTextView txtPayeeValue,
      @NonNull AppCompatTextView txtPayerNameValue, @NonNull AppCompatTextView txtPayerVPAValue,
      @NonNull AppCompatTextView txtRrnValue, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtTransactionValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgSelector = imgSelector;
    this.llRemarks = llRemarks;
    this.lnrDetails = lnrDetails;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtDateValue = txtDateValue;
    this.txtPayeeNameValue = txtPayeeNameValue;
    this.txtPayeeValue = txtPayeeValue;
    this.txtPayerNameValue = txtPayerNameValue;
    this.txtPayerVPAValue = txtPayerVPAValue;
    this.txtRrnValue = txtRrnValue;
    this.txtStatus = txtStatus;
    this.txtTransactionValue = txtTransactionValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so XML layout attributes on the root are not applied until the row is
   * placed in a container.
   */
  @NonNull
  public static CellTransactionQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransactionQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; attaching, when asked, is done
    // by addView below instead.
    View root = inflater.inflate(R.layout.cell_transaction_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView, which must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static CellTransactionQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, skipping
    // the return.
    missingId: {
      id = R.id.imgSelector;
      AppCompatImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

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

      // Example: with imgSelector through txtRrnValue present but txt_status absent, the eleven
      // earlier checks pass, id is R.id.txt_status at the break, and the message carries that
      // resource name.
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed.
      return new CellTransactionQueryBinding((ConstraintLayout) rootView, imgSelector, llRemarks,
          lnrDetails, txtAmount, txtAmountValue, txtDateValue, txtPayeeNameValue, txtPayeeValue,
          txtPayerNameValue, txtPayerVPAValue, txtRrnValue, txtStatus, txtTransactionValue,
          viewDivider);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
