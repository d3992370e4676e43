/*
 * Gives typed references to the views of R.layout.fragment_remove_account. The inflate overloads
 * create that layout and pass its root to bind, which looks up six required children in order,
 * wraps the toolbar child in a LayoutToolbarBinding, and constructs the binding. If any child is
 * absent it throws a NullPointerException naming that child, so a returned binding never holds
 * null.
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

public final class FragmentRemoveAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtFromAccount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  /**
   * A nested binding rather than a View; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  public FragmentRemoveAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, which leaves the
    // caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand
    // below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup sets id first, so the break leaves id at the failing child; for example, a
    // layout lacking edtFromVpa passes the first two checks and reports R.id.edtFromVpa.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound right after its null check, before the remaining text views are
      // looked up.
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

      // The root must be a ConstraintLayout; otherwise this cast throws even after all lookups
      // succeeded.
      return new FragmentRemoveAccountBinding((ConstraintLayout) rootView, btnSubmit,
          edtFromAccount, edtFromVpa, binding_toolbar, txtSelectAccount, txtSelectVpa);
    }
    // Reached only through a break, so id is always the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
