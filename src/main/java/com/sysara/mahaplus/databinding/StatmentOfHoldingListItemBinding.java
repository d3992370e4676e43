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

/**
 * A view binding class for the layout file R.layout.statment_of_holding_list_item.
 * This class provides direct access to the views within the layout.
 */
public final class StatmentOfHoldingListItemBinding implements ViewBinding {

  // The root view of the layout. This is a ConstraintLayout in this case.
  @NonNull
  public final ConstraintLayout rootLayout;

  // References to the views in the layout.
  @NonNull
  public final TextView accountDescripTV;
  @NonNull
  public final TextView accountDescripTextTV;
  @NonNull
  public final TextView bankNameTV;
  @NonNull
  public final Barrier barrier1;
  @NonNull
  public final Barrier barrier2;
  @NonNull
  public final TextView isinCodeTV;
  @NonNull
  public final TextView isinCodeTextTV;
  @NonNull
  public final TextView quantityTV;
  @NonNull
  public final TextView quantityTextTV;
  @NonNull
  public final TextView valueTV;
  @NonNull
  public final TextView valueTextTV;
  @NonNull
  public final View view1;
  @NonNull
  public final View view2;

  // Creates the binding from the already located views.
  public StatmentOfHoldingListItemBinding(
      @NonNull View view1,
      @NonNull View view2,
      @NonNull TextView accountDescripTV,
      @NonNull TextView accountDescripTextTV,
      @NonNull TextView bankNameTV,
      @NonNull TextView isinCodeTV,
      @NonNull TextView isinCodeTextTV,
      @NonNull TextView quantityTV,
      @NonNull TextView quantityTextTV,
      @NonNull TextView valueTV,
      @NonNull TextView valueTextTV,
      @NonNull Barrier barrier1,
      @NonNull Barrier barrier2,
      @NonNull ConstraintLayout rootLayout) {
    // Parameters come in a different order from the fields (view1 and view2 first, rootLayout
    // last). Most are TextViews, so swapping arguments here or in bind still compiles but binds
    // the wrong views.
    this.rootLayout = rootLayout;
    this.accountDescripTV = accountDescripTV;
    this.accountDescripTextTV = accountDescripTextTV;
    this.bankNameTV = bankNameTV;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.isinCodeTV = isinCodeTV;
    this.isinCodeTextTV = isinCodeTextTV;
    this.quantityTV = quantityTV;
    this.quantityTextTV = quantityTextTV;
    this.valueTV = valueTV;
    this.valueTextTV = valueTextTV;
    this.view1 = view1;
    this.view2 = view2;
  }

  // Returns the root view of the layout.
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  // Inflates the layout and binds the views.
  @NonNull
  public static StatmentOfHoldingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  // Inflates the layout, optionally adding it to the parent, and binds the views.
  @NonNull
  public static StatmentOfHoldingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout R.layout.statment_of_holding_list_item.
    View root = inflater.inflate(R.layout.statment_of_holding_list_item, parent, false);
    // attachToRoot stays false so that the inflater returns the item root for bind; the root is
    // added here only on request. A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the views from the inflated layout.
    return bind(root);
  }

  // Binds the views of an inflated layout. This is the core of the binding process.
  @NonNull
  public static StatmentOfHoldingListItemBinding bind(@NonNull View rootView) {
    // Finds the child views by their IDs and assigns them to the fields.
    int id;
    // id is set before each lookup, so on a break it still holds the missing view's id. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.accountDescripTV;
      TextView accountDescripTV = ViewBindings.findChildViewById(rootView, id);
      if (accountDescripTV == null) {
        break missingId;
      }

      id = R.id.accountDescripTextTV;
      TextView accountDescripTextTV = ViewBindings.findChildViewById(rootView, id);
      if (accountDescripTextTV == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      TextView bankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTV == null) {
        break missingId;
      }

      // The barriers are required like the text views. Removing either one from the layout makes
      // bind throw here.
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

      id = R.id.isinCodeTV;
      TextView isinCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (isinCodeTV == null) {
        break missingId;
      }

      id = R.id.isinCodeTextTV;
      TextView isinCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (isinCodeTextTV == null) {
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

      // view1 and view2 are plain View, so any widget type with these ids satisfies the lookup.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast of rootView in the return below throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Returns a new instance of the binding class with the bound views.
      return new StatmentOfHoldingListItemBinding(view1, view2, accountDescripTV,
          accountDescripTextTV, bankNameTV, isinCodeTV, isinCodeTextTV, quantityTV,
          quantityTextTV, valueTV, valueTextTV, barrier1, barrier2, (ConstraintLayout) rootView);
    }

    // Throws an exception if a required view is not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
