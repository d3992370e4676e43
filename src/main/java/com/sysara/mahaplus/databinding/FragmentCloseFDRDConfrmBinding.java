/*
 * Binds the fragment_close_f_d_r_d_confrm layout's cancel and confirm buttons, a card, a start
 * guideline, a RecyclerView and an included toolbar under a ConstraintLayout root. inflate
 * inflates the layout and passes the root to bind. bind checks the six ids in order and throws a
 * NullPointerException naming the first absent one. The returned object only holds references;
 * handling clicks and filling the list are left to whoever uses it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentCloseFDRDConfrmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final Button confirmBTN;

  /**
   * A ConstraintLayout Guideline is a helper view that other children are positioned against. It
   * is bound here like any other child, so it must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvConfirmation;

  /**
   * Wraps the included toolbar in its own ToolbarBinding rather than exposing the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentCloseFDRDConfrmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView cardViewAcc, @NonNull Button confirmBTN,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView rvConfirmation,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardViewAcc = cardViewAcc;
    this.confirmBTN = confirmBTN;
    this.guidelineStart = guidelineStart;
    this.rvConfirmation = rvConfirmation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseFDRDConfrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseFDRDConfrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout params. Attaching is done by addView below, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_close_f_d_r_d_confrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseFDRDConfrmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both buttons are absent, only
      // cancel_button is named.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      Button confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.rvConfirmation;
      RecyclerView rvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped last, so every other view has already
      // been checked when ToolbarBinding.bind runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // bind expects the root of this layout. Casting any non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new FragmentCloseFDRDConfrmBinding((ConstraintLayout) rootView, cancelButton,
          cardViewAcc, confirmBTN, guidelineStart, rvConfirmation, binding_toolbar);
    }
    // Example: with cancel_button, card_view_acc and confirmBTN present but guidelineStart absent,
    // id is R.id.guidelineStart, and the message ends with a name of the form
    // package:id/guidelineStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
