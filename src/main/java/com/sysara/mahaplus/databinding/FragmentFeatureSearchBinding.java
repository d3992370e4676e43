/*
 * Binds the feature search screen's layout to typed view references. inflate builds the
 * fragment_feature_search hierarchy, optionally adds it to a parent, and hands the root to bind.
 * bind resolves eight required child views in a fixed order and builds the binding only when all
 * of them are present. If one is absent, it throws a NullPointerException naming the first missing
 * id. getRoot returns the same root view that bind received.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentFeatureSearchBinding implements ViewBinding {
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

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvBillers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentFeatureSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewBeneficiaryBtn, @NonNull ConstraintLayout clSearch,
      @NonNull CardView cvSearch, @NonNull EditText etSearch, @NonNull CardView recyclerFavPayee,
      @NonNull RecyclerView rvBillers, @NonNull Toolbar toolbar, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.addNewBeneficiaryBtn = addNewBeneficiaryBtn;
    this.clSearch = clSearch;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvBillers = rvBillers;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps layout params derived from parent but defers
    // attachment to the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feature_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first missing
    // view in this order; for example, a missing cvSearch stops the search before et_search is
    // tried.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only if all eight views were found; the root must itself be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentFeatureSearchBinding((ConstraintLayout) rootView, addNewBeneficiaryBtn,
          clSearch, cvSearch, etSearch, recyclerFavPayee, rvBillers, toolbar, tvWarning);
    }
    // Builds the error from the recorded id's resource name, so the exception message identifies
    // exactly which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
