/*
 * Turns the fragment_tneb_edit_biller layout into one object of typed, final view references, so
 * callers reach its widgets without their own findViewById calls. Both inflate overloads build the
 * view tree from that layout resource and pass its root to bind. bind resolves 45 child views by
 * resource ID, turns the toolbar child into its own nested ToolbarBinding, and passes everything
 * to the private-by-convention constructor, which only stores the references. Nothing is mutable
 * after construction, so one instance stays tied to the single view tree it was built from.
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

/**
 * Holds one reference per looked-up child plus the root; a new view tree, for example after the
 * host's view is recreated, needs a new instance from inflate or bind rather than reuse of this
 * one.
 */
public final class FragmentTnebEditBillerBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given, so it is
   * always the top view of the inflated layout, not one of the looked-up children.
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
  public final TextInputEditText endDateTextET;

  @NonNull
  public final TextInputEditText etAutopayAmount;

  @NonNull
  public final TextInputEditText etShortName;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing; it is kept here only
   * because its ID is in the layout.
   */
  @NonNull
  public final Guideline guideline;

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
   * Typed as the project's CustomRadionButtonGroup rather than a platform RadioGroup, so any
   * listener or selection API used on it comes from that class.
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

  /**
   * The four Spinner fields start with whatever adapter the layout XML gives them; this class sets
   * none, so callers must attach adapters before reading selections.
   */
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
   * Unlike the other fields this is not a view but a nested binding; its root is the child found
   * under R.id.toolbar, and its own widgets are reached through it.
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
   * Declared as plain View because bind looks it up without a narrower type, so only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RadioButton yearlyRb;

  /**
   * Assigns each argument to its field in the same order as the parameter list and does no
   * checking; the NonNull annotations are lint hints only, so a caller other than bind could store
   * nulls here.
   */
  public FragmentTnebEditBillerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoPayLl, @NonNull SwitchMaterial autoPaySwitch,
      @NonNull TextInputLayout autopayAmount, @NonNull TextView autopayValidity,
      @NonNull Button btnProceed, @NonNull ConstraintLayout clAcctNo, @NonNull CardView cvAutoPay,
      @NonNull CardView cvBillerCreation, @NonNull TextInputEditText endDateTextET,
      @NonNull TextInputEditText etAutopayAmount, @NonNull TextInputEditText etShortName,
      @NonNull Guideline guideline, @NonNull RadioButton halfyearlyRb, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull TextInputLayout layoutEndDate,
      @NonNull TextInputLayout layoutShortName, @NonNull TextInputLayout layoutStartDate,
      @NonNull LinearLayout mlayout, @NonNull RadioButton monthlyRb,
      @NonNull CustomRadionButtonGroup payeeTypeGroup, @NonNull RadioButton quarterlyRb,
      @NonNull RelativeLayout rlAutoPaymentLayout, @NonNull RelativeLayout rlBillerCategory,
      @NonNull RelativeLayout rlBillerLocation, @NonNull RelativeLayout rlBillerName,
      @NonNull Spinner spnAutopaymentAccount, @NonNull Spinner spnBillerCategory,
      @NonNull Spinner spnBillerLocation, @NonNull Spinner spnBillerName,
      @NonNull TextInputEditText startDateTextET, @NonNull ScrollView svMain,
      @NonNull TextView textView5, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAutopayAcc, @NonNull TextView tvAutopayFrequency,
      @NonNull TextView tvBillerLocation, @NonNull TextView tvBillerName,
      @NonNull TextView tvFromAccount, @NonNull TextView tvNote, @NonNull TextView tvRegionCode,
      @NonNull TextView tvRegionCodeNote, @NonNull TextView tvSwitchStatus,
      @NonNull View view, @NonNull RadioButton yearlyRb) {
    this.rootView = rootView;
    this.autoPayLl = autoPayLl;
    this.autoPaySwitch = autoPaySwitch;
    this.autopayAmount = autopayAmount;
    this.autopayValidity = autopayValidity;
    this.btnProceed = btnProceed;
    this.clAcctNo = clAcctNo;
    this.cvAutoPay = cvAutoPay;
    this.cvBillerCreation = cvBillerCreation;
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
   * Satisfies the ViewBinding contract by returning the stored root, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet: inflates with no parent and no attachment,
   * so layout parameters on the root from the XML are not resolved against any container.
   */
  @NonNull
  public static FragmentTnebEditBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly and would throw NullPointerException otherwise.
   */
  @NonNull
  public static FragmentTnebEditBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching is requested, so inflate returns the layout's
    // own root rather than the parent; bind below depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_tneb_edit_biller, parent, false);
    // Attaching by hand after inflation gives the same end state as letting the inflater attach,
    // but keeps root pointing at the layout's top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the freshly inflated tree surfaces here as the exception from bind,
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already contains the layout, not only one from inflate; the
   * argument must be a ConstraintLayout, since the cast at the end throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static FragmentTnebEditBillerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump to the same error path with a single break,
    // and id always holds the ID of the last lookup attempted, which is the one that failed.
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first in this
      // order is reported; for example, with both btn_proceed and tv_note absent, the message
      // names btn_proceed.
      id = R.id.auto_pay_ll;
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
      // Looked up as a plain View because only its root is needed here; its widgets are resolved
      // separately by ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens mid-sequence, so if ToolbarBinding.bind fails on its own
      // children, that failure is raised before any of the lookups after this one run.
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yearly_rb;
      RadioButton yearlyRb = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRb == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every constructor argument here
      // is non-null; the cast of rootView happens only at this point, after all children were
      // found.
      return new FragmentTnebEditBillerBinding((ConstraintLayout) rootView, autoPayLl, autoPaySwitch,
          autopayAmount, autopayValidity, btnProceed, clAcctNo, cvAutoPay, cvBillerCreation,
          endDateTextET, etAutopayAmount, etShortName, guideline, halfyearlyRb, header, ibLogo,
          layoutEndDate, layoutShortName, layoutStartDate, mlayout, monthlyRb, payeeTypeGroup,
          quarterlyRb, rlAutoPaymentLayout, rlBillerCategory, rlBillerLocation, rlBillerName,
          spnAutopaymentAccount, spnBillerCategory, spnBillerLocation, spnBillerName,
          startDateTextET, svMain, textView5, binding_toolbar, tvAutopayAcc, tvAutopayFrequency,
          tvBillerLocation, tvBillerName, tvFromAccount, tvNote, tvRegionCode, tvRegionCodeNote,
          tvSwitchStatus, view, yearlyRb);
    }
    // Converts the numeric ID that broke out of the block into its full resource name, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to catch
    // it; it points to a mismatch between this class and the layout it is given.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
