/*
 * Binds the fragment_mobile_view_plans layout to typed fields. inflate builds the tree and passes
 * it to bind, which finds each required child by id in field order, wraps the toolbar in a
 * ToolbarBinding, and constructs the holder only when nothing is missing; otherwise it throws for
 * the first absent id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Final references to the ConstraintLayout root, seven child views and one nested toolbar binding.
 */
public final class FragmentMobileViewPlansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final LinearLayout planTitle;

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final RecyclerView rvPlansDetails;

  /**
   * A nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBenefit;

  public FragmentMobileViewPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo, @NonNull LinearLayout planTitle,
      @NonNull CardView recyclerFavPayee, @NonNull RecyclerView rvPlans,
      @NonNull RecyclerView rvPlansDetails, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBenefit) {
    this.rootView = rootView;
    this.header = header;
    this.ibLogo = ibLogo;
    this.planTitle = planTitle;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvPlans = rvPlans;
    this.rvPlansDetails = rvPlansDetails;
    this.toolbar = toolbar;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent layout params.
   */
  @NonNull
  public static FragmentMobileViewPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileViewPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's own root, not the
    // parent; attaching, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_mobile_view_plans, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is searched among rootView's descendants; the first null result ends the
   * search.
   */
  @NonNull
  public static FragmentMobileViewPlansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor and goes straight to the error path, with
    // id naming the failed lookup.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      // For example, if header and ib_logo resolve but plan_title does not, the message names
      // plan_title and rv_plans is never looked up.
      id = R.id.plan_title;
      LinearLayout planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.rv_plans_details;
      RecyclerView rvPlansDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPlansDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner lookups happen inside ToolbarBinding.bind, before tv_benefit is
      // checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_benefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout.
      return new FragmentMobileViewPlansBinding((ConstraintLayout) rootView, header, ibLogo,
          planTitle, recyclerFavPayee, rvPlans, rvPlansDetails, binding_toolbar, tvBenefit);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
