/*
 * Holds typed references into the holdings statement layout: a RecyclerView and a TextView for the
 * no-transaction case. Every path goes through bind, which looks up each child under the root in a
 * fixed order. It either returns an instance with both fields set or throws, naming the first id
 * it could not find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentStatmentOfHoldingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView statementHoldingRV;

  @NonNull
  public final TextView txtErrorNoTransaction;

  public FragmentStatmentOfHoldingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView statementHoldingRV, @NonNull TextView txtErrorNoTransaction) {
    this.rootView = rootView;
    this.statementHoldingRV = statementHoldingRV;
    this.txtErrorNoTransaction = txtErrorNoTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatmentOfHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatmentOfHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent has no effect on inflation here; it only decides whether addView runs
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_statment_of_holdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatmentOfHoldingsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each null check exits this block early, so only the first missing id reaches the error path.
    // Later views are not searched once one has failed.
    missingId: {
      id = R.id.statementHoldingRV;
      RecyclerView statementHoldingRV = ViewBindings.findChildViewById(rootView, id);
      if (statementHoldingRV == null) {
        break missingId;
      }

      id = R.id.txtErrorNoTransaction;
      TextView txtErrorNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNoTransaction == null) {
        break missingId;
      }

      return new FragmentStatmentOfHoldingsBinding((ConstraintLayout) rootView, statementHoldingRV,
          txtErrorNoTransaction);
    }
    // getResourceName turns the integer id into its package:id/name form, so the message names the
    // layout entry rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
