/*
 * Connects the fragment_within_lvb_ft layout to typed references for its cards, labels, amount and
 * remark fields, pin entry, biometric area and buttons. inflate builds the tree and passes its
 * root to bind. bind looks up every child by id in a fixed order and stops at the first one that
 * is absent. Only when every lookup succeeds does it call the constructor, which stores each view
 * in a final field. Callers then use getRoot as the fragment's view and reach children through the
 * fields.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance reached through bind has every field non-null, because the constructor is called
 * only after all lookups have succeeded. Each field is final and refers to a view inside the one
 * tree under rootView, so the binding lives as long as that tree.
 */
public final class FragmentWithinLvbFtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alphaImage;

  @NonNull
  public final ConstraintLayout backgroundLL;

  @NonNull
  public final ConstraintLayout biometricCL;

  @NonNull
  public final Button btnFundsProceed;

  @NonNull
  public final Button canclebboBtn;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ImageView downRemarkIM;

  @NonNull
  public final EditText etAmount;

  /**
   * etMtpin uses the app's own PinView class, so the view with id et_mtpin must be a PinView (or a
   * subclass) for bind to succeed.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final FrameLayout frameLayoutBiometric;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  /**
   * Despite its prefix, ivToAccount is typed ConstraintLayout, so callers get a container and must
   * find any image inside it themselves.
   */
  @NonNull
  public final ConstraintLayout ivToAccount;

  @NonNull
  public final ImageView ivToArrow;

  @NonNull
  public final TextView lblFromAccount;

  @NonNull
  public final TextView lblToAccount;

  /**
   * personAvatar comes from the hdodenhof CircleImageView library, an ImageView subclass that
   * draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView personAvatar;

  /**
   * standingInstructionBtn is a TextView rather than a Button, so click handling goes through the
   * general View listener API.
   */
  @NonNull
  public final TextView standingInstructionBtn;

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
  public final TextView tvShortName;

  @NonNull
  public final TextView tvToAccHolderName;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvToAccountNumber;

  /**
   * bind passes these arguments by position, and many of them share a type, mostly TextView.
   * Swapping two same-typed parameters here, or in the call in bind, still compiles but wires the
   * wrong view into a field.
   */
  public FragmentWithinLvbFtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alphaImage, @NonNull ConstraintLayout backgroundLL,
      @NonNull ConstraintLayout biometricCL, @NonNull Button btnFundsProceed,
      @NonNull Button canclebboBtn, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clRemark, @NonNull ImageView downRemarkIM, @NonNull EditText etAmount,
      @NonNull PinView etMtpin, @NonNull FrameLayout frameLayoutBiometric,
      @NonNull CardView fromCard, @NonNull ImageView ivFromAccount, @NonNull ImageView ivFromArrow,
      @NonNull ConstraintLayout ivToAccount, @NonNull ImageView ivToArrow,
      @NonNull TextView lblFromAccount, @NonNull TextView lblToAccount,
      @NonNull CircleImageView personAvatar, @NonNull TextView standingInstructionBtn,
      @NonNull CardView toCard, @NonNull TextView tvAccType, @NonNull TextView tvAmountsLetter,
      @NonNull TextView tvAvlBalance, @NonNull TextView tvBalanceType,
      @NonNull TextView tvFromAccount, @NonNull TextView tvFromAccountNumber,
      @NonNull TextView tvHeaderTpin, @NonNull TextView tvKnowYourLimit,
      @NonNull TextView tvManageBeneficiary, @NonNull TextView tvRemark,
      @NonNull TextView tvShortName, @NonNull TextView tvToAccHolderName,
      @NonNull TextView tvToAccount, @NonNull TextView tvToAccountNumber) {
    this.rootView = rootView;
    this.alphaImage = alphaImage;
    this.backgroundLL = backgroundLL;
    this.biometricCL = biometricCL;
    this.btnFundsProceed = btnFundsProceed;
    this.canclebboBtn = canclebboBtn;
    this.clAmount = clAmount;
    this.clRemark = clRemark;
    this.downRemarkIM = downRemarkIM;
    this.etAmount = etAmount;
    this.etMtpin = etMtpin;
    this.frameLayoutBiometric = frameLayoutBiometric;
    this.fromCard = fromCard;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.ivToAccount = ivToAccount;
    this.ivToArrow = ivToArrow;
    this.lblFromAccount = lblFromAccount;
    this.lblToAccount = lblToAccount;
    this.personAvatar = personAvatar;
    this.standingInstructionBtn = standingInstructionBtn;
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
    this.tvShortName = tvShortName;
    this.tvToAccHolderName = tvToAccHolderName;
    this.tvToAccount = tvToAccount;
    this.tvToAccountNumber = tvToAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance given at construction, which is the view a fragment hands
    // back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentWithinLvbFtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container. This
    // suits callers that attach the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithinLvbFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root take parent's layout params while
    // staying detached until the explicit add below.
    View root = inflater.inflate(R.layout.fragment_within_lvb_ft, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithinLvbFtBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      // The order of lookups decides which id is reported. If both fromCard and toCard were
      // absent, id would hold R.id.fromCard at the break, and only fromCard would be named.
      id = R.id.alphaImage;
      ImageView alphaImage = ViewBindings.findChildViewById(rootView, id);
      if (alphaImage == null) {
        break missingId;
      }

      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      id = R.id.biometricCL;
      ConstraintLayout biometricCL = ViewBindings.findChildViewById(rootView, id);
      if (biometricCL == null) {
        break missingId;
      }

      id = R.id.btnFundsProceed;
      Button btnFundsProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnFundsProceed == null) {
        break missingId;
      }

      id = R.id.canclebboBtn;
      Button canclebboBtn = ViewBindings.findChildViewById(rootView, id);
      if (canclebboBtn == null) {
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
      // The declared type fixes the type findChildViewById returns. If the view with this id has
      // some other class, the assignment throws ClassCastException instead of the missing-view
      // error.
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.frameLayoutBiometric;
      FrameLayout frameLayoutBiometric = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBiometric == null) {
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
      // Looked up as a ConstraintLayout to match the field type; an ImageView under this id would
      // fail with ClassCastException.
      ConstraintLayout ivToAccount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.person_avatar;
      CircleImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.standingInstructionBtn;
      TextView standingInstructionBtn = ViewBindings.findChildViewById(rootView, id);
      if (standingInstructionBtn == null) {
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

      // Snake-case ids such as tv_amounts_letter map to camel-case fields such as tvAmountsLetter,
      // while ids already in camel case keep their spelling.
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

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvToAccHolderName;
      TextView tvToAccHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccHolderName == null) {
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

      // Reached only after all 35 lookups have returned non-null. The root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new FragmentWithinLvbFtBinding((ConstraintLayout) rootView, alphaImage, backgroundLL,
          biometricCL, btnFundsProceed, canclebboBtn, clAmount, clRemark, downRemarkIM, etAmount,
          etMtpin, frameLayoutBiometric, fromCard, ivFromAccount, ivFromArrow, ivToAccount,
          ivToArrow, lblFromAccount, lblToAccount, personAvatar, standingInstructionBtn, toCard,
          tvAccType, tvAmountsLetter, tvAvlBalance, tvBalanceType, tvFromAccount,
          tvFromAccountNumber, tvHeaderTpin, tvKnowYourLimit, tvManageBeneficiary, tvRemark,
          tvShortName, tvToAccHolderName, tvToAccount, tvToAccountNumber);
    }
    // id still holds the first missing id. If tv_remark alone were absent, getResourceName would
    // give a name ending in id/tv_remark, and the message would read Missing required view with
    // ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
