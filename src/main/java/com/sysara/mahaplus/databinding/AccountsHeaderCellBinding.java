/*
 * Binds the accounts_header_cell layout: two LinearLayouts, an arrow image, a text view and a
 * plain View, all found under a ConstraintLayout root. bind looks them up by ID in a fixed order
 * and throws a NullPointerException naming the first one missing. inflate builds the tree first
 * and then delegates to bind.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AccountsHeaderCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cellAccount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextView tvDebitAcctNum;

  /**
   * Typed only as View, so bind accepts any view class under this ID; its assignment cannot throw
   * ClassCastException.
   */
  @NonNull
  public final View tvDevider;

  public AccountsHeaderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cellAccount, @NonNull ImageView ivArrow, @NonNull LinearLayout llmain,
      @NonNull TextView tvDebitAcctNum, @NonNull View tvDevider) {
    this.rootView = rootView;
    this.cellAccount = cellAccount;
    this.ivArrow = ivArrow;
    this.llmain = llmain;
    this.tvDebitAcctNum = tvDebitAcctNum;
    this.tvDevider = tvDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accounts_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsHeaderCellBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cellAccount;
      LinearLayout cellAccount = ViewBindings.findChildViewById(rootView, id);
      if (cellAccount == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.tvDebitAcctNum;
      TextView tvDebitAcctNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitAcctNum == null) {
        break missingId;
      }

      id = R.id.tvDevider;
      View tvDevider = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider == null) {
        break missingId;
      }

      // Runs only when all five views were found. Casting rootView requires the layout's root to
      // be a ConstraintLayout.
      return new AccountsHeaderCellBinding((ConstraintLayout) rootView, cellAccount, ivArrow,
          llmain, tvDebitAcctNum, tvDevider);
    }
    // Example: if tvDevider is missing but the four views before it exist, id holds R.id.tvDevider
    // at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
