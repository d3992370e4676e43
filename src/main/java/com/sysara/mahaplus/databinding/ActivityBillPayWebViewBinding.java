/*
 * Binds the bill-pay web-view layout by its root alone: the binding keeps the ConstraintLayout and
 * looks up no child views. Inflating through either overload ends in bind, which only checks and
 * casts the root.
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

public final class ActivityBillPayWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityBillPayWebViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_pay_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPayWebViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure named here, and its message
    // is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with a ClassCastException.
    return new ActivityBillPayWebViewBinding((ConstraintLayout) rootView);
  }
}
