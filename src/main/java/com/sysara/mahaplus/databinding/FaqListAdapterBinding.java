/*
 * Binds the faq_list_adapter layout to typed fields for one FAQ entry: a question text, an answer
 * text, an arrow image, a divider and an inner ConstraintLayout. inflate creates the view tree and
 * passes it to bind. bind resolves five child IDs in a fixed order and either returns a complete
 * binding or throws naming the first ID it could not find.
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

public final class FaqListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, so a view of any class at tvDevider satisfies the lookup.
   */
  @NonNull
  public final View tvDevider;

  @NonNull
  public final TextView tvFaqAns;

  @NonNull
  public final TextView tvFaqQuestion;

  public FaqListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivArrow, @NonNull View tvDevider,
      @NonNull TextView tvFaqAns, @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivArrow = ivArrow;
    this.tvDevider = tvDevider;
    this.tvFaqAns = tvFaqAns;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be applied. Actual attaching only happens
    // below, when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that returned
    // null. If tvFaqAns is missing, the three earlier lookups have succeeded and tvFaqQuestion is
    // never searched.
    missingId: {
      id = R.id.clLayout;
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
      View tvDevider = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider == null) {
        break missingId;
      }

      id = R.id.tvFaqAns;
      TextView tvFaqAns = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAns == null) {
        break missingId;
      }

      id = R.id.tvFaqQuestion;
      TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type would surface as ClassCastException.
      return new FaqListAdapterBinding((ConstraintLayout) rootView, clLayout, ivArrow, tvDevider,
          tvFaqAns, tvFaqQuestion);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
