/*
 * Binds the dialog_view_download_image layout, a FrameLayout that holds a card plus title, view
 * and cancel text views, to typed fields. inflate builds the views and passes the root to bind,
 * which finds all four children by id before calling the constructor. If any is missing, bind
 * throws instead of returning. Callers reach the tree through getRoot and the public fields.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogViewDownloadImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtView;

  public DialogViewDownloadImageBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewDialog, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtView) {
    this.rootView = rootView;
    this.cardViewDialog = cardViewDialog;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_download_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewDownloadImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // cardViewDialog is searched first and txtView last; each failed lookup breaks out with id
    // naming that view.
    missingId: {
      id = R.id.cardViewDialog;
      CardView cardViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDialog == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtView;
      AppCompatTextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a FrameLayout.
      return new DialogViewDownloadImageBinding((FrameLayout) rootView, cardViewDialog, txtCancel,
          txtTitle, txtView);
    }
    // getResourceName maps the int id to a package:id/name string, so the message reads like
    // "Missing required view with ID: ...:id/txtCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
