/*
 * View binding for the loader popup layout, holding a RelativeLayout root, an inner
 * RelativeLayout, a ProgressBar and an ImageView. inflate inflates sy_loader_popup_layout and
 * passes the result to bind. bind finds the three child views by id in a fixed order and builds
 * the binding only when all three are present.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyLoaderPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderView;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final ImageView vendorIcon;

  public SyLoaderPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loaderView, @NonNull ProgressBar pbHeaderProgress,
      @NonNull ImageView vendorIcon) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.pbHeaderProgress = pbHeaderProgress;
    this.vendorIcon = vendorIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyLoaderPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyLoaderPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sy_loader_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyLoaderPopupLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing view: if
    // loader_view exists but pbHeaderProgress does not, the message names pbHeaderProgress and
    // vendor_icon is never checked.
    int id;
    missingId: {
      id = R.id.loader_view;
      RelativeLayout loaderView = (RelativeLayout) rootView.findViewById(id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = (ProgressBar) rootView.findViewById(id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.vendor_icon;
      ImageView vendorIcon = (ImageView) rootView.findViewById(id);
      if (vendorIcon == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so the layout's top element must be one; loaderView is
      // a separate child found by id, not the root.
      return new SyLoaderPopupLayoutBinding((RelativeLayout) rootView, loaderView,
          pbHeaderProgress, vendorIcon);
    }
    // This is reached only through a break, because finding all three views returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
