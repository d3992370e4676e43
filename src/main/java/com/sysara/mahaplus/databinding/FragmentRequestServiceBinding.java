/*
 * Gives typed access to the request-service layout, which holds a RecyclerView and a toolbar.
 * inflate builds the view tree and calls bind. bind finds both children by id and wraps the
 * toolbar with ToolbarBinding.bind, or throws NullPointerException naming the first id it cannot
 * find.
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

public final class FragmentRequestServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVas;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentRequestServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestServiceBinding bind(@NonNull View rootView) {
    int id;
    // rv_vas is checked before toolbar, so when both are absent only rv_vas is named in the
    // exception.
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
      // Runs only after the toolbar view was found; the stored field holds the binding object, not
      // the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentRequestServiceBinding((ConstraintLayout) rootView, rvVas, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
