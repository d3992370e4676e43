/*
 * Turns the cell_accounts_list layout into a typed holder of one row's views: an image, a linear
 * layout and eight text views. inflate builds the tree from the layout and passes it to bind. bind
 * can also take a row view inflated elsewhere. Lookups run in a fixed order, and the first id not
 * found stops binding with an exception, so a holder never exists with a missing view.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysazo.upi.psp.R;

/**
 * Holds the views of the cell_accounts_list layout. Every field is set once in the constructor and is
 * non-null.
 */
public final class CellAccountsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRemove;

  @NonNull
  public final LinearLayout lnrPrimary;

  @NonNull
  public final AppCompatTextView txtAccount;

  @NonNull
  public final AppCompatTextView txtAccountType;

  @NonNull
  public final AppCompatTextView txtChangeUpiPin;

  @NonNull
  public final AppCompatTextView txtCheckBalance;

  @NonNull
  public final AppCompatTextView txtForgotUpiPin;

  @NonNull
  public final AppCompatTextView txtGlobalActivated;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSetPrimary;

  private CellAccountsListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgRemove, @NonNull LinearLayout lnrPrimary, @NonNull AppCompatTextView txtAccount, @NonNull AppCompatTextView txtAccountType, @NonNull AppCompatTextView txtChangeUpiPin, @NonNull AppCompatTextView txtCheckBalance, @NonNull AppCompatTextView txtForgotUpiPin, @NonNull AppCompatTextView txtGlobalActivated, @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtSetPrimary) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.lnrPrimary = lnrPrimary;
    this.txtAccount = txtAccount;
    this.txtAccountType = txtAccountType;
    this.txtChangeUpiPin = txtChangeUpiPin;
    this.txtCheckBalance = txtCheckBalance;
    this.txtForgotUpiPin = txtForgotUpiPin;
    this.txtGlobalActivated = txtGlobalActivated;
    this.txtName = txtName;
    this.txtSetPrimary = txtSetPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was cast in bind.
    return rootView;
  }

  @NonNull
  public static CellAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row take that parent's layout params. Attaching,
    // if asked, happens next and needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.cell_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view; a missing id fails with a NullPointerException naming it. */
  @NonNull
  public static CellAccountsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when any lookup returns null the break leaves
    // id pointing at that view. For example, if imgRemove and lnrPrimary are found but txtAccount
    // is not, id is R.id.txtAccount when the exception is built.
    missingId: {
      id = R.id.imgRemove;
      // findChildViewById searches the views under rootView, so an id carried only by rootView
      // itself is not found here.
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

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

      id = R.id.txtChangeUpiPin;
      AppCompatTextView txtChangeUpiPin = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUpiPin == null) {
        break missingId;
      }

      id = R.id.txtCheckBalance;
      AppCompatTextView txtCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckBalance == null) {
        break missingId;
      }

      id = R.id.txtForgotUpiPin;
      AppCompatTextView txtForgotUpiPin = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotUpiPin == null) {
        break missingId;
      }

      id = R.id.txtGlobalActivated;
      AppCompatTextView txtGlobalActivated = ViewBindings.findChildViewById(rootView, id);
      if (txtGlobalActivated == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSetPrimary;
      AppCompatTextView txtSetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPrimary == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The cast to ConstraintLayout fails with
      // ClassCastException if the bound view has another root type.
      return new CellAccountsListBinding((ConstraintLayout) rootView, imgRemove, lnrPrimary, txtAccount, txtAccountType, txtChangeUpiPin, txtCheckBalance, txtForgotUpiPin, txtGlobalActivated, txtName, txtSetPrimary);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
