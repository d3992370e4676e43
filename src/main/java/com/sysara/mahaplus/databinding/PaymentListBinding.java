/*
 * Binds the payment_list layout: its root ConstraintLayout, stored as both rootView and clMain,
 * plus an ImageView and a TextView found by id. bind checks the two children in order and throws a
 * NullPointerException naming the first missing id.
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

public final class PaymentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final TextView tvPaymentTitle;

  /**
   * The parameter order here (icon, title, root, clMain) differs from the field order. bind passes
   * them in this order, so a direct caller must too, and swapping the two ConstraintLayout
   * arguments still compiles.
   */
  public PaymentListBinding(@NonNull ImageView ivPaymentIcon, @NonNull TextView tvPaymentTitle,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned, and id is read only after a break, which always
      // follows an assignment. A root of another type therefore fails with ClassCastException
      // before any lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPaymentIcon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // clMain is the same object as the cast rootView, so both fields refer to one view.
      return new PaymentListBinding(ivPaymentIcon, tvPaymentTitle, (ConstraintLayout) rootView,
          clMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
