/*
 * Wraps the views of the fragment_standing_instruction_main layout in typed final fields so
 * callers skip repeated id lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind resolves each required child, wraps the toolbar view in its own binding, and builds
 * the instance, which getRoot exposes through its ConstraintLayout root.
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

public final class FragmentStandingInstructionMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the result of ToolbarBinding.bind on the toolbar view, not the View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final ViewPager viewpager;

  public FragmentStandingInstructionMainBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStandingInstructionMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingInstructionMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params; addView below
    // does the attaching, and the same root then goes to bind. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_standing_instruction_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingInstructionMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tabs;
      // Lookups run in this fixed order, so when several views are missing the message names only
      // the first, tabs before toolbar.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStandingInstructionMainBinding((ConstraintLayout) rootView, tabs,
          binding_toolbar, viewLine, viewpager);
    }
    // getResourceName gives the package:type/name form, so a missing tabs view yields "Missing
    // required view with ID: com.sysara.mahaplus:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
