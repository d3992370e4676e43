/*
 * Maps the fragment_manage_uses_layout view tree onto 28 final fields: 8 check boxes in base and
 * International pairs, input fields, layout containers, text views and a nested toolbar binding.
 * inflate always inflates the layout without attaching, optionally adds the root to a parent, and
 * passes the root to bind. bind looks up the children by id in the order the fields are declared.
 * It stops at the first one missing, reporting that id's resource name in a NullPointerException,
 * so a partial binding is never returned. Once built, the instance only holds references and does
 * no further lookups.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentManageUsesLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First of eight CheckBox fields that come in pairs, each base box followed by its International
   * counterpart; bind looks them up in this same pair order.
   */
  @NonNull
  public final CheckBox ATMCB;

  @NonNull
  public final CheckBox ATMCBInternational;

  @NonNull
  public final CheckBox ContactlessCB;

  @NonNull
  public final CheckBox ContactlessCBInternational;

  @NonNull
  public final CheckBox EcomCB;

  @NonNull
  public final CheckBox EcomCBInternational;

  @NonNull
  public final CheckBox POSCB;

  @NonNull
  public final CheckBox POSCBInternational;

  @NonNull
  public final Button btnProceed;

  /**
   * The generic lookup result is assigned to the project's ChipCloud type, so the view at
   * chip_cloud_reason must be that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * This field holds the editable text view, while etOtherReason below is the TextInputLayout that
   * contains it.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final PinView etAtmPin;

  /**
   * Despite the et prefix, this is the TextInputLayout container, not an editable field.
   */
  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAcctCard;

  @NonNull
  public final LinearLayout llDebitCard;

  /**
   * Held as a plain EditText, the same type as spnCards.
   */
  @NonNull
  public final EditText spnAccounts;

  @NonNull
  public final EditText spnCards;

  /**
   * Nested binding for the included toolbar rather than the raw included view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvTxnPin;

  @NonNull
  public final TextView tvchannel;

  @NonNull
  public final TextView tvchannelInternational;

  public FragmentManageUsesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ATMCB, @NonNull CheckBox ATMCBInternational,
      @NonNull CheckBox ContactlessCB, @NonNull CheckBox ContactlessCBInternational,
      @NonNull CheckBox EcomCB, @NonNull CheckBox EcomCBInternational, @NonNull CheckBox POSCB,
      @NonNull CheckBox POSCBInternational, @NonNull Button btnProceed,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull PinView etAtmPin,
      @NonNull TextInputLayout etOtherReason, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAcctCard,
      @NonNull LinearLayout llDebitCard, @NonNull EditText spnAccounts, @NonNull EditText spnCards,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum, @NonNull TextView tvCardNumber,
      @NonNull TextView tvSelResn, @NonNull TextView tvTxnPin, @NonNull TextView tvchannel,
      @NonNull TextView tvchannelInternational) {
    this.rootView = rootView;
    this.ATMCB = ATMCB;
    this.ATMCBInternational = ATMCBInternational;
    this.ContactlessCB = ContactlessCB;
    this.ContactlessCBInternational = ContactlessCBInternational;
    this.EcomCB = EcomCB;
    this.EcomCBInternational = EcomCBInternational;
    this.POSCB = POSCB;
    this.POSCBInternational = POSCBInternational;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etAtmPin = etAtmPin;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llAcctCard = llAcctCard;
    this.llDebitCard = llDebitCard;
    this.spnAccounts = spnAccounts;
    this.spnCards = spnCards;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvCardNumber = tvCardNumber;
    this.tvSelResn = tvSelResn;
    this.tvTxnPin = tvTxnPin;
    this.tvchannel = tvchannel;
    this.tvchannelInternational = tvchannelInternational;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageUsesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageUsesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the new root, which bind needs; the parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_manage_uses_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageUsesLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup below either breaks out of this block on null or moves on to the next id; only
    // the final return leaves the block normally.
    missingId: {
      id = R.id.ATMCB;
      CheckBox ATMCB = ViewBindings.findChildViewById(rootView, id);
      if (ATMCB == null) {
        break missingId;
      }

      id = R.id.ATMCBInternational;
      CheckBox ATMCBInternational = ViewBindings.findChildViewById(rootView, id);
      if (ATMCBInternational == null) {
        break missingId;
      }

      id = R.id.ContactlessCB;
      CheckBox ContactlessCB = ViewBindings.findChildViewById(rootView, id);
      if (ContactlessCB == null) {
        break missingId;
      }

      id = R.id.ContactlessCBInternational;
      CheckBox ContactlessCBInternational = ViewBindings.findChildViewById(rootView, id);
      if (ContactlessCBInternational == null) {
        break missingId;
      }

      id = R.id.EcomCB;
      CheckBox EcomCB = ViewBindings.findChildViewById(rootView, id);
      if (EcomCB == null) {
        break missingId;
      }

      id = R.id.EcomCBInternational;
      CheckBox EcomCBInternational = ViewBindings.findChildViewById(rootView, id);
      if (EcomCBInternational == null) {
        break missingId;
      }

      id = R.id.POSCB;
      CheckBox POSCB = ViewBindings.findChildViewById(rootView, id);
      if (POSCB == null) {
        break missingId;
      }

      id = R.id.POSCBInternational;
      CheckBox POSCBInternational = ViewBindings.findChildViewById(rootView, id);
      if (POSCBInternational == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.chip_cloud_reason;
      ChipCloud chipCloudReason = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudReason == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      TextInputEditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_acct_card;
      LinearLayout llAcctCard = ViewBindings.findChildViewById(rootView, id);
      if (llAcctCard == null) {
        break missingId;
      }

      id = R.id.ll_debit_card;
      LinearLayout llDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (llDebitCard == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      EditText spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.spn_cards;
      EditText spnCards = ViewBindings.findChildViewById(rootView, id);
      if (spnCards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any failure inside
      // ToolbarBinding.bind surfaces before the six text views after it are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Lookups resume after the toolbar; the six TextViews that follow are just as required as
      // the earlier views.
      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      id = R.id.tv_txn_pin;
      TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPin == null) {
        break missingId;
      }

      id = R.id.tvchannel;
      TextView tvchannel = ViewBindings.findChildViewById(rootView, id);
      if (tvchannel == null) {
        break missingId;
      }

      id = R.id.tvchannelInternational;
      TextView tvchannelInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvchannelInternational == null) {
        break missingId;
      }

      // Builds the binding only after all 27 child lookups succeed; the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentManageUsesLayoutBinding((ConstraintLayout) rootView, ATMCB,
          ATMCBInternational, ContactlessCB, ContactlessCBInternational, EcomCB,
          EcomCBInternational, POSCB, POSCBInternational, btnProceed, chipCloudReason, clRadioGrp,
          edtOtherReason, etAtmPin, etOtherReason, imageView6, linearLayout, llAcctCard, llDebitCard,
          spnAccounts, spnCards, binding_toolbar, tvAccNum, tvCardNumber, tvSelResn, tvTxnPin,
          tvchannel, tvchannelInternational);
    }
    // id holds the first failed lookup. If both et_atm_pin and spn_cards are missing, the message
    // names et_atm_pin because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
