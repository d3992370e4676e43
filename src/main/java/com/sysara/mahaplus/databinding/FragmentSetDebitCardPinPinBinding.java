/*
 * Gives typed, final references to the named child views of the fragment_set_debit_card_pin_pin
 * layout. Both inflate overloads end in bind, which looks up each child in a fixed order and then
 * calls the constructor. The toolbar child is kept as a nested ToolbarBinding rather than as a
 * view, so its inner views are reached through that object. A layout that lacks any of the
 * required IDs fails with a NullPointerException that names the missing ID.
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

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentSetDebitCardPinPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final PinView etConfirmMpin;

  @NonNull
  public final PinView etNewMpin;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivConfirmEye;

  @NonNull
  public final ImageView ivNewEye;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView noRepetitiveTextTV;

  @NonNull
  public final TextView noteTV;

  /**
   * Nested binding that ToolbarBinding.bind builds over the view found under R.id.toolbar; it is
   * not the raw toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceNote;

  @NonNull
  public final TextView tvHeaderConfirmMpin;

  @NonNull
  public final TextView tvHeaderNewMpin;

  /**
   * Stores the references it is given and checks none of them; only bind makes sure each argument
   * was actually found in the layout.
   */
  public FragmentSetDebitCardPinPinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull PinView etConfirmMpin, @NonNull PinView etNewMpin, @NonNull ImageView imageView6,
      @NonNull ImageView ivConfirmEye, @NonNull ImageView ivNewEye, @NonNull LinearLayout linearLayout,
      @NonNull TextView noRepetitiveTextTV, @NonNull TextView noteTV, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBalanceNote, @NonNull TextView tvHeaderConfirmMpin,
      @NonNull TextView tvHeaderNewMpin) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etConfirmMpin = etConfirmMpin;
    this.etNewMpin = etNewMpin;
    this.imageView6 = imageView6;
    this.ivConfirmEye = ivConfirmEye;
    this.ivNewEye = ivNewEye;
    this.linearLayout = linearLayout;
    this.noRepetitiveTextTV = noRepetitiveTextTV;
    this.noteTV = noteTV;
    this.toolbar = toolbar;
    this.tvBalanceNote = tvBalanceNote;
    this.tvHeaderConfirmMpin = tvHeaderConfirmMpin;
    this.tvHeaderNewMpin = tvHeaderNewMpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the root to a parent.
   */
  @NonNull
  public static FragmentSetDebitCardPinPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDebitCardPinPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies LayoutParams here, and the
    // returned view stays the layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_set_debit_card_pin_pin, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDebitCardPinPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so a break that jumps past the return leaves id holding the
    // lookup that failed.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_confirm_mpin;
      PinView etConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMpin == null) {
        break missingId;
      }

      id = R.id.et_new_mpin;
      PinView etNewMpin = ViewBindings.findChildViewById(rootView, id);
      if (etNewMpin == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_confirm_eye;
      ImageView ivConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEye == null) {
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

      id = R.id.noRepetitiveTextTV;
      TextView noRepetitiveTextTV = ViewBindings.findChildViewById(rootView, id);
      if (noRepetitiveTextTV == null) {
        break missingId;
      }

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding is kept; the null check runs
      // before wrapping, so a missing toolbar is reported under this ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_header_confirm_mpin;
      TextView tvHeaderConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderConfirmMpin == null) {
        break missingId;
      }

      id = R.id.tv_header_new_mpin;
      TextView tvHeaderNewMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNewMpin == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout fails here with a ClassCastException, after
      // all the lookups have passed.
      return new FragmentSetDebitCardPinPinBinding((ConstraintLayout) rootView, btnProceed,
          etConfirmMpin, etNewMpin, imageView6, ivConfirmEye, ivNewEye, linearLayout,
          noRepetitiveTextTV, noteTV, binding_toolbar, tvBalanceNote, tvHeaderConfirmMpin,
          tvHeaderNewMpin);
    }
    // getResourceName returns the package:type/entry form, so a missing confirm field gives a
    // message that ends in id/et_confirm_mpin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
