/*
 * Binds the directions_dialog layout, whose root is a CardView rather than a ConstraintLayout. The
 * card holds a header ConstraintLayout, three image views and four text views. inflate creates the
 * root and passes it to bind, which resolves all eight children by id in field order before
 * building the binding. It throws a NullPointerException naming the first id that resolves to
 * nothing. getRoot returns the CardView itself, so whoever shows this binding's view gets the
 * card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class DirectionsDialogBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind requires the inflated root to be one and fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final CardView rootView;

  /**
   * A child container found by id, unlike the root-derived container fields of bindings whose root
   * doubles as their content.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final TextView tvAddressHeader;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchType;

  public DirectionsDialogBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivDirection, @NonNull ImageView ivWeb,
      @NonNull TextView tvAddressHeader, @NonNull TextView tvBranchAddress,
      @NonNull TextView tvBranchName, @NonNull TextView tvBranchType) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBankIcon = ivBankIcon;
    this.ivDirection = ivDirection;
    this.ivWeb = ivWeb;
    this.tvAddressHeader = tvAddressHeader;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchName = tvBranchName;
    this.tvBranchType = tvBranchType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.directions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Ids are snake_case (cl_header, iv_bank_icon and so on) while fields are camelCase; this
    // method holds the only mapping between them, so both must change together.
    missingId: {
      id = R.id.cl_header;
      // findChildViewById searches the root's descendants, so an id carried by the card itself is
      // not matched here.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.tv_address_header;
      TextView tvAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_branch_address;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_branch_type;
      TextView tvBranchType = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchType == null) {
        break missingId;
      }

      // All eight children exist by this point; only the CardView cast of the root can still fail.
      return new DirectionsDialogBinding((CardView) rootView, clHeader, ivBankIcon, ivDirection,
          ivWeb, tvAddressHeader, tvBranchAddress, tvBranchName, tvBranchType);
    }
    // If the first four lookups succeed and tv_address_header is absent, id holds
    // R.id.tv_address_header and the message ends in id/tv_address_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
