/*
 * Turns the activity_account_info layout into an object whose final fields hold its typed views,
 * so callers never repeat id lookups or casts. inflate builds the view tree and passes its root to
 * bind; bind can also be called on a tree that already exists. bind looks up each required id one
 * after another and builds the object only when every one is found; otherwise it throws an
 * exception that names the first absent id. The root must be a ConstraintLayout, and the toolbar
 * child is wrapped in its own ToolbarBinding rather than kept as a plain view.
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

/**
 * Immutable holder: each field is set once in the constructor and marked non-null, a promise bind
 * keeps by throwing instead of passing a null.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object later stored as
   * mainContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clDeposit;

  /**
   * A second ViewPager found under the id container, separate from accountViewPager.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout dotsIndicatorLL;

  @NonNull
  public final TextView loneAgainstDepositTV;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView overDraftAgainstDepositTV;

  @NonNull
  public final CardView statementCV;

  /**
   * Nested binding for the toolbar view, so that view's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores its arguments as given, with no checks; only bind ensures they are non-null and come
   * from one tree.
   */
  public ActivityAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager accountViewPager, @NonNull WormDotsIndicator accountWormDotsIndicator,
      @NonNull CardView applyDepositCV, @NonNull ImageView applyLoneIm,
      @NonNull ImageView applyOverdraftIm, @NonNull Button btnBalanceEnquiry,
      @NonNull Button btnMiniStatement, @NonNull ConstraintLayout clButtonView,
      @NonNull ConstraintLayout clDeposit, @NonNull ViewPager container,
      @NonNull LinearLayout dotsIndicatorLL, @NonNull TextView loneAgainstDepositTV,
      @NonNull ConstraintLayout mainContent, @NonNull TextView overDraftAgainstDepositTV,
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
    this.clDeposit = clDeposit;
    this.container = container;
    this.dotsIndicatorLL = dotsIndicatorLL;
    this.loneAgainstDepositTV = loneAgainstDepositTV;
    this.mainContent = mainContent;
    this.overDraftAgainstDepositTV = overDraftAgainstDepositTV;
    this.statementCV = statementCV;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view every field was found under, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters are generated for it, but attachToRoot stays
    // false, which makes inflate return the layout's own root rather than the parent for bind to
    // use.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so when several views are absent the exception names
   * whichever comes first in this sequence.
   */
  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.account_view_pager;
      ViewPager accountViewPager = ViewBindings.findChildViewById(rootView, id);
      if (accountViewPager == null) {
        break missingId;
      }

      id = R.id.account_worm_dots_indicator;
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

      id = R.id.clDeposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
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

      // No lookup is needed because the root itself serves as mainContent; this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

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
      // Kept as a plain View, since ToolbarBinding.bind below builds the nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after every lookup succeeded, so none of these arguments is null.
      return new ActivityAccountInfoBinding((ConstraintLayout) rootView, accountViewPager,
          accountWormDotsIndicator, applyDepositCV, applyLoneIm, applyOverdraftIm,
          btnBalanceEnquiry, btnMiniStatement, clButtonView, clDeposit, container,
          dotsIndicatorLL, loneAgainstDepositTV, mainContent, overDraftAgainstDepositTV,
          statementCV, binding_toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, if
    // statementCV is absent, id equals R.id.statementCV and the message ends with that full name,
    // whose entry part is statementCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
