/*
 * Binds the sub-menu row layout cell_row_sub_menu_items. inflate builds the view tree; bind
 * requires a LinearLayout root with imgMenu, txtMenu and viewDivider among its descendants. It
 * passes them to the constructor or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellRowSubMenuItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatTextView txtMenu;

  /**
   * Plain View type, so only View methods apply to the divider without a cast.
   */
  @NonNull
  public final View viewDivider;

  public CellRowSubMenuItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMenu, @NonNull AppCompatTextView txtMenu,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.txtMenu = txtMenu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRowSubMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRowSubMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the row itself. Adding to parent is a separate
    // step when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cell_row_sub_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRowSubMenuItemsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the view that was missing. For
    // example, it holds txtMenu's id when imgMenu is found but txtMenu is not.
    int id;
    missingId: {
      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      AppCompatTextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new CellRowSubMenuItemsBinding((LinearLayout) rootView, imgMenu, txtMenu,
          viewDivider);
    }
    // Reached only after a failed lookup; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
