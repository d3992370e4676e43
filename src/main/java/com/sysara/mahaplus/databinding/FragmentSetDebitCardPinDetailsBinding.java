/*
 * Binds the views of the fragment_set_debit_card_pin_details layout into typed final fields. The
 * inflate overloads create the layout and pass its top view to bind. bind looks up all 13 children
 * by id in order and constructs the instance only when each one is present. The first missing id
 * ends the search and is reported by resource name in a NullPointerException. The toolbar child is
 * stored as a nested ToolbarBinding instead of a plain view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSetDebitCardPinDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCvv;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn, yet bind still
   * requires it under this id and fails if it is absent.
   */
  @NonNull
  public final Guideline guild;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivNewEye;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDebitCard;

  /**
   * Holds the result of ToolbarBinding.bind on the toolbar child, not the child view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvCardNumVal;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCvv;

  /**
   * Assigns every argument as given, with no null checks; bind is the path that ensures each
   * reference came from a found view.
   */
  public FragmentSetDebitCardPinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etCvv, @NonNull Guideline guild, @NonNull ImageView imageView6,
      @NonNull ImageView ivNewEye, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llDebitCard, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvCardNumVal,
      @NonNull TextView tvCardNumber, @NonNull AppCompatTextView tvCvv) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etAddress = etAddress;
    this.etCvv = etCvv;
    this.guild = guild;
    this.imageView6 = imageView6;
    this.ivNewEye = ivNewEye;
    this.linearLayout = linearLayout;
    this.llDebitCard = llDebitCard;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCardNumVal = tvCardNumVal;
    this.tvCardNumber = tvCardNumber;
    this.tvCvv = tvCvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDebitCardPinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDebitCardPinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's top view rather than parent, while
    // parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_set_debit_card_pin_details, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDebitCardPinDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Each lookup assigns id first and breaks out on null, so after the block id names the view
    // that was missing.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      AppCompatEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.guild;
      Guideline guild = ViewBindings.findChildViewById(rootView, id);
      if (guild == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_new_eye;
      ImageView ivNewEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewEye == null) {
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
      // Only the presence of the toolbar id is checked here; the view is then passed to
      // ToolbarBinding.bind, whose exceptions are not handled by this block.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      id = R.id.tv_cvv;
      AppCompatTextView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; another root type throws
      // ClassCastException at this point.
      return new FragmentSetDebitCardPinDetailsBinding((ConstraintLayout) rootView, btnProceed,
          etAddress, etCvv, guild, imageView6, ivNewEye, linearLayout, llDebitCard, binding_toolbar,
          tvAddress, tvCardNumVal, tvCardNumber, tvCvv);
    }
    // Example: if iv_new_eye is absent, the search stops there with id still holding
    // R.id.iv_new_eye, the message ends with its full resource name, and later views such as
    // tv_cvv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
