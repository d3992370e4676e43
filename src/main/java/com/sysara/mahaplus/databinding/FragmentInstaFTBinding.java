/*
 * Wraps the fragment_insta_f_t layout in one object that holds typed, final references to its root
 * and to 73 descendant views, so callers can reach each widget without their own id lookups.
 * Control runs inflate(inflater) into inflate(inflater, parent, attachToParent), which inflates
 * the layout and hands the root to bind; bind can also be called directly on a view tree that
 * already exists. bind finds every required id under the root in a fixed order and calls the
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The instance keeps no state beyond these view references.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * An instance is tied to the single view tree it was built from, because every field is final. A
 * newly inflated layout therefore needs a new instance from inflate or bind, and the old
 * references go stale.
 */
public final class FragmentInstaFTBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts its argument to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alphaImage;

  /**
   * Field types must match the class of the view under that id in the layout. The lookup result is
   * cast to the declared type on assignment, so a mismatch shows up as ClassCastException in bind,
   * not as a missing view.
   */
  @NonNull
  public final ConstraintLayout biometricCL;

  @NonNull
  public final Button btnFundsProceed;

  @NonNull
  public final Button canclebboBtn;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clOther;

  /**
   * Typed as CardView. bind's lookup casts to this declared type, and the prefix of the name plays
   * no part in it.
   */
  @NonNull
  public final CardView clRadioGrp;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clwithin;

  @NonNull
  public final ImageView downRemarkIM;

  @NonNull
  public final EditText etAcctNo;

  @NonNull
  public final EditText etAcctNo1;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBeneMob;

  @NonNull
  public final EditText etBeneName;

  /**
   * Holds the project's own PinView class, not a platform widget. If the layout puts any other
   * view class under this id, binding fails at the cast.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etOtherBeneMob;

  @NonNull
  public final EditText etOtherIfsc;

  @NonNull
  public final EditText etOtherNickName;

  @NonNull
  public final EditText etOtheracctNo;

  @NonNull
  public final EditText etOtheracctNo1;

  @NonNull
  public final EditText etOtherbeneName;

  @NonNull
  public final FrameLayout frameLayoutBiometric;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final ImageView ivToArrow;

  @NonNull
  public final TextView lblFromAccount;

  @NonNull
  public final TextView lblToAccount;

  @NonNull
  public final TextView matAmt0;

  @NonNull
  public final TextView matAmt1;

  @NonNull
  public final LinearLayout muturitydetailsLL;

  @NonNull
  public final LinearLayout muturitydetailsLL1;

  /**
   * rbImps, rbNeft and rgFtMode are three separate lookups. The binding does not tie the buttons
   * to the group, so any grouping comes from how the layout nests them.
   */
  @NonNull
  public final RadioButton rbImps;

  @NonNull
  public final RadioButton rbNeft;

  @NonNull
  public final RadioGroup rgFtMode;

  @NonNull
  public final TextView standingInstructionBtn;

  /**
   * termsCheckBox and termsCheckBox1 come from two distinct ids, so each is a separate view with
   * its own checked state.
   */
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final CheckBox termsCheckBox1;

  @NonNull
  public final CardView toCard;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAcctNo;

  @NonNull
  public final TextView tvAcctNo1;

  @NonNull
  public final TextView tvAmountsLetter;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvApprove1;

  @NonNull
  public final TextView tvAvlBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvBeneMob;

  @NonNull
  public final TextView tvBeneName;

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
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoteHeader;

  @NonNull
  public final TextView tvNoteInfoDetails2;

  @NonNull
  public final TextView tvNoteInfoDetails22;

  @NonNull
  public final TextView tvNoteInfoDetails4;

  @NonNull
  public final TextView tvNoteInfoDetails44;

  @NonNull
  public final TextView tvOtherAcctNo;

  @NonNull
  public final TextView tvOtherAcctNo1;

  @NonNull
  public final TextView tvOtherBeneMob;

  @NonNull
  public final TextView tvOtherIfsc;

  @NonNull
  public final TextView tvOtherNickName;

  @NonNull
  public final TextView tvOtherNoteHeader;

  @NonNull
  public final TextView tvOtherbeneName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTermsCheckBox;

  @NonNull
  public final TextView tvTermsCheckBox1;

  @NonNull
  public final TextView tvToAccount;

  public FragmentInstaFTBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alphaImage,
      @NonNull ConstraintLayout biometricCL, @NonNull Button btnFundsProceed,
      @NonNull Button canclebboBtn, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clOther, @NonNull CardView clRadioGrp,
      @NonNull ConstraintLayout clRemark, @NonNull ConstraintLayout clwithin,
      @NonNull ImageView downRemarkIM, @NonNull EditText etAcctNo, @NonNull EditText etAcctNo1,
      @NonNull EditText etAmount, @NonNull EditText etBeneMob, @NonNull EditText etBeneName,
      @NonNull PinView etMtpin, @NonNull EditText etNickName, @NonNull EditText etOtherBeneMob,
      @NonNull EditText etOtherIfsc, @NonNull EditText etOtherNickName,
      @NonNull EditText etOtheracctNo, @NonNull EditText etOtheracctNo1,
      @NonNull EditText etOtherbeneName, @NonNull FrameLayout frameLayoutBiometric,
      @NonNull CardView fromCard, @NonNull ImageView ivFromAccount, @NonNull ImageView ivFromArrow,
      @NonNull ImageView ivToArrow, @NonNull TextView lblFromAccount, @NonNull TextView lblToAccount,
      @NonNull TextView matAmt0, @NonNull TextView matAmt1,
      @NonNull LinearLayout muturitydetailsLL, @NonNull LinearLayout muturitydetailsLL1,
      @NonNull RadioButton rbImps, @NonNull RadioButton rbNeft, @NonNull RadioGroup rgFtMode,
      @NonNull TextView standingInstructionBtn, @NonNull CheckBox termsCheckBox,
      @NonNull CheckBox termsCheckBox1, @NonNull CardView toCard, @NonNull TextView tvAccType,
      @NonNull TextView tvAcctNo, @NonNull TextView tvAcctNo1, @NonNull TextView tvAmountsLetter,
      @NonNull TextView tvApprove, @NonNull TextView tvApprove1, @NonNull TextView tvAvlBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvBeneMob, @NonNull TextView tvBeneName,
      @NonNull TextView tvFromAccount, @NonNull TextView tvFromAccountNumber,
      @NonNull TextView tvHeaderTpin, @NonNull TextView tvKnowYourLimit,
      @NonNull TextView tvManageBeneficiary, @NonNull TextView tvNickName,
      @NonNull TextView tvNoteHeader, @NonNull TextView tvNoteInfoDetails2,
      @NonNull TextView tvNoteInfoDetails22, @NonNull TextView tvNoteInfoDetails4,
      @NonNull TextView tvNoteInfoDetails44, @NonNull TextView tvOtherAcctNo,
      @NonNull TextView tvOtherAcctNo1, @NonNull TextView tvOtherBeneMob,
      @NonNull TextView tvOtherIfsc, @NonNull TextView tvOtherNickName,
      @NonNull TextView tvOtherNoteHeader, @NonNull TextView tvOtherbeneName,
      @NonNull TextView tvRemark, @NonNull TextView tvTermsCheckBox,
      @NonNull TextView tvTermsCheckBox1, @NonNull TextView tvToAccount) {
    // Each final field is assigned exactly once here, which is what lets the fields be final.
    this.rootView = rootView;
    this.alphaImage = alphaImage;
    this.biometricCL = biometricCL;
    this.btnFundsProceed = btnFundsProceed;
    this.canclebboBtn = canclebboBtn;
    this.clAmount = clAmount;
    this.clOther = clOther;
    this.clRadioGrp = clRadioGrp;
    this.clRemark = clRemark;
    this.clwithin = clwithin;
    this.downRemarkIM = downRemarkIM;
    this.etAcctNo = etAcctNo;
    this.etAcctNo1 = etAcctNo1;
    this.etAmount = etAmount;
    this.etBeneMob = etBeneMob;
    this.etBeneName = etBeneName;
    this.etMtpin = etMtpin;
    this.etNickName = etNickName;
    this.etOtherBeneMob = etOtherBeneMob;
    this.etOtherIfsc = etOtherIfsc;
    this.etOtherNickName = etOtherNickName;
    this.etOtheracctNo = etOtheracctNo;
    this.etOtheracctNo1 = etOtheracctNo1;
    this.etOtherbeneName = etOtherbeneName;
    this.frameLayoutBiometric = frameLayoutBiometric;
    this.fromCard = fromCard;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.ivToArrow = ivToArrow;
    this.lblFromAccount = lblFromAccount;
    this.lblToAccount = lblToAccount;
    this.matAmt0 = matAmt0;
    this.matAmt1 = matAmt1;
    this.muturitydetailsLL = muturitydetailsLL;
    this.muturitydetailsLL1 = muturitydetailsLL1;
    this.rbImps = rbImps;
    this.rbNeft = rbNeft;
    this.rgFtMode = rgFtMode;
    this.standingInstructionBtn = standingInstructionBtn;
    this.termsCheckBox = termsCheckBox;
    this.termsCheckBox1 = termsCheckBox1;
    this.toCard = toCard;
    this.tvAccType = tvAccType;
    this.tvAcctNo = tvAcctNo;
    this.tvAcctNo1 = tvAcctNo1;
    this.tvAmountsLetter = tvAmountsLetter;
    this.tvApprove = tvApprove;
    this.tvApprove1 = tvApprove1;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvBeneMob = tvBeneMob;
    this.tvBeneName = tvBeneName;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvKnowYourLimit = tvKnowYourLimit;
    this.tvManageBeneficiary = tvManageBeneficiary;
    this.tvNickName = tvNickName;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteInfoDetails2 = tvNoteInfoDetails2;
    this.tvNoteInfoDetails22 = tvNoteInfoDetails22;
    this.tvNoteInfoDetails4 = tvNoteInfoDetails4;
    this.tvNoteInfoDetails44 = tvNoteInfoDetails44;
    this.tvOtherAcctNo = tvOtherAcctNo;
    this.tvOtherAcctNo1 = tvOtherAcctNo1;
    this.tvOtherBeneMob = tvOtherBeneMob;
    this.tvOtherIfsc = tvOtherIfsc;
    this.tvOtherNickName = tvOtherNickName;
    this.tvOtherNoteHeader = tvOtherNoteHeader;
    this.tvOtherbeneName = tvOtherbeneName;
    this.tvRemark = tvRemark;
    this.tvTermsCheckBox = tvTermsCheckBox;
    this.tvTermsCheckBox1 = tvTermsCheckBox1;
    this.tvToAccount = tvToAccount;
  }

  /**
   * Satisfies the ViewBinding interface. The return type is narrowed to ConstraintLayout, matching
   * the cast bind applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call. This is the view that was inflated or passed to
    // bind, not a copy.
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching. With a null parent, LayoutInflater cannot
   * build LayoutParams from the root element's layout_ attributes, so the caller supplies them
   * when adding the view somewhere.
   */
  @NonNull
  public static FragmentInstaFTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and parent
   * null, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentInstaFTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is requested. With true,
    // LayoutInflater returns the parent instead of the inflated layout, and bind would then search
    // the wrong root. A non-null parent still supplies LayoutParams for the new root.
    View root = inflater.inflate(R.layout.fragment_insta_f_t, parent, false);
    // Attaching is done by hand after inflation, which yields the same tree as inflating with
    // attach set while keeping root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is passed to bind, so a failed id lookup or root cast shows up from
    // inflate as well.
    return bind(root);
  }

  /**
   * Accepts any view, but returns only when rootView is a ConstraintLayout whose descendants
   * include all 73 required ids. ViewBindings.findChildViewById searches the children of rootView
   * and their subtrees, so an id carried by rootView itself does not count as found.
   */
  @NonNull
  public static FragmentInstaFTBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block has one normal exit, the return at its end. Every break skips that return
    // and drops to the throw below, with id still holding the failing lookup. id is declared
    // outside the block so it stays in scope after a break. Lookups run in a fixed order and stop
    // at the first miss: if both etAmount and tvRemark were absent, only etAmount's id would be
    // reported, because its check comes first.
    missingId: {
      // Each step below sets id before searching, so the value left in id when a break occurs
      // always belongs to the view that was not found.
      id = R.id.alphaImage;
      ImageView alphaImage = ViewBindings.findChildViewById(rootView, id);
      if (alphaImage == null) {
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

      id = R.id.clOther;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      CardView clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.clwithin;
      ConstraintLayout clwithin = ViewBindings.findChildViewById(rootView, id);
      if (clwithin == null) {
        break missingId;
      }

      id = R.id.downRemarkIM;
      ImageView downRemarkIM = ViewBindings.findChildViewById(rootView, id);
      if (downRemarkIM == null) {
        break missingId;
      }

      id = R.id.et_acctNo;
      EditText etAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (etAcctNo == null) {
        break missingId;
      }

      id = R.id.et_acctNo1;
      EditText etAcctNo1 = ViewBindings.findChildViewById(rootView, id);
      if (etAcctNo1 == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bene_mob;
      EditText etBeneMob = ViewBindings.findChildViewById(rootView, id);
      if (etBeneMob == null) {
        break missingId;
      }

      id = R.id.et_beneName;
      EditText etBeneName = ViewBindings.findChildViewById(rootView, id);
      if (etBeneName == null) {
        break missingId;
      }

      // A view found under this id that is not a PinView throws ClassCastException on this
      // assignment. That escapes bind directly and does not reach the missing-view message.
      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_other_bene_mob;
      EditText etOtherBeneMob = ViewBindings.findChildViewById(rootView, id);
      if (etOtherBeneMob == null) {
        break missingId;
      }

      id = R.id.et_OtherIfsc;
      EditText etOtherIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etOtherIfsc == null) {
        break missingId;
      }

      id = R.id.et_OtherNickName;
      EditText etOtherNickName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherNickName == null) {
        break missingId;
      }

      id = R.id.et_OtheracctNo;
      EditText etOtheracctNo = ViewBindings.findChildViewById(rootView, id);
      if (etOtheracctNo == null) {
        break missingId;
      }

      id = R.id.et_OtheracctNo1;
      EditText etOtheracctNo1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtheracctNo1 == null) {
        break missingId;
      }

      id = R.id.et_otherbeneName;
      EditText etOtherbeneName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherbeneName == null) {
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

      id = R.id.mat_amt0;
      TextView matAmt0 = ViewBindings.findChildViewById(rootView, id);
      if (matAmt0 == null) {
        break missingId;
      }

      id = R.id.mat_amt1;
      TextView matAmt1 = ViewBindings.findChildViewById(rootView, id);
      if (matAmt1 == null) {
        break missingId;
      }

      id = R.id.muturitydetailsLL;
      LinearLayout muturitydetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (muturitydetailsLL == null) {
        break missingId;
      }

      id = R.id.muturitydetailsLL1;
      LinearLayout muturitydetailsLL1 = ViewBindings.findChildViewById(rootView, id);
      if (muturitydetailsLL1 == null) {
        break missingId;
      }

      // The two radio buttons are resolved before their group. A layout missing the group but
      // keeping the buttons therefore reports the group's id.
      id = R.id.rb_imps;
      RadioButton rbImps = ViewBindings.findChildViewById(rootView, id);
      if (rbImps == null) {
        break missingId;
      }

      id = R.id.rb_neft;
      RadioButton rbNeft = ViewBindings.findChildViewById(rootView, id);
      if (rbNeft == null) {
        break missingId;
      }

      // A RadioGroup is required here, even though the buttons above were already found on their
      // own.
      id = R.id.rg_ft_mode;
      RadioGroup rgFtMode = ViewBindings.findChildViewById(rootView, id);
      if (rgFtMode == null) {
        break missingId;
      }

      id = R.id.standingInstructionBtn;
      TextView standingInstructionBtn = ViewBindings.findChildViewById(rootView, id);
      if (standingInstructionBtn == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsCheckBox1;
      CheckBox termsCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox1 == null) {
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

      id = R.id.tv_AcctNo;
      TextView tvAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcctNo == null) {
        break missingId;
      }

      id = R.id.tv_AcctNo1;
      TextView tvAcctNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcctNo1 == null) {
        break missingId;
      }

      id = R.id.tv_amounts_letter;
      TextView tvAmountsLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountsLetter == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvApprove1;
      TextView tvApprove1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove1 == null) {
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

      id = R.id.tv_bene_mob;
      TextView tvBeneMob = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneMob == null) {
        break missingId;
      }

      id = R.id.tv_beneName;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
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

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_note_header;
      TextView tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details2;
      TextView tvNoteInfoDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details22;
      TextView tvNoteInfoDetails22 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails22 == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details4;
      TextView tvNoteInfoDetails4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details44;
      TextView tvNoteInfoDetails44 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails44 == null) {
        break missingId;
      }

      id = R.id.tv_OtherAcctNo;
      TextView tvOtherAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAcctNo == null) {
        break missingId;
      }

      id = R.id.tv_OtherAcctNo1;
      TextView tvOtherAcctNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAcctNo1 == null) {
        break missingId;
      }

      id = R.id.tv_other_bene_mob;
      TextView tvOtherBeneMob = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBeneMob == null) {
        break missingId;
      }

      id = R.id.tv_other_ifsc;
      TextView tvOtherIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherIfsc == null) {
        break missingId;
      }

      id = R.id.tv_OtherNickName;
      TextView tvOtherNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNickName == null) {
        break missingId;
      }

      id = R.id.tv_other_note_header;
      TextView tvOtherNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNoteHeader == null) {
        break missingId;
      }

      id = R.id.tv_otherbeneName;
      TextView tvOtherbeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherbeneName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_termsCheckBox;
      TextView tvTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_termsCheckBox1;
      TextView tvTermsCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCheckBox1 == null) {
        break missingId;
      }

      // Last required lookup. Passing its null check means all 73 views were found.
      id = R.id.tvToAccount;
      TextView tvToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccount == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView runs last, so a
      // root of the wrong class throws ClassCastException only after every child was found.
      return new FragmentInstaFTBinding((ConstraintLayout) rootView, alphaImage, biometricCL,
          btnFundsProceed, canclebboBtn, clAmount, clOther, clRadioGrp, clRemark, clwithin,
          downRemarkIM, etAcctNo, etAcctNo1, etAmount, etBeneMob, etBeneName, etMtpin, etNickName,
          etOtherBeneMob, etOtherIfsc, etOtherNickName, etOtheracctNo, etOtheracctNo1,
          etOtherbeneName, frameLayoutBiometric, fromCard, ivFromAccount, ivFromArrow, ivToArrow,
          lblFromAccount, lblToAccount, matAmt0, matAmt1, muturitydetailsLL, muturitydetailsLL1,
          rbImps, rbNeft, rgFtMode, standingInstructionBtn, termsCheckBox, termsCheckBox1, toCard,
          tvAccType, tvAcctNo, tvAcctNo1, tvAmountsLetter, tvApprove, tvApprove1, tvAvlBalance,
          tvBalanceType, tvBeneMob, tvBeneName, tvFromAccount, tvFromAccountNumber, tvHeaderTpin,
          tvKnowYourLimit, tvManageBeneficiary, tvNickName, tvNoteHeader, tvNoteInfoDetails2,
          tvNoteInfoDetails22, tvNoteInfoDetails4, tvNoteInfoDetails44, tvOtherAcctNo,
          tvOtherAcctNo1, tvOtherBeneMob, tvOtherIfsc, tvOtherNickName, tvOtherNoteHeader,
          tvOtherbeneName, tvRemark, tvTermsCheckBox, tvTermsCheckBox1, tvToAccount);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, for
    // example com.sysara.mahaplus:id/etAmount. The failing id can be read from the message without
    // looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name added to a fixed prefix. Callers of
    // bind and inflate see this exception type whenever any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
