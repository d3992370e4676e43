/*
 * Inflates the recent_txn_dash_item layout and binds its ImageView and two TextViews, by IDs
 * image, tv_amt and tv_bill_date, to a holder whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first ID it cannot find
 * instead of returning a partial holder.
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

public final class RecentTxnDashItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvBillDate;

  public RecentTxnDashItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvAmt, @NonNull TextView tvBillDate) {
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

  /**
   * With no parent, the inflater creates no layout parameters for the root, and the view stays
   * unattached. The three-argument overload takes a parent for those parameters.
   */
  @NonNull
  public static RecentTxnDashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTxnDashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_txn_dash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTxnDashItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, tv_amt, tv_bill_date; when two of these views are absent, only the first
    // in this order is reported.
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new RecentTxnDashItemBinding((ConstraintLayout) rootView, image, tvAmt, tvBillDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
