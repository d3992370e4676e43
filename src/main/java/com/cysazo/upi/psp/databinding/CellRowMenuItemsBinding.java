/*
 * Holds references to the views of the menu row layout cell_row_menu_items, including the nested
 * RecyclerView rvSubMenu. inflate builds the tree and calls bind, which requires a LinearLayout
 * root and seven descendant ids. bind throws a NullPointerException naming the first missing id;
 * otherwise it hands the views to the constructor, whose final fields tie the binding to that one
 * tree.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellRowMenuItemsBinding implements ViewBinding {
  /**
   * bind casts the root rather than looking it up, so a root that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * Despite sharing a prefix with the LinearLayout fields, this is a CardView, and bind's lookup
   * requires that type.
   */
  @NonNull
  public final CardView lnrMain;

  @NonNull
  public final LinearLayout lnrMenu;

  @NonNull
  public final LinearLayout lnrOuter;

  /**
   * This class only holds the list view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubMenu;

  @NonNull
  public final AppCompatTextView txtMenu;

  public CellRowMenuItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView imgNext,
      @NonNull CardView lnrMain, @NonNull LinearLayout lnrMenu, @NonNull LinearLayout lnrOuter,
      @NonNull RecyclerView rvSubMenu, @NonNull AppCompatTextView txtMenu) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.imgNext = imgNext;
    this.lnrMain = lnrMain;
    this.lnrMenu = lnrMenu;
    this.lnrOuter = lnrOuter;
    this.rvSubMenu = rvSubMenu;
    this.txtMenu = txtMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches there, so the row root, not
    // parent, goes to bind; parent.addView runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cell_row_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowMenuItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order declared, each setting id first, and the first null breaks out.
    // Example: if only rvSubMenu is missing, five lookups succeed and the message names
    // rvSubMenu's resource.
    missingId: {
      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.lnrMain;
      CardView lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.lnrMenu;
      LinearLayout lnrMenu = ViewBindings.findChildViewById(rootView, id);
      if (lnrMenu == null) {
        break missingId;
      }

      id = R.id.lnrOuter;
      LinearLayout lnrOuter = ViewBindings.findChildViewById(rootView, id);
      if (lnrOuter == null) {
        break missingId;
      }

      id = R.id.rvSubMenu;
      RecyclerView rvSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSubMenu == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      AppCompatTextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      return new CellRowMenuItemsBinding((LinearLayout) rootView, imgMenu, imgNext, lnrMain,
          lnrMenu, lnrOuter, rvSubMenu, txtMenu);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
