/*
 * Gives typed access to the views of the fragment_modify_f_d_r_d_confirm layout, including its two
 * buttons, a card, a guideline, a RecyclerView and the included toolbar. inflate builds the tree
 * unattached and hands the root to bind. bind checks the children in a fixed order and constructs
 * the binding only when all six are present. Otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class FragmentModifyFDRDConfirmBinding implements ViewBinding {
  /**
   * Same object getRoot returns. bind requires the bound view to be a ConstraintLayout and casts
   * it.
   */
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

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentModifyFDRDConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentModifyFDRDConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyFDRDConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching to a parent is handled
    // separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_modify_f_d_r_d_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyFDRDConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // break jumps past the constructor to the error path, with id left at the lookup that returned
    // null.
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
      // A Guideline only positions other views, yet it is still required here. A layout without
      // guidelineStart fails binding like any other missing child.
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
      // Wraps the included toolbar in its own binding before the outer binding is constructed.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentModifyFDRDConfirmBinding((ConstraintLayout) rootView, cancelButton,
          cardViewAcc, confirmBTN, guidelineStart, rvConfirmation, binding_toolbar);
    }
    // The message carries the resource name, not the field name. A missing card_view_acc is
    // reported as package:id/card_view_acc even though the field is cardViewAcc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
