/*
 * Gives typed access to the views of the fragment_google_maps layout under a ConstraintLayout
 * root. These are three CardViews, a RecyclerView, two CheckBoxes, an EditText, an ImageView, a
 * TextView and an AppCompatTextView. No nested binding is involved: every field is the view object
 * itself. inflate produces the root and bind checks the ten ids in declaration order. bind stops
 * and throws at the first one not found, and otherwise passes all ten views to the constructor,
 * which stores them unchanged.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentGoogleMapsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView bankAtmListCL;

  @NonNull
  public final RecyclerView bankAtmListRV;

  @NonNull
  public final CheckBox cbAtm;

  @NonNull
  public final CheckBox cbBranch;

  @NonNull
  public final CardView clFilter;

  @NonNull
  public final CardView clMap;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView nearestBranchTextTV;

  @NonNull
  public final AppCompatTextView tvAdvanceSearch;

  public FragmentGoogleMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bankAtmListCL, @NonNull RecyclerView bankAtmListRV, @NonNull CheckBox cbAtm,
      @NonNull CheckBox cbBranch, @NonNull CardView clFilter, @NonNull CardView clMap,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull TextView nearestBranchTextTV, @NonNull AppCompatTextView tvAdvanceSearch) {
    this.rootView = rootView;
    this.bankAtmListCL = bankAtmListCL;
    this.bankAtmListRV = bankAtmListRV;
    this.cbAtm = cbAtm;
    this.cbBranch = cbBranch;
    this.clFilter = clFilter;
    this.clMap = clMap;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.nearestBranchTextTV = nearestBranchTextTV;
    this.tvAdvanceSearch = tvAdvanceSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give it no layout params and the
    // view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_google_maps, parent, false);
    // The root was inflated with attachToRoot false, so it joins parent only here. attachToParent
    // true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break from any check jumps past the return to the statement after this block, so creating
    // the binding and reporting a missing view are mutually exclusive.
    missingId: {
      id = R.id.bankAtmListCL;
      CardView bankAtmListCL = ViewBindings.findChildViewById(rootView, id);
      if (bankAtmListCL == null) {
        break missingId;
      }

      id = R.id.bankAtmListRV;
      RecyclerView bankAtmListRV = ViewBindings.findChildViewById(rootView, id);
      if (bankAtmListRV == null) {
        break missingId;
      }

      id = R.id.cb_atm;
      // If both cb_atm and cb_branch are absent, the break here ends the scan. Only cb_atm is
      // reported, and cb_branch is never looked up.
      CheckBox cbAtm = ViewBindings.findChildViewById(rootView, id);
      if (cbAtm == null) {
        break missingId;
      }

      id = R.id.cb_branch;
      CheckBox cbBranch = ViewBindings.findChildViewById(rootView, id);
      if (cbBranch == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      CardView clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_map;
      CardView clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.nearestBranchTextTV;
      TextView nearestBranchTextTV = ViewBindings.findChildViewById(rootView, id);
      if (nearestBranchTextTV == null) {
        break missingId;
      }

      id = R.id.tv_advance_search;
      // The variable's type is AppCompatTextView, so a view with this id of any other type throws
      // a ClassCastException at this assignment rather than the missing-view error.
      AppCompatTextView tvAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceSearch == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with a ClassCastException if the inflated root is some
      // other ViewGroup. Argument order must match the constructor's parameters, which are all
      // views here.
      return new FragmentGoogleMapsBinding((ConstraintLayout) rootView, bankAtmListCL,
          bankAtmListRV, cbAtm, cbBranch, clFilter, clMap, etSearch, ivSearch, nearestBranchTextTV,
          tvAdvanceSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It is only reached
    // after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.sysara.mahaplus:id/cb_atm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
