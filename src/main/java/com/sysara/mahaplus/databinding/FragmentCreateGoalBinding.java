/*
 * Gives typed references to the views of the fragment_create_goal layout that this class lists, so
 * callers need no findViewById calls of their own. A binding is built either by inflating the
 * layout with inflate, or by wrapping an already inflated view tree with bind. Both paths end in
 * bind. It looks up each listed id under the root in a fixed order and passes every result to the
 * constructor. The included toolbar becomes a nested ToolbarBinding. If any listed view is absent,
 * bind stops at the first missing id and throws, so a binding that is returned holds no null
 * field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Every field is final and set once in the constructor, so a binding never changes after it is
 * built. To point at a new view tree, build a new binding rather than reusing an old one.
 */
public final class FragmentCreateGoalBinding implements ViewBinding {
  /**
   * This holds the layout's top view. bind casts the passed view to ConstraintLayout, so the
   * layout's root element must be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  /**
   * bind looks this up by R.id.cv_goal_details. Field names are the layout ids in camel case, as
   * bind shows: et_GoalName becomes etGoalName and tv_acc_num becomes tvAccNum.
   */
  @NonNull
  public final CardView cvGoalDetails;

  @NonNull
  public final RadioButton domesticRb;

  @NonNull
  public final EditText etAmount;

  /**
   * This is typed as the app's PinView, so the layout element with id et_atm_pin must be that
   * class or a subclass of it.
   */
  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final EditText etFrequency;

  @NonNull
  public final EditText etGoalName;

  @NonNull
  public final RadioButton internationalRb;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llFundingAccount;

  @NonNull
  public final LinearLayout llGoalCategory;

  @NonNull
  public final LinearLayout llGoalName;

  @NonNull
  public final LinearLayout llInstallmentDay;

  @NonNull
  public final LinearLayout llTenure;

  @NonNull
  public final LinearLayout llTvAmount;

  @NonNull
  public final CustomRadionButtonGroup payeeTypeGroup;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final AutoCompleteDropDown spnFundingAccount;

  @NonNull
  public final AutoCompleteDropDown spnGoalCategory;

  @NonNull
  public final AutoCompleteDropDown spnInstallmentDay;

  @NonNull
  public final AutoCompleteDropDown spnTenure;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * This is a nested binding and not a View. Reach the toolbar's own root through
   * toolbar.getRoot(), and its child views through the fields of ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalInWords;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFundingAccount;

  @NonNull
  public final TextView tvGoalDetails;

  @NonNull
  public final TextView tvGoalName;

  @NonNull
  public final TextView tvInstallmentDay;

  @NonNull
  public final TextView tvMaturityAmount;

  @NonNull
  public final TextView tvMaturityAmountVal;

  @NonNull
  public final TextView tvMaxAmt;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMonthyAmt;

  @NonNull
  public final TextView tvMonthyAmtVal;

  @NonNull
  public final TextView tvProjectedInterest;

  @NonNull
  public final TextView tvProjectedInterestVal;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateVal;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvTenureBalInWords;

  @NonNull
  public final TextView tvTxnPin;

  @NonNull
  public final TextView tvTypeOfCustomer;

  /**
   * This is a separate view from tvTenure. It is bound from R.id.tvtenure, while tvTenure comes
   * from R.id.tv_tenure, so the two names differ only in letter case and are easy to mix up.
   */
  @NonNull
  public final TextView tvtenure;

  @NonNull
  public final TextView tvtenureVal;

