/*
 * Inflates the rechargeplan_cell_item layout, whose root is a RelativeLayout, and binds its
 * container layouts, two ImageViews and three TextViews into a holder. Both inflate overloads call
 * bind, which resolves each ID in sequence and returns only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent ID. The root view is stored twice, as
 * rootView and as swipeLayout, so both fields refer to the same RelativeLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class RechargeplanCellItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frontLayout;

  @NonNull
  public final ImageView imgPlanInfo;

  @NonNull
  public final ImageView imgPlanSelection;

  @NonNull
  public final LinearLayout imgPlanSelectionLayout;

  /**
   * Same instance as rootView; it comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvValidity;

  public RechargeplanCellItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frontLayout, @NonNull ImageView imgPlanInfo,
      @NonNull ImageView imgPlanSelection, @NonNull LinearLayout imgPlanSelectionLayout,
      @NonNull RelativeLayout swipeLayout, @NonNull TextView tvAmount, @NonNull TextView tvBenefit,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.frontLayout = frontLayout;
    this.imgPlanInfo = imgPlanInfo;
    this.imgPlanSelection = imgPlanSelection;
    this.imgPlanSelectionLayout = imgPlanSelectionLayout;
    this.swipeLayout = swipeLayout;
    this.tvAmount = tvAmount;
    this.tvBenefit = tvBenefit;
    this.tvValidity = tvValidity;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeplanCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeplanCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation, so the parent only contributes layout parameters.
    // The explicit addView then attaches the view when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rechargeplan_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeplanCellItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that just failed. For example, if img_plan_selection is absent,
    // the block stops there and the error names it without checking the later IDs.
    missingId: {
      id = R.id.frontLayout;
      LinearLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.img_plan_info;
      ImageView imgPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanInfo == null) {
        break missingId;
      }

      id = R.id.img_plan_selection;
      ImageView imgPlanSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanSelection == null) {
        break missingId;
      }

      id = R.id.img_plan_selection_layout;
      LinearLayout imgPlanSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanSelectionLayout == null) {
        break missingId;
      }

      // This step is not a lookup and cannot break out of the block. A root of another type throws
      // ClassCastException here, after the first four IDs have already been found.
      RelativeLayout swipeLayout = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new RechargeplanCellItemBinding((RelativeLayout) rootView, frontLayout, imgPlanInfo,
          imgPlanSelection, imgPlanSelectionLayout, swipeLayout, tvAmount, tvBenefit, tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
