/*
 * Binds the views of the fragment_my_mandate layout to typed, final fields, following the same
 * inflate-then-bind path. bind looks up twelve required children plus the included toolbar in
 * field order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Keeps no state beyond the view references, which all point into the single tree passed to bind.
 */
public final class FragmentMyMandateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectVpa;

  /**
   * Typed here as a read-only AppCompatTextView, so the layout's edtFromVpa must be a text view,
   * not an editable field.
   */
  @NonNull
  public final AppCompatTextView edtFromVpa;

  @NonNull
  public final LinearLayout lnrBottomLogo;

  @NonNull
  public final RecyclerView rvActiveMandates;

  @NonNull
  public final RecyclerView rvCompletedMandates;

  @NonNull
  public final RecyclerView rvPendingMandates;

  /**
   * A nested binding, not a view, so toolbar children are reached as toolbar's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtActive;

  @NonNull
  public final AppCompatTextView txtCompleted;

  @NonNull
  public final AppCompatTextView txtNoMandate;

  @NonNull
  public final AppCompatTextView txtPending;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  /**
   * Kept as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the references without checking them; bind is the path that guarantees they are
   * non-null and all from one layout.
   */
  public FragmentMyMandateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectVpa, @NonNull AppCompatTextView edtFromVpa,
      @NonNull LinearLayout lnrBottomLogo, @NonNull RecyclerView rvActiveMandates,
      @NonNull RecyclerView rvCompletedMandates, @NonNull RecyclerView rvPendingMandates,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtActive,
      @NonNull AppCompatTextView txtCompleted, @NonNull AppCompatTextView txtNoMandate,
      @NonNull AppCompatTextView txtPending, @NonNull AppCompatTextView txtSelectVpa,
      @NonNull View view) {
    this.rootView = rootView;
    this.clSelectVpa = clSelectVpa;
    this.edtFromVpa = edtFromVpa;
    this.lnrBottomLogo = lnrBottomLogo;
    this.rvActiveMandates = rvActiveMandates;
    this.rvCompletedMandates = rvCompletedMandates;
    this.rvPendingMandates = rvPendingMandates;
    this.toolbar = toolbar;
    this.txtActive = txtActive;
    this.txtCompleted = txtCompleted;
    this.txtNoMandate = txtNoMandate;
    this.txtPending = txtPending;
    this.txtSelectVpa = txtSelectVpa;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentMyMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind always receives the layout's own root, not the
    // parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.fragment_my_mandate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The shared local id records each ID just before its lookup, which lets the exception path
   * report exactly which view was not found.
   */
  @NonNull
  public static FragmentMyMandateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSelectVpa;
      ConstraintLayout clSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (clSelectVpa == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatTextView edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.lnrBottomLogo;
      LinearLayout lnrBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomLogo == null) {
        break missingId;
      }

      id = R.id.rvActiveMandates;
      RecyclerView rvActiveMandates = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveMandates == null) {
        break missingId;
      }

      id = R.id.rvCompletedMandates;
      RecyclerView rvCompletedMandates = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletedMandates == null) {
        break missingId;
      }

      id = R.id.rvPendingMandates;
      RecyclerView rvPendingMandates = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingMandates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a View and then handed to LayoutToolbarBinding.bind, which
      // resolves the toolbar's inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtActive;
      AppCompatTextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txtCompleted;
      AppCompatTextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txtNoMandate;
      AppCompatTextView txtNoMandate = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMandate == null) {
        break missingId;
      }

      id = R.id.txtPending;
      AppCompatTextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtSelectVpa;
      AppCompatTextView txtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectVpa == null) {
        break missingId;
      }

      // This is the last lookup, so a layout lacking only this view still fails after all earlier
      // lookups and the toolbar bind have run.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a tree with a different root type fails here with a
      // ClassCastException, not the missing-ID exception.
      return new FragmentMyMandateBinding((ConstraintLayout) rootView, clSelectVpa, edtFromVpa,
          lnrBottomLogo, rvActiveMandates, rvCompletedMandates, rvPendingMandates, binding_toolbar,
          txtActive, txtCompleted, txtNoMandate, txtPending, txtSelectVpa, view);
    }
    // Reached only through a break, so id is the first required ID not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
