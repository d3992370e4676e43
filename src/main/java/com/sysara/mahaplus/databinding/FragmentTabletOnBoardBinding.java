/*
 * Binds the tablet onboarding layout: a QR image, a note text and a toolbar wrapped as a nested
 * ToolbarBinding. Callers get an instance from inflate or bind. bind looks up the three children
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentTabletOnBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtNote;

  public FragmentTabletOnBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQR, @NonNull ToolbarBinding toolbar, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.imgQR = imgQR;
    this.toolbar = toolbar;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabletOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabletOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. attachToParent decides whether addView runs, and
    // inflation itself never attaches.
    View root = inflater.inflate(R.layout.fragment_tablet_on_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabletOnBoardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is set before each lookup, so leaving this block early keeps the id of the view that was
    // missing.
    missingId: {
      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to ToolbarBinding.bind to build the
      // nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentTabletOnBoardBinding((ConstraintLayout) rootView, imgQR, binding_toolbar,
          txtNote);
    }
    // The resource name in package:id/name form identifies which of the three views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
