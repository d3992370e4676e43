/*
 * Holds typed references to the views of the fragment_loans_listing layout, including a nested
 * toolbar binding. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * six required children in a fixed order. It either returns a binding whose fields are all
 * non-null, or throws NullPointerException naming the first id it could not find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentLoansListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsRecycler;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnApplyLoan;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Nested binding built in bind by passing the view found under R.id.toolbar to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentLoansListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsRecycler, @NonNull ImageView backgroundImg,
      @NonNull Button btnApplyLoan, @NonNull ConstraintLayout clMain, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.accountsRecycler = accountsRecycler;
    this.backgroundImg = backgroundImg;
    this.btnApplyLoan = btnApplyLoan;
    this.clMain = clMain;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater applies no layout attributes from the layout's root
   * element.
   */
  @NonNull
  public static FragmentLoansListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoansListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root, which bind needs;
    // any attachment happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loans_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoansListingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id still set to the view just searched for;
    // for example, if accountsRecycler is found but backgroundImg is not, the message names
    // backgroundImg's resource.
    missingId: {
      id = R.id.accountsRecycler;
      RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecycler == null) {
        break missingId;
      }

      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btn_apply_loan;
      Button btnApplyLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLoan == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child was found, so a wrong root
      // type surfaces as ClassCastException here.
      return new FragmentLoansListingBinding((ConstraintLayout) rootView, accountsRecycler,
          backgroundImg, btnApplyLoan, clMain, binding_toolbar, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
