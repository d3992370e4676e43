/*
 * Holds typed references to the loan_view_product_list_item layout: an ImageView and a TextView
 * inside a ConstraintLayout root. Both inflate overloads end in bind, and callers that already
 * hold an inflated view call bind directly. bind looks up the two children, uses the root itself
 * as optionView, and throws a NullPointerException naming the first missing id.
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

public final class LoanViewProductListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView optionTextView;

  @NonNull
  public final ConstraintLayout optionView;

  /**
   * Parameters come in a different order from the fields, with the two children first and the root
   * third; bind passes them in exactly this order.
   */
  public LoanViewProductListItemBinding(@NonNull ImageView imageView7,
      @NonNull TextView optionTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout optionView) {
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
  public static LoanViewProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanViewProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.loan_view_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanViewProductListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // optionView and rootView are one object; a root that is not a ConstraintLayout throws
      // ClassCastException here, after both lookups succeed.
      ConstraintLayout optionView = (ConstraintLayout) rootView;

      return new LoanViewProductListItemBinding(imageView7, optionTextView,
          (ConstraintLayout) rootView, optionView);
    }
    // Reached only through a break; if imageView7 is absent the first check exits and the message
    // names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
