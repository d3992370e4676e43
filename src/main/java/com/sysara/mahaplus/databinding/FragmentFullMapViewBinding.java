/*
 * Binds the fragment_full_map_view layout, exposing only a card with id cl_map and the included
 * toolbar besides the ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming cl_map or toolbar if either is absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentFullMapViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout's cl_map element must be a CardView, or bind fails with ClassCastException.
   */
  @NonNull
  public final CardView clMap;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentFullMapViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clMap,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; inflation leaves the attaching to
   * addView.
   */
  @NonNull
  public static FragmentFullMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullMapViewBinding bind(@NonNull View rootView) {
    int id;
    // cl_map is checked before toolbar, so if both are absent the error names cl_map.
    missingId: {
      id = R.id.cl_map;
      CardView clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the root to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new FragmentFullMapViewBinding((ConstraintLayout) rootView, clMap, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
