/*
 * Connects the views of the ledger-transaction form layout to typed final fields, so fragment code
 * can reach the amount, remarks, date, balance-type drop-down, proceed button and toolbar without
 * looking up ids itself. Callers normally go through inflate, which builds the view tree and
 * passes its root to bind. Bind looks up each child by id and either builds the object or throws,
 * naming the first absent id. The fields never change after construction, and getRoot hands back
 * the same root view for the fragment to display.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

/**
 * Meets the ViewBinding contract by returning the inflated layout's root from getRoot; the other
 * public fields are the named children found under that root.
 */
public final class FragmentAddLedgerTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final EditText etTxnDate;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AutoCompleteDropDown spnBalType;

  /**
   * Holds a nested binding for the included toolbar layout rather than a view, so toolbar children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBalType;

  @NonNull
  public final TextView tvBalanceInWords;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final TextView tvTxnDate;

  /**
   * Stores each reference as given with no checks; bind is the path that ensures every argument is
   * non-null before calling this.
   */
  public FragmentAddLedgerTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CardView clMain, @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatEditText etRemarks, @NonNull EditText etTxnDate,
      @NonNull ImageView imageView6, @NonNull AutoCompleteDropDown spnBalType,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvBalType, @NonNull TextView tvBalanceInWords,
      @NonNull AppCompatTextView tvRemarks, @NonNull TextView tvTxnDate) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.etTxnDate = etTxnDate;
    this.imageView6 = imageView6;
    this.spnBalType = spnBalType;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBalType = tvBalType;
    this.tvBalanceInWords = tvBalanceInWords;
    this.tvRemarks = tvRemarks;
    this.tvTxnDate = tvTxnDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLedgerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout attributes have no parent to
    // produce layout params from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLedgerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below; the parent is still
    // passed so its layout params apply to the root. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_add_ledger_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw, so inflate fails the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentAddLedgerTransactionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_txn_date;
      EditText etTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (etTxnDate == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.spn_bal_type;
      AutoCompleteDropDown spnBalType = ViewBindings.findChildViewById(rootView, id);
      if (spnBalType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looks up the included toolbar as a plain View, since its type comes from the included
      // layout, then binds it. ToolbarBinding.bind can throw on its own if that layout lacks a
      // required child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bal_type;
      AppCompatTextView tvBalType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalType == null) {
        break missingId;
      }

      id = R.id.tv_balance_in_words;
      TextView tvBalanceInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInWords == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      AppCompatTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_txn_date;
      TextView tvTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnDate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type raises ClassCastException
      // here instead of the missing-view error.
      return new FragmentAddLedgerTransactionBinding((ConstraintLayout) rootView, btnProceed,
          clMain, etAmount, etRemarks, etTxnDate, imageView6, spnBalType, binding_toolbar, tvAmount,
          tvBalType, tvBalanceInWords, tvRemarks, tvTxnDate);
    }
    // Turns the numeric id that caused the break into its resource name, in package:type/entry
    // form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so a layout without one of these ids fails at
    // bind time instead of later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
