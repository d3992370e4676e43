/*
 * Binds one demat account item layout to typed fields. inflate builds
 * R.layout.demat_account_page_item and passes the root to bind. bind looks up a card and four text
 * views by ID, in order, and throws naming the first one it cannot find. Unlike a bottom sheet
 * binding, no field aliases the root, and every child field comes from a lookup.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class DematAccountPageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Fields are assigned in parameter order, and rootView is the only argument not produced by a
   * lookup.
   */
  public DematAccountPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAcc, @NonNull TextView tvAccType, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardViewAcc = cardViewAcc;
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
  public static DematAccountPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DematAccountPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params. Attaching
    // is done below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demat_account_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DematAccountPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the missing view's ID. The first
      // lookup uses the ID card_view_acc, which differs in form from the field name cardViewAcc.
      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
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

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new DematAccountPageItemBinding((ConstraintLayout) rootView, cardViewAcc, tvAccType,
          tvAccountBalance, tvAccountNumber, tvType);
    }
    // Runs only after a break, so id is the first of the five IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.sysara.mahaplus:id/tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
