/*
 * Binds the new_account_cell_item layout to fields for its root and twelve child views, among them
 * two CheckBoxes and two CardViews. Both inflate methods end in bind, which looks up the twelve
 * children in order, stops at the first one that is absent, and throws naming it. Otherwise bind
 * passes the found views, with the root cast to ConstraintLayout, to the constructor. Instances
 * hold final references fixed at construction, so one binding stays tied to the views it was built
 * from.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class NewAccountCellItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the field of the same name in MaterialPageBinding, this one is a CheckBox, since bind
   * types the bal_visibility lookup here as one.
   */
  @NonNull
  public final CheckBox balVisibility;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final CheckBox cbEye;

  /**
   * A child ConstraintLayout found by ID, a separate view from rootView, which bind takes from its
   * argument instead.
   */
  @NonNull
  public final ConstraintLayout cellAccount;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageButton imgFavourite;

  @NonNull
  public final TextView tvAccBalanceType;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvHintNickName;

  @NonNull
  public final TextView tvNickName;

  /**
   * Stores the given views unchecked; calling it directly bypasses the non-null guarantee that
   * bind provides.
   */
  public NewAccountCellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox balVisibility, @NonNull CardView cardViewAcc, @NonNull CheckBox cbEye,
      @NonNull ConstraintLayout cellAccount, @NonNull CardView cv1,
      @NonNull ImageButton imgFavourite, @NonNull TextView tvAccBalanceType,
      @NonNull TextView tvAccType, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvHintNickName,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.balVisibility = balVisibility;
    this.cardViewAcc = cardViewAcc;
    this.cbEye = cbEye;
    this.cellAccount = cellAccount;
    this.cv1 = cv1;
    this.imgFavourite = imgFavourite;
    this.tvAccBalanceType = tvAccBalanceType;
    this.tvAccType = tvAccType;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvHintNickName = tvHintNickName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAccountCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAccountCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is then called on it;
    // inflating against it without attaching still gives the root the parent's layout parameters.
    View root = inflater.inflate(R.layout.new_account_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the inflated layout root, not parent, even when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static NewAccountCellItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Lookup order fixes which ID is reported: with both cb_eye and tvNickName missing, the break
    // happens at cb_eye, so only cb_eye is named.
    missingId: {
      id = R.id.bal_visibility;
      CheckBox balVisibility = ViewBindings.findChildViewById(rootView, id);
      if (balVisibility == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cellAccount;
      ConstraintLayout cellAccount = ViewBindings.findChildViewById(rootView, id);
      if (cellAccount == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      ImageButton imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.tvAccBalanceType;
      TextView tvAccBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBalanceType == null) {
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

      id = R.id.tv_hint_nick_name;
      TextView tvHintNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintNickName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new NewAccountCellItemBinding((ConstraintLayout) rootView, balVisibility, cardViewAcc,
          cbEye, cellAccount, cv1, imgFavourite, tvAccBalanceType, tvAccType, tvAccountBalance,
          tvAccountNumber, tvHintNickName, tvNickName);
    }
    // getResourceName yields a package:type/entry name, so a missing tv_hint_nick_name produces a
    // message ending in id/tv_hint_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
