/*
 * Gives typed access to the fragment_more_services layout, which needs only a RecyclerView and the
 * included toolbar. inflate creates the tree unattached and passes its root to bind. bind
 * constructs the binding once both children are found, and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentMoreServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentMoreServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMore, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvMore = rvMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and attaching happens by
    // hand when requested.
    View root = inflater.inflate(R.layout.fragment_more_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is bound as a nested ToolbarBinding rather than stored as a View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentMoreServicesBinding((ConstraintLayout) rootView, rvMore, binding_toolbar);
    }
    // Example: if rvMore is found but toolbar is not, id holds R.id.toolbar and the message ends
    // with a package:id/toolbar style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
