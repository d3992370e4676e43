/*
 * Binds the fragment_add_fav_feature layout to typed fields: inflate creates the layout, and bind
 * finds cl_main, rv_fav_feature, the toolbar and tvWarning under the top view in that order. It
 * wraps the toolbar in its own ToolbarBinding and throws a NullPointerException naming the first
 * id it cannot find.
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

/**
 * The Content of the {@link R.layout#fragment_add_fav_feature} layout.
 */
public final class FragmentAddFavFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The {@code cl_main} View.
   */
  @NonNull
  public final CardView clMain;

  /**
   * bind attaches no adapter, so the list shows items only after calling code sets one.
   */
  @NonNull
  public final RecyclerView rvFavFeature;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentAddFavFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clMain, @NonNull RecyclerView rvFavFeature,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvWarning) {
    this.root = rootView;
    this.clMain = clMain;
    this.rvFavFeature = rvFavFeature;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAddFavFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFavFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own top view rather than the parent;
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_add_fav_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFavFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so after a break it names the missing view; with rv_fav_feature
    // absent, the message ends in id/rv_fav_feature.
    missingId: {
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

      // Reached only when all four lookups succeeded; it still requires rootView to be a
      // ConstraintLayout.
      return new FragmentAddFavFeatureBinding((ConstraintLayout) rootView, clMain, rvFavFeature,
          binding_toolbar, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
