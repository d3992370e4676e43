/*
 * Holds direct references to the views of the fragment_account_selection layout, so callers can
 * reach them without calling findViewById again. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and calls the
 * constructor only when all of them are present. The first missing id stops the lookup and is
 * reported by name in a NullPointerException. The toolbar child is wrapped in its own
 * ToolbarBinding instead of being stored as a bare view, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Every field is final and assigned once in the constructor, so an instance always reflects the
 * single view tree it was bound to; binding a new tree needs a new instance.
 */
public final class FragmentAccountSelectionBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFundsProceed;

  /**
   * An AppCompatCheckBox, so its state is the checked flag of a CompoundButton. This binding
   * neither reads that flag nor attaches a listener to it.
   */
  @NonNull
  public final AppCompatCheckBox cbSchedulePay;

  @NonNull
  public final LinearLayout ccfNbillamt;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clAmt;

  @NonNull
  public final ConstraintLayout clBiller;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clSchedulePayment;

  @NonNull
  public final ImageView downRemarkIM;

  /**
   * The only EditText in this binding, and so the only field here a user can type into. Reading
   * and checking its text is left to the caller.
   */
  @NonNull
  public final EditText etTotalAmt;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final LinearLayout header;

  /**
   * An ImageButton, which is clickable and focusable by default, unlike the plain ImageView fields
   * in this class.
   */
  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final ImageView imgBiller;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final TextView lblFromAccount;

  @NonNull
  public final TextView lblToAccount;

  @NonNull
  public final LinearLayout llTotalAmt;

  @NonNull
  public final CardView toCard;

  /**
   * This is a nested binding, not a view. bind builds it with ToolbarBinding.bind on the child
   * whose id is toolbar. The toolbar's own children are reached through this object, and the
   * toolbar view itself has no field here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAmtInWords;

  @NonNull
  public final TextView tvAvlBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvBillAmtVal;

  @NonNull
  public final TextView tvBillerName;

  @NonNull
  public final TextView tvCcfVal;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromAccountNumber;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvParamVal;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final TextView tvScheduleNote;

  public FragmentAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFundsProceed, @NonNull AppCompatCheckBox cbSchedulePay,
      @NonNull LinearLayout ccfNbillamt, @NonNull ConstraintLayout clAmount,
      @NonNull ConstraintLayout clAmt, @NonNull ConstraintLayout clBiller,
      @NonNull ConstraintLayout clRemark, @NonNull ConstraintLayout clSchedulePayment,
      @NonNull ImageView downRemarkIM, @NonNull EditText etTotalAmt, @NonNull CardView fromCard,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo, @NonNull ImageView imgBiller,
      @NonNull ImageView ivFromAccount, @NonNull ImageView ivFromArrow,
      @NonNull TextView lblFromAccount, @NonNull TextView lblToAccount,
      @NonNull LinearLayout llTotalAmt, @NonNull CardView toCard,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccType,
      @NonNull TextView tvAmtInWords, @NonNull TextView tvAvlBalance,
      @NonNull TextView tvBalanceType, @NonNull TextView tvBillAmtVal,
      @NonNull TextView tvBillerName, @NonNull TextView tvCcfVal, @NonNull TextView tvFromAccount,
      @NonNull TextView tvFromAccountNumber, @NonNull TextView tvParam,
      @NonNull TextView tvParamVal, @NonNull TextView tvRemark,
      @NonNull TextView tvScheduleDate, @NonNull TextView tvScheduleNote) {
    this.rootView = rootView;
    this.btnFundsProceed = btnFundsProceed;
    this.cbSchedulePay = cbSchedulePay;
    this.ccfNbillamt = ccfNbillamt;
    this.clAmount = clAmount;
    this.clAmt = clAmt;
    this.clBiller = clBiller;
    this.clRemark = clRemark;
    this.clSchedulePayment = clSchedulePayment;
    this.downRemarkIM = downRemarkIM;
    this.etTotalAmt = etTotalAmt;
    this.fromCard = fromCard;
    this.header = header;
    this.ibLogo = ibLogo;
    this.imgBiller = imgBiller;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.lblFromAccount = lblFromAccount;
    this.lblToAccount = lblToAccount;
    this.llTotalAmt = llTotalAmt;
    this.toCard = toCard;
    this.toolbar = toolbar;
    this.tvAccType = tvAccType;
    this.tvAmtInWords = tvAmtInWords;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvBillAmtVal = tvBillAmtVal;
    this.tvBillerName = tvBillerName;
    this.tvCcfVal = tvCcfVal;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvParam = tvParam;
    this.tvParamVal = tvParamVal;
    this.tvRemark = tvRemark;
    this.tvScheduleDate = tvScheduleDate;
    this.tvScheduleNote = tvScheduleNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as ConstraintLayout. This is the view
    // a caller hands to its host as content.
    return rootView;
  }

  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so any layout_
    // attributes on the root element are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable LayoutParams for the root.
    // Attaching is turned off here and done by hand below. This keeps root pointing at the
    // inflated layout; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_account_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSelectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Each lookup writes its id before searching and breaks out of this block when the result is
    // null. The code after the block therefore runs only on failure and sees the id that failed.
    // The return inside the block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.btnFundsProceed;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result is assigned to a typed local, so a view of another class with this id fails
      // with ClassCastException instead of being skipped.
      Button btnFundsProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnFundsProceed == null) {
        break missingId;
      }

      // Example: if the layout contains btnFundsProceed but not cb_schedule_pay, id holds
      // R.id.cb_schedule_pay when the break fires. The thrown message then names that resource,
      // and none of the later ids are searched.
      id = R.id.cb_schedule_pay;
      AppCompatCheckBox cbSchedulePay = ViewBindings.findChildViewById(rootView, id);
      if (cbSchedulePay == null) {
        break missingId;
      }

      id = R.id.ccfNbillamt;
      LinearLayout ccfNbillamt = ViewBindings.findChildViewById(rootView, id);
      if (ccfNbillamt == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.clAmt;
      ConstraintLayout clAmt = ViewBindings.findChildViewById(rootView, id);
      if (clAmt == null) {
        break missingId;
      }

      id = R.id.clBiller;
      ConstraintLayout clBiller = ViewBindings.findChildViewById(rootView, id);
      if (clBiller == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.cl_schedule_payment;
      ConstraintLayout clSchedulePayment = ViewBindings.findChildViewById(rootView, id);
      if (clSchedulePayment == null) {
        break missingId;
      }

      id = R.id.downRemarkIM;
      ImageView downRemarkIM = ViewBindings.findChildViewById(rootView, id);
      if (downRemarkIM == null) {
        break missingId;
      }

      id = R.id.etTotalAmt;
      EditText etTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmt == null) {
        break missingId;
      }

      id = R.id.fromCard;
      CardView fromCard = ViewBindings.findChildViewById(rootView, id);
      if (fromCard == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.img_biller;
      ImageView imgBiller = ViewBindings.findChildViewById(rootView, id);
      if (imgBiller == null) {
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

      id = R.id.llTotalAmt;
      LinearLayout llTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmt == null) {
        break missingId;
      }

      id = R.id.toCard;
      CardView toCard = ViewBindings.findChildViewById(rootView, id);
      if (toCard == null) {
        break missingId;
      }

      // Looked up as a plain View, because the only check here is that the child exists; it is
      // wrapped in a binding just below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Turns the found toolbar view into its own binding before the remaining lookups run. The
      // constructor receives this object, not the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccType;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tv_amt_in_words;
      TextView tvAmtInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtInWords == null) {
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

      id = R.id.tv_bill_amt_val;
      TextView tvBillAmtVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmtVal == null) {
        break missingId;
      }

      id = R.id.tv_billerName;
      TextView tvBillerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerName == null) {
        break missingId;
      }

      id = R.id.tv_ccf_val;
      TextView tvCcfVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCcfVal == null) {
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

      id = R.id.tv_param;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tv_param_val;
      TextView tvParamVal = ViewBindings.findChildViewById(rootView, id);
      if (tvParamVal == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_note;
      TextView tvScheduleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleNote == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast to ConstraintLayout is the last
      // check made. The order of the arguments must match the constructor's parameters, because
      // several of them share the same type and a swap would still compile.
      return new FragmentAccountSelectionBinding((ConstraintLayout) rootView, btnFundsProceed,
          cbSchedulePay, ccfNbillamt, clAmount, clAmt, clBiller, clRemark, clSchedulePayment,
          downRemarkIM, etTotalAmt, fromCard, header, ibLogo, imgBiller, ivFromAccount,
          ivFromArrow, lblFromAccount, lblToAccount, llTotalAmt, toCard, binding_toolbar,
          tvAccType, tvAmtInWords, tvAvlBalance, tvBalanceType, tvBillAmtVal, tvBillerName,
          tvCcfVal, tvFromAccount, tvFromAccountNumber, tvParam, tvParamVal, tvRemark,
          tvScheduleDate, tvScheduleNote);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so it never hands back a partly filled binding. A
    // caller that must tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
