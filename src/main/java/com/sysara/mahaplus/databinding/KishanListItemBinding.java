/*
 * Binds the kishan_list_item layout, whose root ConstraintLayout holds an ImageView child and a
 * TextView child. Inflate delegates to bind, which finds both children by id and throws with the
 * resource name of the first one missing.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class KishanListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedirect;

  @NonNull
  public final TextView optionTextView;

  @NonNull
  public final ConstraintLayout optionView;

  /**
   * The root is the third parameter, after the two children, which differs from the field order;
   * positional callers must follow this order.
   */
  public KishanListItemBinding(@NonNull ImageView ivRedirect, @NonNull TextView optionTextView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionView) {
    this.rootView = rootView;
    this.ivRedirect = ivRedirect;
    this.optionTextView = optionTextView;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KishanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KishanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kishan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a layout missing a child is already in the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static KishanListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRedirect;
      ImageView ivRedirect = ViewBindings.findChildViewById(rootView, id);
      if (ivRedirect == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      TextView optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      ConstraintLayout optionView = (ConstraintLayout) rootView;

      // The same cast root is passed as both rootView and optionView, so the two fields refer to
      // one view.
      return new KishanListItemBinding(ivRedirect, optionTextView, optionView, optionView);
    }
    // id holds whichever lookup failed last, ivRedirect or optionTextView, so the message names
    // exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
