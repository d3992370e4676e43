/*
 * Binds the complaint details screen, made of a card wrapping a RecyclerView plus a nested toolbar
 * binding. The inflate overloads inflate the layout and pass its root to bind; bind resolves the
 * three children in order and throws naming the first one that is absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentImtComplaintDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final RecyclerView rvComplaintDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentImtComplaintDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRecyclerView, @NonNull RecyclerView rvComplaintDetails,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvRecyclerView = cvRecyclerView;
    this.rvComplaintDetails = rvComplaintDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImtComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // happens next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_imt_complaint_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtComplaintDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if the toolbar view is missing, the card and list lookups succeed, id is
    // R.id.toolbar at the break, and the exception names it.
    missingId: {
      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_complaint_details;
      RecyclerView rvComplaintDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to ToolbarBinding.bind, and that nested binding, not the
      // raw view, is stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Runs only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentImtComplaintDetailsBinding((ConstraintLayout) rootView, cvRecyclerView,
          rvComplaintDetails, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
