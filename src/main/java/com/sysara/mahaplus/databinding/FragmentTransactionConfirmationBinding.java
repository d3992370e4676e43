/*
 * Binds the fragment_transaction_confirmation layout: a confirm button, a card, a RecyclerView and
 * the nested toolbar binding, plus the ConstraintLayout root. The inflate overloads build the tree
 * and delegate to bind. bind checks each child by ID in order and throws naming the first missing
 * one.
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

public final class FragmentTransactionConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView transactionConfRV;

  /**
   * Parameter order differs from field order: button, card, root, list, then toolbar. The call in
   * bind follows this order, and any other caller of this constructor must match it, because
   * several parameters are not interchangeable only by type.
   */
  public FragmentTransactionConfirmationBinding(@NonNull Button btnConfirm,
      @NonNull CardView recyclerFavPayee, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView transactionConfRV, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerFavPayee = recyclerFavPayee;
    this.toolbar = toolbar;
    this.transactionConfRV = transactionConfRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because attachment happens through
   * parent.addView rather than inside inflate.
   */
  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. If recyclerFavPayee is absent, btnConfirm passes, id
    // becomes R.id.recyclerFavPayee, and the break jumps to the throw with that ID.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, R.id.recyclerFavPayee);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.transactionConfRV;
      RecyclerView transactionConfRV = ViewBindings.findChildViewById(rootView, R.id.transactionConfRV);
      if (transactionConfRV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException.
      return new FragmentTransactionConfirmationBinding(btnConfirm, recyclerFavPayee,
          (ConstraintLayout) rootView, transactionConfRV, binding_toolbar);
    }
    // Only the first missing view is reported, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
