/*
 * Holds direct references to the views of the fragment_manage_nominee_confirm layout, so callers
 * don't have to look them up again. A caller either calls inflate, which creates the layout and
 * hands the new root to bind, or passes an already inflated root straight to bind. bind finds each
 * required child by id in a fixed order. If one is missing it throws a NullPointerException naming
 * the first missing id; otherwise it builds one instance whose final fields point into that view
 * tree. The included toolbar is wrapped in its own ToolbarBinding rather than kept as a raw view.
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

public final class FragmentManageNomineeConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final Button confirmBTN;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvConfirmation;

  /**
   * Holds the toolbar include as a nested binding, so its children are reached through
   * ToolbarBinding rather than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentManageNomineeConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentManageNomineeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageNomineeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the new root and bind would search the wrong view; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_manage_nominee_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageNomineeConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below.
    missingId: {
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
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentManageNomineeConfirmBinding((ConstraintLayout) rootView, cancelButton,
          cardViewAcc, confirmBTN, guidelineStart, rvConfirmation, binding_toolbar);
    }
    // Reached only through a break, so id still holds the first lookup that returned null. For
    // example, if card_view_acc and rvConfirmation are both absent, the message names
    // card_view_acc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
