/*
 * Binds the statement_of_billing_item_list layout to sixteen typed children: two Barriers, eleven
 * TextViews, a nested ConstraintLayout and two plain Views. inflate builds the layout and passes
 * its root to bind. bind finds every child by ID in field order and throws on the first one that
 * is absent. Callers then read and write the views through these final fields. The class stores
 * nothing else.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class StatementOfBillingItemListBinding implements ViewBinding {
  /**
   * The outer layout; getRoot returns this one, not inVoiceCL, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView billDateTV;

  @NonNull
  public final TextView billDateTextTV;

  @NonNull
  public final TextView fromDateTV;

  @NonNull
  public final TextView fromDateTextTV;

  /**
   * A second ConstraintLayout, separate from rootView: it is found under the root by ID, so it
   * must be a descendant, never the root itself.
   */
  @NonNull
  public final ConstraintLayout inVoiceCL;

  @NonNull
  public final TextView invoiceAmountTV;

  @NonNull
  public final TextView invoiceAmountTextTV;

  @NonNull
  public final TextView invoiceNumberTV;

  @NonNull
  public final TextView invoiceNumberTextTV;

  @NonNull
  public final TextView toDateTV;

  @NonNull
  public final TextView toDateTextTV;

  @NonNull
  public final TextView transactionNameTV;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the sixteen children and the root as given; there is no validation, so bind is the way
   * to get a fully populated instance.
   */
  public StatementOfBillingItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull TextView billDateTV,
      @NonNull TextView billDateTextTV, @NonNull TextView fromDateTV,
      @NonNull TextView fromDateTextTV, @NonNull ConstraintLayout inVoiceCL,
      @NonNull TextView invoiceAmountTV, @NonNull TextView invoiceAmountTextTV,
      @NonNull TextView invoiceNumberTV, @NonNull TextView invoiceNumberTextTV,
      @NonNull TextView toDateTV, @NonNull TextView toDateTextTV,
      @NonNull TextView transactionNameTV, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.billDateTV = billDateTV;
    this.billDateTextTV = billDateTextTV;
    this.fromDateTV = fromDateTV;
    this.fromDateTextTV = fromDateTextTV;
    this.inVoiceCL = inVoiceCL;
    this.invoiceAmountTV = invoiceAmountTV;
    this.invoiceAmountTextTV = invoiceAmountTextTV;
    this.invoiceNumberTV = invoiceNumberTV;
    this.invoiceNumberTextTV = invoiceNumberTextTV;
    this.toDateTV = toDateTV;
    this.toDateTextTV = toDateTextTV;
    this.transactionNameTV = transactionNameTV;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementOfBillingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout parameters on the root are not resolved and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementOfBillingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.statement_of_billing_item_list, parent, false);
    // Attachment is done here by hand, after inflation; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementOfBillingItemListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    // Order matters for the message only. If barrier3 and inVoiceCL are both absent, the break
    // happens at barrier3 and inVoiceCL is never checked.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.billDateTV;
      TextView billDateTV = ViewBindings.findChildViewById(rootView, id);
      if (billDateTV == null) {
        break missingId;
      }

      id = R.id.billDateTextTV;
      TextView billDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (billDateTextTV == null) {
        break missingId;
      }

      id = R.id.fromDateTV;
      TextView fromDateTV = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTV == null) {
        break missingId;
      }

      id = R.id.fromDateTextTV;
      TextView fromDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTextTV == null) {
        break missingId;
      }

      // The lookup searches each child's subtree, so inVoiceCL is found even when it is nested
      // inside another child of the root.
      id = R.id.inVoiceCL;
      ConstraintLayout inVoiceCL = ViewBindings.findChildViewById(rootView, id);
      if (inVoiceCL == null) {
        break missingId;
      }

      id = R.id.invoiceAmountTV;
      TextView invoiceAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTV == null) {
        break missingId;
      }

      id = R.id.invoiceAmountTextTV;
      TextView invoiceAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTextTV == null) {
        break missingId;
      }

      id = R.id.invoiceNumberTV;
      TextView invoiceNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTV == null) {
        break missingId;
      }

      id = R.id.invoiceNumberTextTV;
      TextView invoiceNumberTextTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTextTV == null) {
        break missingId;
      }

      id = R.id.toDateTV;
      TextView toDateTV = ViewBindings.findChildViewById(rootView, id);
      if (toDateTV == null) {
        break missingId;
      }

      id = R.id.toDateTextTV;
      TextView toDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (toDateTextTV == null) {
        break missingId;
      }

      id = R.id.transactionNameTV;
      TextView transactionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionNameTV == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new StatementOfBillingItemListBinding((ConstraintLayout) rootView, barrier2, barrier3,
          billDateTV, billDateTextTV, fromDateTV, fromDateTextTV, inVoiceCL, invoiceAmountTV,
          invoiceAmountTextTV, invoiceNumberTV, invoiceNumberTextTV, toDateTV, toDateTextTV,
          transactionNameTV, view1, view2);
    }
    // Resolves the ID held at the break to its resource name so the error identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended; for example, if only view2 is absent,
    // the message names view2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
