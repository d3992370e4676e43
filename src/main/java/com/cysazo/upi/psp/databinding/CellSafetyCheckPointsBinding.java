/*
 * Binds cell_safety_check_points, whose root must be a ConstraintLayout. bind looks up lnrDetails
 * and txtChecksPoints among the root's descendants and builds the binding, or throws a
 * NullPointerException naming the first id it failed to find. inflate creates the tree and passes
 * its root to bind.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellSafetyCheckPointsBinding implements ViewBinding {
  /**
   * Cast from the bound root, so a layout whose root is not a ConstraintLayout fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final AppCompatTextView txtChecksPoints;

  public CellSafetyCheckPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnrDetails, @NonNull AppCompatTextView txtChecksPoints) {
    this.rootView = rootView;
    this.lnrDetails = lnrDetails;
    this.txtChecksPoints = txtChecksPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSafetyCheckPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSafetyCheckPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the inflater never attaches, so bind always receives
    // the cell root.
    View root = inflater.inflate(R.layout.cell_safety_check_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSafetyCheckPointsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, for example
    // txtChecksPoints when only lnrDetails is found.
    missingId: {
      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.txtChecksPoints;
      AppCompatTextView txtChecksPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtChecksPoints == null) {
        break missingId;
      }

      return new CellSafetyCheckPointsBinding((ConstraintLayout) rootView, lnrDetails,
          txtChecksPoints);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
