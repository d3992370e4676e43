/*
 * Binds the fragment_terms_and_conditions layout to typed fields. inflate builds the view tree
 * from that layout resource and hands its root to bind. bind looks up each required child by id
 * and wraps them, with the root, in one holder whose fields are all final. Callers read the views
 * through the public fields and use getRoot() wherever the layout's top-level view is needed.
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

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleLL;

  @NonNull
  public final TextView firstDataTV;

  @NonNull
  public final TextView secondDataTV;

  @NonNull
  public final TextView termsAndCondTextTV;

  @NonNull
  public final TextView threeDataTV;

  public FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancleLL, @NonNull TextView firstDataTV, @NonNull TextView secondDataTV,
      @NonNull TextView termsAndCondTextTV, @NonNull TextView threeDataTV) {
    this.rootView = rootView;
    this.cancleLL = cancleLL;
    this.firstDataTV = firstDataTV;
    this.secondDataTV = secondDataTV;
    this.termsAndCondTextTV = termsAndCondTextTV;
    this.threeDataTV = threeDataTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent-generated layout params and is
    // not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. The add is then done explicitly below, so bind always receives the
    // layout's own root and never the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labelled block, skipping the return and falling through to
    // the throw with id still holding the failed lookup. Views are checked in this fixed order, so
    // only the first absent one is reported.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, cancleLL,
          firstDataTV, secondDataTV, termsAndCondTextTV, threeDataTV);
    }
    // getResourceName yields the qualified package:type/entry form, so an absent cancleLL is
    // reported as a name ending in id/cancleLL rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
