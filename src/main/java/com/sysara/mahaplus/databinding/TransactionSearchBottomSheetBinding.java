/*
 * Inflates or wraps the transaction_search_bottom_sheet layout and exposes its children as public
 * final, typed fields, so callers need no repeated findViewById calls. Both inflate overloads end
 * in bind, which looks up each required child by resource id in a fixed order. bind stops at the
 * first absent child and throws NullPointerException naming it; otherwise it passes every view to
 * the constructor in one positional call. The root is itself a ConstraintLayout and is stored
 * twice, as rootView and as deleteBeneficiaryConstrainLayout, so both fields refer to one object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;

/**
 * Each field is final and set once in the constructor, and no method replaces it, so a binding
 * stays tied to the view tree it was built from; a different tree needs a new bind call.
 */
public final class TransactionSearchBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final ConstraintLayout clsearchBy;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * Holds the same object as rootView: bind fills it with the root cast rather than a child
   * lookup, so it can never be reported missing, and a change made through either field shows in
   * the other.
   */
  @NonNull
  public final ConstraintLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView deleteBeneficiaryTextTV;

  @NonNull
  public final RadioButton durationRb;

  @NonNull
  public final TextInputEditText endDateTextET;

  @NonNull
  public final TextInputEditText etTransactionId;

  @NonNull
  public final TextInputLayout etTransactionIdLayout;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final TextInputLayout layoutStartDate;

  @NonNull
  public final CustomRadionButtonGroup payeeTypeGroup;

  @NonNull
  public final TextInputEditText startDateTextET;

  @NonNull
  public final RadioButton transactionIdRb;

  @NonNull
  public final TextView tvSearchBy;

  /**
   * Stores the references without checking them. bind passes arguments by position, and several
   * parameters share a type, such as the three TextInputEditText and three TextInputLayout fields,
   * so reordering either list would still compile but wire the wrong view to a field.
   */
  public TransactionSearchBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView cancelLL,
      @NonNull ConstraintLayout clsearchBy, @NonNull LinearLayout dateLayout,
      @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView deleteBeneficiaryTextTV, @NonNull RadioButton durationRb,
      @NonNull TextInputEditText endDateTextET, @NonNull TextInputEditText etTransactionId,
      @NonNull TextInputLayout etTransactionIdLayout, @NonNull TextInputLayout layoutEndDate,
      @NonNull TextInputLayout layoutStartDate, @NonNull CustomRadionButtonGroup payeeTypeGroup,
      @NonNull TextInputEditText startDateTextET, @NonNull RadioButton transactionIdRb,
      @NonNull TextView tvSearchBy) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.clsearchBy = clsearchBy;
    this.dateLayout = dateLayout;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.durationRb = durationRb;
    this.endDateTextET = endDateTextET;
    this.etTransactionId = etTransactionId;
    this.etTransactionIdLayout = etTransactionIdLayout;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.payeeTypeGroup = payeeTypeGroup;
    this.startDateTextET = startDateTextET;
    this.transactionIdRb = transactionIdRb;
    this.tvSearchBy = tvSearchBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from and nothing
    // is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is always deferred (false) and done below, so root is the inflated layout and not the
    // parent.
    View root = inflater.inflate(R.layout.transaction_search_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSearchBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Checks run in this order, so if btn_no and tv_searchBy were both absent, the message would
      // name btn_no.
      id = R.id.btn_no;
      // findChildViewById returns an unchecked generic, so a child that has this id but another
      // view class fails at this assignment with ClassCastException, not with the missing-view
      // message.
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

      id = R.id.clsearchBy;
      ConstraintLayout clsearchBy = ViewBindings.findChildViewById(rootView, id);
      if (clsearchBy == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so no id is set and no break can occur.
      ConstraintLayout deleteBeneficiaryConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.deleteBeneficiaryTextTV;
      TextView deleteBeneficiaryTextTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteBeneficiaryTextTV == null) {
        break missingId;
      }

      id = R.id.duration_rb;
      RadioButton durationRb = ViewBindings.findChildViewById(rootView, id);
      if (durationRb == null) {
        break missingId;
      }

      id = R.id.endDateTextET;
      TextInputEditText endDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextET == null) {
        break missingId;
      }

      id = R.id.et_transactionId;
      TextInputEditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      id = R.id.et_transactionId_layout;
      TextInputLayout etTransactionIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionIdLayout == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      TextInputLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      TextInputLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.payeeTypeGroup;
      CustomRadionButtonGroup payeeTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payeeTypeGroup == null) {
        break missingId;
      }

      id = R.id.startDateTextET;
      TextInputEditText startDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextET == null) {
        break missingId;
      }

      id = R.id.transactionId_rb;
      RadioButton transactionIdRb = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdRb == null) {
        break missingId;
      }

      id = R.id.tv_searchBy;
      TextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the argument order must match the
      // constructor's parameter order exactly.
      return new TransactionSearchBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes,
          cancelLL, clsearchBy, dateLayout, deleteBeneficiaryConstrainLayout,
          deleteBeneficiaryTextTV, durationRb, endDateTextET, etTransactionId, etTransactionIdLayout,
          layoutEndDate, layoutStartDate, payeeTypeGroup, startDateTextET, transactionIdRb,
          tvSearchBy);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "com.sysara.mahaplus:id/btn_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
