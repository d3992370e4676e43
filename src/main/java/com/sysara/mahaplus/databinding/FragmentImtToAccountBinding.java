/*
 * Gives typed access to fragment_imt_to_account's search card, search field, search icon,
 * beneficiary list, list card, guideline, warning text and toolbar. inflate creates the tree and
 * passes it to bind. bind looks up eight ids in order and wraps the toolbar view in a
 * ToolbarBinding partway through. It returns an instance only if every id is found; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class FragmentImtToAccountBinding implements ViewBinding {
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
   * The toolbar is exposed as a nested ToolbarBinding rather than a plain View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  /**
   * The argument order is root, then the views in field order, as bind passes them; etSearch is an
   * EditText, so its text can be read and edited through this reference.
   */
  public FragmentImtToAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull CardView cvRecyclerView, @NonNull EditText etSearch,
      @NonNull Guideline guideline, @NonNull ImageView ivSearch,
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
  public static FragmentImtToAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtToAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true, the
    // addView call below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_imt_to_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtToAccountBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a View subclass, so it is found like any other view, and a layout without it
      // also fails binding.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_beneficiaries;
      RecyclerView rvBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiaries == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is kept as a plain View because only ToolbarBinding.bind consumes it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      // Checked after the toolbar is bound, so a missing warning text discards that toolbar
      // binding and the message names tvWarning.
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentImtToAccountBinding((ConstraintLayout) rootView, cardViewSearch,
          cvRecyclerView, etSearch, guideline, ivSearch, rvBeneficiaries, binding_toolbar,
          tvWarning);
    }
    // The message carries the full resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
