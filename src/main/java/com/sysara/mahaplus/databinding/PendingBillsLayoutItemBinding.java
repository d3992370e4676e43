/*
 * Binds the pending bills item layout, whose root is a ConstraintLayout, to one image and two text
 * views. inflate builds R.layout.pending_bills_layout_item and passes its root to bind, which
 * looks up each child by id in order. A missing child stops the lookups and throws a
 * NullPointerException that names it.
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

public final class PendingBillsLayoutItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvBillDate;

  public PendingBillsLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvAmt, @NonNull TextView tvBillDate) {
    this.rootView = rootView;
    this.image = image;
    this.tvAmt = tvAmt;
    this.tvBillDate = tvBillDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingBillsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingBillsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the view is added to it in a
    // separate step, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pending_bills_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingBillsLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails jumps past the return, and id keeps the id being searched for so the
    // error below can report it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      return new PendingBillsLayoutItemBinding((ConstraintLayout) rootView, image, tvAmt,
          tvBillDate);
    }
    // Example: if image and tv_amt resolve but tv_bill_date does not, the message names the
    // tv_bill_date resource, and tv_amt is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
