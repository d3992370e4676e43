/*
 * Binds the views of the loan-against-deposit layout to typed final fields, so callers reach each
 * widget without searching by id themselves. A caller gets an instance through inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up every required child by id in a fixed order and binds the nested
 * toolbar through its own binding. It builds the object only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find. getRoot hands back the layout's top-level
 * container for the host to display.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Every field is final and set once in the constructor; the class holds references into one
 * inflated view hierarchy and stays meaningful only as long as that hierarchy does.
 */
public final class FragmentLoanAgainstDepositBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to ConstraintLayout, so passing a root of any other type
   * fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout clMaxEligibleAmount;

  @NonNull
  public final ConstraintLayout clTotalFdInvestment;

  @NonNull
  public final AppCompatEditText etLadAmount;

  @NonNull
  public final AppCompatEditText etMaxEligibleAmount;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final AppCompatEditText etTotalFdInvestmentAmount;

  @NonNull
  public final RadioButton rbFixedDeposit;

  @NonNull
  public final RadioButton rbRecurringDeposit;

  @NonNull
  public final RadioGroup rgDepositType;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AutoCompleteDropDown spnLoanCreditAccounts;

  /**
   * Unlike the other fields this is a nested binding, not a view; the toolbar's own widgets are
   * reached through its fields and its container through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAccNumber;

  @NonNull
  public final TextView tvCheckEligibility;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final AppCompatTextView tvLadAmount;

  @NonNull
  public final TextView tvLadMaxAmount;

  @NonNull
  public final AppCompatTextView tvLoanCreditAccount;

  @NonNull
  public final AppCompatTextView tvMaxEligibleAmount;

  @NonNull
  public final AppCompatTextView tvSelectId;

  @NonNull
  public final AppCompatTextView tvTotalFdInvestment;

  @NonNull
  public final TextView txtTerms;

  /**
   * The constructor checks nothing and only stores references, so the non-null guarantees of the
   * fields rest entirely on bind having found every view first.
   */
  public FragmentLoanAgainstDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAgree, @NonNull CardView clMain,
      @NonNull ConstraintLayout clMaxEligibleAmount, @NonNull ConstraintLayout clTotalFdInvestment,
      @NonNull AppCompatEditText etLadAmount, @NonNull AppCompatEditText etMaxEligibleAmount,
      @NonNull PinView etMtpin, @NonNull AppCompatEditText etTotalFdInvestmentAmount,
      @NonNull RadioButton rbFixedDeposit, @NonNull RadioButton rbRecurringDeposit,
      @NonNull RadioGroup rgDepositType, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull AutoCompleteDropDown spnLoanCreditAccounts, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAccNumber, @NonNull TextView tvCheckEligibility,
      @NonNull TextView tvHeaderTpin, @NonNull AppCompatTextView tvLadAmount,
      @NonNull TextView tvLadMaxAmount, @NonNull AppCompatTextView tvLoanCreditAccount,
      @NonNull AppCompatTextView tvMaxEligibleAmount, @NonNull AppCompatTextView tvSelectId,
      @NonNull AppCompatTextView tvTotalFdInvestment, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.clMain = clMain;
    this.clMaxEligibleAmount = clMaxEligibleAmount;
    this.clTotalFdInvestment = clTotalFdInvestment;
    this.etLadAmount = etLadAmount;
    this.etMaxEligibleAmount = etMaxEligibleAmount;
    this.etMtpin = etMtpin;
    this.etTotalFdInvestmentAmount = etTotalFdInvestmentAmount;
    this.rbFixedDeposit = rbFixedDeposit;
    this.rbRecurringDeposit = rbRecurringDeposit;
    this.rgDepositType = rgDepositType;
    this.spnAccounts = spnAccounts;
    this.spnLoanCreditAccounts = spnLoanCreditAccounts;
    this.toolbar = toolbar;
    this.tvAccNumber = tvAccNumber;
    this.tvCheckEligibility = tvCheckEligibility;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvLadAmount = tvLadAmount;
    this.tvLadMaxAmount = tvLadMaxAmount;
    this.tvLoanCreditAccount = tvLoanCreditAccount;
    this.tvMaxEligibleAmount = tvMaxEligibleAmount;
    this.tvSelectId = tvSelectId;
    this.tvTotalFdInvestment = tvTotalFdInvestment;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the same object that was passed to bind, so code that adds this binding's content to a
   * screen and code that later removes it refer to one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the layout root's layout
   * parameters against, so the caller sets them when the root is added somewhere.
   */
  @NonNull
  public static FragmentLoanAgainstDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanAgainstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching, because attaching here would make the inflater
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_loan_against_deposit, parent, false);
    // A true attachToParent requires a non-null parent, since the root is then added to it with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Control passes to bind, so a layout missing any required id fails here, during inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanAgainstDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btn_submit and txtTerms were absent,
      // the exception would name btn_submit, because the block stops at the first null.
      id = R.id.btn_submit;
      // findChildViewById yields null when no descendant has the id; its result is cast to the
      // declared type on assignment, so a view of another type with a matching id throws
      // ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_max_eligible_amount;
      ConstraintLayout clMaxEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (clMaxEligibleAmount == null) {
        break missingId;
      }

      id = R.id.cl_total_fd_investment;
      ConstraintLayout clTotalFdInvestment = ViewBindings.findChildViewById(rootView, id);
      if (clTotalFdInvestment == null) {
        break missingId;
      }

      id = R.id.et_lad_amount;
      AppCompatEditText etLadAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLadAmount == null) {
        break missingId;
      }

      id = R.id.et_max_eligible_amount;
      AppCompatEditText etMaxEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxEligibleAmount == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_total_fd_investment_amount;
      AppCompatEditText etTotalFdInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalFdInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.rb_fixed_deposit;
      RadioButton rbFixedDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbFixedDeposit == null) {
        break missingId;
      }

      id = R.id.rb_recurring_deposit;
      RadioButton rbRecurringDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbRecurringDeposit == null) {
        break missingId;
      }

      id = R.id.rg_deposit_type;
      RadioGroup rgDepositType = ViewBindings.findChildViewById(rootView, id);
      if (rgDepositType == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.spn_loan_credit_accounts;
      AutoCompleteDropDown spnLoanCreditAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanCreditAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its container is needed here; its
      // inner widgets are bound separately.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding, not the toolbar view, is what gets passed to the constructor and
      // stored in the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_number;
      AppCompatTextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_eligibility;
      TextView tvCheckEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEligibility == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_lad_amount;
      AppCompatTextView tvLadAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLadAmount == null) {
        break missingId;
      }

      id = R.id.tv_lad_max_amount;
      TextView tvLadMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLadMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_credit_account;
      AppCompatTextView tvLoanCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCreditAccount == null) {
        break missingId;
      }

      id = R.id.tv_max_eligible_amount;
      AppCompatTextView tvMaxEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEligibleAmount == null) {
        break missingId;
      }

      id = R.id.tv_select_id;
      AppCompatTextView tvSelectId = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectId == null) {
        break missingId;
      }

      id = R.id.tv_total_fd_investment;
      AppCompatTextView tvTotalFdInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFdInvestment == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null and the field
      // annotations hold.
      return new FragmentLoanAgainstDepositBinding((ConstraintLayout) rootView, btnSubmit, cbAgree,
          clMain, clMaxEligibleAmount, clTotalFdInvestment, etLadAmount, etMaxEligibleAmount,
          etMtpin, etTotalFdInvestmentAmount, rbFixedDeposit, rbRecurringDeposit, rgDepositType,
          spnAccounts, spnLoanCreditAccounts, binding_toolbar, tvAccNumber, tvCheckEligibility,
          tvHeaderTpin, tvLadAmount, tvLadMaxAmount, tvLoanCreditAccount, tvMaxEligibleAmount,
          tvSelectId, tvTotalFdInvestment, txtTerms);
    }
    // Runs only after a break, when id still holds the failed lookup's value; getResourceName
    // turns the number into a readable name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between layout and binding fail at bind time with the missing
    // id named, instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
