/*
 * Binds the fragment_transaction_parent layout: a TabLayout, a ViewPager, a TextView line and the
 * nested toolbar binding under a ConstraintLayout root. inflate creates the views and hands the
 * root to bind. bind looks each child up by ID in order and throws on the first absent one. The
 * binding does not link the tabs to the pager; callers wire them together.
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

public final class FragmentTransactionParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final ViewPager viewpager;

  public FragmentTransactionParentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTransactionParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so a null parent is only valid when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_transaction_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionParentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw names the failing view. If viewpager is missing, the
    // first three lookups pass and id is R.id.viewpager.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is bound into its own ToolbarBinding; whatever that call throws
      // propagates before view_line is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only when all four children were found; the cast to ConstraintLayout requires that
      // root type.
      return new FragmentTransactionParentBinding((ConstraintLayout) rootView, tabs,
          binding_toolbar, viewLine, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
