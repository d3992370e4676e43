/*
 * Holds typed references to the views of the latest_transaction_item_list layout: a
 * ConstraintLayout root, two barriers, nine text views and two plain views. inflate creates the
 * tree and passes its root to bind. bind looks up each child by id and throws at the first one
 * missing, so an instance built through bind has all thirteen children.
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

public final class LatestTransactionItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper; like the other fields, bind throws if no view carries
   * its id.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView dateTextTV;

  @NonNull
  public final TextView isinCodeTV;

  @NonNull
  public final TextView isinTextTV;

  @NonNull
  public final TextView quantityTV;

  @NonNull
  public final TextView quantityTextTV;

  @NonNull
  public final TextView transactionNameTV;

  @NonNull
  public final TextView valueTV;

  @NonNull
  public final TextView valueTextTV;

  /**
   * Typed as plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The parameter order differs from the field order: view1 and view2 come first and rootView
   * last. A new call must match this list, not the field list; swapped TextView arguments still
   * compile and would bind the wrong views.
   */
  public LatestTransactionItemListBinding(@NonNull View view1, @NonNull View view2,
      @NonNull TextView dateTV, @NonNull TextView dateTextTV, @NonNull TextView isinCodeTV,
      @NonNull TextView isinTextTV, @NonNull TextView quantityTV,
      @NonNull TextView quantityTextTV, @NonNull TextView transactionNameTV,
      @NonNull TextView valueTV, @NonNull TextView valueTextTV, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.dateTV = dateTV;
    this.dateTextTV = dateTextTV;
    this.isinCodeTV = isinCodeTV;
    this.isinTextTV = isinTextTV;
    this.quantityTV = quantityTV;
    this.quantityTextTV = quantityTextTV;
    this.transactionNameTV = transactionNameTV;
    this.valueTV = valueTV;
    this.valueTextTV = valueTextTV;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestTransactionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestTransactionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root; parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.latest_transaction_item_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestTransactionItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, and a complete run returns inside it, so the
    // code after the block handles only the failure case.
    missingId: {
      // id is updated before each lookup, so after a break it still names the one that failed.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.dateTextTV;
      TextView dateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTextTV == null) {
        break missingId;
      }

      id = R.id.isinCodeTV;
      TextView isinCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (isinCodeTV == null) {
        break missingId;
      }

      id = R.id.isinTextTV;
      TextView isinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (isinTextTV == null) {
        break missingId;
      }

      id = R.id.quantityTV;
      TextView quantityTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTV == null) {
        break missingId;
      }

      id = R.id.quantityTextTV;
      TextView quantityTextTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextTV == null) {
        break missingId;
      }

      id = R.id.transactionNameTV;
      TextView transactionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionNameTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      id = R.id.valueTextTV;
      TextView valueTextTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTextTV == null) {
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

      // Arguments follow the constructor's order, not the lookup order; the cast of rootView
      // raises ClassCastException if the root is not a ConstraintLayout.
      return new LatestTransactionItemListBinding(view1, view2, dateTV, dateTextTV, isinCodeTV,
          isinTextTV, quantityTV, quantityTextTV, transactionNameTV, valueTV, valueTextTV,
          barrier1, barrier2, (ConstraintLayout) rootView);
    }
    // For example, if dateTV is absent, id still holds R.id.dateTV here and the message ends with
    // com.sysara.mahaplus:id/dateTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
