/*
 * Binds the fav_feature_cell layout, which holds a delete image and a title text inside a root
 * ConstraintLayout. bind looks up the two children by ID and also stores the root under a second
 * name. inflate always routes through bind.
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

public final class FavFeatureCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout optionView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field order: image, text, root, then optionView. bind passes them
   * in this order, so a direct caller must match it.
   */
  public FavFeatureCellBinding(@NonNull ImageView ivDelete, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.optionView = optionView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavFeatureCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavFeatureCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it by hand after
    // inflation.
    View root = inflater.inflate(R.layout.fav_feature_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavFeatureCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which only searches children, so it is
      // cast here; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout optionView = (ConstraintLayout) rootView;

      // If iv_delete was found but tv_title is missing, id now holds R.id.tv_title and the
      // exception below names it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FavFeatureCellBinding(ivDelete, tvTitle, (ConstraintLayout) rootView, optionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
