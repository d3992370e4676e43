/*
 * Holds typed references to the views of the fragment_self_ft layout, so a caller can reach each
 * widget without doing its own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * all 29 child views by ID and passes them, with the root, to the constructor. All references are
 * final and set once, so an instance keeps pointing at the views it was built with. If any
 * expected view is absent, no instance is created and bind throws instead.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentSelfFtBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout: getRoot returns it, and bind gets it by casting
   * the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFundsProceed;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ImageView downRemarkIM;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as the project's PinView type, so the lookup in bind holds only if the layout places
   * that same class at et_mtpin.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final ImageView ivToAccount;

  @NonNull
  public final ImageView ivToArrow;

  @NonNull
  public final TextView lblFromAccount;

  @NonNull
  public final TextView lblToAccount;

  @NonNull
  public final CardView toCard;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAmountsLetter;

  @NonNull
  public final TextView tvAvlBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromAccountNumber;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final TextView tvKnowYourLimit;

  @NonNull
  public final TextView tvManageBeneficiary;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvToAccType;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvToAccountNumber;

  @NonNull
  public final TextView tvToAvlBalance;

  @NonNull
  public final TextView tvToBalanceType;

  /**
   * Stores each reference as given without checking it. bind is the path that ensures every
   * argument is a found view, so a direct caller must supply views from the same inflated tree.
   */
  public FragmentSelfFtBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFundsProceed, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clRemark, @NonNull ImageView downRemarkIM, @NonNull EditText etAmount,
      @NonNull PinView etMtpin, @NonNull CardView fromCard, @NonNull ImageView ivFromAccount,
      @NonNull ImageView ivFromArrow, @NonNull ImageView ivToAccount,
      @NonNull ImageView ivToArrow, @NonNull TextView lblFromAccount,
      @NonNull TextView lblToAccount, @NonNull CardView toCard, @NonNull TextView tvAccType,
      @NonNull TextView tvAmountsLetter, @NonNull TextView tvAvlBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvFromAccount,
      @NonNull TextView tvFromAccountNumber, @NonNull TextView tvHeaderTpin,
      @NonNull TextView tvKnowYourLimit, @NonNull TextView tvManageBeneficiary,
      @NonNull TextView tvRemark, @NonNull TextView tvToAccType, @NonNull TextView tvToAccount,
      @NonNull TextView tvToAccountNumber, @NonNull TextView tvToAvlBalance,
      @NonNull TextView tvToBalanceType) {
    this.rootView = rootView;
    this.btnFundsProceed = btnFundsProceed;
    this.clAmount = clAmount;
    this.clRemark = clRemark;
    this.downRemarkIM = downRemarkIM;
    this.etAmount = etAmount;
    this.etMtpin = etMtpin;
    this.fromCard = fromCard;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.ivToAccount = ivToAccount;
    this.ivToArrow = ivToArrow;
    this.lblFromAccount = lblFromAccount;
    this.lblToAccount = lblToAccount;
    this.toCard = toCard;
    this.tvAccType = tvAccType;
    this.tvAmountsLetter = tvAmountsLetter;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvKnowYourLimit = tvKnowYourLimit;
    this.tvManageBeneficiary = tvManageBeneficiary;
    this.tvRemark = tvRemark;
    this.tvToAccType = tvToAccType;
    this.tvToAccount = tvToAccount;
    this.tvToAccountNumber = tvToAccountNumber;
    this.tvToAvlBalance = tvToAvlBalance;
    this.tvToBalanceType = tvToBalanceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent only supplies layout params
    // and the call returns the inflated layout rather than the parent; the view is then added by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_self_ft, parent, false);
    // attachToParent set to true needs a non-null parent. The one-argument overload passes null
    // with false, so it never reaches addView, but a direct call with a null parent and true fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfFtBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // The labelled block is the single exit for failures: any null lookup breaks out to the error
    // path below, and only a full pass reaches the return.
    missingId: {
      id = R.id.btnFundsProceed;
      // findChildViewById returns null when no view carries the ID. Lookups run in a fixed order,
      // so if both btnFundsProceed and cl_amount were absent, only btnFundsProceed would be
      // reported.
      Button btnFundsProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnFundsProceed == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.downRemarkIM;
      ImageView downRemarkIM = ViewBindings.findChildViewById(rootView, id);
      if (downRemarkIM == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      // The generic lookup is cast to PinView on assignment; a view of another class at this ID
      // throws ClassCastException here rather than taking the missing-view path.
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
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

      id = R.id.ivToAccount;
      ImageView ivToAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivToAccount == null) {
        break missingId;
      }

      id = R.id.ivToArrow;
      ImageView ivToArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToArrow == null) {
        break missingId;
      }

      id = R.id.lbl_from_account;
      TextView lblFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblFromAccount == null) {
        break missingId;
      }

      id = R.id.lbl_to_account;
      TextView lblToAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblToAccount == null) {
        break missingId;
      }

      id = R.id.toCard;
      CardView toCard = ViewBindings.findChildViewById(rootView, id);
      if (toCard == null) {
        break missingId;
      }

      id = R.id.tvAccType;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tv_amounts_letter;
      TextView tvAmountsLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountsLetter == null) {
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

      id = R.id.tvFromAccountNumber;
      TextView tvFromAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_know_your_limit;
      TextView tvKnowYourLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowYourLimit == null) {
        break missingId;
      }

      id = R.id.tvManageBeneficiary;
      TextView tvManageBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvToAccType;
      TextView tvToAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccType == null) {
        break missingId;
      }

      id = R.id.tvToAccount;
      TextView tvToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccount == null) {
        break missingId;
      }

      id = R.id.tvToAccountNumber;
      TextView tvToAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvToAvlBalance;
      TextView tvToAvlBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvToAvlBalance == null) {
        break missingId;
      }

      id = R.id.tvToBalanceType;
      TextView tvToBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvToBalanceType == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentSelfFtBinding((ConstraintLayout) rootView, btnFundsProceed, clAmount,
          clRemark, downRemarkIM, etAmount, etMtpin, fromCard, ivFromAccount, ivFromArrow,
          ivToAccount, ivToArrow, lblFromAccount, lblToAccount, toCard, tvAccType, tvAmountsLetter,
          tvAvlBalance, tvBalanceType, tvFromAccount, tvFromAccountNumber, tvHeaderTpin,
          tvKnowYourLimit, tvManageBeneficiary, tvRemark, tvToAccType, tvToAccount,
          tvToAccountNumber, tvToAvlBalance, tvToBalanceType);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
