/*
 * Wraps the inflated fragment_payment_options layout so callers reach its child views through
 * typed final fields instead of repeated ID lookups. Both inflate methods build the view tree and
 * pass it to bind. bind finds each required child by ID, wraps the included toolbar in its own
 * LayoutToolbarBinding, and hands everything to the constructor. A missing child ends binding with
 * a NullPointerException naming the absent ID, so any returned binding holds the root plus all
 * fifteen looked-up children.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentPaymentOptionsBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the View given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clBhimUpi;

  @NonNull
  public final ConstraintLayout clIdbiUpi;

  @NonNull
  public final AppCompatImageView imgIdbiUpi;

  @NonNull
  public final AppCompatImageView imgIdbiUpiTick;

  @NonNull
  public final AppCompatImageView imgUpi;

  @NonNull
  public final AppCompatImageView imgUpiTick;

  /**
   * Not a view but the binding of the included toolbar layout, built from the child found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtIdbiUpiDescription;

  @NonNull
  public final AppCompatTextView txtIdbiUpiTitle;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpiDescription;

  @NonNull
  public final AppCompatTextView txtUpiTitle;

  public FragmentPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clBhimUpi,
      @NonNull ConstraintLayout clIdbiUpi, @NonNull AppCompatImageView imgIdbiUpi,
      @NonNull AppCompatImageView imgIdbiUpiTick, @NonNull AppCompatImageView imgUpi,
      @NonNull AppCompatImageView imgUpiTick, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtIdbiUpiDescription,
      @NonNull AppCompatTextView txtIdbiUpiTitle, @NonNull AppCompatTextView txtNote,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUpiDescription,
      @NonNull AppCompatTextView txtUpiTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clBhimUpi = clBhimUpi;
    this.clIdbiUpi = clIdbiUpi;
    this.imgIdbiUpi = imgIdbiUpi;
    this.imgIdbiUpiTick = imgIdbiUpiTick;
    this.imgUpi = imgUpi;
    this.imgUpiTick = imgUpiTick;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtIdbiUpiDescription = txtIdbiUpiDescription;
    this.txtIdbiUpiTitle = txtIdbiUpiTitle;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtUpiDescription = txtUpiDescription;
    this.txtUpiTitle = txtUpiTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root element's layout_ attributes into
   * LayoutParams, and the returned view is left detached.
   */
  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false because with attach true it returns the parent instead of the
    // layout root, and bind needs the layout root; the parent, when given, is still used to build
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_payment_options, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a ConstraintLayout containing these IDs; any
   * other root type makes the cast in the return statement throw ClassCastException.
   */
  @NonNull
  public static FragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return, with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clBhimUpi;
      ConstraintLayout clBhimUpi = ViewBindings.findChildViewById(rootView, id);
      if (clBhimUpi == null) {
        break missingId;
      }

      id = R.id.clIdbiUpi;
      ConstraintLayout clIdbiUpi = ViewBindings.findChildViewById(rootView, id);
      if (clIdbiUpi == null) {
        break missingId;
      }

      id = R.id.imgIdbiUpi;
      AppCompatImageView imgIdbiUpi = ViewBindings.findChildViewById(rootView, id);
      if (imgIdbiUpi == null) {
        break missingId;
      }

      id = R.id.imgIdbiUpiTick;
      AppCompatImageView imgIdbiUpiTick = ViewBindings.findChildViewById(rootView, id);
      if (imgIdbiUpiTick == null) {
        break missingId;
      }

      id = R.id.imgUpi;
      AppCompatImageView imgUpi = ViewBindings.findChildViewById(rootView, id);
      if (imgUpi == null) {
        break missingId;
      }

      id = R.id.imgUpiTick;
      AppCompatImageView imgUpiTick = ViewBindings.findChildViewById(rootView, id);
      if (imgUpiTick == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the toolbar comes from a separate layout whose own binding
      // does the typed lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built at this point in the sequence, so it is created even when a later text view turns
      // out to be missing and the whole binding is thrown away.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtIdbiUpiDescription;
      AppCompatTextView txtIdbiUpiDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIdbiUpiDescription == null) {
        break missingId;
      }

      id = R.id.txtIdbiUpiTitle;
      AppCompatTextView txtIdbiUpiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIdbiUpiTitle == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpiDescription;
      AppCompatTextView txtUpiDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiDescription == null) {
        break missingId;
      }

      id = R.id.txtUpiTitle;
      AppCompatTextView txtUpiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentPaymentOptionsBinding((ConstraintLayout) rootView, btnContinue, clBhimUpi,
          clIdbiUpi, imgIdbiUpi, imgIdbiUpiTick, imgUpi, imgUpiTick, binding_toolbar,
          txtDescription, txtIdbiUpiDescription, txtIdbiUpiTitle, txtNote, txtTitle,
          txtUpiDescription, txtUpiTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing imgUpi gives a
    // message ending in ":id/imgUpi". The local variable can share the label's name because Java
    // keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
