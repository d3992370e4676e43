/*
 * Binds the add_fav_feature_cell layout, a ConstraintLayout with a CheckBox and a title TextView.
 * The inflate overloads accept a parent, so a caller with a container can take its layout params
 * without attaching. bind checks cb_favourite and then tv_title and throws on the first one that
 * is absent. optionView and rootView refer to the same root view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AddFavFeatureCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final ConstraintLayout optionView;

  @NonNull
  public final TextView tvTitle;

  public AddFavFeatureCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFavourite, @NonNull ConstraintLayout optionView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbFavourite = cbFavourite;
    this.optionView = optionView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFavFeatureCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFavFeatureCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_fav_feature_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFavFeatureCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_favourite;
      CheckBox cbFavourite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavourite == null) {
        break missingId;
      }

      // optionView is the root itself and is obtained by a cast, because the child search covers
      // only views below the root and would not return it.
      ConstraintLayout optionView = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AddFavFeatureCellBinding((ConstraintLayout) rootView, cbFavourite, optionView,
          tvTitle);
    }
    // This line is reached only through a break, and id still holds the last ID assigned, which is
    // the one whose lookup failed; for example, a missing tv_title leaves id equal to
    // R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
