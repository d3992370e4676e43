/*
 * Holds typed references to every child view of the fragment_mmid_ft layout, so callers reach them
 * without repeated ID lookups. A caller either uses one of the two inflate overloads, which create
 * the layout and pass its new root to bind, or calls bind directly on a root it already has. bind
 * looks up each view by ID in a fixed order and builds the object only when every view is found.
 * Otherwise it throws, naming the resource of the first missing ID. All fields are final and set
 * once in the constructor, so a binding always refers to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentMmidFtBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be a ConstraintLayout or that cast throws ClassCastException.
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
   * Each field type must match the class declared in the layout. bind assigns each lookup result
   * to a variable of the field's type, so a mismatch, such as a plain EditText under et_bene_mmid,
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final AppCompatEditText etBeneMmid;

  @NonNull
  public final AppCompatEditText etBeneMob;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final PinView etPinMmid;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final TextView lblFromAccount;

  @NonNull
  public final TextView lblToAccount;

  @NonNull
  public final TextView manageMmid;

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
  public final TextView tvComingSoon;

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
  public final TextView tvMmid;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed as TextView despite its name, so the view with ID view_line must be a TextView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView viewLine;

  /**
   * Stores each reference as given and checks none of them. The NonNull annotations only inform
   * tooling, so a caller building a binding directly must supply every view itself.
   */
  public FragmentMmidFtBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFundsProceed,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clRemark,
      @NonNull ImageView downRemarkIM, @NonNull EditText etAmount,
      @NonNull AppCompatEditText etBeneMmid, @NonNull AppCompatEditText etBeneMob,
      @NonNull PinView etMtpin, @NonNull PinView etPinMmid, @NonNull CardView fromCard,
      @NonNull ImageView ivFromAccount, @NonNull ImageView ivFromArrow,
      @NonNull TextView lblFromAccount, @NonNull TextView lblToAccount,
      @NonNull TextView manageMmid, @NonNull CardView toCard, @NonNull TextView tvAccType,
      @NonNull TextView tvAmountsLetter, @NonNull TextView tvAvlBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvComingSoon,
      @NonNull TextView tvFromAccount, @NonNull TextView tvFromAccountNumber,
      @NonNull TextView tvHeaderTpin, @NonNull TextView tvKnowYourLimit,
      @NonNull TextView tvManageBeneficiary, @NonNull TextView tvMmid,
      @NonNull TextView tvRemark, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.btnFundsProceed = btnFundsProceed;
    this.clAmount = clAmount;
    this.clRemark = clRemark;
    this.downRemarkIM = downRemarkIM;
    this.etAmount = etAmount;
    this.etBeneMmid = etBeneMmid;
    this.etBeneMob = etBeneMob;
    this.etMtpin = etMtpin;
    this.etPinMmid = etPinMmid;
    this.fromCard = fromCard;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.lblFromAccount = lblFromAccount;
    this.lblToAccount = lblToAccount;
    this.manageMmid = manageMmid;
    this.toCard = toCard;
    this.tvAccType = tvAccType;
    this.tvAmountsLetter = tvAmountsLetter;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvComingSoon = tvComingSoon;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvKnowYourLimit = tvKnowYourLimit;
    this.tvManageBeneficiary = tvManageBeneficiary;
    this.tvMmid = tvMmid;
    this.tvRemark = tvRemark;
    this.viewLine = viewLine;
  }

  /**
   * Gives back the same root that was passed to bind, typed as ConstraintLayout so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to produce
   * LayoutParams from. The caller must set params when adding this root somewhere.
   */
  @NonNull
  public static FragmentMmidFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmidFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate so LayoutInflater can build LayoutParams from it. Attaching
    // is always false here and done by hand below, so the value passed to bind is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mmid_ft, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the 29 child views under rootView in field order, and all must be present. A
   * binding is never returned with a null field.
   */
  @NonNull
  public static FragmentMmidFtBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    // Every break in this labeled block skips the constructor call and lands on the error path
    // below, so the checks form one chain with a single failure exit. The lookup order decides
    // which ID is reported: if both cl_amount and tv_remark are absent, the message names
    // cl_amount because it is checked first.
    missingId: {
      id = R.id.btnFundsProceed;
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

      id = R.id.et_bene_mmid;
      AppCompatEditText etBeneMmid = ViewBindings.findChildViewById(rootView, id);
      if (etBeneMmid == null) {
        break missingId;
      }

      id = R.id.et_bene_mob;
      AppCompatEditText etBeneMob = ViewBindings.findChildViewById(rootView, id);
      if (etBeneMob == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_pin_mmid;
      PinView etPinMmid = ViewBindings.findChildViewById(rootView, id);
      if (etPinMmid == null) {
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

      id = R.id.lbl_to_account;
      TextView lblToAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblToAccount == null) {
        break missingId;
      }

      id = R.id.manage_mmid;
      TextView manageMmid = ViewBindings.findChildViewById(rootView, id);
      if (manageMmid == null) {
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

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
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

      id = R.id.tv_mmid;
      TextView tvMmid = ViewBindings.findChildViewById(rootView, id);
      if (tvMmid == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned non-null views.
      return new FragmentMmidFtBinding((ConstraintLayout) rootView, btnFundsProceed, clAmount,
          clRemark, downRemarkIM, etAmount, etBeneMmid, etBeneMob, etMtpin, etPinMmid, fromCard,
          ivFromAccount, ivFromArrow, lblFromAccount, lblToAccount, manageMmid, toCard, tvAccType,
          tvAmountsLetter, tvAvlBalance, tvBalanceType, tvComingSoon, tvFromAccount,
          tvFromAccountNumber, tvHeaderTpin, tvKnowYourLimit, tvManageBeneficiary, tvMmid,
          tvRemark, viewLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like id/cl_amount. It can itself throw Resources.NotFoundException if the
    // ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means that a layout missing a view, or a different layout passed to bind, is
    // caught at bind time instead of surfacing as a null reference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
