/*
 * Binds the fragment_frag_virtual_d_c_confirmation layout. inflate builds the tree and bind pulls
 * out the cancel and confirm buttons, a card, a RecyclerView and the included toolbar, storing
 * them in final fields alongside the ConstraintLayout root. bind checks the ids in field order and
 * throws a NullPointerException naming the first one it does not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentFragVirtualDCConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final Button confirmBTN;

  @NonNull
  public final RecyclerView rvConfirmation;

  /**
   * Nested binding for the included toolbar layout, built by ToolbarBinding.bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentFragVirtualDCConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView cardViewAcc, @NonNull Button confirmBTN,
      @NonNull RecyclerView rvConfirmation, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardViewAcc = cardViewAcc;
    this.confirmBTN = confirmBTN;
    this.rvConfirmation = rvConfirmation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragVirtualDCConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation itself never attaches, and addView does
   * it afterwards.
   */
  @NonNull
  public static FragmentFragVirtualDCConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_frag_virtual_d_c_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragVirtualDCConfirmationBinding bind(@NonNull View rootView) {
    // Holds the current id so that, after a break, it names the view that was not found.
    int id;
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

      id = R.id.rvConfirmation;
      RecyclerView rvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmation == null) {
        break missingId;
      }

      // The toolbar is checked last; only after it is found and wrapped does bind build the
      // instance.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentFragVirtualDCConfirmationBinding((ConstraintLayout) rootView,
          cancelButton, cardViewAcc, confirmBTN, rvConfirmation, binding_toolbar);
    }
    // Turns the failed integer id into its resource name, e.g.
    // "com.sysara.mahaplus:id/confirmBTN", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
