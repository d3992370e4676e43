/*
 * Wraps the root of the fragment_bbps_instant_pay_recent_payment layout and exposes no child
 * views. inflate only builds the tree, and bind only casts its root to ConstraintLayout.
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

public final class FragmentBbpsInstantPayRecentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentBbpsInstantPayRecentPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbpsInstantPayRecentPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsInstantPayRecentPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bbps_instant_pay_recent_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsInstantPayRecentPaymentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check is the explicit null
    // guard. There are no child lookups, so any ConstraintLayout root is accepted, and any other
    // root type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBbpsInstantPayRecentPaymentBinding((ConstraintLayout) rootView);
  }
}
