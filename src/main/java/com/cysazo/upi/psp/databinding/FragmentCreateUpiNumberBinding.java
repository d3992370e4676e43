/*
 * Gives typed, direct access to the views of the fragment_create_upi_number layout. A caller
 * either uses inflate, which builds the view tree and passes its root to bind, or calls bind on a
 * tree it already has. bind resolves each required id in a fixed order and constructs the object
 * only when every lookup succeeds, so all public fields are non-null once an instance exists. The
 * included toolbar is exposed as a nested LayoutToolbarBinding, and getRoot hands back the same
 * root view that bind received.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentCreateUpiNumberBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to that type before passing
   * it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final AppCompatEditText edtUpi;

  @NonNull
  public final LinearLayout llCheckAvailability;

  @NonNull
  public final LinearLayout llUpiRule;

  @NonNull
  public final LinearLayout lnrAddVPAOptions;

  @NonNull
  public final AppCompatRadioButton rbDigits;

  @NonNull
  public final AppCompatRadioButton rbMobile;

  @NonNull
  public final RadioGroup rgVpaAddType;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCheckAvailability;

  @NonNull
  public final AppCompatTextView txtFromVpa;

  @NonNull
  public final AppCompatTextView txtRule1;

  @NonNull
  public final AppCompatTextView txtRule2;

  @NonNull
  public final AppCompatTextView txtRule3;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only assigns fields and checks nothing; bind is what guarantees each argument was actually
   * found, so a direct caller must supply non-null views itself.
   */
  public FragmentCreateUpiNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtFromVpa,
      @NonNull AppCompatEditText edtUpi, @NonNull LinearLayout llCheckAvailability,
      @NonNull LinearLayout llUpiRule, @NonNull LinearLayout lnrAddVPAOptions,
      @NonNull AppCompatRadioButton rbDigits, @NonNull AppCompatRadioButton rbMobile,
      @NonNull RadioGroup rgVpaAddType, @NonNull AppCompatTextView textMessage,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtCheckAvailability,
      @NonNull AppCompatTextView txtFromVpa, @NonNull AppCompatTextView txtRule1,
      @NonNull AppCompatTextView txtRule2, @NonNull AppCompatTextView txtRule3,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtFromVpa = edtFromVpa;
    this.edtUpi = edtUpi;
    this.llCheckAvailability = llCheckAvailability;
    this.llUpiRule = llUpiRule;
    this.lnrAddVPAOptions = lnrAddVPAOptions;
    this.rbDigits = rbDigits;
    this.rbMobile = rbMobile;
    this.rgVpaAddType = rgVpaAddType;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
    this.txtCheckAvailability = txtCheckAvailability;
    this.txtFromVpa = txtFromVpa;
    this.txtRule1 = txtRule1;
    this.txtRule2 = txtRule2;
    this.txtRule3 = txtRule3;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateUpiNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateUpiNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without attaching it, so attaching happens at most once, just below.
    View root = inflater.inflate(R.layout.fragment_create_upi_number, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateUpiNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Because lookups run in this order, several missing ids are reported as the first one
      // reached; with both btnSubmit and txtTitle absent, the message names btnSubmit.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.edtUpi;
      AppCompatEditText edtUpi = ViewBindings.findChildViewById(rootView, id);
      if (edtUpi == null) {
        break missingId;
      }

      id = R.id.llCheckAvailability;
      LinearLayout llCheckAvailability = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAvailability == null) {
        break missingId;
      }

      id = R.id.llUpiRule;
      LinearLayout llUpiRule = ViewBindings.findChildViewById(rootView, id);
      if (llUpiRule == null) {
        break missingId;
      }

      id = R.id.lnrAddVPAOptions;
      LinearLayout lnrAddVPAOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddVPAOptions == null) {
        break missingId;
      }

      id = R.id.rbDigits;
      AppCompatRadioButton rbDigits = ViewBindings.findChildViewById(rootView, id);
      if (rbDigits == null) {
        break missingId;
      }

      id = R.id.rbMobile;
      AppCompatRadioButton rbMobile = ViewBindings.findChildViewById(rootView, id);
      if (rbMobile == null) {
        break missingId;
      }

      id = R.id.rgVpaAddType;
      RadioGroup rgVpaAddType = ViewBindings.findChildViewById(rootView, id);
      if (rgVpaAddType == null) {
        break missingId;
      }

      id = R.id.textMessage;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View since only its presence is tested here; its inner views are resolved
      // by LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before the later lookups, so it runs even when an id checked after the toolbar
      // turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtCheckAvailability;
      AppCompatTextView txtCheckAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAvailability == null) {
        break missingId;
      }

      id = R.id.txtFromVpa;
      AppCompatTextView txtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtFromVpa == null) {
        break missingId;
      }

      id = R.id.txtRule1;
      AppCompatTextView txtRule1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule1 == null) {
        break missingId;
      }

      id = R.id.txtRule2;
      AppCompatTextView txtRule2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule2 == null) {
        break missingId;
      }

      id = R.id.txtRule3;
      AppCompatTextView txtRule3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule3 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the passed root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentCreateUpiNumberBinding((ConstraintLayout) rootView, btnSubmit, edtFromVpa,
          edtUpi, llCheckAvailability, llUpiRule, lnrAddVPAOptions, rbDigits, rbMobile,
          rgVpaAddType, textMessage, binding_toolbar, txtCheckAvailability, txtFromVpa, txtRule1,
          txtRule2, txtRule3, txtTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
