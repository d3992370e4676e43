/*
 * Holds typed references to the views of the google_map_bank_list layout: a ConstraintLayout root
 * with two text views and two image views. Both inflate overloads end in bind, which looks up each
 * child by id and either returns a fully populated binding or throws. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class GoogleMapBankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address1TextTV;

  @NonNull
  public final ImageView bankIM;

  @NonNull
  public final TextView bankNameTV;

  @NonNull
  public final ImageView mapIM;

  public GoogleMapBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1TextTV, @NonNull ImageView bankIM, @NonNull TextView bankNameTV,
      @NonNull ImageView mapIM) {
    this.rootView = rootView;
    this.address1TextTV = address1TextTV;
    this.bankIM = bankIM;
    this.bankNameTV = bankNameTV;
    this.mapIM = mapIM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root, and the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps the
    // root detached until the explicit addView below. For that reason, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.google_map_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapBankListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. When a view is absent, the break leaves id at
    // that view's id, so the exception below names the first missing view in this order.
    missingId: {
      id = R.id.address1TextTV;
      TextView address1TextTV = ViewBindings.findChildViewById(rootView, id);
      if (address1TextTV == null) {
        break missingId;
      }

      id = R.id.bankIM;
      ImageView bankIM = ViewBindings.findChildViewById(rootView, id);
      if (bankIM == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      TextView bankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTV == null) {
        break missingId;
      }

      id = R.id.mapIM;
      ImageView mapIM = ViewBindings.findChildViewById(rootView, id);
      if (mapIM == null) {
        break missingId;
      }

      return new GoogleMapBankListBinding((ConstraintLayout) rootView, address1TextTV, bankIM,
          bankNameTV, mapIM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
