/*
 * Connects the fragment_view_product_loan_details_layout layout to typed view references. inflate
 * builds the view tree and hands the root to bind. bind looks up the image, the RecyclerView and
 * the included toolbar, then stores them in final fields through the constructor. Callers take
 * getRoot as the view to show, and a missing child stops binding with an exception that names it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentViewProductLoanDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView rvViewLoanProducts;

  /**
   * Holds a nested binding built from the toolbar view, so the toolbar's own children are reached
   * through it rather than through a bare View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentViewProductLoanDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull RecyclerView rvViewLoanProducts,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.rvViewLoanProducts = rvViewLoanProducts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewProductLoanDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProductLoanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout params without adding
    // root. Adding happens below only on request, so attachToParent true needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_view_product_loan_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProductLoanDetailsLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.rv_view_loan_products;
      RecyclerView rvViewLoanProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvViewLoanProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentViewProductLoanDetailsLayoutBinding((ConstraintLayout) rootView, imageView6,
          rvViewLoanProducts, binding_toolbar);
    }
    // getResourceName turns the kept id into package:type/entry form, so a missing toolbar gives a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
