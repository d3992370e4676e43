/*
 * Holds typed references to the views of the fragment_create_mandate layout: twelve input fields
 * with matching labels, three arrow images, a checkbox, a submit button, two extra text views and
 * a nested toolbar binding. Callers build an instance in one of two ways: through inflate, which
 * creates the view tree and hands its root to bind, or through bind directly on a view that is
 * already inflated. bind resolves each child by resource ID and wraps the toolbar view in its own
 * binding. It then passes everything to the constructor, which only stores the references in final
 * fields. Nothing changes after construction, so one instance describes exactly one view tree.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Each field is non-null once an instance exists through bind, because bind throws instead of
 * constructing when any lookup fails.
 */
public final class FragmentCreateMandateBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, typed as ConstraintLayout; getRoot returns this
   * field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox chkShareToPayee;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtEndDate;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final AppCompatEditText edtMandateName;

  @NonNull
  public final AppCompatEditText edtMandateNickName;

  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final AppCompatEditText edtSelectAccount;

  @NonNull
  public final AppCompatEditText edtSelectAmountRule;

  @NonNull
  public final AppCompatEditText edtSelectDebitDate;

  @NonNull
  public final AppCompatEditText edtSelectFrequency;

  @NonNull
  public final AppCompatEditText edtStartDate;

  @NonNull
  public final AppCompatEditText edtToVpa;

  @NonNull
  public final AppCompatImageView imgAmountRuleArrow;

  @NonNull
  public final AppCompatImageView imgDebitArrow;

  @NonNull
  public final AppCompatImageView imgFrequencyArrow;

  /**
   * Holds the binding built from the toolbar child view, not the raw view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountRule;

  @NonNull
  public final AppCompatTextView txtDebitDate;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtFromVpa;

  @NonNull
  public final AppCompatTextView txtMandateName;

  @NonNull
  public final AppCompatTextView txtMandateNickName;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtSelectFrequency;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtToVpa;

  @NonNull
  public final AppCompatTextView txtValidateUpi;

  @NonNull
  public final AppCompatTextView txtValidatedName;

  /**
   * Only stores its arguments and checks nothing, so views from different trees can be mixed if it
   * is called directly; bind is the path that takes every view from one rootView.
   */
  public FragmentCreateMandateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox chkShareToPayee,
      @NonNull AppCompatEditText edtAmount, @NonNull AppCompatEditText edtEndDate,
      @NonNull AppCompatEditText edtFromVpa, @NonNull AppCompatEditText edtMandateName,
      @NonNull AppCompatEditText edtMandateNickName, @NonNull AppCompatEditText edtRemarks,
      @NonNull AppCompatEditText edtSelectAccount, @NonNull AppCompatEditText edtSelectAmountRule,
      @NonNull AppCompatEditText edtSelectDebitDate, @NonNull AppCompatEditText edtSelectFrequency,
      @NonNull AppCompatEditText edtStartDate, @NonNull AppCompatEditText edtToVpa,
      @NonNull AppCompatImageView imgAmountRuleArrow, @NonNull AppCompatImageView imgDebitArrow,
      @NonNull AppCompatImageView imgFrequencyArrow, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtAmountRule,
      @NonNull AppCompatTextView txtDebitDate, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtFromVpa, @NonNull AppCompatTextView txtMandateName,
      @NonNull AppCompatTextView txtMandateNickName, @NonNull AppCompatTextView txtRemarks,
      @NonNull AppCompatTextView txtSelectAccount, @NonNull AppCompatTextView txtSelectFrequency,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView txtToVpa,
      @NonNull AppCompatTextView txtValidateUpi, @NonNull AppCompatTextView txtValidatedName) {
    this.root = rootView;
    this.btnSubmit = btnSubmit;
    this.chkShareToPayee = chkShareToPayee;
    this.edtAmount = edtAmount;
    this.edtEndDate = edtEndDate;
    this.edtFromVpa = edtFromVpa;
    this.edtMandateName = edtMandateName;
    this.edtMandateNickName = edtMandateNickName;
    this.edtRemarks = edtRemarks;
    this.edtSelectAccount = edtSelectAccount;
    this.edtSelectAmountRule = edtSelectAmountRule;
    this.edtSelectDebitDate = edtSelectDebitDate;
    this.edtSelectFrequency = edtSelectFrequency;
    this.edtStartDate = edtStartDate;
    this.edtToVpa = edtToVpa;
    this.imgAmountRuleArrow = imgAmountRuleArrow;
    this.imgDebitArrow = imgDebitArrow;
    this.imgFrequencyArrow = imgFrequencyArrow;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtAmountRule = txtAmountRule;
    this.txtDebitDate = txtDebitDate;
    this.txtEndDate = txtEndDate;
    this.txtFromVpa = txtFromVpa;
    this.txtMandateName = txtMandateName;
    this.txtMandateNickName = txtMandateNickName;
    this.txtRemarks = txtRemarks;
    this.txtSelectAccount = txtSelectAccount;
    this.txtSelectFrequency = txtSelectFrequency;
    this.txtStartDate = txtStartDate;
    this.txtToVpa = txtToVpa;
    this.txtValidateUpi = txtValidateUpi;
    this.txtValidatedName = txtValidatedName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent, so the inflated root gets no LayoutParams from a container; use
   * the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentCreateMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the inflater build LayoutParams for the
    // root, and attaching is decided separately below.
    View root = inflater.inflate(R.layout.fragment_create_mandate, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly; the
    // view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the construction step casts it; a different type
   * raises ClassCastException only after all lookups succeed.
   */
  @NonNull
  public static FragmentCreateMandateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks to the throw below and skips the constructor, with
    // id still holding the ID that was being looked up.
    missingId: {
      // id is set before each lookup, never after, so the error names the view that failed rather
      // than the last one that was found.
      id = R.id.btnSubmit;
      // findChildViewById is generic and takes its cast target from the declared local type, so a
      // view with this ID of an unrelated class fails with ClassCastException here rather than
      // with the missing-view error.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkShareToPayee;
      AppCompatCheckBox chkShareToPayee = ViewBindings.findChildViewById(rootView, id);
      if (chkShareToPayee == null) {
        break missingId;
      }

      // Lookups run in the order written, so when both edtAmount and txtAmount are absent, the
      // error names edtAmount.
      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      AppCompatEditText edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.edtMandateName;
      AppCompatEditText edtMandateName = ViewBindings.findChildViewById(rootView, id);
      if (edtMandateName == null) {
        break missingId;
      }

      id = R.id.edtMandateNickName;
      AppCompatEditText edtMandateNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtMandateNickName == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      AppCompatEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edtSelectAccount;
      AppCompatEditText edtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectAccount == null) {
        break missingId;
      }

      id = R.id.edtSelectAmountRule;
      AppCompatEditText edtSelectAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectAmountRule == null) {
        break missingId;
      }

      id = R.id.edtSelectDebitDate;
      AppCompatEditText edtSelectDebitDate = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectDebitDate == null) {
        break missingId;
      }

      id = R.id.edtSelectFrequency;
      AppCompatEditText edtSelectFrequency = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectFrequency == null) {
        break missingId;
      }

      id = R.id.edtStartDate;
      AppCompatEditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.edtToVpa;
      AppCompatEditText edtToVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtToVpa == null) {
        break missingId;
      }

      id = R.id.imgAmountRuleArrow;
      AppCompatImageView imgAmountRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAmountRuleArrow == null) {
        break missingId;
      }

      id = R.id.imgDebitArrow;
      AppCompatImageView imgDebitArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDebitArrow == null) {
        break missingId;
      }

      id = R.id.imgFrequencyArrow;
      AppCompatImageView imgFrequencyArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFrequencyArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as plain View because only its own binding class, applied below, needs its inner
      // structure.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before any txt lookup, so any exception from the toolbar binding appears ahead of a
      // missing txt view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountRule;
      AppCompatTextView txtAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRule == null) {
        break missingId;
      }

      id = R.id.txtDebitDate;
      AppCompatTextView txtDebitDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFromVpa;
      AppCompatTextView txtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtFromVpa == null) {
        break missingId;
      }

      id = R.id.txtMandateName;
      AppCompatTextView txtMandateName = ViewBindings.findChildViewById(rootView, id);
      if (txtMandateName == null) {
        break missingId;
      }

      id = R.id.txtMandateNickName;
      AppCompatTextView txtMandateNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtMandateNickName == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtSelectAccount;
      AppCompatTextView txtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccount == null) {
        break missingId;
      }

      id = R.id.txtSelectFrequency;
      AppCompatTextView txtSelectFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectFrequency == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtToVpa;
      AppCompatTextView txtToVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtToVpa == null) {
        break missingId;
      }

      id = R.id.txtValidateUpi;
      AppCompatTextView txtValidateUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateUpi == null) {
        break missingId;
      }

      // The last required lookup; passing it means every reference for the constructor is
      // non-null.
      id = R.id.txtValidatedName;
      AppCompatTextView txtValidatedName = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatedName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the ConstraintLayout cast of rootView is the final
      // check before the instance exists.
      return new FragmentCreateMandateBinding((ConstraintLayout) rootView, btnSubmit,
          chkShareToPayee, edtAmount, edtEndDate, edtFromVpa, edtMandateName, edtMandateNickName,
          edtRemarks, edtSelectAccount, edtSelectAmountRule, edtSelectDebitDate,
          edtSelectFrequency, edtStartDate, edtToVpa, imgAmountRuleArrow, imgDebitArrow,
          imgFrequencyArrow, binding_toolbar, txtAmount, txtAmountRule, txtDebitDate, txtEndDate,
          txtFromVpa, txtMandateName, txtMandateNickName, txtRemarks, txtSelectAccount,
          txtSelectFrequency, txtStartDate, txtToVpa, txtValidateUpi, txtValidatedName);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing edtAmount yields a message ending in :id/edtAmount. The local variable does not
    // clash with the label because labels use a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
