/*
 * Wraps the confirm-mandate bottom-sheet layout so callers get typed, non-null references to its
 * child views instead of looking them up themselves. Either inflate overload loads the layout
 * resource and hands the new root to bind. bind finds each child by id and passes them all to the
 * constructor. The result holds two CardViews, one inner LinearLayout and seven
 * AppCompatTextViews, all fixed at construction. A layout that lacks any of these ids fails inside
 * bind with an exception naming that id, not later with a null view.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogBottomsheetConfirmMandateBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final LinearLayout lnrTopDescription;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtConfirmDesc;

  @NonNull
  public final AppCompatTextView txtFrequencyValue;

  @NonNull
  public final AppCompatTextView txtRemarksValue;

  @NonNull
  public final AppCompatTextView txtToName;

  @NonNull
  public final AppCompatTextView txtToUpi;

  @NonNull
  public final AppCompatTextView txtValidityValue;

  public DialogBottomsheetConfirmMandateBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvConfirm,
      @NonNull LinearLayout lnrTopDescription, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtConfirmDesc, @NonNull AppCompatTextView txtFrequencyValue,
      @NonNull AppCompatTextView txtRemarksValue, @NonNull AppCompatTextView txtToName,
      @NonNull AppCompatTextView txtToUpi, @NonNull AppCompatTextView txtValidityValue) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.lnrTopDescription = lnrTopDescription;
    this.txtAmountValue = txtAmountValue;
    this.txtConfirmDesc = txtConfirmDesc;
    this.txtFrequencyValue = txtFrequencyValue;
    this.txtRemarksValue = txtRemarksValue;
    this.txtToName = txtToName;
    this.txtToUpi = txtToUpi;
    this.txtValidityValue = txtValidityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetConfirmMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetConfirmMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new root rather than the parent, while a
    // given parent still supplies layout params for it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_confirm_mandate, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetConfirmMandateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.lnrTopDescription;
      LinearLayout lnrTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (lnrTopDescription == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      AppCompatTextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtConfirmDesc;
      AppCompatTextView txtConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmDesc == null) {
        break missingId;
      }

      id = R.id.txtFrequencyValue;
      AppCompatTextView txtFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequencyValue == null) {
        break missingId;
      }

      id = R.id.txtRemarksValue;
      AppCompatTextView txtRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksValue == null) {
        break missingId;
      }

      id = R.id.txtToName;
      AppCompatTextView txtToName = ViewBindings.findChildViewById(rootView, id);
      if (txtToName == null) {
        break missingId;
      }

      id = R.id.txtToUpi;
      AppCompatTextView txtToUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtToUpi == null) {
        break missingId;
      }

      id = R.id.txtValidityValue;
      AppCompatTextView txtValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValidityValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogBottomsheetConfirmMandateBinding((LinearLayout) rootView, cvCancel, cvConfirm,
          lnrTopDescription, txtAmountValue, txtConfirmDesc, txtFrequencyValue, txtRemarksValue,
          txtToName, txtToUpi, txtValidityValue);
    }
    // id still holds the last id tried, which is the missing one. For example, with cvCancel
    // present and cvConfirm absent, the block is left at the second check and the message ends
    // with the full resource name, of the form package:id/cvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
