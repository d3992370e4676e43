/*
 * Binds the views of the fragment_create_ledger layout to typed final fields, so callers can use
 * the widgets without looking up IDs again. A caller either goes through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * looks up each of the fifteen required children by ID in a fixed order and wraps the toolbar
 * child in its own ToolbarBinding. It builds the object only when every lookup succeeds, and
 * otherwise throws naming the first absent ID. The instance holds no state beyond these
 * references, all set once in the constructor.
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

public final class FragmentCreateLedgerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so a root of any other class fails with ClassCastException and no binding is
   * built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatEditText etOpeningBalance;

  @NonNull
  public final EditText etOpeningDate;

  @NonNull
  public final AppCompatEditText etPersonalLedger;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AutoCompleteDropDown spnBalType;

  /**
   * Holds a nested binding for the included toolbar rather than the toolbar view itself, so views
   * inside the toolbar are reached through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBalType;

  @NonNull
  public final TextView tvBalanceInWords;

  @NonNull
  public final AppCompatTextView tvOpeningBalance;

  @NonNull
  public final TextView tvOpeningDate;

  @NonNull
  public final AppCompatTextView tvPersonalLedger;

  @NonNull
  public final AppCompatTextView tvRemarks;

  /**
   * Only stores the given references and does no lookup or null check of its own. The non-null
   * guarantee on every field comes from bind, which calls this only after all lookups have
   * returned a view.
   */
  public FragmentCreateLedgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CardView clMain,
      @NonNull AppCompatEditText etOpeningBalance, @NonNull EditText etOpeningDate,
      @NonNull AppCompatEditText etPersonalLedger, @NonNull AppCompatEditText etRemarks,
      @NonNull ImageView imageView6, @NonNull AutoCompleteDropDown spnBalType,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvBalType,
      @NonNull TextView tvBalanceInWords, @NonNull AppCompatTextView tvOpeningBalance,
      @NonNull TextView tvOpeningDate, @NonNull AppCompatTextView tvPersonalLedger,
      @NonNull AppCompatTextView tvRemarks) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.etOpeningBalance = etOpeningBalance;
    this.etOpeningDate = etOpeningDate;
    this.etPersonalLedger = etPersonalLedger;
    this.etRemarks = etRemarks;
    this.imageView6 = imageView6;
    this.spnBalType = spnBalType;
    this.toolbar = toolbar;
    this.tvBalType = tvBalType;
    this.tvBalanceInWords = tvBalanceInWords;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvOpeningDate = tvOpeningDate;
    this.tvPersonalLedger = tvPersonalLedger;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static FragmentCreateLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent still supplies LayoutParams, and
    // the call returns the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_create_ledger, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is required and they run in field order, from btnProceed to tvRemarks. If both
   * et_remarks and tv_bal_type are absent, the block stops at et_remarks, so only that ID appears
   * in the message.
   */
  @NonNull
  public static FragmentCreateLedgerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_main;
      // The view found under cl_main is assigned to a CardView variable. If the layout gives that
      // ID a different view class, this line fails with ClassCastException rather than returning
      // null.
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_opening_balance;
      AppCompatEditText etOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningBalance == null) {
        break missingId;
      }

      id = R.id.et_opening_date;
      EditText etOpeningDate = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningDate == null) {
        break missingId;
      }

      id = R.id.et_personal_ledger;
      AppCompatEditText etPersonalLedger = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalLedger == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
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
      // Typed as plain View because only the nested binding is kept. The included view is handed
      // to ToolbarBinding.bind, and only the resulting binding reaches the constructor.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.tv_opening_balance;
      AppCompatTextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalance == null) {
        break missingId;
      }

      id = R.id.tv_opening_date;
      TextView tvOpeningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningDate == null) {
        break missingId;
      }

      id = R.id.tv_personal_ledger;
      AppCompatTextView tvPersonalLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLedger == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      AppCompatTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast requires the passed root
      // itself to be a ConstraintLayout.
      return new FragmentCreateLedgerBinding((ConstraintLayout) rootView, btnProceed, clMain,
          etOpeningBalance, etOpeningDate, etPersonalLedger, etRemarks, imageView6, spnBalType,
          binding_toolbar, tvBalType, tvBalanceInWords, tvOpeningBalance, tvOpeningDate,
          tvPersonalLedger, tvRemarks);
    }
    // The name comes back in "package:type/entry" form, e.g. "com.sysara.mahaplus:id/tv_remarks", so
    // the message names the layout ID and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time, so no instance with a missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