  public FragmentCreateGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed,
      @NonNull CardView cvGoalDetails, @NonNull RadioButton domesticRb, @NonNull EditText etAmount,
      @NonNull PinView etAtmPin, @NonNull EditText etFrequency, @NonNull EditText etGoalName,
      @NonNull RadioButton internationalRb, @NonNull LinearLayout llFrequency,
      @NonNull LinearLayout llFundingAccount, @NonNull LinearLayout llGoalCategory,
      @NonNull LinearLayout llGoalName, @NonNull LinearLayout llInstallmentDay,
      @NonNull LinearLayout llTenure, @NonNull LinearLayout llTvAmount,
      @NonNull CustomRadionButtonGroup payeeTypeGroup, @NonNull CardView relationshipCV,
      @NonNull AutoCompleteDropDown spnFundingAccount,
      @NonNull AutoCompleteDropDown spnGoalCategory,
      @NonNull AutoCompleteDropDown spnInstallmentDay, @NonNull AutoCompleteDropDown spnTenure,
      @NonNull NestedScrollView svMain, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum,
      @NonNull TextView tvAmount, @NonNull TextView tvBalInWords, @NonNull TextView tvFrequency,
      @NonNull TextView tvFundingAccount, @NonNull TextView tvGoalDetails,
      @NonNull TextView tvGoalName, @NonNull TextView tvInstallmentDay,
      @NonNull TextView tvMaturityAmount, @NonNull TextView tvMaturityAmountVal,
      @NonNull TextView tvMaxAmt, @NonNull TextView tvMinAmount, @NonNull TextView tvMonthyAmt,
      @NonNull TextView tvMonthyAmtVal, @NonNull TextView tvProjectedInterest,
      @NonNull TextView tvProjectedInterestVal, @NonNull TextView tvRate,
      @NonNull TextView tvRateVal, @NonNull TextView tvTenure,
      @NonNull TextView tvTenureBalInWords, @NonNull TextView tvTxnPin,
      @NonNull TextView tvTypeOfCustomer, @NonNull TextView tvtenure, @NonNull TextView tvtenureVal) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cvGoalDetails = cvGoalDetails;
    this.domesticRb = domesticRb;
    this.etAmount = etAmount;
    this.etAtmPin = etAtmPin;
    this.etFrequency = etFrequency;
    this.etGoalName = etGoalName;
    this.internationalRb = internationalRb;
    this.llFrequency = llFrequency;
    this.llFundingAccount = llFundingAccount;
    this.llGoalCategory = llGoalCategory;
    this.llGoalName = llGoalName;
    this.llInstallmentDay = llInstallmentDay;
    this.llTenure = llTenure;
    this.llTvAmount = llTvAmount;
    this.payeeTypeGroup = payeeTypeGroup;
    this.relationshipCV = relationshipCV;
    this.spnFundingAccount = spnFundingAccount;
    this.spnGoalCategory = spnGoalCategory;
    this.spnInstallmentDay = spnInstallmentDay;
    this.spnTenure = spnTenure;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvAmount = tvAmount;
    this.tvBalInWords = tvBalInWords;
    this.tvFrequency = tvFrequency;
    this.tvFundingAccount = tvFundingAccount;
    this.tvGoalDetails = tvGoalDetails;
    this.tvGoalName = tvGoalName;
    this.tvInstallmentDay = tvInstallmentDay;
    this.tvMaturityAmount = tvMaturityAmount;
    this.tvMaturityAmountVal = tvMaturityAmountVal;
    this.tvMaxAmt = tvMaxAmt;
    this.tvMinAmount = tvMinAmount;
    this.tvMonthyAmt = tvMonthyAmt;
    this.tvMonthyAmtVal = tvMonthyAmtVal;
    this.tvProjectedInterest = tvProjectedInterest;
    this.tvProjectedInterestVal = tvProjectedInterestVal;
    this.tvRate = tvRate;
    this.tvRateVal = tvRateVal;
    this.tvTenure = tvTenure;
    this.tvTenureBalInWords = tvTenureBalInWords;
    this.tvTxnPin = tvTxnPin;
    this.tvTypeOfCustomer = tvTypeOfCustomer;
    this.tvtenure = tvtenure;
    this.tvtenureVal = tvtenureVal;
  }

  /**
   * This returns the exact object bind received, now typed as ConstraintLayout. It is the view to
   * place on screen as this layout's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with no parent and no attaching. With a null parent, LayoutInflater makes no
   * LayoutParams for the root, so layout_ attributes on the root element have no effect until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If a parent is given, the inflater uses it to create the root's LayoutParams even when
   * attachToParent is false. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand below, which keeps the
    // returned root as the layout's own top view instead of the parent.
    View root = inflater.inflate(R.layout.fragment_create_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. When a search returns null, break leaves
   * the labeled block with id still holding the failing id, and the code after the block turns it
   * into the error message.
   */
  @NonNull
  public static FragmentCreateGoalBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can still read the
    // last id tried.
    int id;
    // Every break here jumps past the return at the end of the block. That return is the only
    // normal exit, so control reaches the throw below only when some lookup came back null.
    missingId: {
      id = R.id.backgroundImg;
      // findChildViewById searches below rootView and returns null when nothing has the id. Its
      // generic return type casts the result to the declared type on assignment, so a view of the
      // wrong class throws ClassCastException instead of taking the missing-id path.
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      // Lookups run strictly in this order, and the first missing id stops them. For example, if
      // backgroundImg is found but btnProceed is not, id holds R.id.btnProceed at the break, no
      // later view is searched, and the message names btnProceed's resource.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cv_goal_details;
      CardView cvGoalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvGoalDetails == null) {
        break missingId;
      }

      id = R.id.domestic_rb;
      RadioButton domesticRb = ViewBindings.findChildViewById(rootView, id);
      if (domesticRb == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
        break missingId;
      }

      id = R.id.et_Frequency;
      EditText etFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etFrequency == null) {
        break missingId;
      }

      id = R.id.et_GoalName;
      EditText etGoalName = ViewBindings.findChildViewById(rootView, id);
      if (etGoalName == null) {
        break missingId;
      }

      id = R.id.international_rb;
      RadioButton internationalRb = ViewBindings.findChildViewById(rootView, id);
      if (internationalRb == null) {
        break missingId;
      }

      id = R.id.ll_frequency;
      LinearLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.ll_funding_account;
      LinearLayout llFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (llFundingAccount == null) {
        break missingId;
      }

      id = R.id.ll_goal_category;
      LinearLayout llGoalCategory = ViewBindings.findChildViewById(rootView, id);
      if (llGoalCategory == null) {
        break missingId;
      }

      id = R.id.ll_goal_name;
      LinearLayout llGoalName = ViewBindings.findChildViewById(rootView, id);
      if (llGoalName == null) {
        break missingId;
      }

      id = R.id.ll_installment_day;
      LinearLayout llInstallmentDay = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentDay == null) {
        break missingId;
      }

      id = R.id.ll_tenure;
      LinearLayout llTenure = ViewBindings.findChildViewById(rootView, id);
      if (llTenure == null) {
        break missingId;
      }

      id = R.id.ll_tv_amount;
      LinearLayout llTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTvAmount == null) {
        break missingId;
      }

      // This is found under rootView like every other view, whatever its place in the tree. Its
      // type must match CustomRadionButtonGroup, or the assignment throws as described for the
      // first lookup.
      id = R.id.payeeTypeGroup;
      CustomRadionButtonGroup payeeTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payeeTypeGroup == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.spn_funding_account;
      AutoCompleteDropDown spnFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnFundingAccount == null) {
        break missingId;
      }

      id = R.id.spn_goal_category;
      AutoCompleteDropDown spnGoalCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnGoalCategory == null) {
        break missingId;
      }

      id = R.id.spn_installment_day;
      AutoCompleteDropDown spnInstallmentDay = ViewBindings.findChildViewById(rootView, id);
      if (spnInstallmentDay == null) {
        break missingId;
      }

      id = R.id.spn_tenure;
      AutoCompleteDropDown spnTenure = ViewBindings.findChildViewById(rootView, id);
      if (spnTenure == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain View, so only its presence is checked here.
      // It is then given to ToolbarBinding.bind, which builds the nested binding stored in the
      // toolbar field.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Anything ToolbarBinding.bind throws leaves this
      // method right away, without reaching the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalInWords;
      TextView tvBalInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvBalInWords == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_funding_account;
      TextView tvFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingAccount == null) {
        break missingId;
      }

      id = R.id.tv_goal_details;
      TextView tvGoalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDetails == null) {
        break missingId;
      }

      id = R.id.tvGoalName;
      TextView tvGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      id = R.id.tv_installment_day;
      TextView tvInstallmentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentDay == null) {
        break missingId;
      }

      id = R.id.tvMaturityAmount;
      TextView tvMaturityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityAmount == null) {
        break missingId;
      }

      id = R.id.tvMaturityAmountVal;
      TextView tvMaturityAmountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityAmountVal == null) {
        break missingId;
      }

      id = R.id.tv_max_amt;
      TextView tvMaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmt == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tvMonthyAmt;
      TextView tvMonthyAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthyAmt == null) {
        break missingId;
      }

      id = R.id.tvMonthyAmtVal;
      TextView tvMonthyAmtVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthyAmtVal == null) {
        break missingId;
      }

      id = R.id.tvProjectedInterest;
      TextView tvProjectedInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedInterest == null) {
        break missingId;
      }

      id = R.id.tvProjectedInterestVal;
      TextView tvProjectedInterestVal = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedInterestVal == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateVal;
      TextView tvRateVal = ViewBindings.findChildViewById(rootView, id);
      if (tvRateVal == null) {
        break missingId;
      }

      id = R.id.tv_tenure;
      TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTenureBalInWords;
      TextView tvTenureBalInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureBalInWords == null) {
        break missingId;
      }

      id = R.id.tv_txn_pin;
      TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPin == null) {
        break missingId;
      }

      id = R.id.tv_type_of_customer;
      TextView tvTypeOfCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfCustomer == null) {
        break missingId;
      }

      // This lookup uses R.id.tvtenure, which is not the same id as R.id.tv_tenure used for
      // tvTenure above.
      id = R.id.tvtenure;
      TextView tvtenure = ViewBindings.findChildViewById(rootView, id);
      if (tvtenure == null) {
        break missingId;
      }

      id = R.id.tvtenureVal;
      TextView tvtenureVal = ViewBindings.findChildViewById(rootView, id);
      if (tvtenureVal == null) {
        break missingId;
      }

      // This is reached only after all 48 lookups have succeeded. The cast of rootView happens
      // here, so a root of another type fails only at this point, after all the searching is done.
      // The arguments must stay in the constructor's order.
      return new FragmentCreateGoalBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          cvGoalDetails, domesticRb, etAmount, etAtmPin, etFrequency, etGoalName, internationalRb,
          llFrequency, llFundingAccount, llGoalCategory, llGoalName, llInstallmentDay, llTenure,
          llTvAmount, payeeTypeGroup, relationshipCV, spnFundingAccount, spnGoalCategory,
          spnInstallmentDay, spnTenure, svMain, binding_toolbar, tvAccNum, tvAmount, tvBalInWords,
          tvFrequency, tvFundingAccount, tvGoalDetails, tvGoalName, tvInstallmentDay,
          tvMaturityAmount, tvMaturityAmountVal, tvMaxAmt, tvMinAmount, tvMonthyAmt,
          tvMonthyAmtVal, tvProjectedInterest, tvProjectedInterestVal, tvRate, tvRateVal, tvTenure,
          tvTenureBalInWords, tvTxnPin, tvTypeOfCustomer, tvtenure, tvtenureVal);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry. This
    // gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message names the missing view.
    // Callers of bind or inflate that want to recover must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
