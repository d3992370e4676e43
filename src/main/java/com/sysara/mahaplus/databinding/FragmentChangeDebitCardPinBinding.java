/*
 * Wraps the fragment_change_debit_card_pin layout, giving typed access to a proceed button, three
 * TextInputEditText fields, three text views and the included toolbar. Both inflate methods
 * inflate the layout and pass its root to bind. bind fetches the eight children in a fixed order,
 * wraps the toolbar, and builds the binding. If any child is absent, it stops at that one and
 * throws a NullPointerException naming its resource.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sysara.mahaplus.R;

public final class FragmentChangeDebitCardPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * The three input fields are only exposed here; the binding applies no check to their contents,
   * so any validation happens in the code that reads them.
   */
  @NonNull
  public final TextInputEditText edtConfNewPin;

  @NonNull
  public final TextInputEditText etNewPin;

  @NonNull
  public final TextInputEditText etOldCardPin;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfNewPin;

  @NonNull
  public final TextView tvExistingPin;

  @NonNull
  public final TextView tvNewPin;

  /**
   * Parameters follow the field order, with toolbar between etOldCardPin and tvConfNewPin. That
   * slot takes a ToolbarBinding, not the toolbar's View.
   */
  public FragmentChangeDebitCardPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull TextInputEditText edtConfNewPin,
      @NonNull TextInputEditText etNewPin, @NonNull TextInputEditText etOldCardPin,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvConfNewPin,
      @NonNull TextView tvExistingPin, @NonNull TextView tvNewPin) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.edtConfNewPin = edtConfNewPin;
    this.etNewPin = etNewPin;
    this.etOldCardPin = etOldCardPin;
    this.toolbar = toolbar;
    this.tvConfNewPin = tvConfNewPin;
    this.tvExistingPin = tvExistingPin;
    this.tvNewPin = tvNewPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeDebitCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the root is returned detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeDebitCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root, then adds it to parent by hand when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_debit_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeDebitCardPinBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtConfNewPin;
      TextInputEditText edtConfNewPin = ViewBindings.findChildViewById(rootView, id);
      if (edtConfNewPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      TextInputEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      // The resource id is et_old_card_pin while the field is etOldCardPin, and error messages
      // report the resource name, not the field name.
      id = R.id.et_old_card_pin;
      TextInputEditText etOldCardPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldCardPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked before the three label text views, so a missing toolbar is reported even if labels
      // are also missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root View is wrapped by ToolbarBinding.bind, and the result is what the
      // toolbar field exposes.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvConfNewPin;
      TextView tvConfNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tvConfNewPin == null) {
        break missingId;
      }

      id = R.id.tvExistingPin;
      TextView tvExistingPin = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPin == null) {
        break missingId;
      }

      id = R.id.tvNewPin;
      TextView tvNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPin == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout's top element to be one;
      // otherwise ClassCastException is thrown.
      return new FragmentChangeDebitCardPinBinding((ConstraintLayout) rootView, btnProceed,
          edtConfNewPin, etNewPin, etOldCardPin, binding_toolbar, tvConfNewPin, tvExistingPin,
          tvNewPin);
    }
    // Reached only by break, with id holding the first missing view. For example, R.id.tvNewPin
    // gives a message ending package:id/tvNewPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
