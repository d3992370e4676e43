/*
 * Gives typed access to the views of the activity_account_info_new layout through one object whose
 * final fields are filled from a single tree. inflate creates the tree and passes its root to
 * bind; bind can also wrap a tree built elsewhere. bind resolves twenty-one child ids in a fixed
 * order, casts the root for the remaining field, and wraps the toolbar view in a nested
 * ToolbarBinding. The object is built only when every lookup succeeds; the first failure stops the
 * sequence and ends in an exception naming that id. Its fields include two RecyclerViews, a Switch
 * and several ConstraintLayout sections beside the ViewPager and its dots indicator.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysara.mahaplus.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Every field is final and set only in the constructor, so a binding's view references never
 * change after bind returns.
 */
public final class ActivityAccountInfoNewBinding implements ViewBinding {
  /**
   * The layout root, the same object as mainContent; getRoot hands it out.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager accountViewPager;

  @NonNull
  public final WormDotsIndicator accountWormDotsIndicator;

  @NonNull
  public final RecyclerView accountsRecycler;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnBalanceEnquiry;

  @NonNull
  public final Button btnMiniStatement;

  @NonNull
  public final ConstraintLayout clBalEnq;

  @NonNull
  public final ConstraintLayout clCalenderLegends;

  /**
   * Comes from the id cl_mini_statement, whereas clMinistatement below comes from the separate id
   * cl_ministatement; bind requires both to be present.
   */
  @NonNull
  public final ConstraintLayout clMiniStatement;

  @NonNull
  public final ConstraintLayout clMinistatement;

  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout dotsIndicatorLL;

  /**
   * Not looked up by id: bind fills it by casting the root, so it never refers to a child view.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView3;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLegends;

  /**
   * Assigns arguments directly, with no null checks; bind is the path that ensures every argument
   * is present and belongs to one layout.
   */
  public ActivityAccountInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager accountViewPager, @NonNull WormDotsIndicator accountWormDotsIndicator,
      @NonNull RecyclerView accountsRecycler, @NonNull ImageView backgroundImg,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnBalanceEnquiry,
      @NonNull Button btnMiniStatement, @NonNull ConstraintLayout clBalEnq,
      @NonNull ConstraintLayout clCalenderLegends, @NonNull ConstraintLayout clMiniStatement,
      @NonNull ConstraintLayout clMinistatement, @NonNull ConstraintLayout clRecycle,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView deleteBtn,
      @NonNull LinearLayout dotsIndicatorLL, @NonNull ConstraintLayout mainContent,
      @NonNull CardView relationshipCV, @NonNull RecyclerView rvStatement, @NonNull Switch switch1,
      @NonNull TextView textView3, @NonNull ToolbarBinding toolbar, @NonNull TextView tvLegends) {
    this.rootView = rootView;
    this.accountViewPager = accountViewPager;
    this.accountWormDotsIndicator = accountWormDotsIndicator;
    this.accountsRecycler = accountsRecycler;
    this.backgroundImg = backgroundImg;
    this.bottomView = bottomView;
    this.btnBalanceEnquiry = btnBalanceEnquiry;
    this.btnMiniStatement = btnMiniStatement;
    this.clBalEnq = clBalEnq;
    this.clCalenderLegends = clCalenderLegends;
    this.clMiniStatement = clMiniStatement;
    this.clMinistatement = clMinistatement;
    this.clRecycle = clRecycle;
    this.constraintLayout3 = constraintLayout3;
    this.deleteBtn = deleteBtn;
    this.dotsIndicatorLL = dotsIndicatorLL;
    this.mainContent = mainContent;
    this.relationshipCV = relationshipCV;
    this.rvStatement = rvStatement;
    this.switch1 = switch1;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvLegends = tvLegends;
  }

  /**
   * Returns the view every field was found under, for use with setContentView or adding to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the tree is built detached and the XML
    // layout parameters of its root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; the parent
    // still lets layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.activity_account_info_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException; when false, the caller attaches the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, so with several views absent only the earliest is
   * reported.
   */
  @NonNull
  public static ActivityAccountInfoNewBinding bind(@NonNull View rootView) {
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

      id = R.id.accountsRecycler;
      RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecycler == null) {
        break missingId;
      }

      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.cl_bal_enq;
      ConstraintLayout clBalEnq = ViewBindings.findChildViewById(rootView, id);
      if (clBalEnq == null) {
        break missingId;
      }

      id = R.id.cl_calender_legends;
      ConstraintLayout clCalenderLegends = ViewBindings.findChildViewById(rootView, id);
      if (clCalenderLegends == null) {
        break missingId;
      }

      id = R.id.cl_mini_statement;
      ConstraintLayout clMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (clMiniStatement == null) {
        break missingId;
      }

      id = R.id.cl_ministatement;
      ConstraintLayout clMinistatement = ViewBindings.findChildViewById(rootView, id);
      if (clMinistatement == null) {
        break missingId;
      }

      id = R.id.cl_recycle;
      ConstraintLayout clRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clRecycle == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorLL;
      LinearLayout dotsIndicatorLL = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorLL == null) {
        break missingId;
      }

      // Root cast reused as mainContent; a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-view message.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.rvStatement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tv_legends is checked, so if tv_legends is then absent
      // this binding is built and discarded before the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Last lookup, placed after the toolbar because the checks follow the order of the fields.
      id = R.id.tv_legends;
      TextView tvLegends = ViewBindings.findChildViewById(rootView, id);
      if (tvLegends == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityAccountInfoNewBinding((ConstraintLayout) rootView, accountViewPager,
          accountWormDotsIndicator, accountsRecycler, backgroundImg, bottomView, btnBalanceEnquiry,
          btnMiniStatement, clBalEnq, clCalenderLegends, clMiniStatement, clMinistatement, clRecycle,
          constraintLayout3, deleteBtn, dotsIndicatorLL, mainContent, relationshipCV, rvStatement,
          switch1, textView3, binding_toolbar, tvLegends);
    }
    // getResourceName gives the package:type/entry form of the id; for example, if switch1 is
    // absent, id equals R.id.switch1 and the message ends with that full name, whose entry part is
    // switch1.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing required view fails during binding, not later at
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
