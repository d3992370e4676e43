/*
 * Binds the positive pay confirmation layout: cancel and confirm buttons, a CardView, a
 * RecyclerView and a nested toolbar binding under a ConstraintLayout root. The inflate methods
 * produce the view tree and delegate to bind, which resolves the five children in a fixed order.
 * bind builds the object only when all five exist and otherwise throws with the missing id's
 * resource name.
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

public final class FragmentPositivePayConfirmationBinding implements ViewBinding {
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

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Keeps the views exactly as given and checks nothing, so passing views from a different tree is
   * not detected.
   */
  public FragmentPositivePayConfirmationBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates without a parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static FragmentPositivePayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositivePayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes layout params. Whether the root is
    // actually added is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.fragment_positive_pay_confirmation, parent, false);
    // This branch calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositivePayConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The order is cancel_button, card_view_acc, confirmBTN, rvConfirmation, toolbar. If
    // card_view_acc and rvConfirmation are both missing, the block stops at card_view_acc, and
    // only that id appears in the error.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup in this layout, so it is wrapped only after the other four
      // views were found, right before the binding is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast to ConstraintLayout comes after every lookup, so a root of another type
      // surfaces as ClassCastException rather than the missing-view message.
      return new FragmentPositivePayConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          cardViewAcc, confirmBTN, rvConfirmation, binding_toolbar);
    }
    // getResourceName returns the full "package:id/name" string for the id the block broke out on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
