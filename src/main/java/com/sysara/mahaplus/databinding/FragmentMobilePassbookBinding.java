/*
 * Holds typed references to the views of the fragment_mobile_passbook layout. These are obtained
 * either through the inflate overloads, which pass the new root to bind, or by calling bind on an
 * existing root. bind checks each required view by ID in field order and throws with the first
 * missing ID's resource name instead of returning a partial object. Unlike the other views, the
 * toolbar is stored as a nested ToolbarBinding built from the included view, so one binding spans
 * two layouts.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentMobilePassbookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final RadioButton rbActivate;

  @NonNull
  public final RadioButton rbView;

  @NonNull
  public final RadioGroup rgPassbook;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AutoCompleteDropDown spnViewAccounts;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvFromAccount;

  public FragmentMobilePassbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView clMain, @NonNull RadioButton rbActivate,
      @NonNull RadioButton rbView, @NonNull RadioGroup rgPassbook,
      @NonNull AutoCompleteDropDown spnAccounts, @NonNull AutoCompleteDropDown spnViewAccounts,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvFromAccount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.rbActivate = rbActivate;
    this.rbView = rbView;
    this.rgPassbook = rgPassbook;
    this.spnAccounts = spnAccounts;
    this.spnViewAccounts = spnViewAccounts;
    this.toolbar = toolbar;
    this.tvFromAccount = tvFromAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attaching is left to the explicit addView, so the
    // value bound is this layout's own root. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobile_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilePassbookBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    // Lookup order sets which ID is named on failure: with both btn_submit and tv_from_account
    // absent, the message names btn_submit.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rb_activate;
      RadioButton rbActivate = ViewBindings.findChildViewById(rootView, id);
      if (rbActivate == null) {
        break missingId;
      }

      id = R.id.rb_view;
      RadioButton rbView = ViewBindings.findChildViewById(rootView, id);
      if (rbView == null) {
        break missingId;
      }

      id = R.id.rg_passbook;
      RadioGroup rgPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rgPassbook == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.spn_view_accounts;
      AutoCompleteDropDown spnViewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnViewAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here; its typed children come
      // from the nested bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_from_account is checked, so any exception this call raises for the included
      // layout propagates unchanged, ahead of a missing tv_from_account. Nothing in this method
      // catches it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_from_account;
      AppCompatTextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all lookups have already succeeded.
      return new FragmentMobilePassbookBinding((ConstraintLayout) rootView, btnSubmit, clMain,
          rbActivate, rbView, rgPassbook, spnAccounts, spnViewAccounts, binding_toolbar,
          tvFromAccount);
    }
    // Converts the numeric ID to its package:type/entry name so the message identifies which
    // layout ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
