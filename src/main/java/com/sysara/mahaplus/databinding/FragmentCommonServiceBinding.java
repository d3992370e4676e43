/*
 * Binds the fragment_common_service layout, which has two required children: the rv_vas
 * RecyclerView and a toolbar wrapped in its own ToolbarBinding. Both inflate methods end in bind.
 * bind checks each child in turn and builds the instance only when both exist; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class FragmentCommonServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVas;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentCommonServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVas, @NonNull ToolbarBinding toolbar) {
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
  public static FragmentCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. A true attachToParent
    // then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_common_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCommonServiceBinding((ConstraintLayout) rootView, rvVas, binding_toolbar);
    }
    // If rv_vas is missing, id still equals R.id.rv_vas and the toolbar lookup is skipped, so only
    // that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
