/*
 * Holds typed references to the FAQ screen's views: a banner image, an inner layout, a card, a
 * list and a toolbar under a root ConstraintLayout. inflate passes the new tree to bind, which
 * finds the five children by id in turn and builds the object, or throws a NullPointerException
 * naming the first id not found.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentFAQBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * This is a nested binding; the toolbar's children are reached through it rather than as views
   * of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentFAQBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannetIM,
      @NonNull ConstraintLayout clMain, @NonNull CardView relationshipCV,
      @NonNull RecyclerView rvFaq, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bannetIM = bannetIM;
    this.clMain = clMain;
    this.relationshipCV = relationshipCV;
    this.rvFaq = rvFaq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named fragment_f_a_q; the view is never attached by inflate itself,
    // but parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates unchanged out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout is checked only here, after all five lookups have succeeded.
      return new FragmentFAQBinding((ConstraintLayout) rootView, bannetIM, clMain, relationshipCV,
          rvFaq, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
