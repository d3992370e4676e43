/*
 * Holds the fragment_check_balance layout's account list and nested toolbar binding under a
 * LinearLayout root. inflate creates the views, and bind resolves both, throwing with the resource
 * name of whichever one is missing first.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;


public final class FragmentCheckBalanceBinding implements ViewBinding {
  /**
   * Unlike the other layouts bound here, this root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUpiAccounts;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public FragmentCheckBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUpiAccounts, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvUpiAccounts = rvUpiAccounts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_check_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBalanceBinding bind(@NonNull View rootView) {
    int id;
    // If rvUpiAccounts is absent, id still equals R.id.rvUpiAccounts at the break, so the toolbar
    // is never looked up.
    missingId: {
      id = R.id.rvUpiAccounts;
      RecyclerView rvUpiAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvUpiAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its root view was found, so a missing include fails here
      // with its own id.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast succeeds only if the layout's top element is a LinearLayout.
      return new FragmentCheckBalanceBinding((LinearLayout) rootView, rvUpiAccounts,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
