/*
 * Maps the thirteen views of fragment_imt_pay onto final typed fields, from the background image
 * and proceed button to the from-account labels and balance texts. Callers get an instance either
 * from inflate, which builds the tree and then calls bind, or from bind on a tree inflated
 * elsewhere. Both paths go through the same checks. bind looks up each id in order and stops at
 * the first absent view, so any instance it returns holds all thirteen references plus the root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class FragmentImtPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnFundsProceed;

  @NonNull
  public final ChipCloud chipCloud;

  /**
   * A nested ConstraintLayout distinct from rootView; because both have the same type, swapping
   * them in a constructor call would still compile.
   */
  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final TextView lblFromAccount;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAvlBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromAccountNumber;

  /**
   * rootView comes first, then the thirteen views in field order; many arguments share the
   * TextView or ImageView type, so a misordered call compiles and binds the wrong views.
   */
  public FragmentImtPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull Button btnFundsProceed, @NonNull ChipCloud chipCloud,
      @NonNull ConstraintLayout clRadioGrp, @NonNull CardView fromCard,
      @NonNull ImageView ivFromAccount, @NonNull ImageView ivFromArrow,
      @NonNull TextView lblFromAccount, @NonNull TextView tvAccType, @NonNull TextView tvAvlBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvFromAccount,
      @NonNull TextView tvFromAccountNumber) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnFundsProceed = btnFundsProceed;
    this.chipCloud = chipCloud;
    this.clRadioGrp = clRadioGrp;
    this.fromCard = fromCard;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.lblFromAccount = lblFromAccount;
    this.tvAccType = tvAccType;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImtPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imt_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtPayBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnFundsProceed;
      Button btnFundsProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnFundsProceed == null) {
        break missingId;
      }

      id = R.id.chip_cloud;
      // findChildViewById is generic, so this assignment casts the found view to ChipCloud; a view
      // with this id but another type throws ClassCastException here instead of reaching the
      // missing-id message.
      ChipCloud chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      // The lookup skips rootView itself and searches only its descendants, so it finds the inner
      // layout even though the root is also a ConstraintLayout.
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.fromCard;
      CardView fromCard = ViewBindings.findChildViewById(rootView, id);
      if (fromCard == null) {
        break missingId;
      }

      id = R.id.ivFromAccount;
      ImageView ivFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivFromAccount == null) {
        break missingId;
      }

      id = R.id.ivFromArrow;
      ImageView ivFromArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFromArrow == null) {
        break missingId;
      }

      id = R.id.lbl_from_account;
      TextView lblFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblFromAccount == null) {
        break missingId;
      }

      id = R.id.tvAccType;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tvAvlBalance;
      TextView tvAvlBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceType;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      id = R.id.tvFromAccount;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      // This id is checked last, so if it alone is absent, twelve lookups have already succeeded
      // before the throw.
      id = R.id.tvFromAccountNumber;
      TextView tvFromAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccountNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentImtPayBinding((ConstraintLayout) rootView, backgroundImg,
          btnFundsProceed, chipCloud, clRadioGrp, fromCard, ivFromAccount, ivFromArrow,
          lblFromAccount, tvAccType, tvAvlBalance, tvBalanceType, tvFromAccount,
          tvFromAccountNumber);
    }
    // Only the first absent id is reported; if ivFromArrow and tvAccType were both missing, the
    // message would name ivFromArrow, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
