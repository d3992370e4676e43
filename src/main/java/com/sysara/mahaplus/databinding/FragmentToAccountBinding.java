/*
 * Wraps the views of the fragment_to_account layout in one object, with a final field for each
 * required child: the search card, text box and icon, the beneficiaries list with its card, the
 * guideline, the warning text and the toolbar. Both inflate overloads end in bind. bind finds each
 * child by ID in a fixed order, stops at the first one that is absent, and wraps the included
 * toolbar in its own ToolbarBinding. An instance only holds references, and getRoot returns the
 * same ConstraintLayout that bind received.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentToAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  /**
   * The toolbar is held as a nested binding rather than a raw View, because bind passes the
   * toolbar view through ToolbarBinding.bind before construction.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentToAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull CardView cvRecyclerView,
      @NonNull EditText etSearch, @NonNull Guideline guideline, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvBeneficiaries, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.cvRecyclerView = cvRecyclerView;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.ivSearch = ivSearch;
    this.rvBeneficiaries = rvBeneficiaries;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML are not resolved against any
    // container, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, since its third argument is false. When attachment is
    // requested, addView below does it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_to_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToAccountBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the block is left early it still holds the ID
    // that failed. For example, if et_search is absent, card_view_search and cv_recycler_view pass
    // and id ends as R.id.et_search, which the exception then names.
    int id;
    missingId: {
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, R.id.card_view_search);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, R.id.cv_recycler_view);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_beneficiaries;
      RecyclerView rvBeneficiaries = ViewBindings.findChildViewById(rootView, R.id.rv_beneficiaries);
      if (rvBeneficiaries == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, R.id.tvWarning);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentToAccountBinding((ConstraintLayout) rootView, cardViewSearch, cvRecyclerView,
          etSearch, guideline, ivSearch, rvBeneficiaries, binding_toolbar, tvWarning);
    }
    // Converts the numeric ID into its resource name for the message. Views after the first
    // missing one are never checked, so only one name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
