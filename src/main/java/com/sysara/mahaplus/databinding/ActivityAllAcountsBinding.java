/*
 * Inflates the all-accounts layout and binds its ConstraintLayout root and one required child, a
 * FrameLayout with id accountsContainer. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id if that child is absent.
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

public final class ActivityAllAcountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout accountsContainer;

  public ActivityAllAcountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accountsContainer) {
    this.rootView = rootView;
    this.accountsContainer = accountsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAcountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAcountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. When attachToParent
    // is true, parent must be non-null, because it is added to directly.
    View root = inflater.inflate(R.layout.activity_all_acounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAcountsBinding bind(@NonNull View rootView) {
    int id;
    // Only the break skips the return inside this block, so the lines after it run solely for a
    // missing accountsContainer.
    missingId: {
      id = R.id.accountsContainer;
      FrameLayout accountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityAllAcountsBinding((ConstraintLayout) rootView, accountsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
