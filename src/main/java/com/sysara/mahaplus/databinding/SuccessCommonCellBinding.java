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

/**
 * A view binding class for the layout file R.layout.success_common_cell.
 * This class provides direct access to the views within the layout.
 */
public final class SuccessCommonCellBinding implements ViewBinding {

  // The root view of the layout. This is a ConstraintLayout in this case.
  @NonNull
  public final ConstraintLayout rootLayout;

  // References to the views in the layout.
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvValue;

  // Creates the binding from the already located views.
  public SuccessCommonCellBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootLayout = rootLayout;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  // Returns the root view of the layout.
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  // Inflates the layout and binds the views.
  @NonNull
  public static SuccessCommonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  // Inflates the layout, optionally adding it to the parent, and binds the views.
  @NonNull
  public static SuccessCommonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout R.layout.success_common_cell.
    View root = inflater.inflate(R.layout.success_common_cell, parent, false);
    // The inflater gets attachToRoot false so it returns the cell root; it is added here instead.
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the views from the inflated layout.
    return bind(root);
  }

  // Binds the views of an inflated layout. This is the core of the binding process.
  @NonNull
  public static SuccessCommonCellBinding bind(@NonNull View rootView) {
    // Finds the child views by their IDs and assigns them to the fields.
    int id;
    // id keeps the last looked-up id, so the exception names whichever of the two views is missing
    // first.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // After both lookups, rootView is cast to ConstraintLayout; another root type throws
      // ClassCastException.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Returns a new instance of the binding class with the bound views.
      return new SuccessCommonCellBinding((ConstraintLayout) rootView, tvLabel, tvValue);
    }

    // Throws an exception if a required view is not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
