/*
 * Holds the ConstraintLayout root of the fragment_accounts layout and three of its children.
 * inflate builds the tree and passes it to bind. bind looks up the children by id in a fixed order
 * and throws a NullPointerException naming the first one that is absent, so only a complete set
 * reaches the constructor.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only holds this reference. The RecyclerView shows nothing until the caller gives
   * it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView accountsRecycler;

  @NonNull
  public final Button btnOpenFdRd;

  @NonNull
  public final TextView tvWarning;

  public FragmentAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsRecycler, @NonNull Button btnOpenFdRd,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.accountsRecycler = accountsRecycler;
    this.btnOpenFdRd = btnOpenFdRd;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root stays the inflated layout. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // When the block is left by a break, id names the lookup that returned null, and the code
    // after the block reports it.
    missingId: {
      id = R.id.accountsRecycler;
      RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecycler == null) {
        break missingId;
      }

      id = R.id.btn_open_fd_rd;
      Button btnOpenFdRd = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFdRd == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentAccountsBinding((ConstraintLayout) rootView, accountsRecycler,
          btnOpenFdRd, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
