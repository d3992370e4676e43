/*
 * Gives typed access to six views of the statement_billing_detail_selection_detail_item_list
 * layout: a CardView, a RecyclerView, three TextViews and a plain View. inflate builds the layout
 * and passes its root to bind, which resolves each child by ID and stops at the first one that is
 * absent. The object only keeps the references.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class StatementBillingDetailSelectionDetailItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView sectionDetailsCV;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the list shows
   * no rows until a caller does.
   */
  @NonNull
  public final RecyclerView sectionDetailsRV;

  @NonNull
  public final TextView sectionDetailsTitleTV;

  @NonNull
  public final TextView totalTV;

  @NonNull
  public final TextView totalTextTV;

  /**
   * Typed as a plain View, so whatever widget carries this ID is accepted without a narrower type
   * check.
   */
  @NonNull
  public final View view;

  public StatementBillingDetailSelectionDetailItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView sectionDetailsCV, @NonNull RecyclerView sectionDetailsRV,
      @NonNull TextView sectionDetailsTitleTV, @NonNull TextView totalTV,
      @NonNull TextView totalTextTV, @NonNull View view) {
    this.rootView = rootView;
    this.sectionDetailsCV = sectionDetailsCV;
    this.sectionDetailsRV = sectionDetailsRV;
    this.sectionDetailsTitleTV = sectionDetailsTitleTV;
    this.totalTV = totalTV;
    this.totalTextTV = totalTextTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementBillingDetailSelectionDetailItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementBillingDetailSelectionDetailItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout's own root for bind; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.statement_billing_detail_selection_detail_item_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementBillingDetailSelectionDetailItemListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    // Checks run in field order. If both sectionDetailsRV and totalTV are missing, the break
    // happens at sectionDetailsRV and only that ID is reported.
    missingId: {
      id = R.id.sectionDetailsCV;
      CardView sectionDetailsCV = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailsCV == null) {
        break missingId;
      }

      id = R.id.sectionDetailsRV;
      RecyclerView sectionDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailsRV == null) {
        break missingId;
      }

      id = R.id.sectionDetailsTitleTV;
      TextView sectionDetailsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailsTitleTV == null) {
        break missingId;
      }

      id = R.id.totalTV;
      TextView totalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTV == null) {
        break missingId;
      }

      id = R.id.totalTextTV;
      TextView totalTextTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTextTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six were found; the cast still fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new StatementBillingDetailSelectionDetailItemListBinding((ConstraintLayout) rootView,
          sectionDetailsCV, sectionDetailsRV, sectionDetailsTitleTV, totalTV, totalTextTV, view);
    }
    // Converts the ID held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
