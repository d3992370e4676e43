/*
 * Binds the statement_of_account_detail_item_list layout to twelve typed fields: seven TextViews,
 * a Barrier, a CardView, a RecyclerView and two plain Views. inflate builds the layout and passes
 * its root to bind. bind resolves each child by ID in field order and throws on the first one that
 * is absent. The object holds references only and changes none of the views.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class StatementOfAccountDetailItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankNameTV;

  /**
   * A Barrier is a ConstraintLayout helper, but it carries an ID in the hierarchy like any widget,
   * so bind requires it and fails if it is absent.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView closingBalanceTV;

  @NonNull
  public final TextView closingBalanceTextTV;

  @NonNull
  public final CardView detailCV;

  @NonNull
  public final TextView finalValueTV;

  @NonNull
  public final TextView finalValueTextTV;

  @NonNull
  public final TextView openingBalanceTV;

  @NonNull
  public final TextView openingBalanceTextTV;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView transactionDetailRV;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments are stored as passed and nulls are not rejected, so only construction through bind
   * ensures every field refers to a real view.
   */
  public StatementOfAccountDetailItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankNameTV, @NonNull Barrier barrier1, @NonNull TextView closingBalanceTV,
      @NonNull TextView closingBalanceTextTV, @NonNull CardView detailCV,
      @NonNull TextView finalValueTV, @NonNull TextView finalValueTextTV,
      @NonNull TextView openingBalanceTV, @NonNull TextView openingBalanceTextTV,
      @NonNull RecyclerView transactionDetailRV, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.bankNameTV = bankNameTV;
    this.barrier1 = barrier1;
    this.closingBalanceTV = closingBalanceTV;
    this.closingBalanceTextTV = closingBalanceTextTV;
    this.detailCV = detailCV;
    this.finalValueTV = finalValueTV;
    this.finalValueTextTV = finalValueTextTV;
    this.openingBalanceTV = openingBalanceTV;
    this.openingBalanceTextTV = openingBalanceTextTV;
    this.transactionDetailRV = transactionDetailRV;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementOfAccountDetailItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and nothing is attached;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementOfAccountDetailItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.statement_of_account_detail_item_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementOfAccountDetailItemListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    // Lookups run top to bottom. If barrier1 and view2 are both absent, id equals R.id.barrier1 at
    // the break and only that name is reported.
    missingId: {
      id = R.id.bankNameTV;
      TextView bankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTV == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.closingBalanceTV;
      TextView closingBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (closingBalanceTV == null) {
        break missingId;
      }

      id = R.id.closingBalanceTextTV;
      TextView closingBalanceTextTV = ViewBindings.findChildViewById(rootView, id);
      if (closingBalanceTextTV == null) {
        break missingId;
      }

      id = R.id.detailCV;
      CardView detailCV = ViewBindings.findChildViewById(rootView, id);
      if (detailCV == null) {
        break missingId;
      }

      id = R.id.finalValueTV;
      TextView finalValueTV = ViewBindings.findChildViewById(rootView, id);
      if (finalValueTV == null) {
        break missingId;
      }

      id = R.id.finalValueTextTV;
      TextView finalValueTextTV = ViewBindings.findChildViewById(rootView, id);
      if (finalValueTextTV == null) {
        break missingId;
      }

      id = R.id.openingBalanceTV;
      TextView openingBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (openingBalanceTV == null) {
        break missingId;
      }

      id = R.id.openingBalanceTextTV;
      TextView openingBalanceTextTV = ViewBindings.findChildViewById(rootView, id);
      if (openingBalanceTextTV == null) {
        break missingId;
      }

      id = R.id.transactionDetailRV;
      RecyclerView transactionDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailRV == null) {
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

      // Reached once all twelve children are found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new StatementOfAccountDetailItemListBinding((ConstraintLayout) rootView, bankNameTV,
          barrier1, closingBalanceTV, closingBalanceTextTV, detailCV, finalValueTV,
          finalValueTextTV, openingBalanceTV, openingBalanceTextTV, transactionDetailRV, view1,
          view2);
    }
    // getResourceName maps the failing ID to its full resource name, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
