/*
 * Wraps the statement download layout, a ConstraintLayout root with one required FrameLayout
 * child, in an immutable holder. Both inflate overloads produce the tree and pass it to bind,
 * which can also wrap a tree built elsewhere. bind yields a holder only when the child lookup
 * succeeds.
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

public final class ActivityStatementDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout accountsContainer;

  public ActivityStatementDownloadBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStatementDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is not attached to here; addView runs only for
    // attachToParent true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statement_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementDownloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.accountsContainer;
      FrameLayout accountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountsContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing FrameLayout is reported before the root's
      // type is checked; a root of any other type then throws ClassCastException.
      return new ActivityStatementDownloadBinding((ConstraintLayout) rootView, accountsContainer);
    }
    // id still holds the failed lookup, so the message names it, as in
    // package:id/accountsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
