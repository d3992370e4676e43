/*
 * Binds the statement_account_transaction_detail_item_list layout: a ConstraintLayout root, twelve
 * TextViews and three Barrier helpers, with all fifteen children found by id. Both inflate
 * overloads end in bind, which looks each view up once in a fixed order. It then builds a binding
 * holding all of them, or throws naming the first id it could not find. Barriers are
 * ConstraintLayout helper views, so they are located and stored the same way as the text views and
 * are just as required.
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

public final class StatementAccountTransactionDetailItemListBinding implements ViewBinding {
  /**
   * The layout root; unlike the other fields it is not looked up but cast from the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountDescripTextTV;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView amountTextTV;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final TextView balanceTextTV;

  /**
   * Barriers draw nothing, yet bind treats them as required: removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView bookingTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView isinCodeTextTV;

  @NonNull
  public final TextView quantityTextTV;

  @NonNull
  public final TextView transactionNumberTV;

  @NonNull
  public final TextView transactionTypeTV;

  @NonNull
  public final TextView valueTextTV;

  /**
   * Assigns the root and the fifteen views as given; it checks nothing, so bind is the route that
   * ensures none is null.
   */
  public StatementAccountTransactionDetailItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountDescripTextTV, @NonNull TextView amountTV,
      @NonNull TextView amountTextTV, @NonNull TextView balanceTV, @NonNull TextView balanceTextTV,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @NonNull TextView bookingTV, @NonNull TextView descriptionTV, @NonNull TextView isinCodeTextTV,
      @NonNull TextView quantityTextTV, @NonNull TextView transactionNumberTV,
      @NonNull TextView transactionTypeTV, @NonNull TextView valueTextTV) {
    this.rootView = rootView;
    this.accountDescripTextTV = accountDescripTextTV;
    this.amountTV = amountTV;
    this.amountTextTV = amountTextTV;
    this.balanceTV = balanceTV;
    this.balanceTextTV = balanceTextTV;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.bookingTV = bookingTV;
    this.descriptionTV = descriptionTV;
    this.isinCodeTextTV = isinCodeTextTV;
    this.quantityTextTV = quantityTextTV;
    this.transactionNumberTV = transactionNumberTV;
    this.transactionTypeTV = transactionTypeTV;
    this.valueTextTV = valueTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementAccountTransactionDetailItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementAccountTransactionDetailItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the root, not the parent, is returned and bound; the
    // parent, when given, may still supply layout params.
    View root = inflater.inflate(R.layout.statement_account_transaction_detail_item_list, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; if attachToParent is true and parent is null, this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementAccountTransactionDetailItemListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the missing view, for
    // example R.id.balanceTV if that view is absent.
    int id;
    // Each failed lookup breaks out of this block to the error lines after it; falling through to
    // the return means all fifteen views exist. The order only decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.accountDescripTextTV;
      TextView accountDescripTextTV = ViewBindings.findChildViewById(rootView, id);
      if (accountDescripTextTV == null) {
        break missingId;
      }

      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.amountTextTV;
      TextView amountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTextTV == null) {
        break missingId;
      }

      id = R.id.balanceTV;
      TextView balanceTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      id = R.id.balanceTextTV;
      TextView balanceTextTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextTV == null) {
        break missingId;
      }

      // Uses the same generic findChildViewById; a view with this id but of another type fails the
      // implicit cast to Barrier with ClassCastException.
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

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.bookingTV;
      TextView bookingTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingTV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.isinCodeTextTV;
      TextView isinCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (isinCodeTextTV == null) {
        break missingId;
      }

      id = R.id.quantityTextTV;
      TextView quantityTextTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextTV == null) {
        break missingId;
      }

      id = R.id.transactionNumberTV;
      TextView transactionNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumberTV == null) {
        break missingId;
      }

      id = R.id.transactionTypeTV;
      TextView transactionTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTV == null) {
        break missingId;
      }

      id = R.id.valueTextTV;
      TextView valueTextTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTextTV == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new StatementAccountTransactionDetailItemListBinding((ConstraintLayout) rootView,
          accountDescripTextTV, amountTV, amountTextTV, balanceTV, balanceTextTV, barrier2, barrier3,
          barrier4, bookingTV, descriptionTV, isinCodeTextTV, quantityTextTV, transactionNumberTV,
          transactionTypeTV, valueTextTV);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
