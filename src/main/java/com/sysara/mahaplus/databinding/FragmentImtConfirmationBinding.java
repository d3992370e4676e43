/*
 * Binds the confirmation screen: a card, a confirm button, a RecyclerView and a nested toolbar
 * binding over a ConstraintLayout root. Both inflate overloads inflate the layout and route its
 * root through bind, which looks up the four children in order and throws naming the first one
 * missing.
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

public final class FragmentImtConfirmationBinding implements ViewBinding {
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
   * The parameters are not in field order: the button comes first and the root third, and bind
   * passes its arguments in this same order.
   */
  public FragmentImtConfirmationBinding(@NonNull Button confirmBTN,
      @NonNull CardView cardViewAcc, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConfirmation, @NonNull ToolbarBinding toolbar) {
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
  public static FragmentImtConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; the parent, which must
    // be non-null when attachToParent is true, is attached to separately.
    View root = inflater.inflate(R.layout.fragment_imt_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if confirmBTN is absent, the card lookup succeeds, id is R.id.confirmBTN at the
    // break, and the exception names that resource.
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
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's order, with the cast root in third place; the cast runs
      // only after every lookup succeeds.
      return new FragmentImtConfirmationBinding(confirmBTN, cardViewAcc,
          (ConstraintLayout) rootView, rvConfirmation, binding_toolbar);
    }
    // Only a break leads here, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
