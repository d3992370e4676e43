/*
 * Binds the toolbar_with_logo layout, whose root is a Toolbar, to typed fields. inflate passes the
 * inflated root to bind, which needs only the logo child and otherwise reuses the root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ToolbarWithLogoBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Same instance as rootView; bind sets both from the root view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  public ToolbarWithLogoBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent only after inflation, so bind always gets the Toolbar root. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.toolbar_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithLogoBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a Toolbar throws ClassCastException before the logo
    // lookup runs.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.toolbar_logo;
    ImageView toolbarLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block; the absent id is reported directly.
    if (toolbarLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarWithLogoBinding((Toolbar) rootView, toolbar, toolbarLogo);
  }
}
