/*
 * Binds the no_billpay_dialog layout, rooted in a LinearLayout, to fields for the root and four
 * child views: a retry button and three text views. Both inflate methods end in bind, which finds
 * btnRetry, tvCancel, tvMessage and tvTitle in that order. bind throws with the resource name of
 * the first view that is absent, so an instance returned by bind or inflate has all four views
 * found.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class NoBillpayDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; only bind checks that each one exists.
   */
  public NoBillpayDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBillpayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, which the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoBillpayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters without attaching; a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.no_billpay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoBillpayDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new NoBillpayDialogBinding((LinearLayout) rootView, btnRetry, tvCancel, tvMessage,
          tvTitle);
    }
    // For example, if tvMessage is missing, btnRetry and tvCancel were already found, id is
    // R.id.tvMessage at the break, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
