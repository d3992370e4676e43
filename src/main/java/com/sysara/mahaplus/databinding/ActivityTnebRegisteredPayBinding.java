/*
 * Binds the activity_tneb_registered_pay layout: a ConstraintLayout root containing the
 * FrameLayout tNEBregisteredPaycontainer. Inflation goes through the three-argument inflate, whose
 * result is passed to bind. bind returns the holder only if the container is found, and otherwise
 * raises an exception carrying the container's resource name.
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

public final class ActivityTnebRegisteredPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tNEBregisteredPaycontainer;

  public ActivityTnebRegisteredPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tNEBregisteredPaycontainer) {
    this.rootView = rootView;
    this.tNEBregisteredPaycontainer = tNEBregisteredPaycontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTnebRegisteredPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTnebRegisteredPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout params come from that parent
    // while the caller decides about attaching.
    View root = inflater.inflate(R.layout.activity_tneb_registered_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTnebRegisteredPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tNEBregisteredPaycontainer;
      // findChildViewById returns null instead of throwing when the ID is absent, and that null
      // sends control out of the labeled block to the error path.
      FrameLayout tNEBregisteredPaycontainer = ViewBindings.findChildViewById(rootView, id);
      if (tNEBregisteredPaycontainer == null) {
        break missingId;
      }

      return new ActivityTnebRegisteredPayBinding((ConstraintLayout) rootView,
          tNEBregisteredPaycontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
