/*
 * Binds the select-category bottom-sheet layout: two image views, a RelativeLayout, a RecyclerView
 * and two text views under a LinearLayout root. Either inflate overload loads the layout and hands
 * the root to bind. bind resolves each child by id in a fixed order and builds the holder only
 * when all six exist. Field names are camel-case forms of the layout ids, so lay_lite is held in
 * layLite and tv_name in tvName.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogBottomsheetSelectCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layLite;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Takes the views as given with no checks; instances from bind always have all six present.
   */
  public DialogBottomsheetSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgClose,
      @NonNull RelativeLayout layLite, @NonNull RecyclerView rvCategory,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imgClose = imgClose;
    this.layLite = layLite;
    this.rvCategory = rvCategory;
    this.tvName = tvName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent; any attaching is
    // done just below.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_select_category, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetSelectCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The lookup uses the layout id lay_lite, so an error for this view names lay_lite, not
      // layLite.
      id = R.id.lay_lite;
      RelativeLayout layLite = ViewBindings.findChildViewById(rootView, id);
      if (layLite == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // Likewise the id here is tv_name, while the field is tvName.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogBottomsheetSelectCategoryBinding((LinearLayout) rootView, image, imgClose,
          layLite, rvCategory, tvName, txtTitle);
    }
    // The reported name is the layout id, not the field name: a missing tv_name gives a message
    // ending in id/tv_name, so the layout file is where to look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
