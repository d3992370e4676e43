/*
 * Binds the views of the add-bank-account layout to typed final fields, so callers can reach every
 * widget without looking up ids themselves. Both inflate overloads inflate
 * R.layout.fragment_add_bank_account, attach it to a parent when asked, and hand the root to bind.
 * bind looks up each required child by id in a fixed order, wraps the toolbar in its own binding,
 * and only then calls the constructor. If any id is absent, bind throws a NullPointerException
 * naming the first missing id. Once built, an instance never changes, and getRoot returns the top
 * ConstraintLayout for the caller to display.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Holds one reference per widget of the layout, plus a nested binding for the toolbar. Every
 * reference is resolved once, in bind, so later reads are plain field accesses.
 */
public final class FragmentAddBankAccountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts its argument to ConstraintLayout, so this field
   * only works while the layout's root element stays a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox chkSetAsPrimaryAccount;

  @NonNull
  public final AppCompatEditText edtAadhaarDigits;

  @NonNull
  public final AppCompatEditText edtCardDigits;

  @NonNull
  public final AppCompatEditText edtExpiryDate;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final AppCompatEditText edtSelectAccount;

  @NonNull
  public final AppCompatEditText edtSelectBank;

  @NonNull
  public final AppCompatEditText edtUpi;

  /**
   * The two containers have different view classes, ConstraintLayout here and FrameLayout below.
   * bind declares its locals with these same types, so changing either element's class in the
   * layout also means changing its type here and in bind.
   */
  @NonNull
  public final ConstraintLayout frmCreateNew;

  @NonNull
  public final FrameLayout frmExisting;

  @NonNull
  public final ImageView iconAadhaarCard;

  @NonNull
  public final ImageView iconDebitCard;

  @NonNull
  public final ImageView ivBhimUPI;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout lnrAadhaarData;

  @NonNull
  public final LinearLayout lnrAddVPAOptions;

  @NonNull
  public final LinearLayout lnrCardData;

  @NonNull
  public final LinearLayout lnrPaymentOption;

  /**
   * rbAdhaarOtp and rbDebitCard are plain RadioButton while rbCreateNew and rbExisting are
   * AppCompatRadioButton. The declared type must match or be a supertype of the class actually
   * inflated, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton rbAdhaarOtp;

  @NonNull
  public final AppCompatRadioButton rbCreateNew;

  @NonNull
  public final RadioButton rbDebitCard;

  @NonNull
  public final AppCompatRadioButton rbExisting;

  @NonNull
  public final RadioGroup rgVpaAddType;

  @NonNull
  public final RelativeLayout rlAadhaarCardParentType;

  @NonNull
  public final RelativeLayout rlDebitCardParentType;

  @NonNull
  public final AppCompatTextView showMoreButton;

  @NonNull
  public final AppCompatTextView showMoreText;

  @NonNull
  public final AppCompatTextView subTextAadhaar;

  /**
   * Stores the nested LayoutToolbarBinding rather than the toolbar's own View. Code that needs the
   * toolbar's root view goes through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAadhaarCard;

  @NonNull
  public final AppCompatTextView txtCardDigit;

  @NonNull
  public final AppCompatTextView txtCheckAvailability;

  @NonNull
  public final AppCompatTextView txtDebitCard;

  @NonNull
  public final AppCompatTextView txtExpiryDate;

  @NonNull
  public final AppCompatTextView txtHandle;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtSelectBank;

  @NonNull
  public final AppCompatTextView txtSelectPayment;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  public FragmentAddBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox chkSetAsPrimaryAccount,
      @NonNull AppCompatEditText edtAadhaarDigits, @NonNull AppCompatEditText edtCardDigits,
      @NonNull AppCompatEditText edtExpiryDate, @NonNull AppCompatEditText edtFromVpa,
      @NonNull AppCompatEditText edtSelectAccount, @NonNull AppCompatEditText edtSelectBank,
      @NonNull AppCompatEditText edtUpi, @NonNull ConstraintLayout frmCreateNew,
      @NonNull FrameLayout frmExisting, @NonNull ImageView iconAadhaarCard,
      @NonNull ImageView iconDebitCard, @NonNull ImageView ivBhimUPI,
      @NonNull LinearLayout llPaymentType, @NonNull LinearLayout lnrAadhaarData,
      @NonNull LinearLayout lnrAddVPAOptions, @NonNull LinearLayout lnrCardData,
      @NonNull LinearLayout lnrPaymentOption, @NonNull RadioButton rbAdhaarOtp,
      @NonNull AppCompatRadioButton rbCreateNew, @NonNull RadioButton rbDebitCard,
      @NonNull AppCompatRadioButton rbExisting, @NonNull RadioGroup rgVpaAddType,
      @NonNull RelativeLayout rlAadhaarCardParentType,
      @NonNull RelativeLayout rlDebitCardParentType, @NonNull AppCompatTextView showMoreButton,
      @NonNull AppCompatTextView showMoreText, @NonNull AppCompatTextView subTextAadhaar,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtAadhaarCard,
      @NonNull AppCompatTextView txtCardDigit, @NonNull AppCompatTextView txtCheckAvailability,
      @NonNull AppCompatTextView txtDebitCard, @NonNull AppCompatTextView txtExpiryDate,
      @NonNull AppCompatTextView txtHandle, @NonNull AppCompatTextView txtSelectAccount,
      @NonNull AppCompatTextView txtSelectBank, @NonNull AppCompatTextView txtSelectPayment,
      @NonNull AppCompatTextView txtSelectVpa, @NonNull AppCompatTextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkSetAsPrimaryAccount = chkSetAsPrimaryAccount;
    this.edtAadhaarDigits = edtAadhaarDigits;
    this.edtCardDigits = edtCardDigits;
    this.edtExpiryDate = edtExpiryDate;
    this.edtFromVpa = edtFromVpa;
    this.edtSelectAccount = edtSelectAccount;
    this.edtSelectBank = edtSelectBank;
    this.edtUpi = edtUpi;
    this.frmCreateNew = frmCreateNew;
    this.frmExisting = frmExisting;
    this.iconAadhaarCard = iconAadhaarCard;
    this.iconDebitCard = iconDebitCard;
    this.ivBhimUPI = ivBhimUPI;
    this.llPaymentType = llPaymentType;
    this.lnrAadhaarData = lnrAadhaarData;
    this.lnrAddVPAOptions = lnrAddVPAOptions;
    this.lnrCardData = lnrCardData;
    this.lnrPaymentOption = lnrPaymentOption;
    this.rbAdhaarOtp = rbAdhaarOtp;
    this.rbCreateNew = rbCreateNew;
    this.rbDebitCard = rbDebitCard;
    this.rbExisting = rbExisting;
    this.rgVpaAddType = rgVpaAddType;
    this.rlAadhaarCardParentType = rlAadhaarCardParentType;
    this.rlDebitCardParentType = rlDebitCardParentType;
    this.showMoreButton = showMoreButton;
    this.showMoreText = showMoreText;
    this.subTextAadhaar = subTextAadhaar;
    this.toolbar = toolbar;
    this.txtAadhaarCard = txtAadhaarCard;
    this.txtCardDigit = txtCardDigit;
    this.txtCheckAvailability = txtCheckAvailability;
    this.txtDebitCard = txtDebitCard;
    this.txtExpiryDate = txtExpiryDate;
    this.txtHandle = txtHandle;
    this.txtSelectAccount = txtSelectAccount;
    this.txtSelectBank = txtSelectBank;
    this.txtSelectPayment = txtSelectPayment;
    this.txtSelectVpa = txtSelectVpa;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same instance that bind received and cast.
   * That instance is the one to pass to setContentView or return from a view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The resulting root has no parent layout
   * params, so the caller decides where to add it.
   */
  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With attachToParent false, parent may be null and only serves as context for
   * inflation.
   */
  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated layout, and bind would then receive the wrong
    // view and fail the ConstraintLayout cast. Passing parent still lets the inflater build layout
    // params that fit it.
    View root = inflater.inflate(R.layout.fragment_add_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so a caller gets one binding path for
    // both cases.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws. The lookups run
   * in field order, so the exception names the earliest absent id in that sequence, not every
   * missing one. For example, if both edtUpi and txtTitle were absent, only the edtUpi name would
   * appear in the message.
   */
  @NonNull
  public static FragmentAddBankAccountBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code after it.
    // Reaching the return inside the block means every required id was found.
    missingId: {
      // Each step first records the id in the outer variable and then looks it up. That order
      // ensures the id used in the error message is the one that failed.
      id = R.id.btnSubmit;
      // findChildViewById searches beneath rootView and casts the match to the declared local
      // type. A view with the right id but an unrelated class fails at this assignment with a
      // ClassCastException rather than returning null.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkSetAsPrimaryAccount;
      AppCompatCheckBox chkSetAsPrimaryAccount = ViewBindings.findChildViewById(rootView, id);
      if (chkSetAsPrimaryAccount == null) {
        break missingId;
      }

      id = R.id.edtAadhaarDigits;
      AppCompatEditText edtAadhaarDigits = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaarDigits == null) {
        break missingId;
      }

      id = R.id.edtCardDigits;
      AppCompatEditText edtCardDigits = ViewBindings.findChildViewById(rootView, id);
      if (edtCardDigits == null) {
        break missingId;
      }

      id = R.id.edtExpiryDate;
      AppCompatEditText edtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiryDate == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.edtSelectAccount;
      AppCompatEditText edtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectAccount == null) {
        break missingId;
      }

      id = R.id.edtSelectBank;
      AppCompatEditText edtSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectBank == null) {
        break missingId;
      }

      id = R.id.edtUpi;
      AppCompatEditText edtUpi = ViewBindings.findChildViewById(rootView, id);
      if (edtUpi == null) {
        break missingId;
      }

      id = R.id.frmCreateNew;
      ConstraintLayout frmCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (frmCreateNew == null) {
        break missingId;
      }

      id = R.id.frmExisting;
      FrameLayout frmExisting = ViewBindings.findChildViewById(rootView, id);
      if (frmExisting == null) {
        break missingId;
      }

      id = R.id.iconAadhaarCard;
      ImageView iconAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (iconAadhaarCard == null) {
        break missingId;
      }

      id = R.id.iconDebitCard;
      ImageView iconDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (iconDebitCard == null) {
        break missingId;
      }

      id = R.id.ivBhimUPI;
      ImageView ivBhimUPI = ViewBindings.findChildViewById(rootView, id);
      if (ivBhimUPI == null) {
        break missingId;
      }

      id = R.id.llPaymentType;
      LinearLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.lnrAadhaarData;
      LinearLayout lnrAadhaarData = ViewBindings.findChildViewById(rootView, id);
      if (lnrAadhaarData == null) {
        break missingId;
      }

      id = R.id.lnrAddVPAOptions;
      LinearLayout lnrAddVPAOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddVPAOptions == null) {
        break missingId;
      }

      id = R.id.lnrCardData;
      LinearLayout lnrCardData = ViewBindings.findChildViewById(rootView, id);
      if (lnrCardData == null) {
        break missingId;
      }

      id = R.id.lnrPaymentOption;
      LinearLayout lnrPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (lnrPaymentOption == null) {
        break missingId;
      }

      // The radio buttons are looked up individually, even though rgVpaAddType may contain some of
      // them. Each one must exist under rootView in its own right for bind to succeed.
      id = R.id.rbAdhaarOtp;
      RadioButton rbAdhaarOtp = ViewBindings.findChildViewById(rootView, id);
      if (rbAdhaarOtp == null) {
        break missingId;
      }

      id = R.id.rbCreateNew;
      AppCompatRadioButton rbCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (rbCreateNew == null) {
        break missingId;
      }

      id = R.id.rbDebitCard;
      RadioButton rbDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (rbDebitCard == null) {
        break missingId;
      }

      id = R.id.rbExisting;
      AppCompatRadioButton rbExisting = ViewBindings.findChildViewById(rootView, id);
      if (rbExisting == null) {
        break missingId;
      }

      id = R.id.rgVpaAddType;
      RadioGroup rgVpaAddType = ViewBindings.findChildViewById(rootView, id);
      if (rgVpaAddType == null) {
        break missingId;
      }

      id = R.id.rlAadhaarCardParentType;
      RelativeLayout rlAadhaarCardParentType = ViewBindings.findChildViewById(rootView, id);
      if (rlAadhaarCardParentType == null) {
        break missingId;
      }

      id = R.id.rlDebitCardParentType;
      RelativeLayout rlDebitCardParentType = ViewBindings.findChildViewById(rootView, id);
      if (rlDebitCardParentType == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      AppCompatTextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.showMoreText;
      AppCompatTextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      id = R.id.subTextAadhaar;
      AppCompatTextView subTextAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (subTextAadhaar == null) {
        break missingId;
      }

      // The toolbar is first located as a plain View, because the layout includes it as its own
      // sub-layout rather than as a single widget class.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built right away, in the middle of the sequence. Any exception it
      // raises therefore propagates before the remaining lookups below are attempted.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAadhaarCard;
      AppCompatTextView txtAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarCard == null) {
        break missingId;
      }

      id = R.id.txtCardDigit;
      AppCompatTextView txtCardDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDigit == null) {
        break missingId;
      }

      id = R.id.txtCheckAvailability;
      AppCompatTextView txtCheckAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAvailability == null) {
        break missingId;
      }

      id = R.id.txtDebitCard;
      AppCompatTextView txtDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitCard == null) {
        break missingId;
      }

      id = R.id.txtExpiryDate;
      AppCompatTextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtHandle;
      AppCompatTextView txtHandle = ViewBindings.findChildViewById(rootView, id);
      if (txtHandle == null) {
        break missingId;
      }

      id = R.id.txtSelectAccount;
      AppCompatTextView txtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccount == null) {
        break missingId;
      }

      id = R.id.txtSelectBank;
      AppCompatTextView txtSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectBank == null) {
        break missingId;
      }

      id = R.id.txtSelectPayment;
      AppCompatTextView txtSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPayment == null) {
        break missingId;
      }

      id = R.id.txtSelectVpa;
      AppCompatTextView txtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectVpa == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last required lookup. Adding a new id to the layout needs a step here and a
      // matching constructor argument, or the new field is never filled.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked before this point. A layout whose root element
      // is a different class would pass every id lookup and then fail here with a
      // ClassCastException.
      return new FragmentAddBankAccountBinding((ConstraintLayout) rootView, btnSubmit,
          chkSetAsPrimaryAccount, edtAadhaarDigits, edtCardDigits, edtExpiryDate, edtFromVpa,
          edtSelectAccount, edtSelectBank, edtUpi, frmCreateNew, frmExisting, iconAadhaarCard,
          iconDebitCard, ivBhimUPI, llPaymentType, lnrAadhaarData, lnrAddVPAOptions, lnrCardData,
          lnrPaymentOption, rbAdhaarOtp, rbCreateNew, rbDebitCard, rbExisting, rgVpaAddType,
          rlAadhaarCardParentType, rlDebitCardParentType, showMoreButton, showMoreText,
          subTextAadhaar, binding_toolbar, txtAadhaarCard, txtCardDigit, txtCheckAvailability,
          txtDebitCard, txtExpiryDate, txtHandle, txtSelectAccount, txtSelectBank, txtSelectPayment,
          txtSelectVpa, txtTitle, view);
    }
    // Control reaches this line only through a break, so id holds the failing id. getResourceName
    // turns it into its full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a required, non-null field would otherwise be null.
    // The message carries the resource name, so the failing element can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
