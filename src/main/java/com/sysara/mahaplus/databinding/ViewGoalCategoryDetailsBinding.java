/*
 * Gives typed, ready-found references to every view in the view_goal_category_details layout so
 * callers never look up IDs themselves. Both inflate overloads build the layout and then hand the
 * root to bind, which is also the entry point for a root inflated elsewhere. bind resolves each
 * child by ID in a fixed order, wraps the included toolbar in its own ToolbarBinding, and stops
 * with a NullPointerException that names the first ID it cannot find. All fields are final and set
 * once by the constructor, so an instance never changes after bind returns.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ViewGoalCategoryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * A nested binding for the included toolbar, not a plain View; the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View tvDevider3;

  @NonNull
  public final TextView txtClickHere;

  public ViewGoalCategoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed,
      @NonNull CardView relationshipCV, @NonNull RecyclerView rvDetails,
      @NonNull NestedScrollView svMain, @NonNull ToolbarBinding toolbar,
      @NonNull View tvDevider3, @NonNull TextView txtClickHere) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.relationshipCV = relationshipCV;
    this.rvDetails = rvDetails;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvDevider3 = tvDevider3;
    this.txtClickHere = txtClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so a caller that adds it to
    // a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout attributes, but
    // attachToRoot is always false. Attaching is done by hand below so that bind receives the
    // layout's own root and not the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.view_goal_category_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalCategoryDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Only the first missing view in this order is reported.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists; ToolbarBinding.bind then checks the toolbar's
      // own children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDevider3;
      View tvDevider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider3 == null) {
        break missingId;
      }

      id = R.id.txtClickHere;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new ViewGoalCategoryDetailsBinding((ConstraintLayout) rootView, backgroundImg,
          btnProceed, relationshipCV, rvDetails, svMain, binding_toolbar, tvDevider3, txtClickHere);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // R.id.btnProceed yields a message ending in ":id/btnProceed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
