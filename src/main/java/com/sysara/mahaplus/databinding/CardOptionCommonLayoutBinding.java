/*
 * Gives typed references to the views of one layout, among them a PinView entry field, two
 * card-number text views and a nested binding for an included toolbar. inflate inflates the layout
 * without attaching, adds it to the parent only on request, and passes the root to bind. bind,
 * also callable on an existing root, finds every required child by id in a fixed order. It builds
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. The references are final and fixed for the life of the object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CardOptionCommonLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final TextInputEditText edtOtherReason;

  /**
   * Typed as the project's PinView, so the layout element with id et_atm_pin must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDebitCard;

  /**
   * A nested binding over the included toolbar view rather than the view; its children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCardNumVal;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvTxnPin;

  /**
   * Plain assignment with no validation; bind is the route that ensures each argument exists under
   * the same root.
   */
  public CardOptionCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ChipCloud chipCloudReason,
      @NonNull ConstraintLayout clRadioGrp, @NonNull TextInputEditText edtOtherReason,
      @NonNull PinView etAtmPin, @NonNull TextInputLayout etOtherReason,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llDebitCard, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCardNumVal, @NonNull TextView tvCardNumber, @NonNull TextView tvSelResn,
      @NonNull TextView tvTxnPin) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etAtmPin = etAtmPin;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llDebitCard = llDebitCard;
    this.toolbar = toolbar;
    this.tvCardNumVal = tvCardNumVal;
    this.tvCardNumber = tvCardNumber;
    this.tvSelResn = tvSelResn;
    this.tvTxnPin = tvTxnPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOptionCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOptionCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.card_option_common_layout, parent, false);
    // A null parent here with attachToParent true throws a NullPointerException at addView, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOptionCommonLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // Lookups stop at the first miss; if both tvCardNumVal and tvCardNumber are absent,
    // tvCardNumVal is checked first and is the one named.
    missingId: {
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

      id = R.id.ll_debit_card;
      LinearLayout llDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (llDebitCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Retrieved as a plain View, then wrapped by ToolbarBinding.bind only after it has been
      // found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCardNumVal;
      TextView tvCardNumVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumVal == null) {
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

      // The ConstraintLayout cast runs only after every child lookup succeeds, so a root of
      // another type shows up as ClassCastException only when no id is missing.
      return new CardOptionCommonLayoutBinding((ConstraintLayout) rootView, btnProceed,
          chipCloudReason, clRadioGrp, edtOtherReason, etAtmPin, etOtherReason, imageView6,
          linearLayout, llDebitCard, binding_toolbar, tvCardNumVal, tvCardNumber, tvSelResn,
          tvTxnPin);
    }
    // Produces a package:type/entry name, such as com.sysara.mahaplus:id/tv_txn_pin, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; any failed lookup ends in this exception, matching its @NonNull
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
