/*
 * Holds typed references to the fourteen TextViews in the statement_billing_detail_item_list
 * layout, so callers can reach them without repeated lookups. Either inflate overload builds the
 * layout and passes its root to bind. bind can also take a view that was inflated elsewhere. It
 * looks up every required child by ID in a fixed order and stops at the first one that is absent.
 * The resulting object only stores the views: it sets no text and keeps no other state.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class StatementBillingDetailItemListBinding implements ViewBinding {
  /**
   * Root of the layout and the view every other field was found under; getRoot hands back this
   * same instance on every call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView amountTextTV;

  @NonNull
  public final TextView isinNanmeTV;

  @NonNull
  public final TextView isinNanmeTextTV;

  @NonNull
  public final TextView isinNumberTV;

  @NonNull
  public final TextView isinNumberTextTV;

  @NonNull
  public final TextView quantityDateTV;

  @NonNull
  public final TextView quantityTextTV;

  @NonNull
  public final TextView rateDateTV;

  @NonNull
  public final TextView rateTextTV;

  @NonNull
  public final TextView transactionDateTV;

  @NonNull
  public final TextView transactionDateTextTV;

  @NonNull
  public final TextView valueTV;

  @NonNull
  public final TextView valueTextTV;

  public StatementBillingDetailItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTV, @NonNull TextView amountTextTV, @NonNull TextView isinNanmeTV,
      @NonNull TextView isinNanmeTextTV, @NonNull TextView isinNumberTV,
      @NonNull TextView isinNumberTextTV, @NonNull TextView quantityDateTV,
      @NonNull TextView quantityTextTV, @NonNull TextView rateDateTV, @NonNull TextView rateTextTV,
      @NonNull TextView transactionDateTV, @NonNull TextView transactionDateTextTV,
      @NonNull TextView valueTV, @NonNull TextView valueTextTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.amountTextTV = amountTextTV;
    this.isinNanmeTV = isinNanmeTV;
    this.isinNanmeTextTV = isinNanmeTextTV;
    this.isinNumberTV = isinNumberTV;
    this.isinNumberTextTV = isinNumberTextTV;
    this.quantityDateTV = quantityDateTV;
    this.quantityTextTV = quantityTextTV;
    this.rateDateTV = rateDateTV;
    this.rateTextTV = rateTextTV;
    this.transactionDateTV = transactionDateTV;
    this.transactionDateTextTV = transactionDateTextTV;
    this.valueTV = valueTV;
    this.valueTextTV = valueTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementBillingDetailItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementBillingDetailItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching here would make the inflater return the
    // parent instead of the layout root, and bind needs the root itself. A non-null parent still
    // lets the root's XML layout parameters be resolved.
    View root = inflater.inflate(R.layout.statement_billing_detail_item_list, parent, false);
    // Asking for attachment with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their subtrees, not the root itself, so any
   * view holding children with these IDs can be bound. The lookup order decides which ID is
   * reported when several are absent.
   */
  @NonNull
  public static StatementBillingDetailItemListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so at a break it holds exactly the ID that came back
      // null. For example, if amountTV is found but amountTextTV is not, the message names
      // amountTextTV and no later view is checked.
      id = R.id.amountTextTV;
      TextView amountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTextTV == null) {
        break missingId;
      }

      id = R.id.isinNanmeTV;
      TextView isinNanmeTV = ViewBindings.findChildViewById(rootView, id);
      if (isinNanmeTV == null) {
        break missingId;
      }

      id = R.id.isinNanmeTextTV;
      TextView isinNanmeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (isinNanmeTextTV == null) {
        break missingId;
      }

      id = R.id.isinNumberTV;
      TextView isinNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (isinNumberTV == null) {
        break missingId;
      }

      id = R.id.isinNumberTextTV;
      TextView isinNumberTextTV = ViewBindings.findChildViewById(rootView, id);
      if (isinNumberTextTV == null) {
        break missingId;
      }

      id = R.id.quantityDateTV;
      TextView quantityDateTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityDateTV == null) {
        break missingId;
      }

      id = R.id.quantityTextTV;
      TextView quantityTextTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextTV == null) {
        break missingId;
      }

      id = R.id.rateDateTV;
      TextView rateDateTV = ViewBindings.findChildViewById(rootView, id);
      if (rateDateTV == null) {
        break missingId;
      }

      id = R.id.rateTextTV;
      TextView rateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (rateTextTV == null) {
        break missingId;
      }

      id = R.id.transactionDateTV;
      TextView transactionDateTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTV == null) {
        break missingId;
      }

      id = R.id.transactionDateTextTV;
      TextView transactionDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTextTV == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child is present.
      return new StatementBillingDetailItemListBinding((ConstraintLayout) rootView, amountTV,
          amountTextTV, isinNanmeTV, isinNanmeTextTV, isinNumberTV, isinNumberTextTV,
          quantityDateTV, quantityTextTV, rateDateTV, rateTextTV, transactionDateTV,
          transactionDateTextTV, valueTV, valueTextTV);
    }
    // Turns the numeric ID into its full resource name, so the error names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
