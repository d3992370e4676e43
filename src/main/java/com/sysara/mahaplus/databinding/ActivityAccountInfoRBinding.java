/*
 * Inflates the account-info layout and turns its view tree into one object of typed references to
 * the root plus 26 views looked up by id. Either inflate overload ends in bind, which searches for
 * each child in a fixed sequence, stops at the first one not found and throws a
 * NullPointerException naming it. The root is stored twice, as rootView and mainContent. The
 * toolbar subtree is wrapped in its own ToolbarBinding rather than held as a raw view. Every field
 * is final, so the object keeps the views exactly as bind found them.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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

public final class ActivityAccountInfoRBinding implements ViewBinding {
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
  public final Button btnDetailStatement;

  @NonNull
  public final Button btnMiniStatement;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final HorizontalScrollView clButtonView;

  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout dotsIndicatorLL;

  @NonNull
  public final CardView loanOverdueCV;

  @NonNull
  public final TextView loneAgainstDepositTV;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView overDraftAgainstDepositTV;

  @NonNull
  public final ConstraintLayout overdueCL;

  @NonNull
  public final CardView statementCV;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView tvOverdueIcon;

  @NonNull
  public final TextView tvOverdueMsg;

  @NonNull
  public final TextView tvOverdueTitle;

  @NonNull
  public final ImageView updateIm;

  @NonNull
  public final CardView updateNomineeCL;

  @NonNull
  public final TextView updateNomineeTV;

  /**
   * Only assigns fields; no lookups or checks happen here.
   */
  public ActivityAccountInfoRBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager accountViewPager, @NonNull WormDotsIndicator accountWormDotsIndicator,
      @NonNull CardView applyDepositCV, @NonNull ImageView applyLoneIm,
      @NonNull ImageView applyOverdraftIm, @NonNull Button btnBalanceEnquiry,
      @NonNull Button btnDetailStatement, @NonNull Button btnMiniStatement, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull HorizontalScrollView clButtonView,
      @NonNull ConstraintLayout clDeposit, @NonNull ViewPager container,
      @NonNull LinearLayout dotsIndicatorLL, @NonNull CardView loanOverdueCV,
      @NonNull TextView loneAgainstDepositTV, @NonNull ConstraintLayout mainContent,
      @NonNull TextView overDraftAgainstDepositTV, @NonNull ConstraintLayout overdueCL,
      @NonNull CardView statementCV, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView tvOverdueIcon, @NonNull TextView tvOverdueMsg,
      @NonNull TextView tvOverdueTitle, @NonNull ImageView updateIm,
      @NonNull CardView updateNomineeCL, @NonNull TextView updateNomineeTV) {
    this.rootView = rootView;
    this.accountViewPager = accountViewPager;
    this.accountWormDotsIndicator = accountWormDotsIndicator;
    this.applyDepositCV = applyDepositCV;
    this.applyLoneIm = applyLoneIm;
    this.applyOverdraftIm = applyOverdraftIm;
    this.btnBalanceEnquiry = btnBalanceEnquiry;
    this.btnDetailStatement = btnDetailStatement;
    this.btnMiniStatement = btnMiniStatement;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clButtonView = clButtonView;
    this.clDeposit = clDeposit;
    this.container = container;
    this.dotsIndicatorLL = dotsIndicatorLL;
    this.loanOverdueCV = loanOverdueCV;
    this.loneAgainstDepositTV = loneAgainstDepositTV;
    this.mainContent = mainContent;
    this.overDraftAgainstDepositTV = overDraftAgainstDepositTV;
    this.overdueCL = overdueCL;
    this.statementCV = statementCV;
    this.toolbar = toolbar;
    this.tvOverdueIcon = tvOverdueIcon;
    this.tvOverdueMsg = tvOverdueMsg;
    this.tvOverdueTitle = tvOverdueTitle;
    this.updateIm = updateIm;
    this.updateNomineeCL = updateNomineeCL;
    this.updateNomineeTV = updateNomineeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root's layout
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static ActivityAccountInfoRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself while a non-null parent
    // still supplies layout params. bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_account_info_r, parent, false);
    // A true attachToParent requires a non-null parent, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoRBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Every successful lookup falls through to the return at the end of this block. A break skips
    // that return, so the code after the block runs only when a view was missing, with id still
    // holding the id that failed.
    missingId: {
      // Lookups follow field order, which decides the reported id when several are absent. For
      // example, if btn_no and btn_yes are both missing, the message names btn_no because it is
      // searched first.
      id = R.id.account_view_pager;
      // findChildViewById searches below rootView and yields null when no view has the id. The
      // generic result is cast on assignment, so a view of the wrong type under this id throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.btn_detail_statement;
      Button btnDetailStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailStatement == null) {
        break missingId;
      }

      id = R.id.btn_mini_statement;
      Button btnMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniStatement == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cl_button_view;
      HorizontalScrollView clButtonView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.loanOverdueCV;
      CardView loanOverdueCV = ViewBindings.findChildViewById(rootView, id);
      if (loanOverdueCV == null) {
        break missingId;
      }

      id = R.id.loneAgainstDepositTV;
      TextView loneAgainstDepositTV = ViewBindings.findChildViewById(rootView, id);
      if (loneAgainstDepositTV == null) {
        break missingId;
      }

      // The root itself serves here, so id is not updated and no missing-view error can arise for
      // mainContent.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.overDraftAgainstDepositTV;
      TextView overDraftAgainstDepositTV = ViewBindings.findChildViewById(rootView, id);
      if (overDraftAgainstDepositTV == null) {
        break missingId;
      }

      id = R.id.overdueCL;
      ConstraintLayout overdueCL = ViewBindings.findChildViewById(rootView, id);
      if (overdueCL == null) {
        break missingId;
      }

      id = R.id.statementCV;
      CardView statementCV = ViewBindings.findChildViewById(rootView, id);
      if (statementCV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only handed to ToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to be non-null. Anything ToolbarBinding.bind
      // throws passes straight out of this bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_overdue_icon;
      ImageView tvOverdueIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueIcon == null) {
        break missingId;
      }

      id = R.id.tv_overdue_msg;
      TextView tvOverdueMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueMsg == null) {
        break missingId;
      }

      id = R.id.tv_overdue_title;
      TextView tvOverdueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueTitle == null) {
        break missingId;
      }

      id = R.id.update_im;
      ImageView updateIm = ViewBindings.findChildViewById(rootView, id);
      if (updateIm == null) {
        break missingId;
      }

      id = R.id.updateNomineeCL;
      CardView updateNomineeCL = ViewBindings.findChildViewById(rootView, id);
      if (updateNomineeCL == null) {
        break missingId;
      }

      id = R.id.updateNomineeTV;
      TextView updateNomineeTV = ViewBindings.findChildViewById(rootView, id);
      if (updateNomineeTV == null) {
        break missingId;
      }

      // The root is passed both as rootView and as mainContent, so the two fields reference one
      // layout.
      return new ActivityAccountInfoRBinding((ConstraintLayout) rootView, accountViewPager,
          accountWormDotsIndicator, applyDepositCV, applyLoneIm, applyOverdraftIm,
          btnBalanceEnquiry, btnDetailStatement, btnMiniStatement, btnNo, btnYes, clButtonView,
          clDeposit, container, dotsIndicatorLL, loanOverdueCV, loneAgainstDepositTV, mainContent,
          overDraftAgainstDepositTV, overdueCL, statementCV, binding_toolbar, tvOverdueIcon,
          tvOverdueMsg, tvOverdueTitle, updateIm, updateNomineeCL, updateNomineeTV);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers handling an incomplete layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
