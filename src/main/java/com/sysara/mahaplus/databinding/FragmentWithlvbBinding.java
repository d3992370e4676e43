/*
 * Connects the fragment_withlvb layout to a binding that holds only its root. inflate builds the
 * tree and passes it to bind. bind checks and casts the root, and getRoot returns that same view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysara.mahaplus.R;

public final class FragmentWithlvbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentWithlvbBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithlvbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithlvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withlvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithlvbBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this check makes a null root throw
    // NullPointerException with the message rootView. Without it, the cast below would let a null
    // through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWithlvbBinding((ConstraintLayout) rootView);
  }
}
