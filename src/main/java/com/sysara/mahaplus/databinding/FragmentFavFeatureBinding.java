/*
 * Binds a screen with a toolbar, an add button, a card, a list and a warning text into non-null
 * fields, under a ConstraintLayout root. inflate creates the layout detached, attaches it only on
 * request, and calls bind. bind throws with the first missing id's name instead of returning a
 * partial binding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentFavFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFavourite;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final RecyclerView rvFavFeature;

  /**
   * Holds the toolbar's own binding, so its inner views are reached through this object rather
   * than by id lookups on this screen.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentFavFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFavourite, @NonNull CardView clMain,
      @NonNull RecyclerView rvFavFeature, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnAddFavourite = btnAddFavourite;
    this.clMain = clMain;
    this.rvFavFeature = rvFavFeature;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fav_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavFeatureBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_favourite;
      Button btnAddFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavourite == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rv_fav_feature;
      RecyclerView rvFavFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFavFeature == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and wrapped just below, because the field's type is the nested
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is then cast, which throws if it is
      // not a ConstraintLayout.
      return new FragmentFavFeatureBinding((ConstraintLayout) rootView, btnAddFavourite, clMain,
          rvFavFeature, binding_toolbar, tvWarning);
    }
    // id is the last lookup attempted, which is exactly the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
