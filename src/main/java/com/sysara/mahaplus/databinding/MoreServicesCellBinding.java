/*
 * Binds the more_services_cell layout to fields for its root, five child views found by ID, and
 * row, which is the root again under a second name. Both inflate methods end in bind. bind looks
 * up the children in order, takes row straight from the root without a lookup, and builds an
 * instance only when every lookup succeeds. Otherwise it throws, naming the first absent ID.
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

public final class MoreServicesCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivMoreIcon;

  /**
   * Same object as rootView, so a change made through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvMoreTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  public MoreServicesCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView ivMoreIcon,
      @NonNull ConstraintLayout row, @NonNull TextView tvMoreDetails,
      @NonNull TextView tvMoreTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivMoreIcon = ivMoreIcon;
    this.row = row;
    this.tvMoreDetails = tvMoreDetails;
    this.tvMoreTitle = tvMoreTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreServicesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreServicesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters without the view being attached; a non-null parent is
    // needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.more_services_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreServicesCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      // The row is the root view itself.
      ConstraintLayout row = (ConstraintLayout) rootView;

      // row cannot fail, so id moves straight to the next child; findChildViewById searches only
      // the root's descendants and so would not return the root by its own ID.
      id = R.id.tvMoreDetails;
      TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tvMoreTitle;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Both rootView and row receive the same cast root, which throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MoreServicesCellBinding((ConstraintLayout) rootView, imageView4, ivMoreIcon, row,
          tvMoreDetails, tvMoreTitle, view1);
    }
    // For example, if view1 alone is missing, the four lookups before it succeed, id is R.id.view1
    // at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
