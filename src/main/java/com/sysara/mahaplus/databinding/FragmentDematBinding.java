/*
 * Gives typed access to the views in the fragment_demat layout so callers need not look up each
 * one by ID. A caller gets an instance from inflate, which builds the layout and passes its root
 * to bind, or calls bind directly on a root view it already has. bind finds each required child in
 * a fixed order, wraps the included toolbar in a ToolbarBinding, and passes everything to the
 * constructor. All fields are final, so an instance keeps the same view references for its whole
 * life.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysara.mahaplus.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentDematBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WormDotsIndicator accountWormDotsIndicator;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewPager dematAccountViewPager;

  @NonNull
  public final TabLayout dematTBL;

  @NonNull
  public final ViewPager dematVP;

  @NonNull
  public final LinearLayout dotsIndicatorLL;

  /**
   * Holds the ToolbarBinding built from the view with ID toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View viewLine;

  /**
   * Stores each reference exactly as given and checks none of them. Only bind ensures that every
   * reference is present.
   */
  public FragmentDematBinding(@NonNull ConstraintLayout root,
      @NonNull WormDotsIndicator accountWormDotsIndicator, @NonNull ConstraintLayout constraintLayout,
      @NonNull ViewPager dematAccountViewPager, @NonNull TabLayout dematTBL,
      @NonNull ViewPager dematVP, @NonNull LinearLayout dotsIndicatorLL,
      @NonNull ToolbarBinding toolbar, @NonNull View viewLine) {
    this.root = root;
    this.accountWormDotsIndicator = accountWormDotsIndicator;
    this.constraintLayout = constraintLayout;
    this.dematAccountViewPager = dematAccountViewPager;
    this.dematTBL = dematTBL;
    this.dematVP = dematVP;
    this.dotsIndicatorLL = dotsIndicatorLL;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDematBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDematBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent only supplies layout parameters.
    // Attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_demat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDematBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first lookup that returns null breaks out and skips the return. At that
    // point id still holds the ID that failed, and the code after the block turns it into the
    // error message.
    missingId: {
      id = R.id.account_worm_dots_indicator;
      WormDotsIndicator accountWormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountWormDotsIndicator == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.demat_account_view_pager;
      ViewPager dematAccountViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dematAccountViewPager == null) {
        break missingId;
      }

      id = R.id.dematTBL;
      TabLayout dematTBL = ViewBindings.findChildViewById(rootView, id);
      if (dematTBL == null) {
        break missingId;
      }

      id = R.id.dematVP;
      ViewPager dematVP = ViewBindings.findChildViewById(rootView, id);
      if (dematVP == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorLL;
      LinearLayout dotsIndicatorLL = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorLL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is passed to ToolbarBinding.bind. The view_line lookup
      // runs only after that call returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentDematBinding((ConstraintLayout) rootView, accountWormDotsIndicator,
          constraintLayout, dematAccountViewPager, dematTBL, dematVP, dotsIndicatorLL,
          binding_toolbar, viewLine);
    }
    // Example: if dematVP is missing, id was set to R.id.dematVP before the failed lookup, so the
    // message ends with a resource name of the form package:id/dematVP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
