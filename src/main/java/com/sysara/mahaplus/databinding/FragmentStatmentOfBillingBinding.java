/*
 * Gives typed access to the billing statement layout: its list of entries and the text shown when
 * there are no transactions. Both inflate methods end in bind, and callers that already hold the
 * root view can call bind directly. bind resolves every required child or throws, so an instance
 * it returns has no null field.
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

public final class FragmentStatmentOfBillingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView statementBillingRV;

  @NonNull
  public final TextView txtErrorNoTransaction;

  public FragmentStatmentOfBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView statementBillingRV, @NonNull TextView txtErrorNoTransaction) {
    this.rootView = rootView;
    this.statementBillingRV = statementBillingRV;
    this.txtErrorNoTransaction = txtErrorNoTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatmentOfBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatmentOfBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. The inflater
    // is always told not to attach, and the addView call below does the attaching, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_statment_of_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatmentOfBillingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the view that was
    // not found. If both views are missing, the message names statementBillingRV because it is
    // checked first.
    missingId: {
      id = R.id.statementBillingRV;
      RecyclerView statementBillingRV = ViewBindings.findChildViewById(rootView, id);
      if (statementBillingRV == null) {
        break missingId;
      }

      id = R.id.txtErrorNoTransaction;
      TextView txtErrorNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNoTransaction == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentStatmentOfBillingBinding((ConstraintLayout) rootView, statementBillingRV,
          txtErrorNoTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
