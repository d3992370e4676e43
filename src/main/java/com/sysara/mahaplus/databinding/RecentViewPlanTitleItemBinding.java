/*
 * Inflates the recent_view_plan_title_item layout and binds a LinearLayout (plan_layout) and a
 * TextView (tv_title) under a ConstraintLayout root. Either inflate overload funnels into bind,
 * which fails with a NullPointerException on the first ID not found.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class RecentViewPlanTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final TextView tvTitle;

  public RecentViewPlanTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout planLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.planLayout = planLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentViewPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentViewPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, with attachToRoot false. When
    // attachToParent is true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recent_view_plan_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentViewPlanTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so if plan_layout is found but tv_title is not, the
    // message names com.sysara.mahaplus:id/tv_title.
    missingId: {
      id = R.id.plan_layout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Building the holder only here means every field in it is non-null, matching the NonNull
      // annotations.
      return new RecentViewPlanTitleItemBinding((ConstraintLayout) rootView, planLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
