/*
 * Holds direct references to the views of the fragment_set_mpin_reclaim layout, so callers reach
 * each widget through a field instead of repeated ID lookups. Control runs from either inflate
 * overload into bind, which finds each required child by ID and only then calls the constructor.
 * If any lookup returns null, bind throws a NullPointerException naming the missing resource, so a
 * constructed instance never holds a null field when built through bind. The included toolbar is
 * wrapped in its own LayoutToolbarBinding rather than exposed as a plain view.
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

/**
 * Provides a reference to each view with an ID in the layout as well as methods for
 * inflating and binding it.
 *
 * <p>The root view of this layout is {@link ConstraintLayout}
 */
public final class FragmentSetMpinReclaimBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the passed view to this
   * type, so the layout's root must be a ConstraintLayout.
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
   * A nested binding, not a widget: bind finds the toolbar view and wraps it with
   * LayoutToolbarBinding.bind, so its children are reached through this object.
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

  /**
   * Typed as plain View because bind looks it up without a narrower cast, so only View methods are
   * available on it.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the references it is given; it performs no lookups or null checks itself, so
   * calling it directly skips the missing-view check that bind performs.
   */
  public FragmentSetMpinReclaimBinding(@NonNull ConstraintLayout rootView,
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
       @NonNull AppCompatTextView txtCardDigit,
      @NonNull AppCompatTextView txtDebitCard, @NonNull AppCompatTextView txtExpiryDate,
      @NonNull AppCompatTextView txtSelectAccount,
      @NonNull AppCompatTextView txtSelectPayment, @NonNull AppCompatTextView txtSelectVpa,@NonNull View view) {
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
   * Returns the same root every time; hosts usually return this from their view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so layout params
   * from a parent are not applied.
   */
  @NonNull
  public static FragmentSetMpinReclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static FragmentSetMpinReclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; bind needs that root to find the children and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_set_mpin_reclaim, parent, false);
    // Attaching manually after inflation gives the same result as letting the inflater attach,
    // while keeping root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through this method ends in bind, so the same missing-view check applies to
    // inflated and pre-existing views.
    return bind(root);
  }

  /**
   * Validates a view tree that already exists; rootView must be the root of this layout, since the
   * final step casts it to ConstraintLayout.
   */
  @NonNull
  public static FragmentSetMpinReclaimBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code after it with break,
    // skipping the constructor call; reaching the return means all twenty-seven lookups succeeded.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and returns null when no view carries the ID.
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

      // The toolbar is checked like the other views before it is bound, so a missing toolbar
      // reports R.id.toolbar rather than failing later inside LayoutToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any missing view inside the toolbar layout is reported by LayoutToolbarBinding.bind
      // itself, before the lookups that follow here run.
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

      // This is the last lookup; since id is reassigned before every find, a failure anywhere
      // leaves id equal to the view that was not found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentSetMpinReclaimBinding((ConstraintLayout) rootView, btnSubmit,
          edtAadhaarDigits, edtCardDigits, edtExpiryDate, edtFromAccount, edtFromVpa, iconAadhaarCard,
          iconDebitCard, llPaymentType, lnrAadhaarData, lnrCardData, rbAdhaarOtp, rbDebitCard,
          rlAadhaarCardParentType, rlDebitCardParentType, showMoreButton, showMoreText,
          subTextAadhaar, binding_toolbar, txtAadhaarCard, txtCardDigit, txtDebitCard,
          txtExpiryDate, txtSelectAccount, txtSelectPayment, txtSelectVpa,view);
    }
    // Reached only through a break. For example, if btnSubmit and edtAadhaarDigits are found but
    // edtCardDigits is not, id still holds R.id.edtCardDigits, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
