/*
 * Holds typed references to the views of the bottom_sheet_already_register_alert layout: the
 * cancelLL button, the textTV text and the ConstraintLayout root. inflate builds the tree and
 * passes its root to bind, which finds both children by id and throws if either is absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class BottomSheetAlreadyRegisterAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelLL;

  @NonNull
  public final TextView textTV;

  public BottomSheetAlreadyRegisterAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelLL, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.cancelLL = cancelLL;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlreadyRegisterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlreadyRegisterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself for bind while parent still supplies
    // layout params; attaching is done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_already_register_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlreadyRegisterAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.cancelLL;
      Button cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new BottomSheetAlreadyRegisterAlertBinding((ConstraintLayout) rootView, cancelLL,
          textTV);
    }
    // id holds the failed lookup, so a missing cancelLL is reported before textTV is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
