/*
 * Gives typed access to the views of the fragment_rtgs_txn_history layout, so callers need no
 * lookups or casts of their own. Callers normally go through inflate, which builds the view tree
 * and hands its root to bind. bind looks up each of the twelve required child views by id and
 * stops at the first one that is absent, throwing an error that names it; otherwise it passes
 * every view to the constructor. The root must be a ConstraintLayout, and getRoot returns it
 * unchanged.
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

/**
 * A view binding for fragment_rtgs_txn_history layout.
 *
 * <p>This class implements {@link ViewBinding} to access the views in the layout.</p>
 */
public final class FragmentRtgsTxnHistoryBinding implements ViewBinding {
  /**
   * bind casts the rootView it was given and stores it here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  public FragmentRtgsTxnHistoryBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnClear,
      @NonNull Button btnGetStatement, @NonNull CardView cvRecyclerView,
      @NonNull CardView datePickerCV, @NonNull EditText endDateTextET,
      @NonNull TextView fromDateTextTV, @NonNull RecyclerView rvTransactions,
      @NonNull AutoCompleteDropDown spnAcc, @NonNull EditText startDateTextET,
      @NonNull TextView toDateTextTV, @NonNull TextView tvAccNum, @NonNull TextView tvWarning) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  /**
   * Inflates FragmentRtgsTxnHistoryBinding from the provided inflater.
   * @param inflater {@link LayoutInflater} used to inflate layout
   * @return {@link FragmentRtgsTxnHistoryBinding}
   */
  @NonNull
  public static FragmentRtgsTxnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything, so the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentRtgsTxnHistoryBinding from the provided inflater.
   * @param inflater {@link LayoutInflater} used to inflate layout
   * @param parent {@link ViewGroup}
   * @param attachToParent boolean to indicate whether the inflated layout is attached to parent
   * @return {@link FragmentRtgsTxnHistoryBinding}
   */
  @NonNull
  public static FragmentRtgsTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root gets layout params suited to it. false is always
    // passed so that the inflater never attaches the root; attaching is done explicitly below.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rtgs_txn_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout found at the specified {@link View}.
   * @param rootView {@link View}
   * @return {@link FragmentRtgsTxnHistoryBinding}
   */
  @NonNull
  public static FragmentRtgsTxnHistoryBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup. When a lookup fails and breaks out of the labelled
    // block, id still holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnClear;
      // findChildViewById searches beneath rootView and yields null when no view there has this
      // id. Views are checked in this fixed order, and only the first absent one is reported.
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

      // This line is reached only when all twelve lookups have succeeded. If rootView is not a
      // ConstraintLayout, the cast throws a ClassCastException instead of the missing-view error.
      return new FragmentRtgsTxnHistoryBinding((ConstraintLayout) rootView, btnClear,
          btnGetStatement, cvRecyclerView, datePickerCV, endDateTextET, fromDateTextTV,
          rvTransactions, spnAcc, startDateTextET, toDateTextTV, tvAccNum, tvWarning);
    }
    // Example: if btnClear is found but btnGetStatement is not, id still equals
    // R.id.btnGetStatement. getResourceName turns that id into its full resource name, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
