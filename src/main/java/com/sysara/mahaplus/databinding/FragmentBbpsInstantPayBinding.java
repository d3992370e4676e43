/*
 * Holds direct references to the views of the fragment_bbps_instant_pay layout, so callers need
 * not search for views again. Callers obtain an instance through inflate, which builds the view
 * tree and hands its root to bind, or they call bind on a tree they already inflated. bind finds
 * the child views in a fixed order and runs the constructor only when it has found all of them.
 * The fields are final and do not change for the life of the object. When bind builds the object,
 * getRoot and mainContent return the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysara.mahaplus.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentBbpsInstantPayBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. The constructor receives it already cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplaints;

  @NonNull
  public final Button btnPaymentHistory;

  @NonNull
  public final ViewPager categoryViewPager;

  @NonNull
  public final WormDotsIndicator categoryWormDotsIndicator;

  @NonNull
  public final CardView constraintLayoutCategory;

  @NonNull
  public final LinearLayout dotsIndicatorLL;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSchedule;

  /**
   * When bind builds the object, this is the same view as rootView, because bind takes the root by
   * a cast instead of a search.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final CardView paymentCV;

  @NonNull
  public final ImageView paymentIM;

  @NonNull
  public final ImageView paymentIM1;

  @NonNull
  public final CardView pendingBillsCV;

  @NonNull
  public final RecyclerView pendingBillsRV;

  @NonNull
  public final TextView pendingBillsViewAll;

  @NonNull
  public final RecyclerView recentTxnsRV;

  @NonNull
  public final TextView schedulePaymentAll;

  @NonNull
  public final CardView schedulePaymentCV;

  @NonNull
  public final ImageView schedulePaymentIM1;

  @NonNull
  public final RecyclerView schedulePaymentRV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPBError;

  @NonNull
  public final TextView tvPendingView;

  @NonNull
  public final TextView tvRTerror;

  @NonNull
  public final TextView tvSPError;

  @NonNull
  public final TextView tvScheduleViewAll;

  @NonNull
  public final TextView viewAll;

  /**
   * Only stores the views it is given and makes no lookups or null checks. The non-null promise
   * therefore holds only for instances that come from bind, or from callers that respect the
   * annotations.
   */
  public FragmentBbpsInstantPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplaints, @NonNull Button btnPaymentHistory,
      @NonNull ViewPager categoryViewPager, @NonNull WormDotsIndicator categoryWormDotsIndicator,
      @NonNull CardView constraintLayoutCategory, @NonNull LinearLayout dotsIndicatorLL,
      @NonNull ImageView imageView, @NonNull ImageView imageViewSchedule,
      @NonNull ConstraintLayout mainContent, @NonNull CardView paymentCV,
      @NonNull ImageView paymentIM, @NonNull ImageView paymentIM1, @NonNull CardView pendingBillsCV,
      @NonNull RecyclerView pendingBillsRV, @NonNull TextView pendingBillsViewAll,
      @NonNull RecyclerView recentTxnsRV, @NonNull TextView schedulePaymentAll,
      @NonNull CardView schedulePaymentCV, @NonNull ImageView schedulePaymentIM1,
      @NonNull RecyclerView schedulePaymentRV, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tvPBError,
      @NonNull TextView tvPendingView, @NonNull TextView tvRTerror, @NonNull TextView tvSPError,
      @NonNull TextView tvScheduleViewAll, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.btnComplaints = btnComplaints;
    this.btnPaymentHistory = btnPaymentHistory;
    this.categoryViewPager = categoryViewPager;
    this.categoryWormDotsIndicator = categoryWormDotsIndicator;
    this.constraintLayoutCategory = constraintLayoutCategory;
    this.dotsIndicatorLL = dotsIndicatorLL;
    this.imageView = imageView;
    this.imageViewSchedule = imageViewSchedule;
    this.mainContent = mainContent;
    this.paymentCV = paymentCV;
    this.paymentIM = paymentIM;
    this.paymentIM1 = paymentIM1;
    this.pendingBillsCV = pendingBillsCV;
    this.pendingBillsRV = pendingBillsRV;
    this.pendingBillsViewAll = pendingBillsViewAll;
    this.recentTxnsRV = recentTxnsRV;
    this.schedulePaymentAll = schedulePaymentAll;
    this.schedulePaymentCV = schedulePaymentCV;
    this.schedulePaymentIM1 = schedulePaymentIM1;
    this.schedulePaymentRV = schedulePaymentRV;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvPBError = tvPBError;
    this.tvPendingView = tvPendingView;
    this.tvRTerror = tvRTerror;
    this.tvSPError = tvSPError;
    this.tvScheduleViewAll = tvScheduleViewAll;
    this.viewAll = viewAll;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stays detached until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentBbpsInstantPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsInstantPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. attachToRoot
    // is always false, so the root is attached only by the explicit addView below, and bind then
    // runs on the root in both cases.
    View root = inflater.inflate(R.layout.fragment_bbps_instant_pay, parent, false);
    // When attachToParent is true, parent must be non-null, or the call to addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsInstantPayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before it searches. When a search returns null and breaks out of this
    // block, id still holds the ID of the missing view. The block otherwise ends with a return, so
    // the code after it runs only after a break.
    missingId: {
      id = R.id.btnComplaints;
      Button btnComplaints = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaints == null) {
        break missingId;
      }

      // For example, if btnComplaints is present but btnPaymentHistory is not, this break leaves
      // id equal to R.id.btnPaymentHistory, and no later view is searched.
      id = R.id.btnPaymentHistory;
      Button btnPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentHistory == null) {
        break missingId;
      }

      // The lookup goes by the layout ID category_view_pager, whose spelling differs from the
      // field name. A missing-view message therefore shows the ID spelling.
      id = R.id.category_view_pager;
      ViewPager categoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewPager == null) {
        break missingId;
      }

      id = R.id.category_worm_dots_indicator;
      WormDotsIndicator categoryWormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryWormDotsIndicator == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCategory;
      CardView constraintLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCategory == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorLL;
      LinearLayout dotsIndicatorLL = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorLL == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSchedule;
      ImageView imageViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSchedule == null) {
        break missingId;
      }

      // mainContent is not searched for, because it is the root view itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.paymentCV;
      CardView paymentCV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCV == null) {
        break missingId;
      }

      id = R.id.paymentIM;
      ImageView paymentIM = ViewBindings.findChildViewById(rootView, id);
      if (paymentIM == null) {
        break missingId;
      }

      id = R.id.paymentIM1;
      ImageView paymentIM1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentIM1 == null) {
        break missingId;
      }

      id = R.id.pendingBillsCV;
      CardView pendingBillsCV = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillsCV == null) {
        break missingId;
      }

      id = R.id.pendingBillsRV;
      RecyclerView pendingBillsRV = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillsRV == null) {
        break missingId;
      }

      id = R.id.pendingBillsViewAll;
      TextView pendingBillsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillsViewAll == null) {
        break missingId;
      }

      id = R.id.recentTxnsRV;
      RecyclerView recentTxnsRV = ViewBindings.findChildViewById(rootView, id);
      if (recentTxnsRV == null) {
        break missingId;
      }

      id = R.id.schedulePaymentAll;
      TextView schedulePaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (schedulePaymentAll == null) {
        break missingId;
      }

      id = R.id.schedulePaymentCV;
      CardView schedulePaymentCV = ViewBindings.findChildViewById(rootView, id);
      if (schedulePaymentCV == null) {
        break missingId;
      }

      id = R.id.schedulePaymentIM1;
      ImageView schedulePaymentIM1 = ViewBindings.findChildViewById(rootView, id);
      if (schedulePaymentIM1 == null) {
        break missingId;
      }

      id = R.id.schedulePaymentRV;
      RecyclerView schedulePaymentRV = ViewBindings.findChildViewById(rootView, id);
      if (schedulePaymentRV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This ID and the ones after it mix case and underscores (tv_PBError, tv_pending_view,
      // tv_RTerror). Keep them in step with the layout, because the field names do not reveal
      // those spellings.
      id = R.id.tv_PBError;
      TextView tvPBError = ViewBindings.findChildViewById(rootView, id);
      if (tvPBError == null) {
        break missingId;
      }

      id = R.id.tv_pending_view;
      TextView tvPendingView = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingView == null) {
        break missingId;
      }

      id = R.id.tv_RTerror;
      TextView tvRTerror = ViewBindings.findChildViewById(rootView, id);
      if (tvRTerror == null) {
        break missingId;
      }

      id = R.id.tv_SPError;
      TextView tvSPError = ViewBindings.findChildViewById(rootView, id);
      if (tvSPError == null) {
        break missingId;
      }

      id = R.id.tv_schedule_view_all;
      TextView tvScheduleViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleViewAll == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all 28 searches succeed. The root is cast again for the rootView
      // parameter, so it is the same object as mainContent.
      return new FragmentBbpsInstantPayBinding((ConstraintLayout) rootView, btnComplaints,
          btnPaymentHistory, categoryViewPager, categoryWormDotsIndicator, constraintLayoutCategory,
          dotsIndicatorLL, imageView, imageViewSchedule, mainContent, paymentCV, paymentIM,
          paymentIM1, pendingBillsCV, pendingBillsRV, pendingBillsViewAll, recentTxnsRV,
          schedulePaymentAll, schedulePaymentCV, schedulePaymentIM1, schedulePaymentRV, textView,
          textView1, textView2, tvPBError, tvPendingView, tvRTerror, tvSPError, tvScheduleViewAll,
          viewAll);
    }
    // getResourceName turns the integer id into a full name of the form package:type/entry. In the
    // example above, the message ends in id/btnPaymentHistory.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout without any required view fail when
    // the binding is created, not later when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
