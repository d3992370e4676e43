/*
 * Binds the fragment_ft_confirmation layout, holding a card, a confirm button, a RecyclerView and
 * the included toolbar alongside the ConstraintLayout root. inflate builds the tree and calls
 * bind, which finds each id under the root in order and throws a NullPointerException with the
 * first missing id's name.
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

public final class FragmentFtConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final Button confirmBTN;

  @NonNull
  public final RecyclerView rvConfirmation;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameter order differs from the field order: the button and card come before the root, so
   * every caller must match this signature, as bind does below.
   */
  public FragmentFtConfirmationBinding(@NonNull Button confirmBTN, @NonNull CardView cardViewAcc,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvConfirmation,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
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
  public static FragmentFtConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true it must be non-null for
   * addView.
   */
  @NonNull
  public static FragmentFtConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ft_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtConfirmationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it at the failing id.
    int id;
    missingId: {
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
      // Wraps the included toolbar as its own binding before the instance is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's own order, confirmBTN first and the cast root third.
      return new FragmentFtConfirmationBinding(confirmBTN, cardViewAcc, (ConstraintLayout) rootView,
          rvConfirmation, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
