/*
 * Maps the views of the fragment_change_pin layout onto public final fields so callers can use
 * them directly. inflate builds the view tree and calls bind, which finds nine views by id,
 * stopping at the first one that is absent. The instance is created only after every view is
 * found, so its fields are never null. Unlike the other bindings here, this layout has no toolbar
 * include, so nothing is nested.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

/**
 * Has no state beyond these references. The constructor stores them unchecked, so only instances
 * made by bind are known to be complete.
 */
public final class FragmentChangePinBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout. getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The fields typed TextInputLayout and those typed TextInputEditText are distinct views with
   * distinct ids. Entered text is read from the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout etExistingPin;

  @NonNull
  public final TextInputLayout etNewDebitCardPin;

  @NonNull
  public final TextInputEditText etOldCardPin;

  @NonNull
  public final TextInputLayout etReEnterNewDebitCardPin;

  @NonNull
  public final TextInputEditText etTvInputNewCardPin;

  @NonNull
  public final TextInputEditText etTvInputReEnterNewDebitCardPin;

  @NonNull
  public final TextView tvExistingPin;

  @NonNull
  public final TextView tvNewDebitCardPin;

  @NonNull
  public final TextView tvReEnterNewDebitCardPin;

  public FragmentChangePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout etExistingPin, @NonNull TextInputLayout etNewDebitCardPin,
      @NonNull TextInputEditText etOldCardPin, @NonNull TextInputLayout etReEnterNewDebitCardPin,
      @NonNull TextInputEditText etTvInputNewCardPin,
      @NonNull TextInputEditText etTvInputReEnterNewDebitCardPin, @NonNull TextView tvExistingPin,
      @NonNull TextView tvNewDebitCardPin, @NonNull TextView tvReEnterNewDebitCardPin) {
    this.rootView = rootView;
    this.etExistingPin = etExistingPin;
    this.etNewDebitCardPin = etNewDebitCardPin;
    this.etOldCardPin = etOldCardPin;
    this.etReEnterNewDebitCardPin = etReEnterNewDebitCardPin;
    this.etTvInputNewCardPin = etTvInputNewCardPin;
    this.etTvInputReEnterNewDebitCardPin = etTvInputReEnterNewDebitCardPin;
    this.tvExistingPin = tvExistingPin;
    this.tvNewDebitCardPin = tvNewDebitCardPin;
    this.tvReEnterNewDebitCardPin = tvReEnterNewDebitCardPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the root and for its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result, which bind needs. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this addView call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; its id is then reported.
    int id;
    // Lookups run in the order below, and id always holds the one being tried. If both
    // etExistingPin and tvReEnterNewDebitCardPin are missing, the error names etExistingPin.
    missingId: {
      id = R.id.etExistingPin;
      TextInputLayout etExistingPin = ViewBindings.findChildViewById(rootView, id);
      if (etExistingPin == null) {
        break missingId;
      }

      id = R.id.etNewDebitCardPin;
      TextInputLayout etNewDebitCardPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewDebitCardPin == null) {
        break missingId;
      }

      id = R.id.et_old_card_pin;
      TextInputEditText etOldCardPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldCardPin == null) {
        break missingId;
      }

      id = R.id.etReEnterNewDebitCardPin;
      TextInputLayout etReEnterNewDebitCardPin = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterNewDebitCardPin == null) {
        break missingId;
      }

      id = R.id.etTvInputNewCardPin;
      TextInputEditText etTvInputNewCardPin = ViewBindings.findChildViewById(rootView, id);
      if (etTvInputNewCardPin == null) {
        break missingId;
      }

      id = R.id.etTvInputReEnterNewDebitCardPin;
      TextInputEditText etTvInputReEnterNewDebitCardPin = ViewBindings.findChildViewById(rootView, id);
      if (etTvInputReEnterNewDebitCardPin == null) {
        break missingId;
      }

      id = R.id.tvExistingPin;
      TextView tvExistingPin = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPin == null) {
        break missingId;
      }

      id = R.id.tvNewDebitCardPin;
      TextView tvNewDebitCardPin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDebitCardPin == null) {
        break missingId;
      }

      id = R.id.tvReEnterNewDebitCardPin;
      TextView tvReEnterNewDebitCardPin = ViewBindings.findChildViewById(rootView, id);
      if (tvReEnterNewDebitCardPin == null) {
        break missingId;
      }

      // Reached only after all nine lookups found their views. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentChangePinBinding((ConstraintLayout) rootView, etExistingPin,
          etNewDebitCardPin, etOldCardPin, etReEnterNewDebitCardPin, etTvInputNewCardPin,
          etTvInputReEnterNewDebitCardPin, tvExistingPin, tvNewDebitCardPin,
          tvReEnterNewDebitCardPin);
    }
    // The numeric id is turned into its package:id/entry name, so the failure message identifies
    // the view as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
