/*
 * Gives typed access to the policy list layout: a RecyclerView, a warning TextView and a nested
 * toolbar binding under a ConstraintLayout root. The inflate methods build the tree and hand it to
 * bind, which looks up the three children in turn. bind throws naming the first absent id, so a
 * returned object has every field set.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentPolicyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  /**
   * Assigns the views it is given and does no checks of its own.
   */
  public FragmentPolicyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPolicy, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.rvPolicy = rvPolicy;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating. The root is added to parent afterwards,
   * and only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The lookup order is rv_policy, toolbar, tvWarning. With rv_policy present and toolbar
    // missing, id stays at R.id.toolbar, and the thrown message names that id.
    missingId: {
      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view, so its contents are reached through ToolbarBinding rather
      // than a raw View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException instead.
      return new FragmentPolicyListBinding((ConstraintLayout) rootView, rvPolicy, binding_toolbar,
          tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name ends up in the NullPointerException text, which makes a layout mismatch
    // show which id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
