/*
 * Binds the permission dialog layout, whose root is a LinearLayout, to three typed child fields: a
 * grant button, a not-now text and an explanation text. inflate builds the tree from
 * R.layout.fragment_permission_dialog and hands it to bind. bind looks up the three IDs in order
 * and throws a NullPointerException that names the first one missing.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGrant;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvPermissionExplanation;

  public FragmentPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGrant, @NonNull TextView tvNotNow,
      @NonNull TextView tvPermissionExplanation) {
    this.rootView = rootView;
    this.btnGrant = btnGrant;
    this.tvNotNow = tvNotNow;
    this.tvPermissionExplanation = tvPermissionExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each search lets a break report that view; e.g. a layout lacking only
      // tvNotNow ends with id at R.id.tvNotNow.
      id = R.id.btnGrant;
      Button btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvPermissionExplanation;
      TextView tvPermissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionExplanation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentPermissionDialogBinding((LinearLayout) rootView, btnGrant, tvNotNow,
          tvPermissionExplanation);
    }
    // Used only after a break, to name the missing ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
