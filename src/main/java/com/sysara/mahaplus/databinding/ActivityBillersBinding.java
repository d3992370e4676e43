/*
 * Inflates the billers layout and binds its ConstraintLayout root and one FrameLayout,
 * billercontainer. Both inflate forms go through bind. bind returns a binding only when that
 * FrameLayout exists under the root, and otherwise throws a NullPointerException carrying the id's
 * resource name.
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

public final class ActivityBillersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout billercontainer;

  public ActivityBillersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout billercontainer) {
    this.rootView = rootView;
    this.billercontainer = billercontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root even when a parent is given, because attachToRoot is
    // false. addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_billers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billercontainer;
      // On null, id already holds billercontainer, which the error path below reads.
      FrameLayout billercontainer = ViewBindings.findChildViewById(rootView, id);
      if (billercontainer == null) {
        break missingId;
      }

      // The root cast is unchecked, so a different root type throws a ClassCastException here.
      return new ActivityBillersBinding((ConstraintLayout) rootView, billercontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
