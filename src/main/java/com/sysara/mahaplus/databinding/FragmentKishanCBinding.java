/*
 * Gives typed, final references to the fragment_kishan_c views: one RecyclerView and a toolbar
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds rv_vas and then toolbar, wraps the toolbar in a ToolbarBinding and builds the
 * instance.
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

public final class FragmentKishanCBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVas;

  /**
   * Kept as a nested ToolbarBinding rather than a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentKishanCBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvVas,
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
  public static FragmentKishanCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. A true attachToParent then adds the
   * root by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentKishanCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kishan_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKishanCBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only two checks. If rv_vas is absent, id stays R.id.rv_vas and toolbar is never looked up.
    missingId: {
      id = R.id.rv_vas;
      RecyclerView rvVas = ViewBindings.findChildViewById(rootView, id);
      if (rvVas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root handed to bind to be a ConstraintLayout.
      return new FragmentKishanCBinding((ConstraintLayout) rootView, rvVas, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
