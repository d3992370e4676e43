/*
 * Binds the views of the fragment_loan_step_final layout to typed final fields, so callers reach
 * them without their own findViewById lookups. Callers enter through an inflate method, which
 * inflates the layout and passes its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up every required id in turn and either returns a fully populated
 * instance or throws when one is absent, so a returned binding never holds a null field. The
 * fields are set once in the constructor and never reassigned, so one instance stays tied to one
 * inflated view tree.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the root plus twenty views found beneath it, one field per id that bind looks up.
 */
public final class FragmentLoanStepFinalBinding implements ViewBinding {
  /**
   * The layout's root, the same object bind received, after bind casts it to ConstraintLayout;
   * getRoot returns it so callers can attach or display the whole tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clLoanType;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatEditText etAmountRequested;

  @NonNull
  public final AppCompatEditText etLoanPurpose;

  @NonNull
  public final AppCompatEditText etLoanType;

  @NonNull
  public final AppCompatEditText etTenure;

  /**
   * The lookup's generic result is cast to AutoCompleteDropDown at assignment, so the layout must
   * declare that class, or a subclass, under spn_product_type, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteDropDown spnProductType;

  @NonNull
  public final AutoCompleteDropDown spnSchemeType;

  /**
   * Holds the nested binding built from the view under R.id.toolbar, not the raw view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAmountRequested;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLoanType;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvPurposeOfLoan;

  @NonNull
  public final AppCompatTextView tvSchemeType;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final AppCompatTextView tvTenure;

  public FragmentLoanStepFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveDraft, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clButtonView, @NonNull ConstraintLayout clLoanType,
      @NonNull CardView clMain, @NonNull AppCompatEditText etAmountRequested,
      @NonNull AppCompatEditText etLoanPurpose, @NonNull AppCompatEditText etLoanType,
      @NonNull AppCompatEditText etTenure, @NonNull AutoCompleteDropDown spnProductType,
      @NonNull AutoCompleteDropDown spnSchemeType, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAmountRequested, @NonNull TextView tvHeader,
      @NonNull AppCompatTextView tvLoanType, @NonNull AppCompatTextView tvProductType,
      @NonNull AppCompatTextView tvPurposeOfLoan, @NonNull AppCompatTextView tvSchemeType,
      @NonNull TextView tvStep1, @NonNull AppCompatTextView tvTenure) {
    this.rootView = rootView;
    this.btnSaveDraft = btnSaveDraft;
    this.btnSubmit = btnSubmit;
    this.clButtonView = clButtonView;
    this.clLoanType = clLoanType;
    this.clMain = clMain;
    this.etAmountRequested = etAmountRequested;
    this.etLoanPurpose = etLoanPurpose;
    this.etLoanType = etLoanType;
    this.etTenure = etTenure;
    this.spnProductType = spnProductType;
    this.spnSchemeType = spnSchemeType;
    this.toolbar = toolbar;
    this.tvAmountRequested = tvAmountRequested;
    this.tvHeader = tvHeader;
    this.tvLoanType = tvLoanType;
    this.tvProductType = tvProductType;
    this.tvPurposeOfLoan = tvPurposeOfLoan;
    this.tvSchemeType = tvSchemeType;
    this.tvStep1 = tvStep1;
    this.tvTenure = tvTenure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanStepFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanStepFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and attaching is done separately below. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_loan_step_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanStepFinalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, which the error message then reports.
    int id;
    // Each step stores its id before the lookup and breaks out on null. The return inside the
    // block runs only when all twenty lookups succeed, and if several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.btn_save_draft;
      Button btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      id = R.id.cl_loan_type;
      ConstraintLayout clLoanType = ViewBindings.findChildViewById(rootView, id);
      if (clLoanType == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_amount_requested;
      AppCompatEditText etAmountRequested = ViewBindings.findChildViewById(rootView, id);
      if (etAmountRequested == null) {
        break missingId;
      }

      id = R.id.et_loan_purpose;
      AppCompatEditText etLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etLoanPurpose == null) {
        break missingId;
      }

      id = R.id.et_loan_type;
      AppCompatEditText etLoanType = ViewBindings.findChildViewById(rootView, id);
      if (etLoanType == null) {
        break missingId;
      }

      id = R.id.et_tenure;
      AppCompatEditText etTenure = ViewBindings.findChildViewById(rootView, id);
      if (etTenure == null) {
        break missingId;
      }

      id = R.id.spn_product_type;
      AutoCompleteDropDown spnProductType = ViewBindings.findChildViewById(rootView, id);
      if (spnProductType == null) {
        break missingId;
      }

      id = R.id.spn_scheme_type;
      AutoCompleteDropDown spnSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (spnSchemeType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding is kept; ToolbarBinding.bind
      // runs after the null check, so it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_amount_requested;
      AppCompatTextView tvAmountRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRequested == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_loan_type;
      AppCompatTextView tvLoanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanType == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_purpose_of_loan;
      AppCompatTextView tvPurposeOfLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfLoan == null) {
        break missingId;
      }

      id = R.id.tv_scheme_type;
      AppCompatTextView tvSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeType == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_tenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentLoanStepFinalBinding((ConstraintLayout) rootView, btnSaveDraft, btnSubmit,
          clButtonView, clLoanType, clMain, etAmountRequested, etLoanPurpose, etLoanType, etTenure,
          spnProductType, spnSchemeType, binding_toolbar, tvAmountRequested, tvHeader, tvLoanType,
          tvProductType, tvPurposeOfLoan, tvSchemeType, tvStep1, tvTenure);
    }
    // Example: if only tv_header is absent, the earlier lookups pass, id is left at
    // R.id.tv_header, getResourceName returns a name of the form package:id/tv_header, and that
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
