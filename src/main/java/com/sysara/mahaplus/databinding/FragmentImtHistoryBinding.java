/*
 * Holds typed references to the history screen: a background image, a ChipCloud, an inner
 * ConstraintLayout, a card around the history RecyclerView, a guideline and a warning text view.
 * The inflate overloads inflate the layout and pass its root to bind, which resolves each child by
 * id in a fixed order. If any lookup returns null, bind throws naming that view; otherwise every
 * field is set once and stays fixed. Like the beneficiary list binding, it has no nested toolbar
 * binding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class FragmentImtHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ChipCloud chipCloud;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvWarning;

  public FragmentImtHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ChipCloud chipCloud,
      @NonNull ConstraintLayout clRadioGrp, @NonNull CardView cvRecyclerView,
      @NonNull Guideline guideline, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.chipCloud = chipCloud;
    this.clRadioGrp = clRadioGrp;
    this.cvRecyclerView = cvRecyclerView;
    this.guideline = guideline;
    this.rvHistory = rvHistory;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImtHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_imt_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out with id naming it. Example: if chip_cloud is missing, backgroundImg
    // succeeds, id is R.id.chip_cloud at the break, and the exception reports that name.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.chip_cloud;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException instead of reaching the missing-view path.
      ChipCloud chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      // This ConstraintLayout is a child found below the root, separate from the root layout held
      // in rootView.
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentImtHistoryBinding((ConstraintLayout) rootView, backgroundImg, chipCloud,
          clRadioGrp, cvRecyclerView, guideline, rvHistory, tvWarning);
    }
    // Only a break reaches here, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
