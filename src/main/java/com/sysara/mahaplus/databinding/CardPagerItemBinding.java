/*
 * Binds the card_pager_item layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind must find both dashboard_items and rv_category under that root, and the root must be
 * a ConstraintLayout, before the binding is constructed. A missing ID ends bind with a
 * NullPointerException naming it. rv_category gets no adapter or layout manager here, so the
 * caller has to set them up.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;


public final class CardPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dashboardItems;

  @NonNull
  public final RecyclerView rvCategory;

  public CardPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashboardItems, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.dashboardItems = dashboardItems;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.card_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written, so if both views are absent only dashboard_items is named
    // in the exception.
    missingId: {
      id = R.id.dashboard_items;
      ConstraintLayout dashboardItems = ViewBindings.findChildViewById(rootView, id);
      if (dashboardItems == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      return new CardPagerItemBinding((ConstraintLayout) rootView, dashboardItems, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
