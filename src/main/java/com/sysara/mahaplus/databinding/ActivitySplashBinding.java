/*
 * Gives typed access to the splash layout, whose root is a RelativeLayout holding one required
 * TextView. Both inflate overloads build the view tree and end in bind, and bind can also wrap a
 * tree inflated elsewhere. bind returns a holder only after the TextView lookup succeeds, so
 * callers never get an instance with an unset field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * field never takes part in the missing-view check.
   */
  @NonNull
  public final RelativeLayout clSplashActivity;

  @NonNull
  public final TextView txtVersionNumber;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clSplashActivity, @NonNull TextView txtVersionNumber) {
    this.rootView = rootView;
    this.clSplashActivity = clSplashActivity;
    this.txtVersionNumber = txtVersionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params; the view is attached on the
    // next line only when asked, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout throws ClassCastException here, before any child lookup
    // runs.
    RelativeLayout clSplashActivity = (RelativeLayout) rootView;

    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.txtVersionNumber;
      TextView txtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, clSplashActivity,
          txtVersionNumber);
    }
    // getResourceName turns the failed id into a name of the form package:id/txtVersionNumber,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
