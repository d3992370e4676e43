/*
 * Turns the cell_accounts_balance layout into a typed holder of its three text views. inflate
 * builds the view tree and hands it to bind, which looks up each id in turn and either returns a
 * holder or throws. bind can also be called on a view inflated elsewhere. getRoot gives back the
 * ConstraintLayout the holder was built from.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysazo.upi.psp.R;

/**
 * Holds the views of the cell_accounts_balance layout. Every field is set once in the constructor and is
 * non-null.
 */
public final class CellAccountsBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtAccount;

  @NonNull
  public final AppCompatTextView txtAccountType;

  @NonNull
  public final AppCompatTextView txtName;

  private CellAccountsBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txtAccount, @NonNull AppCompatTextView txtAccountType, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.txtAccount = txtAccount;
    this.txtAccountType = txtAccountType;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAccountsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAccountsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets that parent's layout params, but attaching is done by
    // hand below. With attachToParent true, a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.cell_accounts_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view; a missing id fails with a NullPointerException naming it. */
  @NonNull
  public static CellAccountsBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so breaking out of this block lets the code below
    // name the first view that was missing.
    missingId: {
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

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new CellAccountsBalanceBinding((ConstraintLayout) rootView, txtAccount, txtAccountType, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
