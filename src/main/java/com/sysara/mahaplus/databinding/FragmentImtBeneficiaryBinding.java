/*
 * Holds typed references to the beneficiary list screen: an add button, a search card with its
 * text field and icon, a card around the beneficiary RecyclerView, a guideline and two text views.
 * The inflate overloads inflate the layout and hand its root to bind, which is also usable on a
 * tree inflated elsewhere. bind checks each child in a fixed order and either returns a complete
 * binding or throws naming the first missing view, so no field is null afterwards. This layout has
 * no nested toolbar binding, so every field is a direct view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentImtBeneficiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addNewBeneficiaryBtn;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final TextView tvSwipeForMoreInfo;

  @NonNull
  public final TextView tvWarning;

  public FragmentImtBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewBeneficiaryBtn, @NonNull CardView cardViewSearch,
      @NonNull CardView cvRecyclerView, @NonNull EditText etSearch, @NonNull Guideline guideline,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvBeneficiaries,
      @NonNull TextView tvSwipeForMoreInfo, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.addNewBeneficiaryBtn = addNewBeneficiaryBtn;
    this.cardViewSearch = cardViewSearch;
    this.cvRecyclerView = cvRecyclerView;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.ivSearch = ivSearch;
    this.rvBeneficiaries = rvBeneficiaries;
    this.tvSwipeForMoreInfo = tvSwipeForMoreInfo;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImtBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false, inflate returns the
    // layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_imt_beneficiary, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup leaves the block with id naming that view. For example, if rv_beneficiaries
    // is missing, the six lookups before it succeed, id is R.id.rv_beneficiaries at the break, and
    // the thrown message names it.
    missingId: {
      id = R.id.addNewBeneficiaryBtn;
      Button addNewBeneficiaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewBeneficiaryBtn == null) {
        break missingId;
      }

      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is a View in the hierarchy and is required like the visible widgets, so
      // removing it from the layout makes bind throw.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_beneficiaries;
      RecyclerView rvBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiaries == null) {
        break missingId;
      }

      id = R.id.tv_swipe_for_more_info;
      TextView tvSwipeForMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeForMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast happens only once all nine lookups have succeeded; a different root class
      // fails here with ClassCastException.
      return new FragmentImtBeneficiaryBinding((ConstraintLayout) rootView, addNewBeneficiaryBtn,
          cardViewSearch, cvRecyclerView, etSearch, guideline, ivSearch, rvBeneficiaries,
          tvSwipeForMoreInfo, tvWarning);
    }
    // Only a break reaches this point, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
