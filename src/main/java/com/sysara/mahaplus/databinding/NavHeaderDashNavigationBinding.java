/*
 * Binds the nav_header_dash_navigation layout to fields for its root and six child views. Both
 * inflate methods end in bind, which looks up the children in order from cl_main to tv_version.
 * bind stops at the first absent child and throws with its resource name; otherwise it builds the
 * instance. The constructor takes its arguments in a different order from the fields, with the
 * root sixth and cl_main last, so any direct caller must match that order.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class NavHeaderDashNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Held as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View dpCircularView;

  @NonNull
  public final ImageView ivProfileEdit;

  @NonNull
  public final TextView tvLastSync;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameter order differs from field order; three TextView parameters sit side by side, so
   * swapping tvLastSync, tvName or tvVersion would still compile but bind the wrong views.
   */
  public NavHeaderDashNavigationBinding(@NonNull View dpCircularView,
      @NonNull ImageView ivProfileEdit, @NonNull TextView tvLastSync, @NonNull TextView tvName,
      @NonNull TextView tvVersion, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dpCircularView = dpCircularView;
    this.ivProfileEdit = ivProfileEdit;
    this.tvLastSync = tvLastSync;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDashNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDashNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters without attaching, and the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_dash_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDashNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Lookup order sets which ID is reported: if cl_main and tv_name are both missing, only
    // cl_main is named.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dp_circular_view;
      View dpCircularView = ViewBindings.findChildViewById(rootView, id);
      if (dpCircularView == null) {
        break missingId;
      }

      id = R.id.iv_profile_edit;
      ImageView ivProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileEdit == null) {
        break missingId;
      }

      id = R.id.tv_last_sync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed sixth after its cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new NavHeaderDashNavigationBinding(dpCircularView, ivProfileEdit, tvLastSync, tvName,
          tvVersion, (ConstraintLayout) rootView, clMain);
    }
    // For example, with only tv_last_sync missing, the first three lookups pass, id is
    // R.id.tv_last_sync at the break, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
