/*
 * Binds the fragment_setting layout: a RecyclerView, the root ConstraintLayout and a toolbar held
 * as a nested ToolbarBinding. inflate hands the new root to bind, which looks up two children and
 * reuses the root for the third field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * The same object as rootView; bind passes the root for both fields.
   */
  @NonNull
  public final ConstraintLayout settingCL;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSettings,
      @NonNull ConstraintLayout settingCL, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.settingCL = settingCL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, reaches bind; the
    // optional addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the missing view. id keeps
      // R.id.rvSettings until the toolbar lookup sets it.
      ConstraintLayout settingCL = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast twice, and both casts need the root to be a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, rvSettings, settingCL,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
