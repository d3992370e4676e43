/*
 * Wraps one inflated sim_selection_bottom_sheet layout and holds typed references to its views, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, which looks up eleven
 * child views by id in a fixed order. It then returns a binding whose fields never change, or
 * throws naming the first view it could not find. The root is cast to ConstraintLayout, and that
 * same object is stored as both rootView and selectSimCL.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SimSelectionBottomSheetBinding implements ViewBinding {
  /**
   * Same object as selectSimCL; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView airtleIM;

  @NonNull
  public final ImageView crossIM;

  @NonNull
  public final ImageView ivSim1;

  @NonNull
  public final ImageView ivSim2;

  @NonNull
  public final CardView linSim1;

  @NonNull
  public final CardView linSim2;

  @NonNull
  public final Button selectSMSBT;

  /**
   * Not found by id: bind assigns the root view itself here, so this always equals rootView.
   */
  @NonNull
  public final ConstraintLayout selectSimCL;

  @NonNull
  public final TextView selectSimTextTV;

  @NonNull
  public final TextView tvSimName1;

  @NonNull
  public final TextView tvSimName2;

  @NonNull
  public final ImageView vodafoneIM;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures each
   * one was actually found in the layout.
   */
  public SimSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airtleIM, @NonNull ImageView crossIM, @NonNull ImageView ivSim1,
      @NonNull ImageView ivSim2, @NonNull CardView linSim1, @NonNull CardView linSim2,
      @NonNull Button selectSMSBT, @NonNull ConstraintLayout selectSimCL,
      @NonNull TextView selectSimTextTV, @NonNull TextView tvSimName1, @NonNull TextView tvSimName2,
      @NonNull ImageView vodafoneIM) {
    this.rootView = rootView;
    this.airtleIM = airtleIM;
    this.crossIM = crossIM;
    this.ivSim1 = ivSim1;
    this.ivSim2 = ivSim2;
    this.linSim1 = linSim1;
    this.linSim2 = linSim2;
    this.selectSMSBT = selectSMSBT;
    this.selectSimCL = selectSimCL;
    this.selectSimTextTV = selectSimTextTV;
    this.tvSimName1 = tvSimName1;
    this.tvSimName2 = tvSimName2;
    this.vodafoneIM = vodafoneIM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.sim_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed; for example,
    // if crossIM is absent, id equals R.id.crossIM when the block exits.
    int id;
    // Labeled block: any failed lookup breaks out to the error lines after it, and reaching the
    // return means every lookup succeeded; only the first missing view in this order is reported.
    missingId: {
      id = R.id.airtleIM;
      ImageView airtleIM = ViewBindings.findChildViewById(rootView, id);
      if (airtleIM == null) {
        break missingId;
      }

      id = R.id.crossIM;
      ImageView crossIM = ViewBindings.findChildViewById(rootView, id);
      if (crossIM == null) {
        break missingId;
      }

      id = R.id.iv_sim1;
      ImageView ivSim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSim1 == null) {
        break missingId;
      }

      id = R.id.iv_sim2;
      ImageView ivSim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSim2 == null) {
        break missingId;
      }

      id = R.id.linSim1;
      CardView linSim1 = ViewBindings.findChildViewById(rootView, id);
      if (linSim1 == null) {
        break missingId;
      }

      id = R.id.linSim2;
      CardView linSim2 = ViewBindings.findChildViewById(rootView, id);
      if (linSim2 == null) {
        break missingId;
      }

      id = R.id.selectSMSBT;
      Button selectSMSBT = ViewBindings.findChildViewById(rootView, id);
      if (selectSMSBT == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout selectSimCL = (ConstraintLayout) rootView;

      id = R.id.selectSimTextTV;
      TextView selectSimTextTV = ViewBindings.findChildViewById(rootView, id);
      if (selectSimTextTV == null) {
        break missingId;
      }

      id = R.id.tvSimName1;
      TextView tvSimName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSimName1 == null) {
        break missingId;
      }

      id = R.id.tvSimName2;
      TextView tvSimName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSimName2 == null) {
        break missingId;
      }

      id = R.id.vodafoneIM;
      ImageView vodafoneIM = ViewBindings.findChildViewById(rootView, id);
      if (vodafoneIM == null) {
        break missingId;
      }

      return new SimSelectionBottomSheetBinding((ConstraintLayout) rootView, airtleIM, crossIM,
          ivSim1, ivSim2, linSim1, linSim2, selectSMSBT, selectSimCL, selectSimTextTV, tvSimName1,
          tvSimName2, vodafoneIM);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
