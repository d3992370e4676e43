/*
 * Holds typed references to the views of the fragment_account_info layout: two ViewPagers, a
 * WormDotsIndicator from the com.tbuonomo library, card, image and button views, and a nested
 * ToolbarBinding for the included toolbar. The inflate overloads read the layout and pass its root
 * to bind. bind resolves each child by ID in a fixed order and either constructs the binding or
 * throws NullPointerException for the first ID it cannot find. Nothing here joins the indicator to
 * a pager or sets adapters; the binding only exposes the views.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysara.mahaplus.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentAccountInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of two ViewPager fields, the other being container; they come from different IDs,
   * account_view_pager and container, so they are separate views.
   */
  @NonNull
  public final ViewPager accountViewPager;

  @NonNull
  public final WormDotsIndicator accountWormDotsIndicator;

  @NonNull
  public final CardView applyDepositCV;

  @NonNull
  public final ImageView applyLoneIm;

  @NonNull
  public final ImageView applyOverdraftIm;

  @NonNull
  public final Button btnBalanceEnquiry;

  @NonNull
  public final Button btnMiniStatement;

  /**
   * A ConstraintLayout inside the root ConstraintLayout, found by its own ID, and a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout dotsIndicatorLL;

  @NonNull
  public final TextView loneAgainstDepositTV;

  @NonNull
  public final TextView overDraftAgainstDepositTV;

  @NonNull
  public final CardView statementCV;

  /**
   * Wraps the included toolbar through ToolbarBinding.bind, so its inner views are reached through
   * this object, not as fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the views without checks; bind is what makes sure each was found, so direct callers
   * must supply matching views.
   */
  public FragmentAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager accountViewPager, @NonNull WormDotsIndicator accountWormDotsIndicator,
      @NonNull CardView applyDepositCV, @NonNull ImageView applyLoneIm,
      @NonNull ImageView applyOverdraftIm, @NonNull Button btnBalanceEnquiry,
      @NonNull Button btnMiniStatement, @NonNull ConstraintLayout clButtonView,
      @NonNull ViewPager container, @NonNull LinearLayout dotsIndicatorLL,
      @NonNull TextView loneAgainstDepositTV, @NonNull TextView overDraftAgainstDepositTV,
      @NonNull CardView statementCV, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accountViewPager = accountViewPager;
    this.accountWormDotsIndicator = accountWormDotsIndicator;
    this.applyDepositCV = applyDepositCV;
    this.applyLoneIm = applyLoneIm;
    this.applyOverdraftIm = applyOverdraftIm;
    this.btnBalanceEnquiry = btnBalanceEnquiry;
    this.btnMiniStatement = btnMiniStatement;
    this.clButtonView = clButtonView;
    this.container = container;
    this.dotsIndicatorLL = dotsIndicatorLL;
    this.loneAgainstDepositTV = loneAgainstDepositTV;
    this.overDraftAgainstDepositTV = overDraftAgainstDepositTV;
    this.statementCV = statementCV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; bind still
    // gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the failing ID; if btn_mini_statement is missing,
    // the lookups from cl_button_view onward never run, and the message names btn_mini_statement.
    missingId: {
      id = R.id.account_view_pager;
      ViewPager accountViewPager = ViewBindings.findChildViewById(rootView, id);
      if (accountViewPager == null) {
        break missingId;
      }

      id = R.id.account_worm_dots_indicator;
      // The generic lookup is cast to the declared type at the assignment, so a view of another
      // type under this ID would throw ClassCastException here, not the missing-view error; the
      // same holds for every lookup.
      WormDotsIndicator accountWormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountWormDotsIndicator == null) {
        break missingId;
      }

      id = R.id.applyDepositCV;
      CardView applyDepositCV = ViewBindings.findChildViewById(rootView, id);
      if (applyDepositCV == null) {
        break missingId;
      }

      id = R.id.applyLone_im;
      ImageView applyLoneIm = ViewBindings.findChildViewById(rootView, id);
      if (applyLoneIm == null) {
        break missingId;
      }

      id = R.id.applyOverdraft_im;
      ImageView applyOverdraftIm = ViewBindings.findChildViewById(rootView, id);
      if (applyOverdraftIm == null) {
        break missingId;
      }

      id = R.id.btn_balance_enquiry;
      Button btnBalanceEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceEnquiry == null) {
        break missingId;
      }

      id = R.id.btn_mini_statement;
      Button btnMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniStatement == null) {
        break missingId;
      }

      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorLL;
      LinearLayout dotsIndicatorLL = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorLL == null) {
        break missingId;
      }

      id = R.id.loneAgainstDepositTV;
      TextView loneAgainstDepositTV = ViewBindings.findChildViewById(rootView, id);
      if (loneAgainstDepositTV == null) {
        break missingId;
      }

      id = R.id.overDraftAgainstDepositTV;
      TextView overDraftAgainstDepositTV = ViewBindings.findChildViewById(rootView, id);
      if (overDraftAgainstDepositTV == null) {
        break missingId;
      }

      id = R.id.statementCV;
      CardView statementCV = ViewBindings.findChildViewById(rootView, id);
      if (statementCV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; ToolbarBinding.bind
      // resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Runs only once all lookups pass; arguments must match the constructor's order, as
      // same-typed neighbours such as the two Buttons or two ViewPagers would swap silently if
      // reordered.
      return new FragmentAccountInfoBinding((ConstraintLayout) rootView, accountViewPager,
          accountWormDotsIndicator, applyDepositCV, applyLoneIm, applyOverdraftIm,
          btnBalanceEnquiry, btnMiniStatement, clButtonView, container, dotsIndicatorLL,
          loneAgainstDepositTV, overDraftAgainstDepositTV, statementCV, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.sysara.mahaplus:id/statementCV".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to recover from a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
