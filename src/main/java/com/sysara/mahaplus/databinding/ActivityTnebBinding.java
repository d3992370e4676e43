/*
 * Holds typed references for the activity_tneb layout: a ConstraintLayout root and the FrameLayout
 * tNEBcontainer inside it. The inflate overloads create the tree and hand it to bind, which either
 * returns a filled holder or throws when the container is absent.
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

public final class ActivityTnebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tNEBcontainer;

  public ActivityTnebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tNEBcontainer) {
    this.rootView = rootView;
    this.tNEBcontainer = tNEBcontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTnebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTnebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root itself rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_tneb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTnebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tNEBcontainer;
      FrameLayout tNEBcontainer = ViewBindings.findChildViewById(rootView, id);
      if (tNEBcontainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityTnebBinding((ConstraintLayout) rootView, tNEBcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
