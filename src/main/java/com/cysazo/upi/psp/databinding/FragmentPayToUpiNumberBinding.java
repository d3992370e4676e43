/*
 * Gives typed access to the views of the fragment_pay_to_upi_number layout through one object
 * whose fields are fixed at construction. inflate creates the layout from its resource and passes
 * the root to bind; bind can also be called directly on an existing root. bind finds each required
 * child by id in a set order, turns the toolbar child into a nested LayoutToolbarBinding, and
 * builds the instance only if all lookups succeed. A missing child makes bind throw an exception
 * naming that view's id.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * A view binding class for the <code>fragment_pay_to_upi_number.xml</code> layout file.
 * <p>
 * Using this generated class, you can access all Views in the layout from one instance of this
 * class, which is guaranteed to be type-safe.
 */
public final class FragmentPayToUpiNumberBinding implements ViewBinding {
  /**
   * Root view that getRoot returns; bind casts it to ConstraintLayout, so the inflated layout's
   * top element must be that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final AppCompatEditText edtSelectFromAccount;

  @NonNull
  public final AppCompatEditText edtToUpiNumber;

  @NonNull
  public final AppCompatEditText edtToVpa;

  @NonNull
  public final LinearLayout llUpiNumber;

  @NonNull
  public final LinearLayout lnrPayToVpa;

  /**
   * A nested binding built from the toolbar view, not the view itself; its own fields give access
   * to the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtCheckAvailability;

  @NonNull
  public final AppCompatTextView txtFromToAccount;

  @NonNull
  public final AppCompatTextView txtFromVpa;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtValidatedName;

  /**
   * Assigns each argument to its field with no checks; bind is what guarantees none of these views
   * is null.
   */
  public FragmentPayToUpiNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtAmount,
      @NonNull AppCompatEditText edtFromVpa, @NonNull AppCompatEditText edtRemarks,
      @NonNull AppCompatEditText edtSelectFromAccount, @NonNull AppCompatEditText edtToUpiNumber,
      @NonNull AppCompatEditText edtToVpa, @NonNull LinearLayout llUpiNumber,
      @NonNull LinearLayout lnrPayToVpa, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtCheckAvailability,
      @NonNull AppCompatTextView txtFromToAccount, @NonNull AppCompatTextView txtFromVpa,
      @NonNull AppCompatTextView txtRemarks, @NonNull AppCompatTextView txtValidatedName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.edtFromVpa = edtFromVpa;
    this.edtRemarks = edtRemarks;
    this.edtSelectFromAccount = edtSelectFromAccount;
    this.edtToUpiNumber = edtToUpiNumber;
    this.edtToVpa = edtToVpa;
    this.llUpiNumber = llUpiNumber;
    this.lnrPayToVpa = lnrPayToVpa;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtCheckAvailability = txtCheckAvailability;
    this.txtFromToAccount = txtFromToAccount;
    this.txtFromVpa = txtFromVpa;
    this.txtRemarks = txtRemarks;
    this.txtValidatedName = txtValidatedName;
  }

  /**
   * Always the same root instance given to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached and gets
   * no layout params from a container.
   */
  @NonNull
  public static FragmentPayToUpiNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayToUpiNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to parent below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_pay_to_upi_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayToUpiNumberBinding bind(@NonNull View rootView) {
    // Tracks which id is being searched, because once the block is left it is the only record of
    // which view was missing.
    int id;
    // Breaking out of this labelled block on the first null result skips the remaining lookups and
    // the constructor and goes straight to the error below.
    missingId: {
      id = R.id.btnSubmit;
      // Returns null instead of throwing when no view beneath rootView has this id, which is why
      // each result is checked right away.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      AppCompatEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edtSelectFromAccount;
      AppCompatEditText edtSelectFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectFromAccount == null) {
        break missingId;
      }

      id = R.id.edtToUpiNumber;
      AppCompatEditText edtToUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtToUpiNumber == null) {
        break missingId;
      }

      id = R.id.edtToVpa;
      AppCompatEditText edtToVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtToVpa == null) {
        break missingId;
      }

      id = R.id.llUpiNumber;
      LinearLayout llUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (llUpiNumber == null) {
        break missingId;
      }

      id = R.id.lnrPayToVpa;
      LinearLayout lnrPayToVpa = ViewBindings.findChildViewById(rootView, id);
      if (lnrPayToVpa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View since it is only passed to LayoutToolbarBinding.bind, which looks up
      // the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCheckAvailability;
      AppCompatTextView txtCheckAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAvailability == null) {
        break missingId;
      }

      id = R.id.txtFromToAccount;
      AppCompatTextView txtFromToAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtFromToAccount == null) {
        break missingId;
      }

      id = R.id.txtFromVpa;
      AppCompatTextView txtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtFromVpa == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtValidatedName;
      AppCompatTextView txtValidatedName = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatedName == null) {
        break missingId;
      }

      // Runs only if all sixteen lookups found their view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentPayToUpiNumberBinding((ConstraintLayout) rootView, btnSubmit, edtAmount,
          edtFromVpa, edtRemarks, edtSelectFromAccount, edtToUpiNumber, edtToVpa, llUpiNumber,
          lnrPayToVpa, binding_toolbar, txtAmount, txtCheckAvailability, txtFromToAccount,
          txtFromVpa, txtRemarks, txtValidatedName);
    }
    // The numeric id is turned into its resource name, for example one ending in
    // id/txtValidatedName, so the error names the missing view instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
