/*
 * Holds typed references to the views of the ledger_cell layout, whose root is a
 * SwipeRevealLayout. inflate creates the tree and passes the root to bind. bind looks up five
 * children by id, throws at the first one missing, and reuses the root itself as swipeLayout. The
 * constructor therefore receives the root twice, once as rootView and once as swipeLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sysara.mahaplus.R;

public final class LedgerCellBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ConstraintLayout frontLayoutPayee;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvLedgerName;

  @NonNull
  public final TextView tvOpeningBalance;

  public LedgerCellBinding(@NonNull SwipeRevealLayout rootView, @NonNull FrameLayout deleteLayout,
      @NonNull ConstraintLayout frontLayoutPayee, @NonNull ImageView imgDelete,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvLedgerName,
      @NonNull TextView tvOpeningBalance) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.frontLayoutPayee = frontLayoutPayee;
    this.imgDelete = imgDelete;
    this.swipeLayout = swipeLayout;
    this.tvLedgerName = tvLedgerName;
    this.tvOpeningBalance = tvOpeningBalance;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the cell root is returned rather than the parent; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.ledger_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here to the throw below, and a full run returns from inside the
    // block.
    missingId: {
      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.frontLayoutPayee;
      ConstraintLayout frontLayoutPayee = ViewBindings.findChildViewById(rootView, id);
      if (frontLayoutPayee == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by a lookup, so no id check applies to it; a root of
      // another type raises ClassCastException instead of the missing-view error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_ledger_name;
      TextView tvLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerName == null) {
        break missingId;
      }

      id = R.id.tv_opening_balance;
      TextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalance == null) {
        break missingId;
      }

      // swipeLayout fills two parameters, the root and the field of the same name, so the two
      // fields point to one view.
      return new LedgerCellBinding(swipeLayout, deleteLayout, frontLayoutPayee,
          imgDelete, swipeLayout, tvLedgerName, tvOpeningBalance);
    }
    // After a break, id names the lookup that failed; for example, a missing img_delete gives a
    // message ending com.sysara.mahaplus:id/img_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
