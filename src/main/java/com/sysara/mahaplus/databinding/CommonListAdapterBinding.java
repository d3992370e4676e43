/*
 * Binds the common_list_adapter layout, a ConstraintLayout root holding one TextView, to typed
 * fields. The inflate overloads route through bind, which finds the text view by id and throws
 * naming that id if it is absent. No other lookups are done, so the text view is the only child
 * this binding requires.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class CommonListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView optionTextView;

  /**
   * optionView is the root itself: bind passes the same cast object as both rootView and
   * optionView.
   */
  @NonNull
  public final ConstraintLayout optionView;

  /**
   * The parameter order differs from the field order: the text view comes first, then the root,
   * then optionView.
   */
  public CommonListAdapterBinding(@NonNull TextView optionTextView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionView) {
    this.rootView = rootView;
    this.optionTextView = optionTextView;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a non-null parent is required because addView is called on it. The
    // parent is still handed to the inflater so the root gets layout params from it.
    View root = inflater.inflate(R.layout.common_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionTextView;
      TextView optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type fails with ClassCastException
      // before the text view is used.
      ConstraintLayout optionView = (ConstraintLayout) rootView;

      return new CommonListAdapterBinding(optionTextView, optionView, optionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
