/*
 * Binds the dailog_beneficiary layout, rooted at a RelativeLayout, to typed fields. These are a
 * search field, its close icon, a RecyclerView, a not-found label, two LinearLayout sections and
 * the included toolbar. inflate creates the layout and hands it to bind, which resolves each child
 * by id in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * The toolbar is found as a plain View and wrapped in its own LayoutToolbarBinding, so callers
 * reach its views through the toolbar field.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DailogBeneficiaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
   * Holds a nested binding rather than a view; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNotFound;

  /**
   * Keeps the references as passed; only bind checks that each one was found.
   */
  public DailogBeneficiaryBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens below and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBeneficiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of these lookups decides which id is reported when several views are missing. With
    // both lnrDetails and txtNotFound absent, the break happens at lnrDetails and id names it.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested binding is always given the view found
      // under R.id.toolbar.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtNotFound;
      AppCompatTextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new DailogBeneficiaryBinding((RelativeLayout) rootView, edtSearch, imgCloseSearch,
          lnrBottom, lnrDetails, rvBeneficiary, binding_toolbar, txtNotFound);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
