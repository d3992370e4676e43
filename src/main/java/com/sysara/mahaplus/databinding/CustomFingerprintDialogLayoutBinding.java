/*
 * Binds the custom_fingerprint_dialog_layout tree: a CardView root with an ImageView and four text
 * views. bind casts the root before any lookup, then finds iv_fp, tv_cancel, tv_message, tv_title
 * and tv_use_mpin in that order. It stops with a NullPointerException naming the first one absent.
 * The root fills both rootView and cardView.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class CustomFingerprintDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView as rootView. bind passes the root for both parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivFp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseMpin;

  /**
   * Takes the views in field order and stores them unchecked. Only bind ensures each one was
   * present.
   */
  public CustomFingerprintDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView ivFp, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvUseMpin) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFp = ivFp;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUseMpin = tvUseMpin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFingerprintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the card has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFingerprintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the card, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.custom_fingerprint_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFingerprintDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child is searched.
      CardView cardView = (CardView) rootView;

      // The lookups run in this order. If iv_fp and tv_use_mpin are both absent, the error names
      // iv_fp.
      id = R.id.iv_fp;
      ImageView ivFp = ViewBindings.findChildViewById(rootView, id);
      if (ivFp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_mpin;
      TextView tvUseMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMpin == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as cardView.
      return new CustomFingerprintDialogLayoutBinding((CardView) rootView, cardView, ivFp, tvCancel,
          tvMessage, tvTitle, tvUseMpin);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
