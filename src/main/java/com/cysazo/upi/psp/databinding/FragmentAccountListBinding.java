/*
 * Binds the fragment_account_list layout: a LinearLayout root holding a delete image, a
 * RecyclerView of accounts, a UPI id text and an included toolbar. inflate builds the tree and
 * passes its root to bind, which finds each child by id. The toolbar view is wrapped by
 * LayoutToolbarBinding.bind, so its own children are reached through a nested binding. The result
 * is returned only when every lookup succeeds.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentAccountListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final RecyclerView rvUpiAccounts;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtUpiId;

  public FragmentAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull RecyclerView rvUpiAccounts,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtUpiId) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.rvUpiAccounts = rvUpiAccounts;
    this.toolbar = toolbar;
    this.txtUpiId = txtUpiId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rvUpiAccounts;
      RecyclerView rvUpiAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvUpiAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its typed children belong to
      // LayoutToolbarBinding, not to this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before txtUpiId is looked up. Whatever LayoutToolbarBinding.bind throws passes
      // through uncaught, since this method catches nothing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtUpiId;
      AppCompatTextView txtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiId == null) {
        break missingId;
      }

      return new FragmentAccountListBinding((LinearLayout) rootView, imgDelete, rvUpiAccounts,
          binding_toolbar, txtUpiId);
    }
    // If txtUpiId is absent, id holds R.id.txtUpiId here and the message ends with its id/txtUpiId
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
