/*
 * Binds the products_cell layout to typed fields. inflate builds the cell's views, and bind
 * collects two images and four text views under a ConstraintLayout root, throwing if any is
 * absent. The root is also exposed as constraintProductCell, so for bound instances that field and
 * rootView are the same object. The three-argument inflate accepts a parent, so it can build a
 * cell with that parent's layout params without attaching it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ProductsCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this to the root itself, so instances it creates hold rootView here too.
   */
  @NonNull
  public final ConstraintLayout constraintProductCell;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRedirect;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  public ProductsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintProductCell, @NonNull ImageView ivProduct,
      @NonNull ImageView ivRedirect, @NonNull TextView textView28, @NonNull TextView tvMore,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.constraintProductCell = constraintProductCell;
    this.ivProduct = ivProduct;
    this.ivRedirect = ivRedirect;
    this.textView28 = textView28;
    this.tvMore = tvMore;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the view gets the parent's layout params but is not
    // added, leaving attachment to whoever owns the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.products_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsCellBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the first missing view. For example,
    // if tvMore is missing, ivProduct, ivRedirect and textView28 pass, and the message ends with
    // the resource name of R.id.tvMore.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout constraintProductCell = (ConstraintLayout) rootView;

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRedirect;
      ImageView ivRedirect = ViewBindings.findChildViewById(rootView, id);
      if (ivRedirect == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ProductsCellBinding((ConstraintLayout) rootView, constraintProductCell, ivProduct,
          ivRedirect, textView28, tvMore, tvProductDesc, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
