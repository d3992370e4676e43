/*
 * Binds the fragment_change_upi_pin layout to a submit button, two edit fields for account and
 * VPA, two selection labels and a nested toolbar binding, all under a ConstraintLayout root.
 * Callers obtain an instance through inflate, which creates the views and delegates to bind, or
 * through bind on an existing root. bind checks the views in a fixed order and stops at the first
 * one missing. Its exception carries that view's resource name.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;


public final class FragmentChangeUpiPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtFromAccount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  /**
   * A nested binding for the included toolbar layout. Its child views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  /**
   * Stores the given references unchanged. bind is the path that guarantees each one was actually
   * found in the layout.
   */
  public FragmentChangeUpiPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtFromAccount,
      @NonNull AppCompatEditText edtFromVpa, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtSelectAccount, @NonNull AppCompatTextView txtSelectVpa) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtFromAccount = edtFromAccount;
    this.edtFromVpa = edtFromVpa;
    this.toolbar = toolbar;
    this.txtSelectAccount = txtSelectAccount;
    this.txtSelectVpa = txtSelectVpa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeUpiPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeUpiPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets root take parent-based layout parameters while
    // the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.fragment_change_upi_pin, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeUpiPinBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, and id then still names the view that failed.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtFromAccount;
      AppCompatEditText edtFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtFromAccount == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include's root is looked up as a plain View so that LayoutToolbarBinding.bind can
      // resolve the toolbar's own children from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtSelectAccount;
      AppCompatTextView txtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccount == null) {
        break missingId;
      }

      id = R.id.txtSelectVpa;
      AppCompatTextView txtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectVpa == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed.
      return new FragmentChangeUpiPinBinding((ConstraintLayout) rootView, btnSubmit, edtFromAccount,
          edtFromVpa, binding_toolbar, txtSelectAccount, txtSelectVpa);
    }
    // Resolves the numeric id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
