/*
 * Wraps the fragment_cardless_cash_parent layout, exposing its tabs, pager, text view and included
 * toolbar as typed fields. Inflation goes through inflate, which hands the root to bind. bind
 * checks the four children in order and either builds the binding or throws, naming the first
 * missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysara.mahaplus.R;

public final class FragmentCardlessCashParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding for the included toolbar, not a View; its views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final ViewPager viewpager;

  public FragmentCardlessCashParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabs, @NonNull ToolbarBinding toolbar, @NonNull TextView viewLine,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardlessCashParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardlessCashParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root, and a non-null parent only provides
    // layout params. Attaching is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cardless_cash_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardlessCashParentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before view_line and viewpager are looked up, so anything ToolbarBinding.bind raises
      // surfaces ahead of a missing later view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different top element throws
      // ClassCastException here.
      return new FragmentCardlessCashParentBinding((ConstraintLayout) rootView, tabs,
          binding_toolbar, viewLine, viewpager);
    }
    // Example: if tabs is absent, id still holds R.id.tabs and the message ends with its full
    // name, package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
