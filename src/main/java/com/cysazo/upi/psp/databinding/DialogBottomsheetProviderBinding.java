/*
 * Binds the provider bottom-sheet layout, exposing a search field, two image views, an inner
 * LinearLayout, a RecyclerView and a title text view. inflate loads the layout resource and passes
 * the root to bind. bind searches the root's descendants for each id in a fixed order and returns
 * a holder of final references once all six are found. If any is absent, bind throws instead of
 * returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogBottomsheetProviderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Assigns the given views as they are; bind is the path that ensures none is null.
   */
  public DialogBottomsheetProviderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgCloseSearch, @NonNull LinearLayout lnrDetails,
      @NonNull RecyclerView rvCategory, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.imgCloseSearch = imgCloseSearch;
    this.lnrDetails = lnrDetails;
    this.rvCategory = rvCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_provider, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetProviderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // The view type is inferred from the target variable, so a view with this id that is not an
      // AppCompatEditText throws ClassCastException at this assignment rather than yielding null.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      AppCompatImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      // The same typed lookup applies: the view found under rvCategory must be a RecyclerView.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomsheetProviderBinding((LinearLayout) rootView, edtSearch, imgClose,
          imgCloseSearch, lnrDetails, rvCategory, txtTitle);
    }
    // id holds the id whose lookup returned null; for example, a layout without imgCloseSearch
    // fails here with a message naming imgCloseSearch, after edtSearch and imgClose were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
