/*
 * Binds the complaint_search_bottom_sheet layout to typed fields. The layout is a ConstraintLayout
 * root holding yes/no buttons, a close image, two radio buttons for searching by duration or
 * transaction id, start and end date inputs with their TextInputLayouts, a transaction id input, a
 * complaint type spinner in a RelativeLayout, an app-specific radio group and several text views.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves every child by
 * id in field order and constructs the binding only when all eighteen are present; if any is
 * missing, it throws naming the first missing id. The fields never change after construction.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
 * Every field is final and non-null once built, so callers can use any of them without checks.
 * They stay valid only while the bound view tree is in use.
 */
public final class ComplaintSearchBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Unlike deleteBeneficiaryConstrainLayout, this ConstraintLayout is a separate view found by id
   * below the root.
   */
  @NonNull
  public final ConstraintLayout clsearchBy;

  /**
   * Same object as rootView: bind assigns the cast root here, not the result of an id lookup.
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

  /**
   * Declared with the app's own radio group type. The lookup result is cast to this type, so a
   * view with this id but a different class fails with ClassCastException at bind time.
   */
  @NonNull
  public final CustomRadionButtonGroup payeeTypeGroup;

  @NonNull
  public final RelativeLayout rlComplaintType;

  @NonNull
  public final Spinner spnComplaintType;

  @NonNull
  public final TextInputEditText startDateTextET;

  @NonNull
  public final RadioButton transactionIdRb;

  @NonNull
  public final TextView tvBillerType;

  @NonNull
  public final TextView tvSearchBy;

  /**
   * Takes the twenty views in the same order as the fields. The arguments are positional and share
   * several types, so swapping two TextInputEditText or RadioButton arguments would compile but
   * bind the wrong views.
   */
  public ComplaintSearchBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView cancelLL,
      @NonNull ConstraintLayout clsearchBy,
      @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView deleteBeneficiaryTextTV, @NonNull RadioButton durationRb,
      @NonNull TextInputEditText endDateTextET, @NonNull TextInputEditText etTransactionId,
      @NonNull TextInputLayout etTransactionIdLayout, @NonNull TextInputLayout layoutEndDate,
      @NonNull TextInputLayout layoutStartDate, @NonNull CustomRadionButtonGroup payeeTypeGroup,
      @NonNull RelativeLayout rlComplaintType, @NonNull Spinner spnComplaintType,
      @NonNull TextInputEditText startDateTextET, @NonNull RadioButton transactionIdRb,
      @NonNull TextView tvBillerType, @NonNull TextView tvSearchBy) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.clsearchBy = clsearchBy;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.durationRb = durationRb;
    this.endDateTextET = endDateTextET;
    this.etTransactionId = etTransactionId;
    this.etTransactionIdLayout = etTransactionIdLayout;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.payeeTypeGroup = payeeTypeGroup;
    this.rlComplaintType = rlComplaintType;
    this.spnComplaintType = spnComplaintType;
    this.startDateTextET = startDateTextET;
    this.transactionIdRb = transactionIdRb;
    this.tvBillerType = tvBillerType;
    this.tvSearchBy = tvSearchBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no container layout params. The
    // caller must add it, for example as the content of a bottom sheet dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below. If attachToParent is true
    // while the parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.complaint_search_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSearchBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the failing id out of the block. The
    // lookups run in field order, which decides which id is reported when several are missing. For
    // example, if both layoutEndDate and tv_searchBy are absent, the message names layoutEndDate
    // because it is checked earlier.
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

      id = R.id.clsearchBy;
      ConstraintLayout clsearchBy = ViewBindings.findChildViewById(rootView, id);
      if (clsearchBy == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this entry can never trigger the missing-id
      // path. A non-ConstraintLayout root throws ClassCastException here.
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

      // The input field and its wrapping layout are looked up separately, and both must exist. A
      // layout that keeps the TextInputLayout but renames the inner edit text still fails bind.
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

      id = R.id.rl_complaint_type;
      RelativeLayout rlComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaintType == null) {
        break missingId;
      }

      // The spinner and its surrounding RelativeLayout are both required. Either one missing stops
      // the binding at its own id.
      id = R.id.spn_complaint_type;
      Spinner spnComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (spnComplaintType == null) {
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

      id = R.id.tv_biller_type;
      TextView tvBillerType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerType == null) {
        break missingId;
      }

      id = R.id.tv_searchBy;
      TextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and
      // deleteBeneficiaryConstrainLayout refer to the same view.
      return new ComplaintSearchBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes,
          cancelLL, clsearchBy, deleteBeneficiaryConstrainLayout, deleteBeneficiaryTextTV,
          durationRb, endDateTextET, etTransactionId, etTransactionIdLayout, layoutEndDate,
          layoutStartDate, payeeTypeGroup, rlComplaintType, spnComplaintType, startDateTextET,
          transactionIdRb, tvBillerType, tvSearchBy);
    }
    // The numeric id is resolved to its package:type/entry resource name. The exception text
    // therefore shows the readable id, for example the name of duration_rb if that radio button
    // was removed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
