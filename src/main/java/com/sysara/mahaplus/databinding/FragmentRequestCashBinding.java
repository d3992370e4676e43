/*
 * Gives typed access to the request-cash form: the amount, mobile and remark fields, the PIN
 * entry, the account dropdown, the amount and usage radio groups, and their labels. inflate builds
 * the layout and passes its root to bind. bind resolves all 33 child views by id in a fixed order
 * and hands them positionally to the constructor, which only stores them in final fields. A
 * missing child ends bind with a NullPointerException naming that id, so a returned object always
 * has every field set.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentRequestCashBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBenemobile;

  @NonNull
  public final ConstraintLayout clCashDeliveryMode;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etBeneMobNo;

  @NonNull
  public final AppCompatEditText etCashDeliveryMode;

  @NonNull
  public final AppCompatEditText etMobNo;

  /**
   * Typed as the app's own PinView, so the id must resolve to that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final RadioButton rb1000;

  @NonNull
  public final RadioButton rb2000;

  @NonNull
  public final RadioButton rb500;

  @NonNull
  public final RadioButton rb5000;

  @NonNull
  public final RadioButton rbBeneWithdrawal;

  @NonNull
  public final RadioButton rbSelfWithdrawal;

  @NonNull
  public final RadioGroup rgAmounts;

  @NonNull
  public final RadioGroup rgUsageType;

  /**
   * Typed as the app's own AutoCompleteDropDown; like every field, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvAmountsLetter;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceNote;

  @NonNull
  public final AppCompatTextView tvBeneMobileNumber;

  @NonNull
  public final AppCompatTextView tvCashDeliveryMode;

  @NonNull
  public final AppCompatTextView tvFromAccount;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final TextView tvNeedAssistance;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final TextView tvUsageType;

  /**
   * Arguments are matched by position only. Many neighbours share a type (for example etAmount,
   * etBeneMobNo, etCashDeliveryMode and etMobNo are all AppCompatEditText), so swapping two of
   * them still compiles but leaves fields pointing at the wrong views. Any change here must keep
   * the order used by the call in bind.
   */
  public FragmentRequestCashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clBenemobile, @NonNull ConstraintLayout clCashDeliveryMode,
      @NonNull CardView clMain, @NonNull ConstraintLayout clMobile,
      @NonNull AppCompatEditText etAmount, @NonNull AppCompatEditText etBeneMobNo,
      @NonNull AppCompatEditText etCashDeliveryMode, @NonNull AppCompatEditText etMobNo,
      @NonNull PinView etMtpin, @NonNull AppCompatEditText etRemarks, @NonNull TextView noteTV,
      @NonNull RadioButton rb1000, @NonNull RadioButton rb2000, @NonNull RadioButton rb500,
      @NonNull RadioButton rb5000, @NonNull RadioButton rbBeneWithdrawal,
      @NonNull RadioButton rbSelfWithdrawal, @NonNull RadioGroup rgAmounts,
      @NonNull RadioGroup rgUsageType, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvAmountsLetter,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceNote,
      @NonNull AppCompatTextView tvBeneMobileNumber, @NonNull AppCompatTextView tvCashDeliveryMode,
      @NonNull AppCompatTextView tvFromAccount, @NonNull TextView tvHeaderTpin,
      @NonNull AppCompatTextView tvMobileNumber, @NonNull TextView tvNeedAssistance,
      @NonNull AppCompatTextView tvRemarks, @NonNull TextView tvUsageType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBenemobile = clBenemobile;
    this.clCashDeliveryMode = clCashDeliveryMode;
    this.clMain = clMain;
    this.clMobile = clMobile;
    this.etAmount = etAmount;
    this.etBeneMobNo = etBeneMobNo;
    this.etCashDeliveryMode = etCashDeliveryMode;
    this.etMobNo = etMobNo;
    this.etMtpin = etMtpin;
    this.etRemarks = etRemarks;
    this.noteTV = noteTV;
    this.rb1000 = rb1000;
    this.rb2000 = rb2000;
    this.rb500 = rb500;
    this.rb5000 = rb5000;
    this.rbBeneWithdrawal = rbBeneWithdrawal;
    this.rbSelfWithdrawal = rbSelfWithdrawal;
    this.rgAmounts = rgAmounts;
    this.rgUsageType = rgUsageType;
    this.spnAccounts = spnAccounts;
    this.tvAmount = tvAmount;
    this.tvAmountsLetter = tvAmountsLetter;
    this.tvBalance = tvBalance;
    this.tvBalanceNote = tvBalanceNote;
    this.tvBeneMobileNumber = tvBeneMobileNumber;
    this.tvCashDeliveryMode = tvCashDeliveryMode;
    this.tvFromAccount = tvFromAccount;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNeedAssistance = tvNeedAssistance;
    this.tvRemarks = tvRemarks;
    this.tvUsageType = tvUsageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to apply to until
    // the root is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflate but never lets inflate attach. That way the root still receives
   * layout params from the parent, and the returned view is the inflated root rather than the
   * parent. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentRequestCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also the path for roots inflated elsewhere, so both inflate overloads and direct
    // bind calls go through the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCashBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks straight to the throw below, skipping the
    // constructor. id is always assigned just before its lookup, so it holds the id of the view
    // that failed.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id. The result is cast to the declared type at this assignment, so a wrong class throws
      // ClassCastException instead of taking the break.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_benemobile;
      ConstraintLayout clBenemobile = ViewBindings.findChildViewById(rootView, id);
      if (clBenemobile == null) {
        break missingId;
      }

      id = R.id.cl_cash_delivery_mode;
      ConstraintLayout clCashDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (clCashDeliveryMode == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bene_mob_no;
      AppCompatEditText etBeneMobNo = ViewBindings.findChildViewById(rootView, id);
      if (etBeneMobNo == null) {
        break missingId;
      }

      id = R.id.et_cash_delivery_mode;
      AppCompatEditText etCashDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (etCashDeliveryMode == null) {
        break missingId;
      }

      id = R.id.et_mob_no;
      AppCompatEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobNo == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      AppCompatEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.rb_1000;
      RadioButton rb1000 = ViewBindings.findChildViewById(rootView, id);
      if (rb1000 == null) {
        break missingId;
      }

      id = R.id.rb_2000;
      RadioButton rb2000 = ViewBindings.findChildViewById(rootView, id);
      if (rb2000 == null) {
        break missingId;
      }

      // Lookups follow the order of the field names, so rb_500 is checked after rb_2000. A layout
      // missing both rb_500 and tv_balance reports only rb_500, because its lookup comes first and
      // stops the block.
      id = R.id.rb_500;
      RadioButton rb500 = ViewBindings.findChildViewById(rootView, id);
      if (rb500 == null) {
        break missingId;
      }

      id = R.id.rb_5000;
      RadioButton rb5000 = ViewBindings.findChildViewById(rootView, id);
      if (rb5000 == null) {
        break missingId;
      }

      id = R.id.rb_bene_withdrawal;
      RadioButton rbBeneWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rbBeneWithdrawal == null) {
        break missingId;
      }

      id = R.id.rb_self_withdrawal;
      RadioButton rbSelfWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rbSelfWithdrawal == null) {
        break missingId;
      }

      id = R.id.rg_amounts;
      RadioGroup rgAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rgAmounts == null) {
        break missingId;
      }

      id = R.id.rg_usage_type;
      RadioGroup rgUsageType = ViewBindings.findChildViewById(rootView, id);
      if (rgUsageType == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amounts_letter;
      TextView tvAmountsLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountsLetter == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_bene_mobile_number;
      AppCompatTextView tvBeneMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_cash_delivery_mode;
      AppCompatTextView tvCashDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      AppCompatTextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_need_assistance;
      TextView tvNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAssistance == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      AppCompatTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_usage_type;
      TextView tvUsageType = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root itself is not searched; it is
      // cast to ConstraintLayout, which throws ClassCastException for any other root type.
      return new FragmentRequestCashBinding((ConstraintLayout) rootView, btnSubmit, clBenemobile,
          clCashDeliveryMode, clMain, clMobile, etAmount, etBeneMobNo, etCashDeliveryMode, etMobNo,
          etMtpin, etRemarks, noteTV, rb1000, rb2000, rb500, rb5000, rbBeneWithdrawal,
          rbSelfWithdrawal, rgAmounts, rgUsageType, spnAccounts, tvAmount, tvAmountsLetter,
          tvBalance, tvBalanceNote, tvBeneMobileNumber, tvCashDeliveryMode, tvFromAccount,
          tvHeaderTpin, tvMobileNumber, tvNeedAssistance, tvRemarks, tvUsageType);
    }
    // Runs only after a break. getResourceName turns the numeric id left in id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
