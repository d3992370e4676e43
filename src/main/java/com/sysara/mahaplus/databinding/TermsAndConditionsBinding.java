/*
 * Collects the views of the terms_and_conditions layout into final fields of one object. inflate
 * creates the tree and bind finds four children by id while treating the root as termsAndCondCL.
 * bind hands that same root in as both rootView and termsAndCondCL. The constructor takes its
 * parameters in an order that differs from the field order, so argument order matters.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class TermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleLL;

  @NonNull
  public final TextView firstDataTV;

  @NonNull
  public final TextView secondDataTV;

  @NonNull
  public final ConstraintLayout termsAndCondCL;

  @NonNull
  public final TextView termsAndCondTextTV;

  @NonNull
  public final TextView threeDataTV;

  /**
   * Parameter order is cancleLL, the three TextViews, then rootView sixth and termsAndCondCL last.
   * Positional callers must follow this order, not the field order.
   */
  public TermsAndConditionsBinding(@NonNull ImageView cancleLL, @NonNull TextView firstDataTV,
      @NonNull TextView secondDataTV, @NonNull TextView termsAndCondTextTV,
      @NonNull TextView threeDataTV, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout termsAndCondCL) {
    this.rootView = rootView;
    this.cancleLL = cancleLL;
    this.firstDataTV = firstDataTV;
    this.secondDataTV = secondDataTV;
    this.termsAndCondCL = termsAndCondCL;
    this.termsAndCondTextTV = termsAndCondTextTV;
    this.threeDataTV = threeDataTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is bound whether or not it is attached; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      id = R.id.firstDataTV;
      TextView firstDataTV = ViewBindings.findChildViewById(rootView, id);
      if (firstDataTV == null) {
        break missingId;
      }

      id = R.id.secondDataTV;
      TextView secondDataTV = ViewBindings.findChildViewById(rootView, id);
      if (secondDataTV == null) {
        break missingId;
      }

      // The root serves as this view. The cast throws ClassCastException when the root is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout termsAndCondCL = (ConstraintLayout) rootView;

      id = R.id.termsAndCondTextTV;
      TextView termsAndCondTextTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTextTV == null) {
        break missingId;
      }

      id = R.id.threeDataTV;
      TextView threeDataTV = ViewBindings.findChildViewById(rootView, id);
      if (threeDataTV == null) {
        break missingId;
      }

      // termsAndCondCL fills both rootView and termsAndCondCL, so getRoot and termsAndCondCL
      // return one object.
      return new TermsAndConditionsBinding(cancleLL, firstDataTV, secondDataTV,
          termsAndCondTextTV, threeDataTV, termsAndCondCL, termsAndCondCL);
    }
    // id holds the last id assigned before the break. If secondDataTV is absent, the message names
    // R.id.secondDataTV's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
