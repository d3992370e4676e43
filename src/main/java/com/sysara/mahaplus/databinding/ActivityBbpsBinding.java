/*
 * Binds the bbps layout: the root ConstraintLayout plus one FrameLayout found under id container.
 * Inflating through either overload calls bind, which reports a missing child by its resource
 * name.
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

public final class ActivityBbpsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ActivityBbpsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only supplies layout params. The explicit addView below attaches
    // when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_bbps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the id reported on failure is always R.id.container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when the FrameLayout was found; the root is cast without a check.
      return new ActivityBbpsBinding((ConstraintLayout) rootView, container);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
