/*
 * Binds the activity_tneb_billers layout, whose ConstraintLayout root holds one FrameLayout
 * container. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * the container by ID and wraps both views in a holder of final fields, or throws if the container
 * is absent; bind can also be called directly on a root that is already inflated.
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

public final class ActivityTnebBillersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tNEBbillercontainer;

  public ActivityTnebBillersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tNEBbillercontainer) {
    this.rootView = rootView;
    this.tNEBbillercontainer = tNEBbillercontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTnebBillersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTnebBillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout params from it, but attach is false, so
    // the view is added only by the explicit addView below; a true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_tneb_billers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTnebBillersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, the error message names the view
      // that was not found.
      id = R.id.tNEBbillercontainer;
      FrameLayout tNEBbillercontainer = ViewBindings.findChildViewById(rootView, id);
      if (tNEBbillercontainer == null) {
        break missingId;
      }

      return new ActivityTnebBillersBinding((ConstraintLayout) rootView, tNEBbillercontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
