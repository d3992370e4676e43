/*
 * Binds the dialog_display_balance layout: a FrameLayout root holding an OK card view, a bank icon
 * image and four text views (txtBalance, txtOutBalance, txtOutstandingBalance, txtTitle). inflate
 * builds the tree, adds it to a parent only when asked and hands the root to bind. bind searches
 * for the six children in field order. It returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it did not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogDisplayBalanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final AppCompatImageView imgBankIcon;

  /**
   * txtBalance, txtOutBalance and txtOutstandingBalance are separate views, and the binding sets
   * no text on any of them.
   */
  @NonNull
  public final AppCompatTextView txtBalance;

  @NonNull
  public final AppCompatTextView txtOutBalance;

  @NonNull
  public final AppCompatTextView txtOutstandingBalance;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the seven views as given, root first. No check is made here, so direct callers must
   * pass non-null views.
   */
  public DialogDisplayBalanceBinding(@NonNull FrameLayout rootView, @NonNull CardView cvOk,
      @NonNull AppCompatImageView imgBankIcon, @NonNull AppCompatTextView txtBalance,
      @NonNull AppCompatTextView txtOutBalance,
      @NonNull AppCompatTextView txtOutstandingBalance, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cvOk = cvOk;
    this.imgBankIcon = imgBankIcon;
    this.txtBalance = txtBalance;
    this.txtOutBalance = txtOutBalance;
    this.txtOutstandingBalance = txtOutstandingBalance;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisplayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own FrameLayout. Passing true
    // would return parent instead, and the cast at the end of bind would then be applied to the
    // parent.
    View root = inflater.inflate(R.layout.dialog_display_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplayBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Six lookups, each recording its id before searching. For example, if only
    // txtOutstandingBalance is absent, four lookups succeed and the fifth sets id to
    // R.id.txtOutstandingBalance before the break.
    missingId: {
      id = R.id.cvOk;
      CardView cvOk = ViewBindings.findChildViewById(rootView, id);
      if (cvOk == null) {
        break missingId;
      }

      id = R.id.imgBankIcon;
      AppCompatImageView imgBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBankIcon == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      AppCompatTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtOutBalance;
      AppCompatTextView txtOutBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtOutBalance == null) {
        break missingId;
      }

      id = R.id.txtOutstandingBalance;
      AppCompatTextView txtOutstandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstandingBalance == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogDisplayBalanceBinding((FrameLayout) rootView, cvOk, imgBankIcon, txtBalance,
          txtOutBalance, txtOutstandingBalance, txtTitle);
    }
    // Resolves the recorded id against rootView's resources, so the message carries the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
