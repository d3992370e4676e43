/*
 * Holds typed references to the views of the search_list_item layout: an image and a text view
 * inside a ConstraintLayout root. inflate builds the view from that layout and bind finds both
 * children by ID, also storing the root as optionView.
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

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView optionTextView;

  @NonNull
  public final ConstraintLayout optionView;

  /**
   * Parameter order differs from field order: the root comes third and optionView last, and both
   * are ConstraintLayouts, so swapping them compiles without error; bind passes the same object
   * for both.
   */
  public SearchListItemBinding(@NonNull ImageView imageView7, @NonNull TextView optionTextView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout optionView) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.optionTextView = optionTextView;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is the manual addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      TextView optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      // The root doubles as optionView; a root of another type throws a ClassCastException here.
      ConstraintLayout optionView = (ConstraintLayout) rootView;

      return new SearchListItemBinding(imageView7, optionTextView, (ConstraintLayout) rootView,
          optionView);
    }
    // id still holds the ID of the lookup that returned null, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
