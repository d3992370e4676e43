/*
 * Binds the fragment_tneb_add_biller layout to typed fields covering its spinners, text inputs,
 * radio buttons, switch, cards and proceed button. inflate builds the view tree and passes its
 * root to bind. bind resolves every required child by id in a fixed order and either returns one
 * holder with all of them or throws, naming the first id not found. The toolbar is held as a
 * nested ToolbarBinding built from the toolbar view, so its inner views are reached through that
 * object. Every field is final and set once, so a new view tree needs a new binding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;

public final class FragmentTnebAddBillerBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the root it is given to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoPayLl;

  @NonNull
  public final SwitchMaterial autoPaySwitch;

  @NonNull
  public final TextInputLayout autopayAmount;

  @NonNull
  public final TextView autopayValidity;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final CardView cvAutoPay;

  @NonNull
  public final CardView cvBillerCreation;

  @NonNull
  public final CardView cvDymamic;

  @NonNull
  public final TextInputEditText endDateTextET;

  @NonNull
  public final TextInputEditText etAutopayAmount;

  @NonNull
  public final TextInputEditText etShortName;

  @NonNull
  public final Guideline guideline;

  /**
   * halfyearlyRb, monthlyRb, quarterlyRb and yearlyRb are separate fields; any mutual exclusion
   * between them comes from the layout, since this class only holds references.
   */
  @NonNull
  public final RadioButton halfyearlyRb;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final TextInputLayout layoutShortName;

  @NonNull
  public final TextInputLayout layoutStartDate;

  @NonNull
  public final LinearLayout mlayout;

  @NonNull
  public final RadioButton monthlyRb;

  /**
   * Typed as the app's CustomRadionButtonGroup, so the layout element with this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomRadionButtonGroup payeeTypeGroup;

  @NonNull
  public final RadioButton quarterlyRb;

  @NonNull
  public final RelativeLayout rlAutoPaymentLayout;

  @NonNull
  public final RelativeLayout rlBillerCategory;

  @NonNull
  public final RelativeLayout rlBillerLocation;

  @NonNull
  public final RelativeLayout rlBillerName;

  @NonNull
  public final Spinner spnAutopaymentAccount;

  @NonNull
  public final Spinner spnBillerCategory;

  @NonNull
  public final Spinner spnBillerLocation;

  @NonNull
  public final Spinner spnBillerName;

  @NonNull
  public final TextInputEditText startDateTextET;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textView5;

  /**
   * Holds a nested binding for the toolbar subtree, not the toolbar view itself; bind builds it
   * from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAutopayAcc;

  @NonNull
  public final TextView tvAutopayFrequency;

  @NonNull
  public final TextView tvBillerLocation;

  @NonNull
  public final TextView tvBillerName;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvRegionCodeNote;

  @NonNull
  public final TextView tvSwitchStatus;

  /**
   * Held as a plain View because bind asks for no narrower type for R.id.view, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RadioButton yearlyRb;

  /**
   * Stores each reference as given and checks none of them. bind is the path that guarantees every
   * argument is non-null, so a direct caller must supply a complete set taken from this layout.
   */
  public FragmentTnebAddBillerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoPayLl, @NonNull SwitchMaterial autoPaySwitch,
      @NonNull TextInputLayout autopayAmount, @NonNull TextView autopayValidity,
      @NonNull Button btnProceed, @NonNull ConstraintLayout clAcctNo, @NonNull CardView cvAutoPay,
      @NonNull CardView cvBillerCreation, @NonNull CardView cvDymamic,
      @NonNull TextInputEditText endDateTextET, @NonNull TextInputEditText etAutopayAmount,
      @NonNull TextInputEditText etShortName, @NonNull Guideline guideline,
      @NonNull RadioButton halfyearlyRb, @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull TextInputLayout layoutEndDate, @NonNull TextInputLayout layoutShortName,
      @NonNull TextInputLayout layoutStartDate, @NonNull LinearLayout mlayout,
      @NonNull RadioButton monthlyRb, @NonNull CustomRadionButtonGroup payeeTypeGroup,
      @NonNull RadioButton quarterlyRb, @NonNull RelativeLayout rlAutoPaymentLayout,
      @NonNull RelativeLayout rlBillerCategory, @NonNull RelativeLayout rlBillerLocation,
      @NonNull RelativeLayout rlBillerName, @NonNull Spinner spnAutopaymentAccount,
      @NonNull Spinner spnBillerCategory, @NonNull Spinner spnBillerLocation,
      @NonNull Spinner spnBillerName, @NonNull TextInputEditText startDateTextET,
      @NonNull ScrollView svMain, @NonNull TextView textView5, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAutopayAcc, @NonNull TextView tvAutopayFrequency,
      @NonNull TextView tvBillerLocation, @NonNull TextView tvBillerName,
      @NonNull TextView tvFromAccount, @NonNull TextView tvNote, @NonNull TextView tvRegionCode,
      @NonNull TextView tvRegionCodeNote, @NonNull TextView tvSwitchStatus, @NonNull View view,
      @NonNull RadioButton yearlyRb) {
    this.rootView = rootView;
    this.autoPayLl = autoPayLl;
    this.autoPaySwitch = autoPaySwitch;
    this.autopayAmount = autopayAmount;
    this.autopayValidity = autopayValidity;
    this.btnProceed = btnProceed;
    this.clAcctNo = clAcctNo;
    this.cvAutoPay = cvAutoPay;
    this.cvBillerCreation = cvBillerCreation;
    this.cvDymamic = cvDymamic;
    this.endDateTextET = endDateTextET;
    this.etAutopayAmount = etAutopayAmount;
    this.etShortName = etShortName;
    this.guideline = guideline;
    this.halfyearlyRb = halfyearlyRb;
    this.header = header;
    this.ibLogo = ibLogo;
    this.layoutEndDate = layoutEndDate;
    this.layoutShortName = layoutShortName;
    this.layoutStartDate = layoutStartDate;
    this.mlayout = mlayout;
    this.monthlyRb = monthlyRb;
    this.payeeTypeGroup = payeeTypeGroup;
    this.quarterlyRb = quarterlyRb;
    this.rlAutoPaymentLayout = rlAutoPaymentLayout;
    this.rlBillerCategory = rlBillerCategory;
    this.rlBillerLocation = rlBillerLocation;
    this.rlBillerName = rlBillerName;
    this.spnAutopaymentAccount = spnAutopaymentAccount;
    this.spnBillerCategory = spnBillerCategory;
    this.spnBillerLocation = spnBillerLocation;
    this.spnBillerName = spnBillerName;
    this.startDateTextET = startDateTextET;
    this.svMain = svMain;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvAutopayAcc = tvAutopayAcc;
    this.tvAutopayFrequency = tvAutopayFrequency;
    this.tvBillerLocation = tvBillerLocation;
    this.tvBillerName = tvBillerName;
    this.tvFromAccount = tvFromAccount;
    this.tvNote = tvNote;
    this.tvRegionCode = tvRegionCode;
    this.tvRegionCodeNote = tvRegionCodeNote;
    this.tvSwitchStatus = tvSwitchStatus;
    this.view = view;
    this.yearlyRb = yearlyRb;
  }

  /**
   * Returns ConstraintLayout rather than plain View, overriding ViewBinding.getRoot covariantly,
   * so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTnebAddBillerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent, and attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTnebAddBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root. attachToRoot stays
    // false so that inflate returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_tneb_add_biller, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null for the add to
      // succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's root: every id below must exist among its descendants
   * with a compatible type, or binding fails.
   */
  @NonNull
  public static FragmentTnebAddBillerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block past the return to the throw, leaving id
    // set to the lookup that failed.
    missingId: {
      id = R.id.auto_pay_ll;
      // findChildViewById searches the whole subtree below rootView, so nesting inside cards,
      // scroll views or layouts does not matter. Each result is assigned to a concrete local type,
      // so an element with this id but an incompatible class fails with ClassCastException, which
      // the null checks do not cover.
      ConstraintLayout autoPayLl = ViewBindings.findChildViewById(rootView, id);
      if (autoPayLl == null) {
        break missingId;
      }

      id = R.id.auto_pay_switch;
      SwitchMaterial autoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySwitch == null) {
        break missingId;
      }

      id = R.id.autopay_amount;
      TextInputLayout autopayAmount = ViewBindings.findChildViewById(rootView, id);
      if (autopayAmount == null) {
        break missingId;
      }

      id = R.id.autopay_validity;
      TextView autopayValidity = ViewBindings.findChildViewById(rootView, id);
      if (autopayValidity == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.cv_auto_pay;
      CardView cvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoPay == null) {
        break missingId;
      }

      id = R.id.cv_biller_creation;
      CardView cvBillerCreation = ViewBindings.findChildViewById(rootView, id);
      if (cvBillerCreation == null) {
        break missingId;
      }

      id = R.id.cv_dymamic;
      CardView cvDymamic = ViewBindings.findChildViewById(rootView, id);
      if (cvDymamic == null) {
        break missingId;
      }

      id = R.id.endDateTextET;
      TextInputEditText endDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextET == null) {
        break missingId;
      }

      id = R.id.et_autopay_amount;
      TextInputEditText etAutopayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAutopayAmount == null) {
        break missingId;
      }

      id = R.id.et_shortName;
      TextInputEditText etShortName = ViewBindings.findChildViewById(rootView, id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is looked up like any other child, so removing it from the layout also makes
      // bind throw even though a guideline draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.halfyearly_rb;
      RadioButton halfyearlyRb = ViewBindings.findChildViewById(rootView, id);
      if (halfyearlyRb == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      TextInputLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutShortName;
      TextInputLayout layoutShortName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortName == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      TextInputLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.mlayout;
      LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
      if (mlayout == null) {
        break missingId;
      }

      id = R.id.monthly_rb;
      RadioButton monthlyRb = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRb == null) {
        break missingId;
      }

      id = R.id.payeeTypeGroup;
      // The cast to the app's custom group class happens on this assignment, so a plain RadioGroup
      // with this id would fail here.
      CustomRadionButtonGroup payeeTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payeeTypeGroup == null) {
        break missingId;
      }

      id = R.id.quarterly_rb;
      RadioButton quarterlyRb = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyRb == null) {
        break missingId;
      }

      id = R.id.rl_auto_payment_layout;
      RelativeLayout rlAutoPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoPaymentLayout == null) {
        break missingId;
      }

      id = R.id.rl_biller_category;
      RelativeLayout rlBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlBillerCategory == null) {
        break missingId;
      }

      id = R.id.rl_biller_location;
      RelativeLayout rlBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlBillerLocation == null) {
        break missingId;
      }

      id = R.id.rl_biller_name;
      RelativeLayout rlBillerName = ViewBindings.findChildViewById(rootView, id);
      if (rlBillerName == null) {
        break missingId;
      }

      id = R.id.spn_autopayment_account;
      Spinner spnAutopaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnAutopaymentAccount == null) {
        break missingId;
      }

      id = R.id.spn_biller_category;
      Spinner spnBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerCategory == null) {
        break missingId;
      }

      id = R.id.spn_biller_location;
      Spinner spnBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerLocation == null) {
        break missingId;
      }

      id = R.id.spn_biller_name;
      Spinner spnBillerName = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerName == null) {
        break missingId;
      }

      id = R.id.startDateTextET;
      TextInputEditText startDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextET == null) {
        break missingId;
      }

      id = R.id.sv_main;
      // Views inside this ScrollView are still found by their own lookups, because each search
      // covers every level below rootView.
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View; its own binding is made from it right after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If a later view is missing, this nested binding is
      // built and then discarded by the throw. It is passed to the constructor in place of the raw
      // toolbar view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_autopay_acc;
      TextView tvAutopayAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayAcc == null) {
        break missingId;
      }

      id = R.id.tv_autopay_frequency;
      TextView tvAutopayFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayFrequency == null) {
        break missingId;
      }

      id = R.id.tv_biller_location;
      TextView tvBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerLocation == null) {
        break missingId;
      }

      id = R.id.tv_biller_name;
      TextView tvBillerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerName == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_region_code_note;
      TextView tvRegionCodeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCodeNote == null) {
        break missingId;
      }

      id = R.id.tv_switchStatus;
      TextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStatus == null) {
        break missingId;
      }

      id = R.id.view;
      // Only the null check can fail here, since any view matches the declared View type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yearly_rb;
      RadioButton yearlyRb = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRb == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast demands a ConstraintLayout root,
      // otherwise it throws ClassCastException.
      return new FragmentTnebAddBillerBinding((ConstraintLayout) rootView, autoPayLl, autoPaySwitch,
          autopayAmount, autopayValidity, btnProceed, clAcctNo, cvAutoPay, cvBillerCreation,
          cvDymamic, endDateTextET, etAutopayAmount, etShortName, guideline, halfyearlyRb, header,
          ibLogo, layoutEndDate, layoutShortName, layoutStartDate, mlayout, monthlyRb,
          payeeTypeGroup, quarterlyRb, rlAutoPaymentLayout, rlBillerCategory, rlBillerLocation,
          rlBillerName, spnAutopaymentAccount, spnBillerCategory, spnBillerLocation, spnBillerName,
          startDateTextET, svMain, textView5, binding_toolbar, tvAutopayAcc, tvAutopayFrequency,
          tvBillerLocation, tvBillerName, tvFromAccount, tvNote, tvRegionCode, tvRegionCodeNote,
          tvSwitchStatus, view, yearlyRb);
    }
    // Example: if both tv_note and yearly_rb are absent, the break at tv_note leaves id equal to
    // R.id.tv_note. The message then names tv_note, and yearly_rb is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, with the qualified id name appended to the fixed
    // prefix; for the case above the message ends in id/tv_note.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
