/*
 * Gives typed access to the views of R.layout.fragment_notification: a card, a guideline, a
 * RecyclerView, a warning TextView and a toolbar. inflate produces the root, and bind checks the
 * five required children in order. bind wraps the toolbar view in ToolbarBinding before building
 * the object, and throws naming the first id it cannot find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * In this layout the id cl_main belongs to a CardView, so this field is typed CardView even
   * though the same id is a ConstraintLayout elsewhere.
   */
  @NonNull
  public final CardView clMain;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * This is a nested binding made by ToolbarBinding.bind, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clMain,
      @NonNull Guideline guideline, @NonNull RecyclerView rvNotification,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guideline = guideline;
    this.rvNotification = rvNotification;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens through the explicit
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is null-checked before being wrapped, so ToolbarBinding.bind never
      // receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, clMain, guideline,
          rvNotification, binding_toolbar, tvWarning);
    }
    // For example, a missing rv_notification gives "Missing required view with ID:
    // com.sysara.mahaplus:id/rv_notification".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
