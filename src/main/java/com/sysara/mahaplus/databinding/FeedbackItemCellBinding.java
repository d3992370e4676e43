/*
 * Wraps one inflated feedback_item_cell layout and gives typed access to its LinearLayout root and
 * seven children: two EditTexts, a Spinner, a TextView, two layouts and a plain View. The inflate
 * overloads create the tree and always route through bind. bind resolves every child by id before
 * constructing anything, so a missing child ends in a NullPointerException naming it rather than a
 * partly filled binding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FeedbackItemCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFeature;

  @NonNull
  public final EditText etanySpecFeaturemost;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final RelativeLayout spnCategory;

  @NonNull
  public final Spinner spnMostLikedFeature;

  /**
   * Typed only as View, so any widget class carrying spn_view satisfies the lookup.
   */
  @NonNull
  public final View spnView;

  @NonNull
  public final TextView tvQuestions;

  /**
   * Assigns the references verbatim. Nothing here checks that they belong to the same tree as
   * rootView; bind is the path that guarantees it.
   */
  public FeedbackItemCellBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeature,
      @NonNull EditText etanySpecFeaturemost, @NonNull LinearLayout llmain,
      @NonNull RelativeLayout spnCategory, @NonNull Spinner spnMostLikedFeature,
      @NonNull View spnView, @NonNull TextView tvQuestions) {
    this.rootView = rootView;
    this.etFeature = etFeature;
    this.etanySpecFeaturemost = etanySpecFeaturemost;
    this.llmain = llmain;
    this.spnCategory = spnCategory;
    this.spnMostLikedFeature = spnMostLikedFeature;
    this.spnView = spnView;
    this.tvQuestions = tvQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root instead of the parent, which bind
    // needs; addView below does any attaching.
    View root = inflater.inflate(R.layout.feedback_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom in this order. Reordering them changes which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.etFeature;
      EditText etFeature = ViewBindings.findChildViewById(rootView, id);
      if (etFeature == null) {
        break missingId;
      }

      id = R.id.etanySpecFeaturemost;
      EditText etanySpecFeaturemost = ViewBindings.findChildViewById(rootView, id);
      if (etanySpecFeaturemost == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.spn_category;
      RelativeLayout spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.spn_most_liked_feature;
      Spinner spnMostLikedFeature = ViewBindings.findChildViewById(rootView, id);
      if (spnMostLikedFeature == null) {
        break missingId;
      }

      // Accepts a view of any class here, because the local is typed as plain View.
      id = R.id.spn_view;
      View spnView = ViewBindings.findChildViewById(rootView, id);
      if (spnView == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed. A root of
      // another type therefore fails here with ClassCastException.
      return new FeedbackItemCellBinding((LinearLayout) rootView, etFeature, etanySpecFeaturemost,
          llmain, spnCategory, spnMostLikedFeature, spnView, tvQuestions);
    }
    // getResourceName gives "package:id/name" for the exception text, e.g.
    // "com.sysara.mahaplus:id/tv_questions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
