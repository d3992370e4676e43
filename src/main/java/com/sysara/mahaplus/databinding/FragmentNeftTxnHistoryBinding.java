/*
 * Collects typed references to the views of R.layout.fragment_neft_txn_history, among them a
 * RecyclerView, start and end date fields and an AutoCompleteDropDown from the app's utils
 * package. The inflate overloads inflate that layout, may attach it to a parent and pass the root
 * to bind. bind finds each required child by id in a fixed order and builds the instance only if
 * all are present. A missing view stops bind with a NullPointerException naming that id, so a
 * returned object never holds a null field. Unlike the toolbar-based bindings, this one nests no
 * other binding.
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

public final class FragmentNeftTxnHistoryBinding implements ViewBinding {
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

  @NonNull
  public final EditText endDateTextET;

  @NonNull
  public final TextView fromDateTextTV;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * The view with id spn_acc must be an AutoCompleteDropDown or a subclass of it; otherwise the
   * assignment in bind fails with ClassCastException, because the generic lookup result is cast on
   * assignment.
   */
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
   * The constructor stores the twelve child views as given, with no checks; bind is the path that
   * verifies each one exists.
   */
  public FragmentNeftTxnHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnGetStatement, @NonNull CardView cvRecyclerView,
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
  public static FragmentNeftTxnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeftTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-derived LayoutParams while
    // putting off the add.
    View root = inflater.inflate(R.layout.fragment_neft_txn_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: if btnClear and tvWarning are both missing,
   * only btnClear appears in the message.
   */
  @NonNull
  public static FragmentNeftTxnHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      // The ids cv_recycler_view, rv_transactions, spn_acc and tv_acc_num differ in form from
      // their field names, and the error message uses the id form.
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

      // The cast needs the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException after all twelve lookups succeed.
      return new FragmentNeftTxnHistoryBinding((ConstraintLayout) rootView, btnClear,
          btnGetStatement, cvRecyclerView, datePickerCV, endDateTextET, fromDateTextTV,
          rvTransactions, spnAcc, startDateTextET, toDateTextTV, tvAccNum, tvWarning);
    }
    // getResourceName returns the full "package:id/name" form, for example
    // "com.sysara.mahaplus:id/tvWarning".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
