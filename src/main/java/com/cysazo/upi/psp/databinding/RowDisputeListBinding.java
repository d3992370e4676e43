/*
 * Binds the R.layout.row_dispute_list layout: inflate expands it, and bind collects the two
 * required children into a holder. The root LinearLayout doubles as cardSelectedItem, so only
 * disputeText and imgSelector are looked up, in that order. The first missing one is named in a
 * NullPointerException.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class RowDisputeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout cardSelectedItem;

  @NonNull
  public final AppCompatTextView disputeText;

  @NonNull
  public final AppCompatImageView imgSelector;

  public RowDisputeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardSelectedItem, @NonNull AppCompatTextView disputeText,
      @NonNull AppCompatImageView imgSelector) {
    this.rootView = rootView;
    this.cardSelectedItem = cardSelectedItem;
    this.disputeText = disputeText;
    this.imgSelector = imgSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDisputeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDisputeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned; attaching, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_dispute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDisputeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup: id is not yet assigned, and a root that is not a LinearLayout throws
      // ClassCastException before any ID check.
      LinearLayout cardSelectedItem = (LinearLayout) rootView;

      id = R.id.disputeText;
      AppCompatTextView disputeText = ViewBindings.findChildViewById(rootView, id);
      if (disputeText == null) {
        break missingId;
      }

      id = R.id.imgSelector;
      AppCompatImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      return new RowDisputeListBinding((LinearLayout) rootView, cardSelectedItem, disputeText,
          imgSelector);
    }
    // Example: if only imgSelector is absent, id is R.id.imgSelector and the message names that ID
    // in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
