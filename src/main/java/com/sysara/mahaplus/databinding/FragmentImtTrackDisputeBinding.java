/*
 * Binds the background image, list card, guideline, list and warning text of
 * fragment_imt_track_dispute to final fields; unlike the sibling screens, it has no toolbar.
 * inflate builds the tree and calls bind. bind resolves five ids in a fixed order and either
 * returns an instance holding all of them or throws, naming the first one that is absent.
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

public final class FragmentImtTrackDisputeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWarning;

  /**
   * The parameters follow field order after rootView, matching the call made by bind.
   */
  public FragmentImtTrackDisputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull CardView cvRecyclerView,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.cvRecyclerView = cvRecyclerView;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImtTrackDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtTrackDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_imt_track_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtTrackDisputeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // The checks run in order, so if backgroundImg and recycler_view were both missing, only
      // backgroundImg would be reported.
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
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

      id = R.id.recycler_view;
      // Typed lookup: a view with this id that is not a RecyclerView throws ClassCastException at
      // this assignment rather than producing the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentImtTrackDisputeBinding((ConstraintLayout) rootView, backgroundImg,
          cvRecyclerView, guideline, recyclerView, tvWarning);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
