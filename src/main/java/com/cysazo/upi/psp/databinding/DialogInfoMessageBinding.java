/*
 * Binds the dialog_info_message layout: a FrameLayout root with one image view and one title text
 * view. inflate creates the layout, attaches it to parent only when asked, and passes the root to
 * bind. bind needs both children and throws a NullPointerException naming the first missing id.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogInfoMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBankIcon;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Fields are set once here and never change, since all of them are final.
   */
  public DialogInfoMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBankIcon, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBankIcon = imgBankIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind casts to
    // FrameLayout at the end.
    View root = inflater.inflate(R.layout.dialog_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // imgBankIcon is looked up before txtTitle, so when both are absent the error names
    // imgBankIcon.
    missingId: {
      id = R.id.imgBankIcon;
      AppCompatImageView imgBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBankIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogInfoMessageBinding((FrameLayout) rootView, imgBankIcon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
