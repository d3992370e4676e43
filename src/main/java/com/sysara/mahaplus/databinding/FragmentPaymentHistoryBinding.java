/*
 * Binds the payment history layout's views, including a RecyclerView and a nested toolbar binding,
 * to final, typed fields. inflate builds the tree from R.layout.fragment_payment_history and calls
 * bind. bind checks eight child IDs in order and stops at the first missing one with a
 * NullPointerException that names it. The constructor only stores references, so a binding
 * returned by bind has every field set.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvBeneficiary;

  /**
   * Holds the ToolbarBinding built from the view with ID toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFilter, @NonNull Guideline guideline, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull CardView recyclerFavPayee,
      @NonNull RecyclerView rvBeneficiary, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.guideline = guideline;
    this.header = header;
    this.ibLogo = ibLogo;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvBeneficiary = rvBeneficiary;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent, since
    // addView is then called on it before binding.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every search, so a break leaves it on the missing view; e.g. if btnFilter
      // and guideline exist but header does not, the error names header and the five later IDs are
      // never looked up.
      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rvBeneficiary;
      RecyclerView rvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only this nested binding, not the raw toolbar view, reaches the constructor.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached after all eight lookups pass; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentPaymentHistoryBinding((ConstraintLayout) rootView, btnFilter, guideline,
          header, ibLogo, recyclerFavPayee, rvBeneficiary, binding_toolbar, tvWarning);
    }
    // Converts the saved ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
