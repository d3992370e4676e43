/*
 * Holds typed references to the views of the loan-against-deposits layout so that callers can
 * reach each view without repeated id lookups. The two inflate overloads inflate the layout
 * resource and pass its root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding from all of them or throws an exception that names the first id
 * it could not find. The root must be a ConstraintLayout, and the toolbar is exposed as its own
 * nested ToolbarBinding instead of a view. Every field is final and is set once in the
 * constructor.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentLoanAgainstDepositsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the object that getRoot returns. It is typed as
   * ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clFdAcctNo;

  @NonNull
  public final ConstraintLayout clInterestRate;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout clMaxEligibleAmount;

  @NonNull
  public final ConstraintLayout clTotalFdInvestment;

  /**
   * The fields ending in 1 map to separate layout ids with the same 1 suffix, such as
   * cl_total_fd_investment1. They are distinct views, not aliases of the unsuffixed fields.
   */
  @NonNull
  public final ConstraintLayout clTotalFdInvestment1;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView eligtxt;

  @NonNull
  public final TextView eligtxt1;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final AppCompatEditText etFdAmount;

  @NonNull
  public final AppCompatEditText etFdAmount1;

  @NonNull
  public final AppCompatEditText etInterestRate;

  @NonNull
  public final AppCompatEditText etLadAmount;

  @NonNull
  public final AppCompatEditText etMaxEligibleAmount;

  /**
   * PinView comes from the app's own utils package, and the binding stores it exactly as
   * findChildViewById returned it.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final TextView interestTxt;

  @NonNull
  public final ConstraintLayout loadAgainstDepositCL;

  @NonNull
  public final AppCompatSeekBar sbDays;

  /**
   * Both dropdown fields use the app's AutoCompleteDropDown type. bind fails unless the views at
   * these ids can be assigned to that type.
   */
  @NonNull
  public final AutoCompleteDropDown spnFdAccounts;

  @NonNull
  public final AutoCompleteDropDown spnLoanCreditAccounts;

  /**
   * Holds a nested binding rather than the toolbar view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAccNumber;

  @NonNull
  public final TextView tvCheckEligibility;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysMax;

  @NonNull
  public final TextView tvDaysMin;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final AppCompatTextView tvInterestRate;

  @NonNull
  public final AppCompatTextView tvLadAmount;

  @NonNull
  public final AppCompatTextView tvLoanCreditAccount;

  @NonNull
  public final AppCompatTextView tvMaxEligibleAmount;

  @NonNull
  public final AppCompatTextView tvTotalFdInvestment;

  @NonNull
  public final AppCompatTextView tvTotalFdInvestment1;

  @NonNull
  public final TextView txtTerms;

  public FragmentLoanAgainstDepositsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clFdAcctNo,
      @NonNull ConstraintLayout clInterestRate, @NonNull CardView clMain,
      @NonNull ConstraintLayout clMaxEligibleAmount,
      @NonNull ConstraintLayout clTotalFdInvestment,
      @NonNull ConstraintLayout clTotalFdInvestment1, @NonNull ConstraintLayout con,
      @NonNull TextView eligtxt, @NonNull TextView eligtxt1, @NonNull EditText etDays,
      @NonNull AppCompatEditText etFdAmount, @NonNull AppCompatEditText etFdAmount1,
      @NonNull AppCompatEditText etInterestRate, @NonNull AppCompatEditText etLadAmount,
      @NonNull AppCompatEditText etMaxEligibleAmount, @NonNull PinView etMtpin,
      @NonNull TextView interestTxt, @NonNull ConstraintLayout loadAgainstDepositCL,
      @NonNull AppCompatSeekBar sbDays, @NonNull AutoCompleteDropDown spnFdAccounts,
      @NonNull AutoCompleteDropDown spnLoanCreditAccounts, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAccNumber, @NonNull TextView tvCheckEligibility,
      @NonNull TextView tvDays, @NonNull TextView tvDaysMax, @NonNull TextView tvDaysMin,
      @NonNull TextView tvHeaderTpin, @NonNull AppCompatTextView tvInterestRate,
      @NonNull AppCompatTextView tvLadAmount, @NonNull AppCompatTextView tvLoanCreditAccount,
      @NonNull AppCompatTextView tvMaxEligibleAmount,
      @NonNull AppCompatTextView tvTotalFdInvestment,
      @NonNull AppCompatTextView tvTotalFdInvestment1, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.clFdAcctNo = clFdAcctNo;
    this.clInterestRate = clInterestRate;
    this.clMain = clMain;
    this.clMaxEligibleAmount = clMaxEligibleAmount;
    this.clTotalFdInvestment = clTotalFdInvestment;
    this.clTotalFdInvestment1 = clTotalFdInvestment1;
    this.con = con;
    this.eligtxt = eligtxt;
    this.eligtxt1 = eligtxt1;
    this.etDays = etDays;
    this.etFdAmount = etFdAmount;
    this.etFdAmount1 = etFdAmount1;
    this.etInterestRate = etInterestRate;
    this.etLadAmount = etLadAmount;
    this.etMaxEligibleAmount = etMaxEligibleAmount;
    this.etMtpin = etMtpin;
    this.interestTxt = interestTxt;
    this.loadAgainstDepositCL = loadAgainstDepositCL;
    this.sbDays = sbDays;
    this.spnFdAccounts = spnFdAccounts;
    this.spnLoanCreditAccounts = spnLoanCreditAccounts;
    this.toolbar = toolbar;
    this.tvAccNumber = tvAccNumber;
    this.tvCheckEligibility = tvCheckEligibility;
    this.tvDays = tvDays;
    this.tvDaysMax = tvDaysMax;
    this.tvDaysMin = tvDaysMin;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvInterestRate = tvInterestRate;
    this.tvLadAmount = tvLadAmount;
    this.tvLoanCreditAccount = tvLoanCreditAccount;
    this.tvMaxEligibleAmount = tvMaxEligibleAmount;
    this.tvTotalFdInvestment = tvTotalFdInvestment;
    this.tvTotalFdInvestment1 = tvTotalFdInvestment1;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the same rootView instance on every call, so the value is stable for as long as this
   * binding exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static FragmentLoanAgainstDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanAgainstDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root itself; with true it would return
    // the parent. Passing parent still lets LayoutParams be generated from it. Attachment is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_loan_against_deposits, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. A lookup failure therefore throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the view tree under rootView and returns null when no view has the
   * id. The result is assigned to a typed local, so a view with the right id but an incompatible
   * class throws ClassCastException at that assignment instead of taking the missing-id path.
   */
  @NonNull
  public static FragmentLoanAgainstDepositsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out past the return, so the code after the block
    // runs only when a view is missing.
    missingId: {
      // Lookups run in the fixed order written here and stop at the first null. For example, if
      // both btn_submit and cbAgree are absent, id still holds btn_submit and the message names
      // btn_submit only.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_fd_acct_no;
      ConstraintLayout clFdAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clFdAcctNo == null) {
        break missingId;
      }

      id = R.id.cl_interest_rate;
      ConstraintLayout clInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (clInterestRate == null) {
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

      id = R.id.cl_total_fd_investment1;
      ConstraintLayout clTotalFdInvestment1 = ViewBindings.findChildViewById(rootView, id);
      if (clTotalFdInvestment1 == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.eligtxt;
      TextView eligtxt = ViewBindings.findChildViewById(rootView, id);
      if (eligtxt == null) {
        break missingId;
      }

      id = R.id.eligtxt1;
      TextView eligtxt1 = ViewBindings.findChildViewById(rootView, id);
      if (eligtxt1 == null) {
        break missingId;
      }

      id = R.id.et_days;
      EditText etDays = ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.et_fd_amount;
      AppCompatEditText etFdAmount = ViewBindings.findChildViewById(rootView, id);
      if (etFdAmount == null) {
        break missingId;
      }

      id = R.id.et_fd_amount1;
      AppCompatEditText etFdAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (etFdAmount1 == null) {
        break missingId;
      }

      id = R.id.et_interest_rate;
      AppCompatEditText etInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (etInterestRate == null) {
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

      id = R.id.interest_txt;
      TextView interestTxt = ViewBindings.findChildViewById(rootView, id);
      if (interestTxt == null) {
        break missingId;
      }

      id = R.id.load_against_depositCL;
      ConstraintLayout loadAgainstDepositCL = ViewBindings.findChildViewById(rootView, id);
      if (loadAgainstDepositCL == null) {
        break missingId;
      }

      id = R.id.sb_days;
      AppCompatSeekBar sbDays = ViewBindings.findChildViewById(rootView, id);
      if (sbDays == null) {
        break missingId;
      }

      id = R.id.spn_fd_accounts;
      AutoCompleteDropDown spnFdAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnFdAccounts == null) {
        break missingId;
      }

      id = R.id.spn_loan_credit_accounts;
      AutoCompleteDropDown spnLoanCreditAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanCreditAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its only use is as input to
      // ToolbarBinding.bind. If that call throws, the exception passes out of this method
      // unchanged instead of taking the missing-id path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the toolbar view.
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

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_max;
      TextView tvDaysMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysMax == null) {
        break missingId;
      }

      id = R.id.tv_days_min;
      TextView tvDaysMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysMin == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      AppCompatTextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_lad_amount;
      AppCompatTextView tvLadAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLadAmount == null) {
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

      id = R.id.tv_total_fd_investment;
      AppCompatTextView tvTotalFdInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFdInvestment == null) {
        break missingId;
      }

      id = R.id.tv_total_fd_investment1;
      AppCompatTextView tvTotalFdInvestment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFdInvestment1 == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded. A layout whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new FragmentLoanAgainstDepositsBinding((ConstraintLayout) rootView, btnSubmit, cbAgree,
          clFdAcctNo, clInterestRate, clMain, clMaxEligibleAmount, clTotalFdInvestment,
          clTotalFdInvestment1, con, eligtxt, eligtxt1, etDays, etFdAmount, etFdAmount1,
          etInterestRate, etLadAmount, etMaxEligibleAmount, etMtpin, interestTxt,
          loadAgainstDepositCL, sbDays, spnFdAccounts, spnLoanCreditAccounts, binding_toolbar,
          tvAccNumber, tvCheckEligibility, tvDays, tvDaysMax, tvDaysMin, tvHeaderTpin,
          tvInterestRate, tvLadAmount, tvLoanCreditAccount, tvMaxEligibleAmount,
          tvTotalFdInvestment, tvTotalFdInvestment1, txtTerms);
    }
    // id still holds the id of the lookup that broke out of the block. getResourceName turns it
    // into the package:type/entry form, for example "com.sysara.mahaplus:id/btn_submit", so the
    // message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate or bind are not
    // forced to handle it. If it is thrown from the attaching inflate overload, the root stays
    // added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
