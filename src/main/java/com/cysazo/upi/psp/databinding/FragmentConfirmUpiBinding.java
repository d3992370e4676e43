/*
 * Binds the views of the fragment_confirm_upi layout, among them a submit button, two editable
 * fields and a toolbar, into one object of final fields. inflate inflates the layout and passes
 * its root to bind. bind finds each child by ID, wraps the toolbar in a LayoutToolbarBinding, and
 * calls the constructor only when all nine lookups succeed; otherwise it throws, naming the first
 * missing ID.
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

public final class FragmentConfirmUpiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView chkBankAccount;

  @NonNull
  public final AppCompatEditText edtAccountType;

  @NonNull
  public final AppCompatEditText edtSelectedUpiId;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtLinkedBankAccount;

  @NonNull
  public final AppCompatTextView txtSelectAccountNumber;

  @NonNull
  public final AppCompatTextView txtSelectedId;

  @NonNull
  public final AppCompatTextView txtTitle;

  public FragmentConfirmUpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatTextView chkBankAccount,
      @NonNull AppCompatEditText edtAccountType, @NonNull AppCompatEditText edtSelectedUpiId,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtLinkedBankAccount,
      @NonNull AppCompatTextView txtSelectAccountNumber, @NonNull AppCompatTextView txtSelectedId,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkBankAccount = chkBankAccount;
    this.edtAccountType = edtAccountType;
    this.edtSelectedUpiId = edtSelectedUpiId;
    this.toolbar = toolbar;
    this.txtLinkedBankAccount = txtLinkedBankAccount;
    this.txtSelectAccountNumber = txtSelectAccountNumber;
    this.txtSelectedId = txtSelectedId;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind always sees this layout's own root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.fragment_confirm_upi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmUpiBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // id is set before every lookup, so a break leaves it on the missing view. If btnSubmit and
    // txtTitle were both absent, only btnSubmit would be reported, because it is checked first.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkBankAccount;
      AppCompatTextView chkBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (chkBankAccount == null) {
        break missingId;
      }

      id = R.id.edtAccountType;
      AppCompatEditText edtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountType == null) {
        break missingId;
      }

      id = R.id.edtSelectedUpiId;
      AppCompatEditText edtSelectedUpiId = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectedUpiId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because its only use is being passed to LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtLinkedBankAccount;
      AppCompatTextView txtLinkedBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedBankAccount == null) {
        break missingId;
      }

      id = R.id.txtSelectAccountNumber;
      AppCompatTextView txtSelectAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtSelectedId;
      AppCompatTextView txtSelectedId = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedId == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is any other
      // type, even though every child was found.
      return new FragmentConfirmUpiBinding((ConstraintLayout) rootView, btnSubmit, chkBankAccount,
          edtAccountType, edtSelectedUpiId, binding_toolbar, txtLinkedBankAccount,
          txtSelectAccountNumber, txtSelectedId, txtTitle);
    }
    // Converts the numeric ID of the first missing view into its resource name for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
