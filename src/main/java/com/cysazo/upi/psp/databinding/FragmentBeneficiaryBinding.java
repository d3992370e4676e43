/*
 * Holds typed references to the views of the fragment_beneficiary layout, so callers reach the
 * search field, close icon, two linear sections, beneficiary list, toolbar and not-found label
 * without repeated id lookups. Callers either inflate the layout through inflate, which hands the
 * new root to bind, or call bind on an existing root. bind resolves every view once, and the
 * object it returns keeps those references in final fields.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;


public final class FragmentBeneficiaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final RecyclerView rvBeneficiary;

  /**
   * Held as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNotFound;

  public FragmentBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgCloseSearch,
      @NonNull LinearLayout lnrBottom, @NonNull LinearLayout lnrDetails,
      @NonNull RecyclerView rvBeneficiary, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtNotFound) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgCloseSearch = imgCloseSearch;
    this.lnrBottom = lnrBottom;
    this.lnrDetails = lnrDetails;
    this.rvBeneficiary = rvBeneficiary;
    this.toolbar = toolbar;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout parameters
    // for root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_beneficiary, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first required view that was not found.
    missingId: {
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      AppCompatImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayout lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.rv_beneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout, then wrapped by
      // LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtNotFound;
      AppCompatTextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentBeneficiaryBinding((ConstraintLayout) rootView, edtSearch,
          imgCloseSearch, lnrBottom, lnrDetails, rvBeneficiary, binding_toolbar, txtNotFound);
    }
    // Turns the numeric id into its resource name, so the exception states which view the layout
    // lacks, e.g. the txtNotFound entry if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
