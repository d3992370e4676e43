/*
 * Binds the views of the fragment_imps_txn_history layout, which holds an account dropdown and
 * account number text, start and end date fields with their labels inside a date card, and clear
 * and get-statement buttons. It also holds a transactions RecyclerView in its own card and a
 * warning text. Both inflate overloads funnel into bind, which finds all twelve child views by ID
 * before creating the instance. Unlike the other bindings, this one has no nested toolbar binding,
 * so every field is a plain view reference. A missing ID stops binding with an exception naming
 * it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentImpsTxnHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnGetStatement;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final CardView datePickerCV;

  /**
   * The start and end date fields are EditText while their labels are TextView; each is looked up
   * by its own ID, so swapping a label and a field in the layout would surface as
   * ClassCastException.
   */
  @NonNull
  public final EditText endDateTextET;

  @NonNull
  public final TextView fromDateTextTV;

  /**
   * The transaction list sits inside the CardView held by cvRecyclerView, and both views are
   * required by bind.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final AutoCompleteDropDown spnAcc;

  @NonNull
  public final EditText startDateTextET;

  @NonNull
  public final TextView toDateTextTV;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvWarning;

  /**
   * Stores all thirteen references without checking them; instances made through bind are the ones
   * guaranteed to have every view present.
   */
  public FragmentImpsTxnHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnGetStatement, @NonNull CardView cvRecyclerView,
      @NonNull CardView datePickerCV, @NonNull EditText endDateTextET,
      @NonNull TextView fromDateTextTV, @NonNull RecyclerView rvTransactions,
      @NonNull AutoCompleteDropDown spnAcc, @NonNull EditText startDateTextET,
      @NonNull TextView toDateTextTV, @NonNull TextView tvAccNum, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnGetStatement = btnGetStatement;
    this.cvRecyclerView = cvRecyclerView;
    this.datePickerCV = datePickerCV;
    this.endDateTextET = endDateTextET;
    this.fromDateTextTV = fromDateTextTV;
    this.rvTransactions = rvTransactions;
    this.spnAcc = spnAcc;
    this.startDateTextET = startDateTextET;
    this.toDateTextTV = toDateTextTV;
    this.tvAccNum = tvAccNum;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpsTxnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpsTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent argument only shapes the root's layout params, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_imps_txn_history, parent, false);
    // Attaching needs a real parent: true with null fails at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpsTxnHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves id naming the view that was
    // missing. Lookups run in the listed order, so only the first absent view is reported even
    // when several are missing.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnGetStatement;
      Button btnGetStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStatement == null) {
        break missingId;
      }

      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.datePickerCV;
      CardView datePickerCV = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCV == null) {
        break missingId;
      }

      id = R.id.endDateTextET;
      EditText endDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextET == null) {
        break missingId;
      }

      id = R.id.fromDateTextTV;
      TextView fromDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTextTV == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.spn_acc;
      // The account dropdown uses the app's AutoCompleteDropDown type, which the generic lookup
      // casts to on assignment.
      AutoCompleteDropDown spnAcc = ViewBindings.findChildViewById(rootView, id);
      if (spnAcc == null) {
        break missingId;
      }

      id = R.id.startDateTextET;
      EditText startDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextET == null) {
        break missingId;
      }

      id = R.id.toDateTextTV;
      TextView toDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (toDateTextTV == null) {
        break missingId;
      }

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentImpsTxnHistoryBinding((ConstraintLayout) rootView, btnClear,
          btnGetStatement, cvRecyclerView, datePickerCV, endDateTextET, fromDateTextTV,
          rvTransactions, spnAcc, startDateTextET, toDateTextTV, tvAccNum, tvWarning);
    }
    // Resolves the integer left in id to its resource name, so a layout without tvWarning reports
    // that ID's name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
