/*
 * Binds the fragment_close_f_d_r_d layout to 28 typed child views plus its ConstraintLayout root:
 * an image, a proceed button, six EditTexts and a PinView, eight LinearLayout rows, a card, a
 * NestedScrollView, an included toolbar, seven TextViews and one plain View. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every id in a fixed order, leaves
 * its labelled block at the first one that is absent and reports that id by name. The public
 * constructor stores whatever it is given, so only bind and inflate check that every view exists.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentCloseFDRDBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etAcctNo;

  @NonNull
  public final EditText etAmtPay;

  @NonNull
  public final EditText etAppliavbleInt;

  /**
   * Typed as the project's PinView, so the view carrying et_atm_pin must be a PinView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final EditText etIntPay;

  @NonNull
  public final EditText etPenalInt;

  @NonNull
  public final EditText etTdsAmt;

  /**
   * These LinearLayout rows are held as containers only; the binding reads or sets nothing on
   * them.
   */
  @NonNull
  public final LinearLayout llAcctCard;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llFormType;

  @NonNull
  public final LinearLayout llPanNumber;

  @NonNull
  public final LinearLayout llPreviousYrDeclaration;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTotalNoForms;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * The included toolbar is wrapped in its own ToolbarBinding, so its inner views are reached
   * through this field rather than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerName1;

  /**
   * Declared as plain View, unlike the other tv fields, so bind accepts whatever widget carries
   * the tvDevider3 id.
   */
  @NonNull
  public final View tvDevider3;

  @NonNull
  public final TextView tvFormType;

  @NonNull
  public final TextView tvPanNumber;

  @NonNull
  public final TextView tvPreviousYrDeclaration;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnPin;

  /**
   * Stores the views exactly as given and checks none of them. bind is the path that ensures each
   * argument was found, so a direct caller of this constructor takes on that duty.
   */
  public FragmentCloseFDRDBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed, @NonNull EditText etAcctNo,
      @NonNull EditText etAmtPay, @NonNull EditText etAppliavbleInt, @NonNull PinView etAtmPin,
      @NonNull EditText etIntPay, @NonNull EditText etPenalInt, @NonNull EditText etTdsAmt,
      @NonNull LinearLayout llAcctCard, @NonNull LinearLayout llCustomerName,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llFormType,
      @NonNull LinearLayout llPanNumber, @NonNull LinearLayout llPreviousYrDeclaration,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTotalNoForms,
      @NonNull CardView relationshipCV, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerName1, @NonNull View tvDevider3, @NonNull TextView tvFormType,
      @NonNull TextView tvPanNumber, @NonNull TextView tvPreviousYrDeclaration,
      @NonNull TextView tvStatus, @NonNull TextView tvTxnPin) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.etAcctNo = etAcctNo;
    this.etAmtPay = etAmtPay;
    this.etAppliavbleInt = etAppliavbleInt;
    this.etAtmPin = etAtmPin;
    this.etIntPay = etIntPay;
    this.etPenalInt = etPenalInt;
    this.etTdsAmt = etTdsAmt;
    this.llAcctCard = llAcctCard;
    this.llCustomerName = llCustomerName;
    this.llDob = llDob;
    this.llFormType = llFormType;
    this.llPanNumber = llPanNumber;
    this.llPreviousYrDeclaration = llPreviousYrDeclaration;
    this.llStatus = llStatus;
    this.llTotalNoForms = llTotalNoForms;
    this.relationshipCV = relationshipCV;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerName1 = tvCustomerName1;
    this.tvDevider3 = tvDevider3;
    this.tvFormType = tvFormType;
    this.tvPanNumber = tvPanNumber;
    this.tvPreviousYrDeclaration = tvPreviousYrDeclaration;
    this.tvStatus = tvStatus;
    this.tvTxnPin = tvTxnPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseFDRDBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseFDRDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens in the addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_close_f_d_r_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every caller of inflate goes through bind, so the same missing-view check applies whether
    // the layout was just inflated or was supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentCloseFDRDBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the one reported is the
      // earliest here; backgroundImg is checked first and tvTxnPin last.
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_AcctNo;
      EditText etAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (etAcctNo == null) {
        break missingId;
      }

      id = R.id.et_amt_pay;
      EditText etAmtPay = ViewBindings.findChildViewById(rootView, id);
      if (etAmtPay == null) {
        break missingId;
      }

      id = R.id.et_appliavble_int;
      EditText etAppliavbleInt = ViewBindings.findChildViewById(rootView, id);
      if (etAppliavbleInt == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      // The generic lookup returns the found view cast to PinView at this assignment. A view of
      // another type under this id throws here and never reaches the null check.
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
        break missingId;
      }

      id = R.id.et_int_pay;
      EditText etIntPay = ViewBindings.findChildViewById(rootView, id);
      if (etIntPay == null) {
        break missingId;
      }

      id = R.id.et_penal_int;
      EditText etPenalInt = ViewBindings.findChildViewById(rootView, id);
      if (etPenalInt == null) {
        break missingId;
      }

      id = R.id.et_tds_amt;
      EditText etTdsAmt = ViewBindings.findChildViewById(rootView, id);
      if (etTdsAmt == null) {
        break missingId;
      }

      id = R.id.ll_acct_card;
      LinearLayout llAcctCard = ViewBindings.findChildViewById(rootView, id);
      if (llAcctCard == null) {
        break missingId;
      }

      id = R.id.ll_customer_name;
      LinearLayout llCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerName == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_form_type;
      LinearLayout llFormType = ViewBindings.findChildViewById(rootView, id);
      if (llFormType == null) {
        break missingId;
      }

      id = R.id.ll_pan_number;
      LinearLayout llPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPanNumber == null) {
        break missingId;
      }

      id = R.id.ll_previous_yr_declaration;
      LinearLayout llPreviousYrDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousYrDeclaration == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_total_no_forms;
      LinearLayout llTotalNoForms = ViewBindings.findChildViewById(rootView, id);
      if (llTotalNoForms == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by ToolbarBinding.bind before the remaining lookups
      // continue, so any failure inside that wrapper surfaces before tvCustomerName is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerName1;
      TextView tvCustomerName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName1 == null) {
        break missingId;
      }

      id = R.id.tvDevider3;
      // Because the local is a plain View, no narrower cast is applied, and any widget with this
      // id passes the lookup.
      View tvDevider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider3 == null) {
        break missingId;
      }

      id = R.id.tv_form_type;
      TextView tvFormType = ViewBindings.findChildViewById(rootView, id);
      if (tvFormType == null) {
        break missingId;
      }

      id = R.id.tv_pan_number;
      TextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tv_previous_yr_declaration;
      TextView tvPreviousYrDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYrDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_txn_pin;
      TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 28 lookups succeed. A root of any
      // other type therefore throws ClassCastException here instead of the missing-view exception
      // below.
      return new FragmentCloseFDRDBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          etAcctNo, etAmtPay, etAppliavbleInt, etAtmPin, etIntPay, etPenalInt, etTdsAmt,
          llAcctCard, llCustomerName, llDob, llFormType, llPanNumber, llPreviousYrDeclaration,
          llStatus, llTotalNoForms, relationshipCV, svMain, binding_toolbar, tvCustomerName,
          tvCustomerName1, tvDevider3, tvFormType, tvPanNumber, tvPreviousYrDeclaration, tvStatus,
          tvTxnPin);
    }
    // Example: if only etTdsAmt is absent, the block exits right after its check with id set to
    // R.id.et_tds_amt, and the views after it are never looked up. The message then names that
    // entry, in the form package:id/et_tds_amt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled binding, lets a caller see the first
    // absent view by its resource name instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
