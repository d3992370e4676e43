/*
 * Binds the confirmation_cell_item layout, a ConstraintLayout holding a key text view and a value
 * text view, into final fields. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up tv_key and then tv_val, and throws naming the first one missing.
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

public final class ConfirmationCellItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvVal;

  public ConfirmationCellItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a non-null parent is required because addView is called on it.
   * Passing the parent with attach false still lets the inflater give the root layout params
   * matching that container.
   */
  @NonNull
  public static ConfirmationCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationCellItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break leaves the failing id behind. If both text views
    // are absent, the message names tv_key, since it is checked first.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new ConfirmationCellItemBinding((ConstraintLayout) rootView, tvKey, tvVal);
    }
    // Converts the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
