/*
 * Gives typed access to the views of the layout R.layout.form_fitteen_g_h_details. The two inflate
 * methods build a view tree from that layout and hand its root to bind; bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up every required child by id in a
 * fixed order and wraps the toolbar view in its own ToolbarBinding. It then passes everything to
 * the constructor, which only stores the references in public final fields. Callers read those
 * fields, for example btnProceed or etPanNumber, instead of searching the tree themselves, and
 * getRoot returns the top ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding instance
 * keeps referring to the same view objects for as long as the instance itself is reachable.
 */
public final class FormFitteenGHDetailsBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to ConstraintLayout by a cast in bind, so a
   * layout whose root is another view class cannot produce a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox cbAgreeDecVerification;

  @NonNull
  public final EditText etAggregateAmount;

  /**
   * Typed as the app's own PinView rather than an EditText, so whatever view sits under et_atm_pin
   * must be a PinView or a subclass for bind to succeed.
   */
  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEstimatedIncomeMade;

  @NonNull
  public final EditText etFormType;

  @NonNull
  public final EditText etPanNumber;

  @NonNull
  public final EditText etPreviousYrDeclaration;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final EditText etStimatedIncomeForPreviousYear;

  @NonNull
  public final LinearLayout llAcctCard;

  @NonNull
  public final LinearLayout llAggregateAmount;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEstimatedIncomeForPreviousYear;

  @NonNull
  public final LinearLayout llEstimatedIncomeMade;

  @NonNull
  public final LinearLayout llFormType;

  @NonNull
  public final LinearLayout llLatestAssesmentYear;

  @NonNull
  public final LinearLayout llPanNumber;

  @NonNull
  public final LinearLayout llPreviousYrDeclaration;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTaxUnderIncome;

  @NonNull
  public final LinearLayout llTotalNoForms;

  @NonNull
  public final CardView relationshipCV;

  /**
   * Each of the four spn fields is an AutoCompleteDropDown from the app's utils package, so their
   * API is that class's, not a platform Spinner's.
   */
  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AutoCompleteDropDown spnLatestAssesmentYear;

  @NonNull
  public final AutoCompleteDropDown spnTaxUnderIncome;

  @NonNull
  public final AutoCompleteDropDown spnTotalNoForms;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds a ToolbarBinding rather than a View, so the toolbar's inner views are reached through
   * this object's own fields instead of through fields on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAggregateAmount;

  @NonNull
  public final TextView tvAggregateAmountInWords;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Declared as a plain View although the name starts with tv, so TextView methods such as setText
   * are not available on it without a cast.
   */
  @NonNull
  public final View tvDevider3;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEstimatedIncomeMade;

  @NonNull
  public final TextView tvEstimatedIncomeMadeInWords;

  @NonNull
  public final TextView tvFormType;

  @NonNull
  public final TextView tvLatestAssesmentYear;

  @NonNull
  public final TextView tvPanNumber;

  @NonNull
  public final TextView tvPreviousYrDeclaration;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStimatedIncomeForPreviousYear;

  @NonNull
  public final TextView tvStimatedIncomeForPreviousYearInWords;

  @NonNull
  public final TextView tvTaxUnderIncome;

  @NonNull
  public final TextView tvTotalNoForms;

  @NonNull
  public final TextView tvTxnPin;

  @NonNull
  public final TextView txtTerms;

  /**
   * Only stores references and does no lookup or checking, so bind is the path that ensures every
   * argument came from one tree and none is null; nothing here rejects a null passed by a direct
   * caller.
   */
  public FormFitteenGHDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed,
      @NonNull CheckBox cbAgreeDecVerification, @NonNull EditText etAggregateAmount,
      @NonNull PinView etAtmPin, @NonNull EditText etCustomerName, @NonNull EditText etDob,
      @NonNull EditText etEstimatedIncomeMade, @NonNull EditText etFormType,
      @NonNull EditText etPanNumber, @NonNull EditText etPreviousYrDeclaration,
      @NonNull EditText etStatus, @NonNull EditText etStimatedIncomeForPreviousYear,
      @NonNull LinearLayout llAcctCard, @NonNull LinearLayout llAggregateAmount,
      @NonNull LinearLayout llCustomerName, @NonNull LinearLayout llDob,
      @NonNull LinearLayout llEstimatedIncomeForPreviousYear,
      @NonNull LinearLayout llEstimatedIncomeMade, @NonNull LinearLayout llFormType,
      @NonNull LinearLayout llLatestAssesmentYear, @NonNull LinearLayout llPanNumber,
      @NonNull LinearLayout llPreviousYrDeclaration, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTaxUnderIncome, @NonNull LinearLayout llTotalNoForms,
      @NonNull CardView relationshipCV, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull AutoCompleteDropDown spnLatestAssesmentYear,
      @NonNull AutoCompleteDropDown spnTaxUnderIncome,
      @NonNull AutoCompleteDropDown spnTotalNoForms, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum,
      @NonNull TextView tvAggregateAmount, @NonNull TextView tvAggregateAmountInWords,
      @NonNull TextView tvCustomerName, @NonNull View tvDevider3, @NonNull TextView tvDob,
      @NonNull TextView tvEstimatedIncomeMade, @NonNull TextView tvEstimatedIncomeMadeInWords,
      @NonNull TextView tvFormType, @NonNull TextView tvLatestAssesmentYear,
      @NonNull TextView tvPanNumber, @NonNull TextView tvPreviousYrDeclaration,
      @NonNull TextView tvStatus, @NonNull TextView tvStimatedIncomeForPreviousYear,
      @NonNull TextView tvStimatedIncomeForPreviousYearInWords, @NonNull TextView tvTaxUnderIncome,
      @NonNull TextView tvTotalNoForms, @NonNull TextView tvTxnPin, @NonNull TextView txtTerms) {
    // The parameter order must stay in step with the argument order in bind when a view is added
    // or removed. Many parameters share a type, so swapping etDob and etCustomerName, both
    // EditText, would still compile and silently bind the wrong views.
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cbAgreeDecVerification = cbAgreeDecVerification;
    this.etAggregateAmount = etAggregateAmount;
    this.etAtmPin = etAtmPin;
    this.etCustomerName = etCustomerName;
    this.etDob = etDob;
    this.etEstimatedIncomeMade = etEstimatedIncomeMade;
    this.etFormType = etFormType;
    this.etPanNumber = etPanNumber;
    this.etPreviousYrDeclaration = etPreviousYrDeclaration;
    this.etStatus = etStatus;
    this.etStimatedIncomeForPreviousYear = etStimatedIncomeForPreviousYear;
    this.llAcctCard = llAcctCard;
    this.llAggregateAmount = llAggregateAmount;
    this.llCustomerName = llCustomerName;
    this.llDob = llDob;
    this.llEstimatedIncomeForPreviousYear = llEstimatedIncomeForPreviousYear;
    this.llEstimatedIncomeMade = llEstimatedIncomeMade;
    this.llFormType = llFormType;
    this.llLatestAssesmentYear = llLatestAssesmentYear;
    this.llPanNumber = llPanNumber;
    this.llPreviousYrDeclaration = llPreviousYrDeclaration;
    this.llStatus = llStatus;
    this.llTaxUnderIncome = llTaxUnderIncome;
    this.llTotalNoForms = llTotalNoForms;
    this.relationshipCV = relationshipCV;
    this.spnAccounts = spnAccounts;
    this.spnLatestAssesmentYear = spnLatestAssesmentYear;
    this.spnTaxUnderIncome = spnTaxUnderIncome;
    this.spnTotalNoForms = spnTotalNoForms;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvAggregateAmount = tvAggregateAmount;
    this.tvAggregateAmountInWords = tvAggregateAmountInWords;
    this.tvCustomerName = tvCustomerName;
    this.tvDevider3 = tvDevider3;
    this.tvDob = tvDob;
    this.tvEstimatedIncomeMade = tvEstimatedIncomeMade;
    this.tvEstimatedIncomeMadeInWords = tvEstimatedIncomeMadeInWords;
    this.tvFormType = tvFormType;
    this.tvLatestAssesmentYear = tvLatestAssesmentYear;
    this.tvPanNumber = tvPanNumber;
    this.tvPreviousYrDeclaration = tvPreviousYrDeclaration;
    this.tvStatus = tvStatus;
    this.tvStimatedIncomeForPreviousYear = tvStimatedIncomeForPreviousYear;
    this.tvStimatedIncomeForPreviousYearInWords = tvStimatedIncomeForPreviousYearInWords;
    this.tvTaxUnderIncome = tvTaxUnderIncome;
    this.tvTotalNoForms = tvTotalNoForms;
    this.tvTxnPin = tvTxnPin;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, which narrows the View return type
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no parent from which to
   * build layout parameters for the root, so the root's layout_ attributes are not applied until
   * the caller places it in a container.
   */
  @NonNull
  public static FormFitteenGHDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFitteenGHDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind must
    // receive the layout's own root. The parent is still passed so the root gets layout parameters
    // built for that parent's type.
    View root = inflater.inflate(R.layout.form_fitteen_g_h_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it here; with a null parent and true this line throws before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Performs no inflation and no attachment. Each lookup searches by id under rootView and assigns
   * the result to a variable of the field's type. A view of another class under the right id
   * therefore fails with a ClassCastException at that assignment, not with the missing-view
   * message below.
   */
  @NonNull
  public static FormFitteenGHDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step overwrites id before its lookup, so after a break id still holds the id that
    // failed. Example: if both et_dob and tv_dob are absent, et_dob is checked first and is the
    // only one reported.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cbAgreeDecVerification;
      CheckBox cbAgreeDecVerification = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeDecVerification == null) {
        break missingId;
      }

      // Resource id names mix styles, such as et_aggregate_amount here against btnProceed and
      // tvCustomerName elsewhere. Each lookup must use the exact name declared in the layout,
      // while the Java variable names are camel case throughout.
      id = R.id.et_aggregate_amount;
      EditText etAggregateAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAggregateAmount == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      // The declared type PinView decides the cast. If et_atm_pin is changed to another widget
      // class in the layout, the field, the constructor parameter and this variable must all
      // change together.
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
        break missingId;
      }

      id = R.id.et_CustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_estimated_income_made;
      EditText etEstimatedIncomeMade = ViewBindings.findChildViewById(rootView, id);
      if (etEstimatedIncomeMade == null) {
        break missingId;
      }

      id = R.id.et_form_type;
      EditText etFormType = ViewBindings.findChildViewById(rootView, id);
      if (etFormType == null) {
        break missingId;
      }

      id = R.id.et_pan_number;
      EditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.et_previous_yr_declaration;
      EditText etPreviousYrDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousYrDeclaration == null) {
        break missingId;
      }

      id = R.id.et_status;
      EditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.et_stimated_income_for_previous_year;
      EditText etStimatedIncomeForPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (etStimatedIncomeForPreviousYear == null) {
        break missingId;
      }

      id = R.id.ll_acct_card;
      LinearLayout llAcctCard = ViewBindings.findChildViewById(rootView, id);
      if (llAcctCard == null) {
        break missingId;
      }

      id = R.id.ll_aggregate_amount;
      LinearLayout llAggregateAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAggregateAmount == null) {
        break missingId;
      }

      id = R.id.ll_customer_name;
      LinearLayout llCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerName == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_estimated_income_for_previous_year;
      LinearLayout llEstimatedIncomeForPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedIncomeForPreviousYear == null) {
        break missingId;
      }

      id = R.id.ll_estimated_income_made;
      LinearLayout llEstimatedIncomeMade = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedIncomeMade == null) {
        break missingId;
      }

      id = R.id.ll_form_type;
      LinearLayout llFormType = ViewBindings.findChildViewById(rootView, id);
      if (llFormType == null) {
        break missingId;
      }

      id = R.id.ll_latest_assesment_year;
      LinearLayout llLatestAssesmentYear = ViewBindings.findChildViewById(rootView, id);
      if (llLatestAssesmentYear == null) {
        break missingId;
      }

      id = R.id.ll_pan_number;
      LinearLayout llPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPanNumber == null) {
        break missingId;
      }

      id = R.id.ll_previous_yr_declaration;
      LinearLayout llPreviousYrDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousYrDeclaration == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tax_under_income;
      LinearLayout llTaxUnderIncome = ViewBindings.findChildViewById(rootView, id);
      if (llTaxUnderIncome == null) {
        break missingId;
      }

      id = R.id.ll_total_no_forms;
      LinearLayout llTotalNoForms = ViewBindings.findChildViewById(rootView, id);
      if (llTotalNoForms == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.spn_latest_assesment_year;
      AutoCompleteDropDown spnLatestAssesmentYear = ViewBindings.findChildViewById(rootView, id);
      if (spnLatestAssesmentYear == null) {
        break missingId;
      }

      id = R.id.spn_tax_under_income;
      AutoCompleteDropDown spnTaxUnderIncome = ViewBindings.findChildViewById(rootView, id);
      if (spnTaxUnderIncome == null) {
        break missingId;
      }

      id = R.id.spn_total_no_forms;
      AutoCompleteDropDown spnTotalNoForms = ViewBindings.findChildViewById(rootView, id);
      if (spnTotalNoForms == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the field does not hold the view itself; the typed wrapper
      // is built from it on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist, so a missing toolbar is reported as
      // R.id.toolbar. Anything ToolbarBinding.bind throws for its own inner views propagates out
      // of this method unchanged, since nothing here catches it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_aggregate_amount;
      TextView tvAggregateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregateAmount == null) {
        break missingId;
      }

      id = R.id.tv_aggregate_amount_in_words;
      TextView tvAggregateAmountInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregateAmountInWords == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDevider3;
      // Fetched as View to match the field's type, so any view class placed under tvDevider3 is
      // accepted without a cast failure.
      View tvDevider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider3 == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income_made;
      TextView tvEstimatedIncomeMade = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomeMade == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income_made_in_words;
      TextView tvEstimatedIncomeMadeInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomeMadeInWords == null) {
        break missingId;
      }

      id = R.id.tv_form_type;
      TextView tvFormType = ViewBindings.findChildViewById(rootView, id);
      if (tvFormType == null) {
        break missingId;
      }

      id = R.id.tv_latest_assesment_year;
      TextView tvLatestAssesmentYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestAssesmentYear == null) {
        break missingId;
      }

      id = R.id.tv_pan_number;
      TextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tv_previous_yr_declaration;
      TextView tvPreviousYrDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYrDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stimated_income_for_previous_year;
      TextView tvStimatedIncomeForPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStimatedIncomeForPreviousYear == null) {
        break missingId;
      }

      id = R.id.tv_stimated_income_for_previous_year_in_words;
      TextView tvStimatedIncomeForPreviousYearInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvStimatedIncomeForPreviousYearInWords == null) {
        break missingId;
      }

      id = R.id.tv_tax_under_income;
      TextView tvTaxUnderIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxUnderIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_no_forms;
      TextView tvTotalNoForms = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoForms == null) {
        break missingId;
      }

      id = R.id.tv_txn_pin;
      TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPin == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to ConstraintLayout
      // happens here, so a wrong root type is noticed only after all ids have been found, and it
      // surfaces as a ClassCastException.
      return new FormFitteenGHDetailsBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          cbAgreeDecVerification, etAggregateAmount, etAtmPin, etCustomerName, etDob,
          etEstimatedIncomeMade, etFormType, etPanNumber, etPreviousYrDeclaration, etStatus,
          etStimatedIncomeForPreviousYear, llAcctCard, llAggregateAmount, llCustomerName, llDob,
          llEstimatedIncomeForPreviousYear, llEstimatedIncomeMade, llFormType, llLatestAssesmentYear,
          llPanNumber, llPreviousYrDeclaration, llStatus, llTaxUnderIncome, llTotalNoForms,
          relationshipCV, spnAccounts, spnLatestAssesmentYear, spnTaxUnderIncome, spnTotalNoForms,
          svMain, binding_toolbar, tvAccNum, tvAggregateAmount, tvAggregateAmountInWords,
          tvCustomerName, tvDevider3, tvDob, tvEstimatedIncomeMade, tvEstimatedIncomeMadeInWords,
          tvFormType, tvLatestAssesmentYear, tvPanNumber, tvPreviousYrDeclaration, tvStatus,
          tvStimatedIncomeForPreviousYear, tvStimatedIncomeForPreviousYearInWords, tvTaxUnderIncome,
          tvTotalNoForms, tvTxnPin, txtTerms);
    }
    // Runs only on the failure path. getResourceName turns the numeric id back into its
    // package:type/entry name, so the message names the view in the layout rather than showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A missing view throws, for example "Missing required
    // view with ID: com.sysara.mahaplus:id/btnProceed". Callers cannot check for null to detect a
    // layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
