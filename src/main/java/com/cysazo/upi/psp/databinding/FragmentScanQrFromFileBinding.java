/*
 * Gives typed references to the views of R.layout.fragment_scan_qr_from_file, including a
 * CropImageView from the simplecropview library. inflate builds the layout and calls bind, which
 * finds four required children, wraps the toolbar in a LayoutToolbarBinding, and constructs the
 * binding. If a child is missing, bind throws a NullPointerException that names the first one it
 * could not find.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.cysazo.upi.psp.R;

public final class FragmentScanQrFromFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonScan;

  /**
   * Typed as the library's CropImageView, so a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public FragmentScanQrFromFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonScan, @NonNull CropImageView cropImageView,
      @NonNull ProgressBar progressBarLoading, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.cropImageView = cropImageView;
    this.progressBarLoading = progressBarLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrFromFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrFromFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the manual addView below does the attaching; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_scan_qr_from_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrFromFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup; for example, if only progress_bar_loading is missing, the
    // first two lookups pass and id ends at R.id.progress_bar_loading.
    missingId: {
      id = R.id.button_scan;
      AppCompatButton buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so wrapping it is the final step before construction.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentScanQrFromFileBinding((ConstraintLayout) rootView, buttonScan, cropImageView,
          progressBarLoading, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, and reports the child whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
