/*
 * Binds sy_base_footer_wrapper: a RelativeLayout root holding two LinearLayouts, the bottom menu
 * and the content view. bind requires both to be found by ID and reports the first one missing;
 * inflate inflates the layout, adds it to the parent if asked, and then goes through bind.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyBaseFooterWrapperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout nuBottomMenu;

  @NonNull
  public final LinearLayout nuSdkContentView;

  public SyBaseFooterWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout nuBottomMenu, @NonNull LinearLayout nuSdkContentView) {
    this.rootView = rootView;
    this.nuBottomMenu = nuBottomMenu;
    this.nuSdkContentView = nuSdkContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyBaseFooterWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyBaseFooterWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding keeps the view from being attached twice; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sy_base_footer_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyBaseFooterWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, menu first; if both views are absent the error names nu_bottom_menu,
    // because the break happens before id moves on.
    missingId: {
      id = R.id.nu_bottom_menu;
      LinearLayout nuBottomMenu = (LinearLayout) rootView.findViewById(id);
      if (nuBottomMenu == null) {
        break missingId;
      }

      id = R.id.nu_sdk_content_view;
      LinearLayout nuSdkContentView = (LinearLayout) rootView.findViewById(id);
      if (nuSdkContentView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, else ClassCastException.
      return new SyBaseFooterWrapperBinding((RelativeLayout) rootView, nuBottomMenu,
          nuSdkContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing view, in package:id/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
