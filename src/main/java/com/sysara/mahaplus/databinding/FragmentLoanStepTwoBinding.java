/*
 * Binds the views of the fragment_loan_step_two layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required id under the root in a fixed order and wraps the toolbar view in a nested
 * ToolbarBinding. It then returns a fully populated instance, or throws if any id is absent, so a
 * returned binding never has a null field. The instance keeps no other state.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Immutable holder for the step-two views: every field is final and set once by the constructor,
 * and getRoot returns the same view that bind received and cast.
 */
public final class FragmentLoanStepTwoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatTextView etDeductionType;

  @NonNull
  public final AppCompatEditText etExistingDeduction;

  @NonNull
  public final AppCompatEditText etGrossMonthly;

  @NonNull
  public final AppCompatEditText etPanNumber;

  @NonNull
  public final RadioButton rbAadhaarCard;

  @NonNull
  public final RadioButton rbPanCard;

  @NonNull
  public final RadioButton rbVoterId;

  /**
   * Held apart from the three RadioButton fields; bind looks each of the four up by its own id,
   * and the binding does not link them.
   */
  @NonNull
  public final RadioGroup rgSelectId;

  @NonNull
  public final AutoCompleteDropDown spnDeductionType;

  @NonNull
  public final AutoCompleteDropDown spnIncomeType;

  @NonNull
  public final AutoCompleteDropDown spnOccupationType;

  /**
   * A nested binding rather than a View: bind finds the view under R.id.toolbar and passes it to
   * ToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvExistingDeduction;

  @NonNull
  public final AppCompatTextView tvGrossIncome;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvIncomeType;

  @NonNull
  public final AppCompatTextView tvOccupationType;

  @NonNull
  public final AppCompatTextView tvPanNumber;

  @NonNull
  public final AppCompatTextView tvSelectId;

  @NonNull
  public final TextView tvStep1;

  /**
   * Only stores the given references and checks nothing; bind is the path that guarantees each
   * argument was found, so direct callers must supply non-null views themselves.
   */
  public FragmentLoanStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnSaveDraft, @NonNull ConstraintLayout clButtonView, @NonNull CardView clMain,
      @NonNull AppCompatTextView etDeductionType, @NonNull AppCompatEditText etExistingDeduction,
      @NonNull AppCompatEditText etGrossMonthly, @NonNull AppCompatEditText etPanNumber,
      @NonNull RadioButton rbAadhaarCard, @NonNull RadioButton rbPanCard,
      @NonNull RadioButton rbVoterId, @NonNull RadioGroup rgSelectId,
      @NonNull AutoCompleteDropDown spnDeductionType, @NonNull AutoCompleteDropDown spnIncomeType,
      @NonNull AutoCompleteDropDown spnOccupationType, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvExistingDeduction, @NonNull AppCompatTextView tvGrossIncome,
      @NonNull TextView tvHeader, @NonNull AppCompatTextView tvIncomeType,
      @NonNull AppCompatTextView tvOccupationType, @NonNull AppCompatTextView tvPanNumber,
      @NonNull AppCompatTextView tvSelectId, @NonNull TextView tvStep1) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSaveDraft = btnSaveDraft;
    this.clButtonView = clButtonView;
    this.clMain = clMain;
    this.etDeductionType = etDeductionType;
    this.etExistingDeduction = etExistingDeduction;
    this.etGrossMonthly = etGrossMonthly;
    this.etPanNumber = etPanNumber;
    this.rbAadhaarCard = rbAadhaarCard;
    this.rbPanCard = rbPanCard;
    this.rbVoterId = rbVoterId;
    this.rgSelectId = rgSelectId;
    this.spnDeductionType = spnDeductionType;
    this.spnIncomeType = spnIncomeType;
    this.spnOccupationType = spnOccupationType;
    this.toolbar = toolbar;
    this.tvExistingDeduction = tvExistingDeduction;
    this.tvGrossIncome = tvGrossIncome;
    this.tvHeader = tvHeader;
    this.tvIncomeType = tvIncomeType;
    this.tvOccupationType = tvOccupationType;
    this.tvPanNumber = tvPanNumber;
    this.tvSelectId = tvSelectId;
    this.tvStep1 = tvStep1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * build layout params from, so layout attributes on the layout's root element are dropped.
   */
  @NonNull
  public static FragmentLoanStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_loan_step_two, optionally attaches it, then binds; when attachToParent is
   * true, parent must be non-null because it is dereferenced directly.
   */
  @NonNull
  public static FragmentLoanStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater would return parent instead
    // of the inflated view, and bind would search and cast the wrong view; parent is still passed
    // so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_loan_step_two, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout while ending
      // in the same tree as attaching during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one not
   * found; if all are present it returns a new binding, otherwise it throws NullPointerException
   * naming that id.
   */
  @NonNull
  public static FragmentLoanStepTwoBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it still names the view that
    // was not found.
    int id;
    // Labeled block: every failed check breaks out past the return straight to the throw below, so
    // only the first missing view in this order is reported even if several are absent.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_save_draft;
      Button btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_deduction_type;
      AppCompatTextView etDeductionType = ViewBindings.findChildViewById(rootView, id);
      if (etDeductionType == null) {
        break missingId;
      }

      id = R.id.et_existing_deduction;
      AppCompatEditText etExistingDeduction = ViewBindings.findChildViewById(rootView, id);
      if (etExistingDeduction == null) {
        break missingId;
      }

      id = R.id.et_gross_monthly;
      AppCompatEditText etGrossMonthly = ViewBindings.findChildViewById(rootView, id);
      if (etGrossMonthly == null) {
        break missingId;
      }

      id = R.id.et_pan_number;
      AppCompatEditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.rb_aadhaar_card;
      RadioButton rbAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (rbAadhaarCard == null) {
        break missingId;
      }

      id = R.id.rb_pan_card;
      RadioButton rbPanCard = ViewBindings.findChildViewById(rootView, id);
      if (rbPanCard == null) {
        break missingId;
      }

      id = R.id.rb_voter_id;
      RadioButton rbVoterId = ViewBindings.findChildViewById(rootView, id);
      if (rbVoterId == null) {
        break missingId;
      }

      id = R.id.rg_select_id;
      RadioGroup rgSelectId = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectId == null) {
        break missingId;
      }

      id = R.id.spn_deduction_type;
      AutoCompleteDropDown spnDeductionType = ViewBindings.findChildViewById(rootView, id);
      if (spnDeductionType == null) {
        break missingId;
      }

      id = R.id.spn_income_type;
      AutoCompleteDropDown spnIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (spnIncomeType == null) {
        break missingId;
      }

      id = R.id.spn_occupation_type;
      AutoCompleteDropDown spnOccupationType = ViewBindings.findChildViewById(rootView, id);
      if (spnOccupationType == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and checked for null before ToolbarBinding.bind is
      // called on it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_existing_deduction;
      AppCompatTextView tvExistingDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingDeduction == null) {
        break missingId;
      }

      id = R.id.tv_gross_income;
      AppCompatTextView tvGrossIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossIncome == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_income_type;
      AppCompatTextView tvIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeType == null) {
        break missingId;
      }

      id = R.id.tv_occupation_type;
      AppCompatTextView tvOccupationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationType == null) {
        break missingId;
      }

      id = R.id.tv_pan_number;
      AppCompatTextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_id;
      AppCompatTextView tvSelectId = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectId == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      // Reached only when every check passed; rootView is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new FragmentLoanStepTwoBinding((ConstraintLayout) rootView, btnContinue, btnSaveDraft,
          clButtonView, clMain, etDeductionType, etExistingDeduction, etGrossMonthly, etPanNumber,
          rbAadhaarCard, rbPanCard, rbVoterId, rgSelectId, spnDeductionType, spnIncomeType,
          spnOccupationType, binding_toolbar, tvExistingDeduction, tvGrossIncome, tvHeader,
          tvIncomeType, tvOccupationType, tvPanNumber, tvSelectId, tvStep1);
    }
    // Example: if every view before tv_header is found and tv_header is absent, id equals
    // R.id.tv_header, and getResourceName yields a name like com.sysara.mahaplus:id/tv_header for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
