/*
 * Holds the views of the recent-payments layout: a guideline, a CardView, a RecyclerView and a
 * warning TextView, plus the ConstraintLayout root. inflate creates the layout without attaching
 * it, optionally adds it to the parent, and passes it to bind. bind looks up each ID and throws an
 * exception naming the first one that is missing.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentRecentPaymentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a CardView, not a list. The RecyclerView is held separately in rvBeneficiary.
   */
  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvBeneficiary;

  @NonNull
  public final TextView tvWarning;

  public FragmentRecentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull CardView recyclerFavPayee,
      @NonNull RecyclerView rvBeneficiary, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvBeneficiary = rvBeneficiary;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_recent_payments, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The four lookups run in the order guideline, recyclerFavPayee, rvBeneficiary, tvWarning. A
    // break on any of them skips construction and leaves id at the one that failed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rvBeneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new FragmentRecentPaymentsBinding((ConstraintLayout) rootView, guideline,
          recyclerFavPayee, rvBeneficiary, tvWarning);
    }
    // Runs only after a break. For example, with only tvWarning missing, the first three lookups
    // pass and the message ends with the resource name of tvWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
