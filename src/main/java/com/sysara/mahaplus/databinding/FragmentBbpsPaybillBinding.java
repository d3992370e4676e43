/*
 * Keeps references to the views of the fragment_bbps_paybill layout: a Button, a ConstraintLayout,
 * two CardViews, an EditText, a Guideline, a RecyclerView and a TextView. inflate builds the tree
 * and hands its root to bind. bind finds the eight children in a fixed order and throws on the
 * first one missing, so only a complete set reaches the constructor. getRoot returns the
 * ConstraintLayout root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentBbpsPaybillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addNewBeneficiaryBtn;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * A Guideline is found like any other child, so removing it from the layout also makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvBillers;

  @NonNull
  public final TextView tvWarning;

  /**
   * Only assigns the views it is given. Their presence is checked in bind, not here.
   */
  public FragmentBbpsPaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewBeneficiaryBtn, @NonNull ConstraintLayout clSearch,
      @NonNull CardView cvSearch, @NonNull EditText etSearch, @NonNull Guideline guideline,
      @NonNull CardView recyclerFavPayee, @NonNull RecyclerView rvBillers,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.addNewBeneficiaryBtn = addNewBeneficiaryBtn;
    this.clSearch = clSearch;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvBillers = rvBillers;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbpsPaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsPaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bbps_paybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsPaybillBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if every view is present except tvWarning, the first seven lookups succeed. The
    // eighth leaves id at R.id.tvWarning and breaks, and the exception names that ID.
    missingId: {
      id = R.id.addNewBeneficiaryBtn;
      Button addNewBeneficiaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewBeneficiaryBtn == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rvBillers;
      RecyclerView rvBillers = ViewBindings.findChildViewById(rootView, id);
      if (rvBillers == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast and the construction run only after all eight checks. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentBbpsPaybillBinding((ConstraintLayout) rootView, addNewBeneficiaryBtn,
          clSearch, cvSearch, etSearch, guideline, recyclerFavPayee, rvBillers, tvWarning);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
