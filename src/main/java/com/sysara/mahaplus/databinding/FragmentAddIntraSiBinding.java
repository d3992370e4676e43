/*
 * Gives typed, final references to the 33 required child views of the fragment_add_intra_si layout
 * and to its ConstraintLayout root. The two inflate overloads build the view tree and hand its
 * root to bind. bind resolves every child by id in one fixed sequence, wraps the toolbar view in a
 * ToolbarBinding, and only then calls the constructor. The first id that cannot be found ends the
 * sequence, and bind throws a NullPointerException carrying that id's resource name, so no
 * instance ever holds a null field. getRoot returns the stored root for the caller to display or
 * attach.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentAddIntraSiBinding implements ViewBinding {
  /**
   * Comes from an unchecked cast in bind, so the layout's root element must be a ConstraintLayout
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etEndSiDate;

  /**
   * Declared as PinView, so the et_mtpin element in the layout must be that class or a subclass.
   * Otherwise the generic lookup in bind fails at assignment with ClassCastException rather than
   * reporting a missing view.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etStartSiDate;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final TextView lblFromAccount;

  /**
   * These two buttons and the group below are looked up independently, and each is searched for in
   * the whole tree under the root. A button therefore need not be a direct child of the group for
   * bind to find it.
   */
  @NonNull
  public final RadioButton rbOwnAcc;

  @NonNull
  public final RadioButton rbWithinBankAcc;

  /**
   * Like the other custom widget fields, it carries the concrete class, so callers get that
   * class's own methods without casting.
   */
  @NonNull
  public final CustomRadionButtonGroup rgStandInstType;

  @NonNull
  public final AutoCompleteDropDown spnCreditAcct;

  @NonNull
  public final AutoCompleteDropDown spnPaymentFrequency;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * A nested binding, not a View: the toolbar's inner views are resolved once by
   * ToolbarBinding.bind and reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccInfo;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvlBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvEndSiDate;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromAccountNumber;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final TextView tvPaymentFrequency;

  /**
   * Typed as AppCompatTextView while the other labels are TextView, so the tv_remark element must
   * declare that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final TextView tvStandardInstType;

  @NonNull
  public final TextView tvStartSiDate;

  /**
   * Takes all 34 references positionally in the same order as the fields. A view added to the
   * layout needs a field, a parameter here and a lookup in bind, kept in matching positions.
   */
  public FragmentAddIntraSiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull EditText etAmount, @NonNull EditText etEndSiDate, @NonNull PinView etMtpin,
      @NonNull EditText etRemarks, @NonNull EditText etStartSiDate, @NonNull CardView fromCard,
      @NonNull ImageView ivFromAccount, @NonNull ImageView ivFromArrow,
      @NonNull TextView lblFromAccount, @NonNull RadioButton rbOwnAcc,
      @NonNull RadioButton rbWithinBankAcc, @NonNull CustomRadionButtonGroup rgStandInstType,
      @NonNull AutoCompleteDropDown spnCreditAcct,
      @NonNull AutoCompleteDropDown spnPaymentFrequency, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccInfo, @NonNull TextView tvAccNum,
      @NonNull TextView tvAccType, @NonNull TextView tvAmount, @NonNull TextView tvAvlBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvEndSiDate,
      @NonNull TextView tvFromAccount, @NonNull TextView tvFromAccountNumber,
      @NonNull TextView tvHeaderTpin, @NonNull TextView tvPaymentFrequency,
      @NonNull AppCompatTextView tvRemark, @NonNull TextView tvStandardInstType,
      @NonNull TextView tvStartSiDate) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etAmount = etAmount;
    this.etEndSiDate = etEndSiDate;
    this.etMtpin = etMtpin;
    this.etRemarks = etRemarks;
    this.etStartSiDate = etStartSiDate;
    this.fromCard = fromCard;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.lblFromAccount = lblFromAccount;
    this.rbOwnAcc = rbOwnAcc;
    this.rbWithinBankAcc = rbWithinBankAcc;
    this.rgStandInstType = rgStandInstType;
    this.spnCreditAcct = spnCreditAcct;
    this.spnPaymentFrequency = spnPaymentFrequency;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAccInfo = tvAccInfo;
    this.tvAccNum = tvAccNum;
    this.tvAccType = tvAccType;
    this.tvAmount = tvAmount;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvEndSiDate = tvEndSiDate;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvPaymentFrequency = tvPaymentFrequency;
    this.tvRemark = tvRemark;
    this.tvStandardInstType = tvStandardInstType;
    this.tvStartSiDate = tvStartSiDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddIntraSiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent-derived layout params, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddIntraSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so attaching is done only by the addView call below
    // when attachToParent is set. Either way bind receives the same root.
    View root = inflater.inflate(R.layout.fragment_add_intra_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddIntraSiBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it equal to the first id in this
    // sequence that was not found. Views listed later are never searched. For example, if et_mtpin
    // and tv_remark are both absent, the five lookups before et_mtpin succeed, the break happens
    // at R.id.et_mtpin, and tv_remark is never checked.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_end_si_date;
      EditText etEndSiDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndSiDate == null) {
        break missingId;
      }

      // A view with this id that exists but is not a PinView throws ClassCastException here
      // instead of taking the missing-view path.
      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_start_si_date;
      EditText etStartSiDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartSiDate == null) {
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

      // Field names are camelCase, but the ids mix styles: rb_own_acc is snake_case while
      // tvAccType further down is camelCase. Renaming a layout id means changing the matching R.id
      // reference here as well.
      id = R.id.rb_own_acc;
      RadioButton rbOwnAcc = ViewBindings.findChildViewById(rootView, id);
      if (rbOwnAcc == null) {
        break missingId;
      }

      id = R.id.rb_within_bank_acc;
      RadioButton rbWithinBankAcc = ViewBindings.findChildViewById(rootView, id);
      if (rbWithinBankAcc == null) {
        break missingId;
      }

      id = R.id.rg_stand_inst_type;
      CustomRadionButtonGroup rgStandInstType = ViewBindings.findChildViewById(rootView, id);
      if (rgStandInstType == null) {
        break missingId;
      }

      id = R.id.spn_credit_acct;
      AutoCompleteDropDown spnCreditAcct = ViewBindings.findChildViewById(rootView, id);
      if (spnCreditAcct == null) {
        break missingId;
      }

      id = R.id.spn_payment_frequency;
      AutoCompleteDropDown spnPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spnPaymentFrequency == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding knows the toolbar's inner
      // structure.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error from a view missing inside the toolbar is
      // thrown even when later views of this layout are also absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_info;
      TextView tvAccInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccInfo == null) {
        break missingId;
      }

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      // This id keeps the same camelCase spelling as its field, unlike most ids in this layout.
      id = R.id.tvAccType;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_end_si_date;
      TextView tvEndSiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSiDate == null) {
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

      id = R.id.tv_payment_frequency;
      TextView tvPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFrequency == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_standard_inst_type;
      TextView tvStandardInstType = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardInstType == null) {
        break missingId;
      }

      id = R.id.tv_start_si_date;
      TextView tvStartSiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSiDate == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The single unchecked cast of rootView is the
      // last point at which bind can fail.
      return new FragmentAddIntraSiBinding((ConstraintLayout) rootView, backgroundImg, btnNo,
          btnYes, etAmount, etEndSiDate, etMtpin, etRemarks, etStartSiDate, fromCard, ivFromAccount,
          ivFromArrow, lblFromAccount, rbOwnAcc, rbWithinBankAcc, rgStandInstType, spnCreditAcct,
          spnPaymentFrequency, svMain, binding_toolbar, tvAccInfo, tvAccNum, tvAccType, tvAmount,
          tvAvlBalance, tvBalanceType, tvEndSiDate, tvFromAccount, tvFromAccountNumber,
          tvHeaderTpin, tvPaymentFrequency, tvRemark, tvStandardInstType, tvStartSiDate);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource. Otherwise
    // it gives a name like "com.sysara.mahaplus:id/btn_no" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Built only on the failure path, after the block, so a successful bind never calls
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
