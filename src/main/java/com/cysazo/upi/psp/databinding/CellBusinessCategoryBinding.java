/*
 * Binds the cell_business_category layout, rooted at a ConstraintLayout, to six typed child
 * fields: an image, a details LinearLayout, three AppCompatTextViews and a divider. Both inflate
 * overloads produce a fresh root and pass it to bind, and bind can also be called directly on a
 * root inflated elsewhere. A binding exists only if every id resolves.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellBusinessCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAccountType;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final AppCompatTextView txtAccountName;

  @NonNull
  public final AppCompatTextView txtAccountType;

  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final View viewDivider;

  public CellBusinessCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAccountType, @NonNull LinearLayout lnrDetails,
      @NonNull AppCompatTextView txtAccountName, @NonNull AppCompatTextView txtAccountType,
      @NonNull AppCompatTextView txtCategory, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imvAccountType = imvAccountType;
    this.lnrDetails = lnrDetails;
    this.txtAccountName = txtAccountName;
    this.txtAccountType = txtAccountType;
    this.txtCategory = txtCategory;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // without adding it. The explicit addView below is the only step that attaches, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_business_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBusinessCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block, id holds the first
    // view not found. The order is imv_accountType, lnrDetails, txtAccountName, txtAccountType,
    // txtCategory, then viewDivider.
    missingId: {
      id = R.id.imv_accountType;
      ImageView imvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountType == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.txtAccountName;
      AppCompatTextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      AppCompatTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      AppCompatTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is typed as a plain View, so a view of any kind with this id satisfies the
      // lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new CellBusinessCategoryBinding((ConstraintLayout) rootView, imvAccountType, lnrDetails,
          txtAccountName, txtAccountType, txtCategory, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name instead of a null
    // return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
