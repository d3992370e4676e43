/*
 * Binds the cell_upi_accounts layout, whose ConstraintLayout root holds six required children: one
 * LinearLayout and five text views. inflate creates the tree and passes its root to bind. bind
 * looks each child up in order and either builds the binding or throws, naming the first absent
 * id.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellUpiAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnrPrimary;

  @NonNull
  public final AppCompatTextView txtAccount;

  @NonNull
  public final AppCompatTextView txtAccountType;

  @NonNull
  public final AppCompatTextView txtBankName;

  @NonNull
  public final AppCompatTextView txtSetPrimary;

  @NonNull
  public final AppCompatTextView txtUpi;

  /**
   * Only assigns fields; checking that the views exist happens in bind.
   */
  public CellUpiAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnrPrimary, @NonNull AppCompatTextView txtAccount,
      @NonNull AppCompatTextView txtAccountType, @NonNull AppCompatTextView txtBankName,
      @NonNull AppCompatTextView txtSetPrimary, @NonNull AppCompatTextView txtUpi) {
    this.rootView = rootView;
    this.lnrPrimary = lnrPrimary;
    this.txtAccount = txtAccount;
    this.txtAccountType = txtAccountType;
    this.txtBankName = txtBankName;
    this.txtSetPrimary = txtSetPrimary;
    this.txtUpi = txtUpi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUpiAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUpiAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the row itself; addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.cell_upi_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUpiAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A missing child breaks out here with id set to its id. Example: if txtBankName is missing,
    // lnrPrimary, txtAccount and txtAccountType are found first and the error names txtBankName's
    // resource.
    missingId: {
      id = R.id.lnrPrimary;
      LinearLayout lnrPrimary = ViewBindings.findChildViewById(rootView, id);
      if (lnrPrimary == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      AppCompatTextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      AppCompatTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      AppCompatTextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtSetPrimary;
      AppCompatTextView txtSetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPrimary == null) {
        break missingId;
      }

      id = R.id.txtUpi;
      AppCompatTextView txtUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtUpi == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires a ConstraintLayout.
      return new CellUpiAccountsBinding((ConstraintLayout) rootView, lnrPrimary, txtAccount,
          txtAccountType, txtBankName, txtSetPrimary, txtUpi);
    }
    // Resource name of the first id that was not found, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
