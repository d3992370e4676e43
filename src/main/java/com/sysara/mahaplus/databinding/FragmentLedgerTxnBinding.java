/*
 * Gives typed access to the fragment_ledger_txn layout: a button, a RecyclerView, two TextViews
 * and an included toolbar under a ConstraintLayout root. The inflate methods inflate the layout
 * and pass its root to bind, and bind can also be used on a root inflated elsewhere. bind resolves
 * each view by ID in a fixed order and wraps the toolbar view in a ToolbarBinding. The first
 * missing ID stops the lookup and causes a NullPointerException instead of a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentLedgerTxnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddTxn;

  @NonNull
  public final RecyclerView rvLedger;

  /**
   * This holds the nested binding created from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWarning;

  public FragmentLedgerTxnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddTxn,
      @NonNull RecyclerView rvLedger, @NonNull ToolbarBinding toolbar, @NonNull TextView tvNote,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnAddTxn = btnAddTxn;
    this.rvLedger = rvLedger;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerTxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than the parent; attaching is done
    // separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_ledger_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerTxnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break here jumps past the return to the throw, with id left on the ID that was not found.
    // For example, a layout without tv_note fails with that name even though the toolbar was
    // already bound.
    missingId: {
      id = R.id.btn_add_txn;
      Button btnAddTxn = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTxn == null) {
        break missingId;
      }

      id = R.id.rv_ledger;
      RecyclerView rvLedger = ViewBindings.findChildViewById(rootView, id);
      if (rvLedger == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as the toolbar view is found, before tv_note and
      // tvWarning are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentLedgerTxnBinding((ConstraintLayout) rootView, btnAddTxn, rvLedger,
          binding_toolbar, tvNote, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
