/*
 * Binds the views of the activity_loan_against_deposit layout to typed, final fields, so callers
 * can reach them without looking them up. Callers get an instance in one of two ways. inflate
 * builds the layout with a LayoutInflater and passes its root to bind, or callers call bind
 * directly on a root they already hold. bind looks up each required child id in a fixed order, and
 * the first id it cannot find ends in a NullPointerException naming that id, so bind never returns
 * a binding with a missing view. The toolbar child is wrapped in its own ToolbarBinding instead of
 * being kept as a plain view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityLoanAgainstDepositBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to this type, and getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clBranchCode;

  /**
   * Held as a CardView, although its name starts like the ConstraintLayout fields around it; code
   * using it must go by the declared type.
   */
  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout clMaturityDate;

  @NonNull
  public final ConstraintLayout clMaturityValue;

  @NonNull
  public final ConstraintLayout clMaxEligibleAmount;

  @NonNull
  public final ConstraintLayout clMinMarginRequired;

  @NonNull
  public final ConstraintLayout clRateOfInterest;

  @NonNull
  public final ConstraintLayout clTotalFdInvestment;

  @NonNull
  public final FrameLayout containerLoadAgainstDepositCL;

  @NonNull
  public final EditText etBranchCode;

  @NonNull
  public final AppCompatEditText etLadAmount;

  @NonNull
  public final EditText etMaturityDate;

  @NonNull
  public final EditText etMaturityValue;

  @NonNull
  public final AppCompatEditText etMaxEligibleAmount;

  @NonNull
  public final EditText etMinMarginRequired;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final EditText etRateOfInterest;

  @NonNull
  public final EditText etTotalFdInvestmentAmount;

  @NonNull
  public final ConstraintLayout loadAgainstDepositCL;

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
   * A nested binding rather than a View, so the toolbar's own children are reached through this
   * object's fields. bind creates it from the child with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAccNumber;

  @NonNull
  public final AppCompatTextView tvBranchCode;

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
  public final AppCompatTextView tvMaturityDate;

  @NonNull
  public final AppCompatTextView tvMaturityValue;

  @NonNull
  public final AppCompatTextView tvMaxEligibleAmount;

  @NonNull
  public final AppCompatTextView tvMinMarginRequired;

  @NonNull
  public final AppCompatTextView tvRateOfInterest;

  @NonNull
  public final AppCompatTextView tvSelectId;

  @NonNull
  public final AppCompatTextView tvTotalFdInvestment;

  @NonNull
  public final TextView txtTerms;

  public ActivityLoanAgainstDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clBranchCode,
      @NonNull CardView clMain, @NonNull ConstraintLayout clMaturityDate,
      @NonNull ConstraintLayout clMaturityValue, @NonNull ConstraintLayout clMaxEligibleAmount,
      @NonNull ConstraintLayout clMinMarginRequired, @NonNull ConstraintLayout clRateOfInterest,
      @NonNull ConstraintLayout clTotalFdInvestment,
      @NonNull FrameLayout containerLoadAgainstDepositCL, @NonNull EditText etBranchCode,
      @NonNull AppCompatEditText etLadAmount, @NonNull EditText etMaturityDate,
      @NonNull EditText etMaturityValue, @NonNull AppCompatEditText etMaxEligibleAmount,
      @NonNull EditText etMinMarginRequired, @NonNull PinView etMtpin,
      @NonNull EditText etRateOfInterest, @NonNull EditText etTotalFdInvestmentAmount,
      @NonNull ConstraintLayout loadAgainstDepositCL, @NonNull RadioButton rbFixedDeposit,
      @NonNull RadioButton rbRecurringDeposit, @NonNull RadioGroup rgDepositType,
      @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull AutoCompleteDropDown spnLoanCreditAccounts, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAccNumber, @NonNull AppCompatTextView tvBranchCode,
      @NonNull TextView tvCheckEligibility, @NonNull TextView tvHeaderTpin,
      @NonNull AppCompatTextView tvLadAmount, @NonNull TextView tvLadMaxAmount,
      @NonNull AppCompatTextView tvLoanCreditAccount, @NonNull AppCompatTextView tvMaturityDate,
      @NonNull AppCompatTextView tvMaturityValue, @NonNull AppCompatTextView tvMaxEligibleAmount,
      @NonNull AppCompatTextView tvMinMarginRequired, @NonNull AppCompatTextView tvRateOfInterest,
      @NonNull AppCompatTextView tvSelectId, @NonNull AppCompatTextView tvTotalFdInvestment,
      @NonNull TextView txtTerms) {
    // Plain reference assignments, in the same order as the fields. The views are shared with the
    // view tree, not copied.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.clBranchCode = clBranchCode;
    this.clMain = clMain;
    this.clMaturityDate = clMaturityDate;
    this.clMaturityValue = clMaturityValue;
    this.clMaxEligibleAmount = clMaxEligibleAmount;
    this.clMinMarginRequired = clMinMarginRequired;
    this.clRateOfInterest = clRateOfInterest;
    this.clTotalFdInvestment = clTotalFdInvestment;
    this.containerLoadAgainstDepositCL = containerLoadAgainstDepositCL;
    this.etBranchCode = etBranchCode;
    this.etLadAmount = etLadAmount;
    this.etMaturityDate = etMaturityDate;
    this.etMaturityValue = etMaturityValue;
    this.etMaxEligibleAmount = etMaxEligibleAmount;
    this.etMinMarginRequired = etMinMarginRequired;
    this.etMtpin = etMtpin;
    this.etRateOfInterest = etRateOfInterest;
    this.etTotalFdInvestmentAmount = etTotalFdInvestmentAmount;
    this.loadAgainstDepositCL = loadAgainstDepositCL;
    this.rbFixedDeposit = rbFixedDeposit;
    this.rbRecurringDeposit = rbRecurringDeposit;
    this.rgDepositType = rgDepositType;
    this.spnAccounts = spnAccounts;
    this.spnLoanCreditAccounts = spnLoanCreditAccounts;
    this.toolbar = toolbar;
    this.tvAccNumber = tvAccNumber;
    this.tvBranchCode = tvBranchCode;
    this.tvCheckEligibility = tvCheckEligibility;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvLadAmount = tvLadAmount;
    this.tvLadMaxAmount = tvLadMaxAmount;
    this.tvLoanCreditAccount = tvLoanCreditAccount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvMaturityValue = tvMaturityValue;
    this.tvMaxEligibleAmount = tvMaxEligibleAmount;
    this.tvMinMarginRequired = tvMinMarginRequired;
    this.tvRateOfInterest = tvRateOfInterest;
    this.tvSelectId = tvSelectId;
    this.tvTotalFdInvestment = tvTotalFdInvestment;
    this.txtTerms = txtTerms;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received, which is the
   * view to hand to whatever displays this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityLoanAgainstDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanAgainstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. The parent only supplies layout params at this point, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_loan_against_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanAgainstDepositBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks out to the error code
    // after the block, while full success returns from inside it.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. The result is cast to the variable's type, so a view
      // of another class under this id fails with a ClassCastException, not the
      // NullPointerException below.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries this id, for example in a layout variant without
      // the button. Control jumps straight to the error code, and none of the later views are
      // looked up.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_branch_code;
      ConstraintLayout clBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (clBranchCode == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_maturity_date;
      ConstraintLayout clMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (clMaturityDate == null) {
        break missingId;
      }

      id = R.id.cl_maturity_value;
      ConstraintLayout clMaturityValue = ViewBindings.findChildViewById(rootView, id);
      if (clMaturityValue == null) {
        break missingId;
      }

      id = R.id.cl_max_eligible_amount;
      ConstraintLayout clMaxEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (clMaxEligibleAmount == null) {
        break missingId;
      }

      id = R.id.cl_min_margin_required;
      ConstraintLayout clMinMarginRequired = ViewBindings.findChildViewById(rootView, id);
      if (clMinMarginRequired == null) {
        break missingId;
      }

      id = R.id.cl_rate_of_interest;
      ConstraintLayout clRateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (clRateOfInterest == null) {
        break missingId;
      }

      id = R.id.cl_total_fd_investment;
      ConstraintLayout clTotalFdInvestment = ViewBindings.findChildViewById(rootView, id);
      if (clTotalFdInvestment == null) {
        break missingId;
      }

      id = R.id.container_load_against_depositCL;
      FrameLayout containerLoadAgainstDepositCL = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadAgainstDepositCL == null) {
        break missingId;
      }

      id = R.id.et_branch_code;
      EditText etBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (etBranchCode == null) {
        break missingId;
      }

      id = R.id.et_lad_amount;
      AppCompatEditText etLadAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLadAmount == null) {
        break missingId;
      }

      id = R.id.et_maturity_date;
      EditText etMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (etMaturityDate == null) {
        break missingId;
      }

      id = R.id.et_maturity_value;
      EditText etMaturityValue = ViewBindings.findChildViewById(rootView, id);
      if (etMaturityValue == null) {
        break missingId;
      }

      id = R.id.et_max_eligible_amount;
      AppCompatEditText etMaxEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxEligibleAmount == null) {
        break missingId;
      }

      id = R.id.et_min_margin_required;
      EditText etMinMarginRequired = ViewBindings.findChildViewById(rootView, id);
      if (etMinMarginRequired == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_rate_of_interest;
      EditText etRateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (etRateOfInterest == null) {
        break missingId;
      }

      id = R.id.et_total_fd_investment_amount;
      EditText etTotalFdInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalFdInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.load_against_depositCL;
      ConstraintLayout loadAgainstDepositCL = ViewBindings.findChildViewById(rootView, id);
      if (loadAgainstDepositCL == null) {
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
      // Kept as a plain View, because the next step wraps it in its own binding instead of storing
      // it directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind never receives null from this
      // method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_number;
      AppCompatTextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_branch_code;
      AppCompatTextView tvBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCode == null) {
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

      id = R.id.tv_maturity_date;
      AppCompatTextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_maturity_value;
      AppCompatTextView tvMaturityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityValue == null) {
        break missingId;
      }

      id = R.id.tv_max_eligible_amount;
      AppCompatTextView tvMaxEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEligibleAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_margin_required;
      AppCompatTextView tvMinMarginRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMarginRequired == null) {
        break missingId;
      }

      id = R.id.tv_rate_of_interest;
      AppCompatTextView tvRateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOfInterest == null) {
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

      // Last lookup. For example, if every earlier view is present but txtTerms is absent, id
      // still equals R.id.txtTerms when the block is left, and the exception names that id.
      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only after every lookup above has passed. The cast requires rootView to be a
      // ConstraintLayout; any other root type throws ClassCastException here, even though all the
      // children were found.
      return new ActivityLoanAgainstDepositBinding((ConstraintLayout) rootView, btnSubmit, cbAgree,
          clBranchCode, clMain, clMaturityDate, clMaturityValue, clMaxEligibleAmount,
          clMinMarginRequired, clRateOfInterest, clTotalFdInvestment, containerLoadAgainstDepositCL,
          etBranchCode, etLadAmount, etMaturityDate, etMaturityValue, etMaxEligibleAmount,
          etMinMarginRequired, etMtpin, etRateOfInterest, etTotalFdInvestmentAmount,
          loadAgainstDepositCL, rbFixedDeposit, rbRecurringDeposit, rgDepositType, spnAccounts,
          spnLoanCreditAccounts, binding_toolbar, tvAccNumber, tvBranchCode, tvCheckEligibility,
          tvHeaderTpin, tvLadAmount, tvLadMaxAmount, tvLoanCreditAccount, tvMaturityDate,
          tvMaturityValue, tvMaxEligibleAmount, tvMinMarginRequired, tvRateOfInterest, tvSelectId,
          tvTotalFdInvestment, txtTerms);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. If the id has no name in these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id leads to this same exception type; only the message says which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
