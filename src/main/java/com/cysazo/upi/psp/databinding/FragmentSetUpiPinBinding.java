/*
 * Inflates the set-UPI-PIN fragment layout (R.layout.fragment_set_upi_pin) and exposes each
 * required child as a final, typed field, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order and wraps the toolbar's
 * subtree in its own LayoutToolbarBinding. Only after all lookups succeed does bind call the
 * constructor. A binding is therefore either fully populated or never created: the first id that
 * cannot be found aborts bind with a NullPointerException naming that id.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentSetUpiPinBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the root view to ConstraintLayout, so a layout whose root
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtAadhaarDigits;

  @NonNull
  public final AppCompatEditText edtCardDigits;

  @NonNull
  public final AppCompatEditText edtExpiryDate;

  @NonNull
  public final AppCompatEditText edtFromAccount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final ImageView iconAadhaarCard;

  @NonNull
  public final ImageView iconDebitCard;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout lnrAadhaarData;

  @NonNull
  public final LinearLayout lnrCardData;

  @NonNull
  public final RadioButton rbAdhaarOtp;

  @NonNull
  public final RadioButton rbDebitCard;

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
   * Unlike the other fields, this holds a nested binding, not a view. bind finds the toolbar's
   * root by id and passes it to LayoutToolbarBinding.bind, so the toolbar's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAadhaarCard;

  @NonNull
  public final AppCompatTextView txtCardDigit;

  @NonNull
  public final AppCompatTextView txtDebitCard;

  @NonNull
  public final AppCompatTextView txtExpiryDate;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtSelectPayment;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  @NonNull
  public final View view;

  public FragmentSetUpiPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtAadhaarDigits,
      @NonNull AppCompatEditText edtCardDigits, @NonNull AppCompatEditText edtExpiryDate,
      @NonNull AppCompatEditText edtFromAccount, @NonNull AppCompatEditText edtFromVpa,
      @NonNull ImageView iconAadhaarCard, @NonNull ImageView iconDebitCard,
      @NonNull LinearLayout llPaymentType, @NonNull LinearLayout lnrAadhaarData,
      @NonNull LinearLayout lnrCardData, @NonNull RadioButton rbAdhaarOtp,
      @NonNull RadioButton rbDebitCard, @NonNull RelativeLayout rlAadhaarCardParentType,
      @NonNull RelativeLayout rlDebitCardParentType, @NonNull AppCompatTextView showMoreButton,
      @NonNull AppCompatTextView showMoreText, @NonNull AppCompatTextView subTextAadhaar,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtAadhaarCard,
      @NonNull AppCompatTextView txtCardDigit, @NonNull AppCompatTextView txtDebitCard,
      @NonNull AppCompatTextView txtExpiryDate, @NonNull AppCompatTextView txtSelectAccount,
      @NonNull AppCompatTextView txtSelectPayment, @NonNull AppCompatTextView txtSelectVpa,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAadhaarDigits = edtAadhaarDigits;
    this.edtCardDigits = edtCardDigits;
    this.edtExpiryDate = edtExpiryDate;
    this.edtFromAccount = edtFromAccount;
    this.edtFromVpa = edtFromVpa;
    this.iconAadhaarCard = iconAadhaarCard;
    this.iconDebitCard = iconDebitCard;
    this.llPaymentType = llPaymentType;
    this.lnrAadhaarData = lnrAadhaarData;
    this.lnrCardData = lnrCardData;
    this.rbAdhaarOtp = rbAdhaarOtp;
    this.rbDebitCard = rbDebitCard;
    this.rlAadhaarCardParentType = rlAadhaarCardParentType;
    this.rlDebitCardParentType = rlDebitCardParentType;
    this.showMoreButton = showMoreButton;
    this.showMoreText = showMoreText;
    this.subTextAadhaar = subTextAadhaar;
    this.toolbar = toolbar;
    this.txtAadhaarCard = txtAadhaarCard;
    this.txtCardDigit = txtCardDigit;
    this.txtDebitCard = txtDebitCard;
    this.txtExpiryDate = txtExpiryDate;
    this.txtSelectAccount = txtSelectAccount;
    this.txtSelectPayment = txtSelectPayment;
    this.txtSelectVpa = txtSelectVpa;
    this.view = view;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout to match the cast
   * made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root element's layout_ attributes are not
   * turned into layout params against any container.
   */
  @NonNull
  public static FragmentSetUpiPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpiPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true, inflate
    // would return the parent and bind would receive the wrong view. The parent only supplies
    // layout params, and the explicit addView below does the attaching. Passing attachToParent as
    // true with a null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set_upi_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and builds the binding only if
   * all are found. Lookup order decides which id is reported. If btnSubmit is found but
   * edtAadhaarDigits is not, id still holds R.id.edtAadhaarDigits at the break, so that name is
   * reported even if later views are also missing.
   */
  @NonNull
  public static FragmentSetUpiPinBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: every break missingId skips the remaining lookups and
    // the return, landing on the error path after the block. The block can only be left normally
    // through its return.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.edtFromAccount;
      AppCompatEditText edtFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtFromAccount == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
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

      id = R.id.lnrCardData;
      LinearLayout lnrCardData = ViewBindings.findChildViewById(rootView, id);
      if (lnrCardData == null) {
        break missingId;
      }

      id = R.id.rbAdhaarOtp;
      RadioButton rbAdhaarOtp = ViewBindings.findChildViewById(rootView, id);
      if (rbAdhaarOtp == null) {
        break missingId;
      }

      id = R.id.rbDebitCard;
      RadioButton rbDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (rbDebitCard == null) {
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

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its contents belong to another binding. It is
      // null-checked before being handed to LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's children before the remaining lookups, so this runs ahead of any check
      // on txtAadhaarCard and the later ids.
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

      id = R.id.txtSelectAccount;
      AppCompatTextView txtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccount == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout; binding a different root view throws ClassCastException
      // here.
      return new FragmentSetUpiPinBinding((ConstraintLayout) rootView, btnSubmit,
          edtAadhaarDigits, edtCardDigits, edtExpiryDate, edtFromAccount, edtFromVpa,
          iconAadhaarCard, iconDebitCard, llPaymentType, lnrAadhaarData, lnrCardData, rbAdhaarOtp,
          rbDebitCard, rlAadhaarCardParentType, rlDebitCardParentType, showMoreButton,
          showMoreText, subTextAadhaar, binding_toolbar, txtAadhaarCard, txtCardDigit, txtDebitCard,
          txtExpiryDate, txtSelectAccount, txtSelectPayment, txtSelectVpa, view);
    }
    // Turns the numeric id into its resource name (package:type/entry) so the message identifies
    // the view in the layout. For example, the message ends in id/btnSubmit when the submit button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
