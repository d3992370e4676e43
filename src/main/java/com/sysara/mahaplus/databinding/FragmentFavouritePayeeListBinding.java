/*
 * Binds the favourite payee list screen's layout to typed view references. The inflate overloads
 * build the fragment_favourite_payee_list hierarchy, optionally attach it to a parent, and pass
 * the root to bind. bind looks up nine required child views by id in a fixed order and returns a
 * binding only if every one is found. Otherwise it throws with the resource name of the first view
 * that is missing. A binding's fields are final and are filled once, from the hierarchy as it
 * stood when bind ran.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentFavouritePayeeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addNewBeneficiaryBtn;

  @NonNull
  public final ConstraintLayout clBene;

  @NonNull
  public final ConstraintLayout clayoutSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvBeneficiary;

  @NonNull
  public final TextView tvWarning;

  public FragmentFavouritePayeeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewBeneficiaryBtn, @NonNull ConstraintLayout clBene,
      @NonNull ConstraintLayout clayoutSearch, @NonNull EditText etSearch,
      @NonNull Guideline guideline, @NonNull ImageView imageView5,
      @NonNull CardView recyclerFavPayee, @NonNull RecyclerView rvBeneficiary,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.addNewBeneficiaryBtn = addNewBeneficiaryBtn;
    this.clBene = clBene;
    this.clayoutSearch = clayoutSearch;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.imageView5 = imageView5;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvBeneficiary = rvBeneficiary;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritePayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritePayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below still lets the inflater derive layout params from
    // parent, while this method decides attachment; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourite_payee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritePayeeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id before its lookup, so a break leaves id naming the missing
    // view; e.g. if cl_bene is absent, id holds R.id.cl_bene and the later lookups are skipped.
    missingId: {
      id = R.id.addNewBeneficiaryBtn;
      // Lookups search below rootView rather than at rootView itself.
      Button addNewBeneficiaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewBeneficiaryBtn == null) {
        break missingId;
      }

      id = R.id.cl_bene;
      ConstraintLayout clBene = ViewBindings.findChildViewById(rootView, id);
      if (clBene == null) {
        break missingId;
      }

      id = R.id.clayoutSearch;
      ConstraintLayout clayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (clayoutSearch == null) {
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

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rvBeneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentFavouritePayeeListBinding((ConstraintLayout) rootView, addNewBeneficiaryBtn,
          clBene, clayoutSearch, etSearch, guideline, imageView5, recyclerFavPayee, rvBeneficiary,
          tvWarning);
    }
    // Converts the recorded id into its full resource name for the message, so a layout lacking
    // any required view fails at bind time rather than at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
