/*
 * Gives typed, direct access to the views of the fragment_dashboard layout: a start button, an
 * image, two text views and the included toolbar. inflate builds the view tree and passes its root
 * to bind, which checks each id in order and constructs the object only when all are present, so
 * no field of an instance is null.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartNow;

  @NonNull
  public final AppCompatImageView imgGetStarted;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtGetStarted;

  @NonNull
  public final AppCompatTextView txtGetStartedDesc;

  public FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartNow, @NonNull AppCompatImageView imgGetStarted,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtGetStarted,
      @NonNull AppCompatTextView txtGetStartedDesc) {
    this.rootView = rootView;
    this.btnStartNow = btnStartNow;
    this.imgGetStarted = imgGetStarted;
    this.toolbar = toolbar;
    this.txtGetStarted = txtGetStarted;
    this.txtGetStartedDesc = txtGetStartedDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached solely by the addView below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Checked in this order, so if btnStartNow and txtGetStarted are both absent, the exception
      // names btnStartNow.
      id = R.id.btnStartNow;
      AppCompatButton btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.imgGetStarted;
      AppCompatImageView imgGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (imgGetStarted == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before txtGetStarted and txtGetStartedDesc
      // are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtGetStarted;
      AppCompatTextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txtGetStartedDesc;
      AppCompatTextView txtGetStartedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStartedDesc == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, btnStartNow, imgGetStarted,
          binding_toolbar, txtGetStarted, txtGetStartedDesc);
    }
    // id holds whichever lookup broke out of the block, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
