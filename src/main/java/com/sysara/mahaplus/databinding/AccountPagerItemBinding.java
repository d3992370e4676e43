/*
 * Binds the account_pager_item layout, giving typed access to a card view, two checkboxes and four
 * text views under a ConstraintLayout root. An instance is created either through inflate, which
 * calls bind, or by calling bind directly on an existing tree. bind finds the seven children by ID
 * in the order written. It fails with a NullPointerException naming the first one it cannot find.
 * The fields never change after construction.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AccountPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox balVisibility;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns the views without checks. Only bind guarantees they are non-null and come from a
   * single tree.
   */
  public AccountPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox balVisibility,
      @NonNull CardView cardViewAcc, @NonNull CheckBox cbEye, @NonNull TextView tvAccType,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.balVisibility = balVisibility;
    this.cardViewAcc = cardViewAcc;
    this.cbEye = cbEye;
    this.tvAccType = tvAccType;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPagerItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves the missing view's ID here for the
    // message.
    int id;
    missingId: {
      // Some IDs are snake_case and some camelCase. Each field is the camelCase form of its ID,
      // for example bal_visibility becomes balVisibility.
      id = R.id.bal_visibility;
      CheckBox balVisibility = ViewBindings.findChildViewById(rootView, id);
      if (balVisibility == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      // The lookup's result is cast to CardView at this assignment. A view of a different class
      // under card_view_acc throws ClassCastException here instead of being reported as missing.
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.tvAccType;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every argument is non-null, because each lookup above exits on null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AccountPagerItemBinding((ConstraintLayout) rootView, balVisibility, cardViewAcc,
          cbEye, tvAccType, tvAccountBalance, tvAccountNumber, tvType);
    }
    // Example: if cb_eye is missing, the first two lookups pass, id still equals R.id.cb_eye at
    // the break, and that resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
