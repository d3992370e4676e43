/*
 * Wraps the root RelativeLayout of the sy_about_menu_layout resource; no child views are held by
 * reference. An instance comes from inflate, which inflates the layout and passes the view to
 * bind, or from bind on a view that is already inflated.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyAboutMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SyAboutMenuLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyAboutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyAboutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sy_about_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyAboutMenuLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new SyAboutMenuLayoutBinding((RelativeLayout) rootView);
  }
}
