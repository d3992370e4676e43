/*
 * Holds typed references to the widgets of the balance-info bottom sheet. Inflation hands the
 * layout root to bind, which resolves each child by id and builds the holder. The root also serves
 * as clMain, and binding fails with an exception naming the first absent view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class BalanceInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final TextView tvBalanceNote;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameter order differs from the field order: the ImageView and four TextViews come first
   * and both layouts come last. Positional arguments must follow this signature, not the field
   * list.
   */
  public BalanceInfoBottomSheetBinding(@NonNull ImageView ivCancel, @NonNull TextView noteTV,
      @NonNull TextView tvBalanceNote, @NonNull TextView tvContent, @NonNull TextView tvHeader,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCancel = ivCancel;
    this.noteTV = noteTV;
    this.tvBalanceNote = tvBalanceNote;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching is
    // done separately, and then parent must be non-null.
    View root = inflater.inflate(R.layout.balance_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several ids are absent the message names the earliest one
      // listed here.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // clMain fills both the rootView and clMain slots, so the two fields always refer to the
      // same object.
      return new BalanceInfoBottomSheetBinding(ivCancel, noteTV, tvBalanceNote, tvContent,
          tvHeader, clMain, clMain);
    }
    // id still holds the lookup that broke out of the block, e.g. tv_header when only the header
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
