/*
 * Turns the fragment_welcome layout into a typed holder of one button and the included toolbar
 * under a ConstraintLayout root. inflate builds the tree, and bind finds the button and then the
 * toolbar, which it wraps in its own LayoutToolbarBinding.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysazo.upi.psp.R;

/**
 * Holds the views of the fragment_welcome layout. Every field is set once in the constructor and is
 * non-null.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnActivate, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching follows below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view; a missing id fails with a NullPointerException naming it. */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing btnActivate reports R.id.btnActivate and the
    // toolbar is never looked up.
    missingId: {
      id = R.id.btnActivate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A missing include breaks out here under R.id.toolbar, before LayoutToolbarBinding.bind is
      // tried.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnActivate, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
