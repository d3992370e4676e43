/*
 * Binds the fragment_vas layout to typed references for its list and toolbar. inflate builds the
 * view tree and passes its root to bind, which finds both children by id, wraps the toolbar in a
 * ToolbarBinding and builds the holder. A missing child throws a NullPointerException naming it,
 * and getRoot returns the root bind received.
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

public final class FragmentVasBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVas;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentVasBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvVas,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvVas = rvVas;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; a non-null parent is required
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVasBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_vas;
      // Checked before toolbar, so if both are absent the error names rv_vas.
      RecyclerView rvVas = ViewBindings.findChildViewById(rootView, id);
      if (rvVas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached when the toolbar view was found, so ToolbarBinding.bind never gets null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentVasBinding((ConstraintLayout) rootView, rvVas, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
