/*
 * Binds the views of the fragment_ifsc layout: four AutoCompleteDropDown fields for bank, state,
 * city and branch, their header texts, a card container and a get-IFSC button. inflate creates the
 * view tree and always ends in bind. bind resolves every child by ID in the order shown and only
 * then calls the constructor with all of them. A missing ID makes bind throw with that ID's
 * resource name, so callers either get a complete binding or an exception.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

/**
 * Every field is public and final, set once by the constructor, so the references stay fixed for
 * the life of this binding.
 */
public final class FragmentIfscBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetIfsc;

  @NonNull
  public final CardView cvMain;

  /**
   * The dropdown fields share the app's AutoCompleteDropDown type; a view of another class under
   * one of these IDs fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final AutoCompleteDropDown spnBanks;

  @NonNull
  public final AutoCompleteDropDown spnCity;

  @NonNull
  public final AutoCompleteDropDown spnIfscBranch;

  @NonNull
  public final AutoCompleteDropDown spnState;

  @NonNull
  public final TextView tvHeaderBank;

  @NonNull
  public final TextView tvHeaderBranch;

  @NonNull
  public final TextView tvHeaderDistrict;

  @NonNull
  public final TextView tvHeaderState;

  /**
   * Accepts the eleven views without validation; only bind checks that each one was found.
   */
  public FragmentIfscBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetIfsc,
      @NonNull CardView cvMain, @NonNull AutoCompleteDropDown spnBanks,
      @NonNull AutoCompleteDropDown spnCity, @NonNull AutoCompleteDropDown spnIfscBranch,
      @NonNull AutoCompleteDropDown spnState, @NonNull TextView tvHeaderBank,
      @NonNull TextView tvHeaderBranch, @NonNull TextView tvHeaderDistrict,
      @NonNull TextView tvHeaderState) {
    this.rootView = rootView;
    this.btnGetIfsc = btnGetIfsc;
    this.cvMain = cvMain;
    this.spnBanks = spnBanks;
    this.spnCity = spnCity;
    this.spnIfscBranch = spnIfscBranch;
    this.spnState = spnState;
    this.tvHeaderBank = tvHeaderBank;
    this.tvHeaderBranch = tvHeaderBranch;
    this.tvHeaderDistrict = tvHeaderDistrict;
    this.tvHeaderState = tvHeaderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIfscBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIfscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so inflate returns the layout's own root rather than the parent,
    // which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_ifsc, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIfscBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after this block can report which view was missing;
    // the first absent view in this order is the one named.
    missingId: {
      id = R.id.btn_get_ifsc;
      Button btnGetIfsc = ViewBindings.findChildViewById(rootView, id);
      if (btnGetIfsc == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.spn_banks;
      AutoCompleteDropDown spnBanks = ViewBindings.findChildViewById(rootView, id);
      if (spnBanks == null) {
        break missingId;
      }

      id = R.id.spn_city;
      AutoCompleteDropDown spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      // The ID spn_ifscBranch mixes underscore and camel case yet maps to the field spnIfscBranch;
      // the lookup uses the ID exactly as declared.
      id = R.id.spn_ifscBranch;
      AutoCompleteDropDown spnIfscBranch = ViewBindings.findChildViewById(rootView, id);
      if (spnIfscBranch == null) {
        break missingId;
      }

      id = R.id.spn_state;
      AutoCompleteDropDown spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.tv_header_bank;
      TextView tvHeaderBank = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBank == null) {
        break missingId;
      }

      id = R.id.tv_header_branch;
      TextView tvHeaderBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBranch == null) {
        break missingId;
      }

      id = R.id.tv_header_district;
      TextView tvHeaderDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDistrict == null) {
        break missingId;
      }

      id = R.id.tv_header_state;
      TextView tvHeaderState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderState == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout ties this binding to a layout whose top element is a
      // ConstraintLayout.
      return new FragmentIfscBinding((ConstraintLayout) rootView, btnGetIfsc, cvMain, spnBanks,
          spnCity, spnIfscBranch, spnState, tvHeaderBank, tvHeaderBranch, tvHeaderDistrict,
          tvHeaderState);
    }
    // Reached only by a break above; the message carries the full resource name of the ID held in
    // id, for example the one for spn_state if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
