/*
 * Binds the fragment_manage_uses_confirmation_layout views to typed final fields, so callers reach
 * two buttons, an image, a linear layout, a recycler view and a nested toolbar binding directly.
 * inflate creates the view tree from the layout resource and always delegates to bind. bind
 * resolves the children by id one after another and returns a fully populated instance only when
 * every lookup succeeds. A missing view ends binding with a NullPointerException that carries the
 * resource name of the first id that failed.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentManageUsesConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvConfirmation;

  /**
   * Wraps the included toolbar layout, so this class exposes the toolbar's children only through
   * ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentManageUsesConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvConfirmation,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.rvConfirmation = rvConfirmation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageUsesConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageUsesConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root itself; with attach set to true,
    // LayoutInflater would return the parent and bind would fail.
    View root = inflater.inflate(R.layout.fragment_manage_uses_confirmation_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageUsesConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any null lookup jump straight to the error path; only the last
    // statement inside it returns normally.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvConfirmation;
      RecyclerView rvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmation == null) {
        break missingId;
      }

      // Found as a plain View because it is an include, then handed to ToolbarBinding.bind to
      // resolve its own children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new FragmentManageUsesConfirmationLayoutBinding((ConstraintLayout) rootView, btnNo,
          btnYes, imageView6, linearLayout, rvConfirmation, binding_toolbar);
    }
    // id is left at the value of the lookup that failed, so with btn_no present but btn_yes
    // missing the message names btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
