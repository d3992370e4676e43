/*
 * Binds the fragment_business_detail_complete layout to five required views (an accept-payment
 * button, two cards and two images) under a ConstraintLayout root. inflate builds the view tree
 * and passes it to bind. bind looks each view up once, in field order, and throws a
 * NullPointerException naming the first id it cannot find. A layout that drops or renames any of
 * these views therefore fails at bind time instead of at first use.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;


public final class FragmentBusinessDetailCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptPayment;

  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final CardView cvDirections;

  @NonNull
  public final AppCompatImageView imgFrame;

  @NonNull
  public final AppCompatImageView imgTopBar;

  public FragmentBusinessDetailCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAcceptPayment, @NonNull CardView cvDetail,
      @NonNull CardView cvDirections, @NonNull AppCompatImageView imgFrame,
      @NonNull AppCompatImageView imgTopBar) {
    this.rootView = rootView;
    this.btnAcceptPayment = btnAcceptPayment;
    this.cvDetail = cvDetail;
    this.cvDirections = cvDirections;
    this.imgFrame = imgFrame;
    this.imgTopBar = imgTopBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessDetailCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessDetailCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, the addView below
    // adds root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_business_detail_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessDetailCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that failed,
    // e.g. R.id.cvDirections if only the directions card is missing.
    missingId: {
      id = R.id.btnAcceptPayment;
      AppCompatButton btnAcceptPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPayment == null) {
        break missingId;
      }

      id = R.id.cvDetail;
      CardView cvDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.cvDirections;
      CardView cvDirections = ViewBindings.findChildViewById(rootView, id);
      if (cvDirections == null) {
        break missingId;
      }

      id = R.id.imgFrame;
      AppCompatImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.imgTopBar;
      AppCompatImageView imgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBar == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new FragmentBusinessDetailCompleteBinding((ConstraintLayout) rootView,
          btnAcceptPayment, cvDetail, cvDirections, imgFrame, imgTopBar);
    }
    // Resolves the failing id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
