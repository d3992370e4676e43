/*
 * Holds typed references to the views of the security_tips_adapter layout, whose ConstraintLayout
 * root contains an inner ConstraintLayout, an arrow image, a divider view and three text views.
 * inflate builds the tree from that layout and passes its root to bind. bind finds six children by
 * ID in order and constructs the instance only when all are present, otherwise throwing with the
 * first missing ID.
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

public final class SecurityTipsAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View tvDevider;

  @NonNull
  public final TextView tvFaqAns;

  @NonNull
  public final TextView tvFaqAnsNo;

  @NonNull
  public final TextView tvFaqQuestion;

  /**
   * Parameters do not follow field order: the divider comes first and the two ConstraintLayouts,
   * rootView then clLayout, come last. Swapping those two compiles silently, so calls must keep
   * this order, as bind does.
   */
  public SecurityTipsAdapterBinding(@NonNull View tvDevider, @NonNull ImageView ivArrow,
      @NonNull TextView tvFaqAns, @NonNull TextView tvFaqAnsNo, @NonNull TextView tvFaqQuestion,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivArrow = ivArrow;
    this.tvDevider = tvDevider;
    this.tvFaqAns = tvFaqAns;
    this.tvFaqAnsNo = tvFaqAnsNo;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root; unlike the sibling bindings, the inner ConstraintLayout clLayout is
    // a separate child found by ID.
    return rootView;
  }

  @NonNull
  public static SecurityTipsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityTipsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.security_tips_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityTipsAdapterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.clLayout;
      // clLayout is searched for beneath the root, so it is a different view from rootView.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvDevider;
      // Typed as a plain View, so a view of any class with this ID satisfies the lookup.
      View tvDevider = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider == null) {
        break missingId;
      }

      id = R.id.tvFaqAns;
      TextView tvFaqAns = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAns == null) {
        break missingId;
      }

      id = R.id.tvFaqAnsNo;
      TextView tvFaqAnsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnsNo == null) {
        break missingId;
      }

      id = R.id.tvFaqQuestion;
      TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // Reached only once all six lookups are non-null; the arguments follow the constructor's own
      // order, not the field order.
      return new SecurityTipsAdapterBinding(tvDevider, ivArrow, tvFaqAns, tvFaqAnsNo,
          tvFaqQuestion, (ConstraintLayout) rootView, clLayout);
    }
    // Only the first missing ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
