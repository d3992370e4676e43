/*
 * Binds cell_suggested_upi, a ConstraintLayout root holding a single text view, txtUpiName.
 * inflate builds the tree and calls bind, which throws a NullPointerException with the resource
 * name when that view is absent.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellSuggestedUpiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtUpiName;

  public CellSuggestedUpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtUpiName) {
    this.rootView = rootView;
    this.txtUpiName = txtUpiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSuggestedUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSuggestedUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the cell root; when attachToParent is true,
    // the non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.cell_suggested_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSuggestedUpiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup; if it returns null, id still holds this value for the error
      // message.
      id = R.id.txtUpiName;
      AppCompatTextView txtUpiName = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new CellSuggestedUpiBinding((ConstraintLayout) rootView, txtUpiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
