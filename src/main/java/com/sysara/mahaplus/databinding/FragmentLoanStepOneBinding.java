/*
 * Binds the views of the fragment_loan_step_one layout to typed final fields for direct access by
 * callers. Both inflate methods build the view tree and then delegate to bind, which is also
 * usable alone on a root that is already inflated. bind walks the required ids in a fixed order
 * and either builds an instance with every field set or throws on the first id it cannot find. The
 * toolbar is kept as a nested binding rather than a view, and all fields stay fixed for the life
 * of the instance.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds the root plus twenty-five views found beneath it, one field per id that bind checks.
 */
public final class FragmentLoanStepOneBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout there, and the value getRoot hands
   * back.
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
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCustName;

  /**
   * Declared as a plain EditText, unlike the other inputs here; the lookup's generic result is
   * cast to this type at assignment, so the view under et_dob needs only to be an EditText or one
   * of its subclasses.
   */
  @NonNull
  public final EditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobNo;

  /**
   * As with the other spn fields, the view under this id must be an AutoCompleteDropDown, or
   * assigning the lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoCompleteDropDown spnCustType;

  @NonNull
  public final AutoCompleteDropDown spnGender;

  @NonNull
  public final AutoCompleteDropDown spnResStatus;

  @NonNull
  public final AutoCompleteDropDown spnTitle;

  /**
   * The binding produced by ToolbarBinding.bind from the view found under R.id.toolbar; the raw
   * view is not stored.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCustName;

  @NonNull
  public final AppCompatTextView tvCustType;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvResidentialStatus;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentLoanStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnSaveDraft,
      @NonNull ConstraintLayout clButtonView, @NonNull CardView clMain,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etCustName,
      @NonNull EditText etDob, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etMobNo, @NonNull AutoCompleteDropDown spnCustType,
      @NonNull AutoCompleteDropDown spnGender, @NonNull AutoCompleteDropDown spnResStatus,
      @NonNull AutoCompleteDropDown spnTitle, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCustName,
      @NonNull AppCompatTextView tvCustType, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvGender,
      @NonNull TextView tvHeader, @NonNull AppCompatTextView tvMobileNumber,
      @NonNull AppCompatTextView tvResidentialStatus, @NonNull TextView tvStep1,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSaveDraft = btnSaveDraft;
    this.clButtonView = clButtonView;
    this.clMain = clMain;
    this.etAddress = etAddress;
    this.etCustName = etCustName;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etMobNo = etMobNo;
    this.spnCustType = spnCustType;
    this.spnGender = spnGender;
    this.spnResStatus = spnResStatus;
    this.spnTitle = spnTitle;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCustName = tvCustName;
    this.tvCustType = tvCustType;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvMobileNumber = tvMobileNumber;
    this.tvResidentialStatus = tvResidentialStatus;
    this.tvStep1 = tvStep1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting layout params while
    // the attach happens only in the branch below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_loan_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a missing view throws after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanStepOneBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, the throw below can name the id that
    // failed.
    int id;
    // Each lookup sets id, searches beneath rootView and breaks on null, so the return at the end
    // of the block runs only when all twenty-five views are found.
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

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cust_name;
      AppCompatEditText etCustName = ViewBindings.findChildViewById(rootView, id);
      if (etCustName == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mob_no;
      AppCompatEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobNo == null) {
        break missingId;
      }

      id = R.id.spn_cust_type;
      AutoCompleteDropDown spnCustType = ViewBindings.findChildViewById(rootView, id);
      if (spnCustType == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      AutoCompleteDropDown spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = R.id.spn_res_status;
      AutoCompleteDropDown spnResStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnResStatus == null) {
        break missingId;
      }

      id = R.id.spn_title;
      AutoCompleteDropDown spnTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and passed to ToolbarBinding.bind only after the null check, so
      // that call never sees null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      AppCompatTextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_cust_type;
      AppCompatTextView tvCustType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustType == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_residential_status;
      AppCompatTextView tvResidentialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentialStatus == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list, since several neighbouring
      // parameters share a type and a swap would still compile. The cast throws a
      // ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentLoanStepOneBinding((ConstraintLayout) rootView, btnContinue, btnSaveDraft,
          clButtonView, clMain, etAddress, etCustName, etDob, etEmail, etMobNo, spnCustType,
          spnGender, spnResStatus, spnTitle, binding_toolbar, tvAddress, tvCustName, tvCustType,
          tvDob, tvEmail, tvGender, tvHeader, tvMobileNumber, tvResidentialStatus, tvStep1, tvTitle);
    }
    // Example: if every view except tv_title exists, the first twenty-four lookups pass, id stays
    // at R.id.tv_title, and the message ends with a resource name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
