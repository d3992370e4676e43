/*
 * Holds typed references to the views of the fragment_add_other_bank_si layout, so callers read
 * fields instead of looking views up by id. A caller gets an instance either from inflate, which
 * builds the view tree and can add it to a parent, or from bind, given a view tree that already
 * exists; both paths end in bind. bind looks up each id in a fixed order and either returns a
 * binding with every field filled or throws on the first id it cannot find, so an instance
 * returned by bind never holds a null field. The toolbar is held as its own nested ToolbarBinding
 * rather than as a raw view.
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

/**
 * The class and all its fields are final, so a binding stays tied to the one view tree it was
 * bound to, and a freshly inflated layout needs a new binding.
 */
public final class FragmentAddOtherBankSiBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to ConstraintLayout; a root of any other class
   * makes bind throw ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: snake_case ids such as btn_no become camelCase (btnNo),
   * while ids already in camelCase, such as backgroundImg or fromCard, keep their spelling.
   */
  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * bind assigns each lookup result to a local of this declared class, so a view of an unrelated
   * class under the same id fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBeneLeiCode;

  @NonNull
  public final EditText etEndSiDate;

  /**
   * Declared as the custom PinView type, so et_mtpin in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etRemitterLeiCode;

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

  @NonNull
  public final RadioButton rbOwnAcc;

  @NonNull
  public final RadioButton rbWithinBankAcc;

  /**
   * Held apart from rbOwnAcc and rbWithinBankAcc; bind finds each of the three from the root by
   * its own id, so all three ids must be present wherever they are nested.
   */
  @NonNull
  public final CustomRadionButtonGroup rgStandInstType;

  @NonNull
  public final AutoCompleteDropDown spnBeneType;

  @NonNull
  public final AutoCompleteDropDown spnCreditAcct;

  @NonNull
  public final AutoCompleteDropDown spnPaymentFrequency;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * A nested binding rather than a view: bind finds the toolbar view by id and passes it to
   * ToolbarBinding.bind, which resolves the toolbar's own child views.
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
  public final TextView tvBeneAcctType;

  @NonNull
  public final TextView tvBeneLeiCode;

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
   * Declared as AppCompatTextView, unlike the other labels, so the assignment in bind succeeds
   * only if tv_remark is that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final TextView tvRemitterLeiCode;

  @NonNull
  public final TextView tvStandardInstType;

  @NonNull
  public final TextView tvStartSiDate;

  public FragmentAddOtherBankSiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull EditText etAmount, @NonNull EditText etBeneLeiCode, @NonNull EditText etEndSiDate,
      @NonNull PinView etMtpin, @NonNull EditText etRemarks, @NonNull EditText etRemitterLeiCode,
      @NonNull EditText etStartSiDate, @NonNull CardView fromCard, @NonNull ImageView ivFromAccount,
      @NonNull ImageView ivFromArrow, @NonNull TextView lblFromAccount,
      @NonNull RadioButton rbOwnAcc, @NonNull RadioButton rbWithinBankAcc,
      @NonNull CustomRadionButtonGroup rgStandInstType, @NonNull AutoCompleteDropDown spnBeneType,
      @NonNull AutoCompleteDropDown spnCreditAcct,
      @NonNull AutoCompleteDropDown spnPaymentFrequency, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccInfo, @NonNull TextView tvAccNum,
      @NonNull TextView tvAccType, @NonNull TextView tvAmount, @NonNull TextView tvAvlBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvBeneAcctType,
      @NonNull TextView tvBeneLeiCode, @NonNull TextView tvEndSiDate,
      @NonNull TextView tvFromAccount, @NonNull TextView tvFromAccountNumber,
      @NonNull TextView tvHeaderTpin, @NonNull TextView tvPaymentFrequency,
      @NonNull AppCompatTextView tvRemark, @NonNull TextView tvRemitterLeiCode,
      @NonNull TextView tvStandardInstType, @NonNull TextView tvStartSiDate) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etAmount = etAmount;
    this.etBeneLeiCode = etBeneLeiCode;
    this.etEndSiDate = etEndSiDate;
    this.etMtpin = etMtpin;
    this.etRemarks = etRemarks;
    this.etRemitterLeiCode = etRemitterLeiCode;
    this.etStartSiDate = etStartSiDate;
    this.fromCard = fromCard;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.lblFromAccount = lblFromAccount;
    this.rbOwnAcc = rbOwnAcc;
    this.rbWithinBankAcc = rbWithinBankAcc;
    this.rgStandInstType = rgStandInstType;
    this.spnBeneType = spnBeneType;
    this.spnCreditAcct = spnCreditAcct;
    this.spnPaymentFrequency = spnPaymentFrequency;
    this.svMain = svMain;
    // Receives the ToolbarBinding that bind built, not the raw toolbar view.
    this.toolbar = toolbar;
    this.tvAccInfo = tvAccInfo;
    this.tvAccNum = tvAccNum;
    this.tvAccType = tvAccType;
    this.tvAmount = tvAmount;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvBeneAcctType = tvBeneAcctType;
    this.tvBeneLeiCode = tvBeneLeiCode;
    this.tvEndSiDate = tvEndSiDate;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvPaymentFrequency = tvPaymentFrequency;
    this.tvRemark = tvRemark;
    this.tvRemitterLeiCode = tvRemitterLeiCode;
    this.tvStandardInstType = tvStandardInstType;
    this.tvStartSiDate = tvStartSiDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to the constructor on every call; this is the view a
    // host shows, and the ViewBinding interface requires this method.
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout_* attributes of the layout's root,
   * and the caller must supply layout parameters when it adds the view somewhere.
   */
  @NonNull
  public static FragmentAddOtherBankSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build the root's layout parameters for that parent's
   * type, even when the view is not attached to it.
   */
  @NonNull
  public static FragmentAddOtherBankSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; any attaching is done below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_add_other_bank_si, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a lookup fails the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddOtherBankSiBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path; id is set before each lookup, so after a break it still holds the
    // id that failed.
    missingId: {
      // Lookups run in the alphabetical order of the field names, so when several views are absent
      // only the first in that order is reported.
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      // For example, if backgroundImg is found but btn_no is not, id stays R.id.btn_no, the break
      // skips every later lookup, and the exception message names btn_no.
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

      id = R.id.et_bene_lei_code;
      EditText etBeneLeiCode = ViewBindings.findChildViewById(rootView, id);
      if (etBeneLeiCode == null) {
        break missingId;
      }

      id = R.id.et_end_si_date;
      EditText etEndSiDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndSiDate == null) {
        break missingId;
      }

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

      id = R.id.et_remitter_lei_code;
      EditText etRemitterLeiCode = ViewBindings.findChildViewById(rootView, id);
      if (etRemitterLeiCode == null) {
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

      id = R.id.spn_bene_type;
      AutoCompleteDropDown spnBeneType = ViewBindings.findChildViewById(rootView, id);
      if (spnBeneType == null) {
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

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; the nested binding does
      // its own typed lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception that ToolbarBinding.bind throws is not caught here and passes straight out
      // of this method.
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

      id = R.id.tv_bene_acct_type;
      TextView tvBeneAcctType = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneAcctType == null) {
        break missingId;
      }

      id = R.id.tv_bene_lei_code;
      TextView tvBeneLeiCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneLeiCode == null) {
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

      id = R.id.tv_remitter_lei_code;
      TextView tvRemitterLeiCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRemitterLeiCode == null) {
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

      // Reached only when every lookup has succeeded; the cast of rootView to ConstraintLayout
      // happens here, after all the children have been checked.
      return new FragmentAddOtherBankSiBinding((ConstraintLayout) rootView, backgroundImg, btnNo,
          btnYes, etAmount, etBeneLeiCode, etEndSiDate, etMtpin, etRemarks, etRemitterLeiCode,
          etStartSiDate, fromCard, ivFromAccount, ivFromArrow, lblFromAccount, rbOwnAcc,
          rbWithinBankAcc, rgStandInstType, spnBeneType, spnCreditAcct, spnPaymentFrequency, svMain,
          binding_toolbar, tvAccInfo, tvAccNum, tvAccType, tvAmount, tvAvlBalance, tvBalanceType,
          tvBeneAcctType, tvBeneLeiCode, tvEndSiDate, tvFromAccount, tvFromAccountNumber,
          tvHeaderTpin, tvPaymentFrequency, tvRemark, tvRemitterLeiCode, tvStandardInstType,
          tvStartSiDate);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/btn_no, so
    // the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so a layout that does not match this
    // class fails at bind time rather than leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
