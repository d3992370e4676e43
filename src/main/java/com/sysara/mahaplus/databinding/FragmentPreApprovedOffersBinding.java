/*
 * Binds the pre-approved offers layout: a CardView, a TextView, an ImageView, a RecyclerView and a
 * nested toolbar binding inside a ConstraintLayout root. inflate creates the tree and forwards it
 * to bind. bind looks up the children one by one and either constructs the binding with all of
 * them or throws naming the first missing id. Every field is final and set once in the
 * constructor.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentPreApprovedOffersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardnoOffers;

  @NonNull
  public final TextView ivDigilockerLogo;

  @NonNull
  public final ImageView npOffers;

  @NonNull
  public final RecyclerView rvVas;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the references bind resolved and performs no checks, so direct callers must supply
   * views from the same layout.
   */
  public FragmentPreApprovedOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardnoOffers, @NonNull TextView ivDigilockerLogo,
      @NonNull ImageView npOffers, @NonNull RecyclerView rvVas, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardnoOffers = cardnoOffers;
    this.ivDigilockerLogo = ivDigilockerLogo;
    this.npOffers = npOffers;
    this.rvVas = rvVas;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and false, so nothing is attached and no container
   * layout params are applied.
   */
  @NonNull
  public static FragmentPreApprovedOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreApprovedOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root pick up layout params from parent
    // while staying detached until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_pre_approved_offers, parent, false);
    // Reaching addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreApprovedOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Children are resolved in the order cardno_offers, iv_digilocker_logo, np_offers, rv_vas,
    // toolbar. If np_offers is the first one missing, id is left at R.id.np_offers, and rv_vas and
    // toolbar are never looked up.
    missingId: {
      id = R.id.cardno_offers;
      CardView cardnoOffers = ViewBindings.findChildViewById(rootView, id);
      if (cardnoOffers == null) {
        break missingId;
      }

      id = R.id.iv_digilocker_logo;
      TextView ivDigilockerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDigilockerLogo == null) {
        break missingId;
      }

      id = R.id.np_offers;
      ImageView npOffers = ViewBindings.findChildViewById(rootView, id);
      if (npOffers == null) {
        break missingId;
      }

      id = R.id.rv_vas;
      RecyclerView rvVas = ViewBindings.findChildViewById(rootView, id);
      if (rvVas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view as its own binding, which is the last step before construction
      // because the toolbar is the final lookup.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentPreApprovedOffersBinding((ConstraintLayout) rootView, cardnoOffers,
          ivDigilockerLogo, npOffers, rvVas, binding_toolbar);
    }
    // The message carries the full "package:id/name" of the first missing view, which points
    // straight at the layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
