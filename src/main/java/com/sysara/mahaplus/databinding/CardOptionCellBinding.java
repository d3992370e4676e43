/*
 * Binds a small layout whose root is a ConstraintLayout holding one required text view. bind casts
 * the root, looks up that single child and returns both, exposing the root twice: as rootView and
 * as cardOptRow.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class CardOptionCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardOptRow;

  @NonNull
  public final TextView txtCardOption;

  /**
   * Takes txtCardOption first, unlike the field order; bind passes the same object for rootView
   * and cardOptRow.
   */
  public CardOptionCellBinding(@NonNull TextView txtCardOption, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardOptRow) {
    this.rootView = rootView;
    this.cardOptRow = cardOptRow;
    this.txtCardOption = txtCardOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.card_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOptionCellBinding bind(@NonNull View rootView) {
    // The root view itself serves as the card option row.
    ConstraintLayout cardOptRow = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing txtCardOption could be reported.
    int id;
    missingId: {
      id = R.id.txtCardOption;
      TextView txtCardOption = ViewBindings.findChildViewById(rootView, id);
      if (txtCardOption == null) {
        break missingId;
      }

      return new CardOptionCellBinding(txtCardOption, (ConstraintLayout) rootView, cardOptRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
