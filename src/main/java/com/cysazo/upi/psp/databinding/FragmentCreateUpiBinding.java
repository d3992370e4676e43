/*
 * Holds typed references to the views of the fragment_create_upi layout: a proceed button, an edit
 * field, a plain TextView, three labels and a nested toolbar binding. inflate creates the view
 * tree and hands its root to bind. bind resolves each child by ID, wraps the toolbar in its own
 * binding and stores everything in final fields. A missing child ends in a NullPointerException
 * that names its resource.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentCreateUpiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatEditText edtUpi;

  /**
   * Declared as plain TextView, so any TextView subclass with this ID satisfies the lookup, unlike
   * the AppCompat-typed fields.
   */
  @NonNull
  public final TextView edtUpis;

  /**
   * The binding wrapped around the toolbar child, not the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCheckAvailability;

  @NonNull
  public final AppCompatTextView txtHandle;

  @NonNull
  public final AppCompatTextView txtTitle;

  public FragmentCreateUpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatEditText edtUpi,
      @NonNull TextView edtUpis, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtCheckAvailability, @NonNull AppCompatTextView txtHandle,
      @NonNull AppCompatTextView txtTitle) {
    this.root = rootView;
    this.btnProceed = btnProceed;
    this.edtUpi = edtUpi;
    this.edtUpis = edtUpis;
    this.toolbar = toolbar;
    this.txtCheckAvailability = txtCheckAvailability;
    this.txtHandle = txtHandle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCreateUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateUpiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps to the throw with id still set to the failed lookup; for example, a missing
    // txtHandle gives a message ending in :id/txtHandle.
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtUpi;
      AppCompatEditText edtUpi = ViewBindings.findChildViewById(rootView, id);
      if (edtUpi == null) {
        break missingId;
      }

      // The cast target is TextView, so the view found must be a TextView or a subclass, or a
      // ClassCastException occurs here.
      id = R.id.edtUpis;
      TextView edtUpis = ViewBindings.findChildViewById(rootView, id);
      if (edtUpis == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before txtCheckAvailability, txtHandle and txtTitle are looked up, so it executes
      // even if one of those later turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtCheckAvailability;
      AppCompatTextView txtCheckAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAvailability == null) {
        break missingId;
      }

      id = R.id.txtHandle;
      AppCompatTextView txtHandle = ViewBindings.findChildViewById(rootView, id);
      if (txtHandle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast is the only check of its type and comes
      // after every lookup has succeeded.
      return new FragmentCreateUpiBinding((ConstraintLayout) rootView, btnProceed, edtUpi, edtUpis,
          binding_toolbar, txtCheckAvailability, txtHandle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
