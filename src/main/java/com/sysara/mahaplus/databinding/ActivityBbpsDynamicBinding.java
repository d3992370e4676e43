/*
 * Wraps the bbps dynamic layout into a binding holding its ConstraintLayout root and one
 * FrameLayout, dynamicContainer. The one-argument inflate defers to the three-argument one, which
 * defers to bind. bind looks the frame up by id and throws a NullPointerException with the id's
 * name when it is absent.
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

public final class ActivityBbpsDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dynamicContainer;

  public ActivityBbpsDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dynamicContainer) {
    this.rootView = rootView;
    this.dynamicContainer = dynamicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's own layout attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bbps_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicContainer;
      // Searches only below the root. A view of another type under this id fails the assignment
      // with a ClassCastException.
      FrameLayout dynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, as this cast is unchecked.
      return new ActivityBbpsDynamicBinding((ConstraintLayout) rootView, dynamicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
