/*
 * Gives typed, non-null references to the views of R.layout.fragment_pending_requests, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which can also be called on a root inflated elsewhere. bind looks up fifteen children in a fixed
 * order, wraps the toolbar child in its own LayoutToolbarBinding, and hands everything to the
 * constructor. Binding either succeeds completely or throws a NullPointerException naming the
 * first child it could not find, so a returned instance never holds a null field.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Every field is final and set once in the constructor, so the layout needs a fresh binding each
 * time it is inflated again.
 */
public final class FragmentPendingRequestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitRequest;

  @NonNull
  public final ConstraintLayout clDebitView;

  @NonNull
  public final ConstraintLayout clSelectVpa;

  @NonNull
  public final CardView cvTabOptions;

  @NonNull
  public final AppCompatEditText edtSelectDebitAccount;

  @NonNull
  public final AppCompatTextView edtSelectVpa;

  @NonNull
  public final AppCompatImageView ivAccDropdown;

  @NonNull
  public final RecyclerView rvRequests;

  /**
   * This is a nested binding rather than a View; the toolbar's own children are reached through
   * it, and its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtInitiated;

  @NonNull
  public final AppCompatTextView txtNoRequests;

  @NonNull
  public final AppCompatTextView txtReceived;

  @NonNull
  public final AppCompatTextView txtSelectDebit;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  @NonNull
  public final View view;

  /**
   * Stores the references without checking them; the null checks live in bind, so calling this
   * constructor directly bypasses them.
   */
  public FragmentPendingRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitRequest, @NonNull ConstraintLayout clDebitView,
      @NonNull ConstraintLayout clSelectVpa, @NonNull CardView cvTabOptions,
      @NonNull AppCompatEditText edtSelectDebitAccount, @NonNull AppCompatTextView edtSelectVpa,
      @NonNull AppCompatImageView ivAccDropdown, @NonNull RecyclerView rvRequests,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtInitiated,
      @NonNull AppCompatTextView txtNoRequests, @NonNull AppCompatTextView txtReceived,
      @NonNull AppCompatTextView txtSelectDebit, @NonNull AppCompatTextView txtSelectVpa,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.clDebitView = clDebitView;
    this.clSelectVpa = clSelectVpa;
    this.cvTabOptions = cvTabOptions;
    this.edtSelectDebitAccount = edtSelectDebitAccount;
    this.edtSelectVpa = edtSelectVpa;
    this.ivAccDropdown = ivAccDropdown;
    this.rvRequests = rvRequests;
    this.toolbar = toolbar;
    this.txtInitiated = txtInitiated;
    this.txtNoRequests = txtNoRequests;
    this.txtReceived = txtReceived;
    this.txtSelectDebit = txtSelectDebit;
    this.txtSelectVpa = txtSelectVpa;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument, which is the outermost
    // view of the layout.
    return rootView;
  }

  @NonNull
  public static FragmentPendingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without parent-supplied
    // layout parameters and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true lets the inflater use parent only for
    // layout parameters while this method does the attaching; parent must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pending_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingRequestsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return statement, so
    // reaching the code after the block always means a lookup failed.
    missingId: {
      // id is assigned before every lookup so that after a break it still holds the id that
      // failed; for example, if rvRequests is absent, the seven earlier lookups succeed and id is
      // left at R.id.rvRequests.
      id = R.id.btnSubmitRequest;
      AppCompatButton btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.clDebitView;
      ConstraintLayout clDebitView = ViewBindings.findChildViewById(rootView, id);
      if (clDebitView == null) {
        break missingId;
      }

      id = R.id.clSelectVpa;
      ConstraintLayout clSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (clSelectVpa == null) {
        break missingId;
      }

      id = R.id.cvTabOptions;
      CardView cvTabOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvTabOptions == null) {
        break missingId;
      }

      id = R.id.edtSelectDebitAccount;
      AppCompatEditText edtSelectDebitAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectDebitAccount == null) {
        break missingId;
      }

      id = R.id.edtSelectVpa;
      AppCompatTextView edtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectVpa == null) {
        break missingId;
      }

      id = R.id.ivAccDropdown;
      AppCompatImageView ivAccDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivAccDropdown == null) {
        break missingId;
      }

      id = R.id.rvRequests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its own null check passes; this method's error message
      // covers the toolbar root itself, not the views inside it.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtInitiated;
      AppCompatTextView txtInitiated = ViewBindings.findChildViewById(rootView, id);
      if (txtInitiated == null) {
        break missingId;
      }

      id = R.id.txtNoRequests;
      AppCompatTextView txtNoRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRequests == null) {
        break missingId;
      }

      id = R.id.txtReceived;
      AppCompatTextView txtReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtReceived == null) {
        break missingId;
      }

      id = R.id.txtSelectDebit;
      AppCompatTextView txtSelectDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDebit == null) {
        break missingId;
      }

      id = R.id.txtSelectVpa;
      AppCompatTextView txtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectVpa == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even though every child was found.
      return new FragmentPendingRequestsBinding((ConstraintLayout) rootView, btnSubmitRequest,
          clDebitView, clSelectVpa, cvTabOptions, edtSelectDebitAccount, edtSelectVpa,
          ivAccDropdown, rvRequests, binding_toolbar, txtInitiated, txtNoRequests, txtReceived,
          txtSelectDebit, txtSelectVpa, view);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/rvRequests,
    // which reads better in a crash report than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
