/*
 * Binds the dialog_view_repo_msg layout, whose root is a RelativeLayout, to typed fields for a
 * dialog card, an ok card and the bank name and title texts. inflate produces the views and calls
 * bind on the root. bind resolves the four children by id and only then constructs the binding,
 * which getRoot exposes as a RelativeLayout.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogViewRepoMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final AppCompatTextView txtBankName;

  @NonNull
  public final AppCompatTextView txtTitle;

  public DialogViewRepoMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDialog, @NonNull CardView cvOk,
      @NonNull AppCompatTextView txtBankName, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardViewDialog = cardViewDialog;
    this.cvOk = cvOk;
    this.txtBankName = txtBankName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewRepoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewRepoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the addView below is the single place the root joins
    // parent, and only for a true attachToParent.
    View root = inflater.inflate(R.layout.dialog_view_repo_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewRepoMsgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Views are checked in the order cardViewDialog, cvOk, txtBankName, txtTitle; the first null
    // ends the search with id holding its resource id.
    missingId: {
      id = R.id.cardViewDialog;
      CardView cardViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDialog == null) {
        break missingId;
      }

      id = R.id.cvOk;
      CardView cvOk = ViewBindings.findChildViewById(rootView, id);
      if (cvOk == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      AppCompatTextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the other dialog bindings here, this cast expects a RelativeLayout root; another
      // root type throws ClassCastException.
      return new DialogViewRepoMsgBinding((RelativeLayout) rootView, cardViewDialog, cvOk,
          txtBankName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
