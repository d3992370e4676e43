/*
 * Binds one demo list cell layout to typed fields. inflate builds R.layout.demo_recycler_cell and
 * passes the root to bind. bind looks up a card, an image and two text views by ID, and throws
 * naming the first one missing. The row field is the root itself, so row and rootView are the same
 * ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class DemoRecyclerCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageDemo;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView txtTitle;

  /**
   * When built by bind, rootView and row receive the same view.
   */
  public DemoRecyclerCellBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageDemo, @NonNull ConstraintLayout row, @NonNull TextView tvDuration,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageDemo = imageDemo;
    this.row = row;
    this.tvDuration = tvDuration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoRecyclerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoRecyclerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the cell's own root, while a given parent still
    // supplies its layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_recycler_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoRecyclerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so a break carries the missing view's ID to
      // the error below. The ID card_view maps to the field cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageDemo;
      ImageView imageDemo = ViewBindings.findChildViewById(rootView, id);
      if (imageDemo == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_duration and txtTitle are checked.
      ConstraintLayout row = (ConstraintLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DemoRecyclerCellBinding((ConstraintLayout) rootView, cardView, imageDemo, row,
          tvDuration, txtTitle);
    }
    // Only reached through a break, so id holds one of the four looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.sysara.mahaplus:id/txtTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
