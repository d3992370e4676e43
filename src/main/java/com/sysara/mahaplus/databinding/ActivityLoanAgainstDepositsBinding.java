/*
 * Binds the activity_loan_against_deposits layout, whose binding holds just its root and one
 * FrameLayout container. inflate builds the layout and passes its root to bind. bind fails with a
 * NullPointerException naming the id if the container is missing, and otherwise casts the root to
 * ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ActivityLoanAgainstDepositsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLoadAgainstDepositCL;

  public ActivityLoanAgainstDepositsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLoadAgainstDepositCL) {
    this.rootView = rootView;
    this.containerLoadAgainstDepositCL = containerLoadAgainstDepositCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanAgainstDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanAgainstDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_loan_against_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanAgainstDepositsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_load_against_depositCL;
      FrameLayout containerLoadAgainstDepositCL = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadAgainstDepositCL == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ActivityLoanAgainstDepositsBinding((ConstraintLayout) rootView,
          containerLoadAgainstDepositCL);
    }
    // id still holds the container's id here, because it is the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
