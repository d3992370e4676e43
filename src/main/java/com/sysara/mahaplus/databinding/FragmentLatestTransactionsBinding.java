/*
 * Gives typed access to the fragment_latest_transactions layout: a RecyclerView and a TextView
 * under a ConstraintLayout root. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up the two views by ID and builds the binding, or throws naming the first ID it
 * could not find.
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

public final class FragmentLatestTransactionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView latestTransactionRV;

  @NonNull
  public final TextView txtErrorNoTransaction;

  public FragmentLatestTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView latestTransactionRV, @NonNull TextView txtErrorNoTransaction) {
    this.rootView = rootView;
    this.latestTransactionRV = latestTransactionRV;
    this.txtErrorNoTransaction = txtErrorNoTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself; the root is attached to parent
    // afterwards only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_latest_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the throw means id holds
    // the ID of the view that was not found.
    missingId: {
      id = R.id.latestTransactionRV;
      RecyclerView latestTransactionRV = ViewBindings.findChildViewById(rootView, id);
      if (latestTransactionRV == null) {
        break missingId;
      }

      id = R.id.txtErrorNoTransaction;
      TextView txtErrorNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNoTransaction == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has a different type fails
      // here with ClassCastException.
      return new FragmentLatestTransactionsBinding((ConstraintLayout) rootView, latestTransactionRV,
          txtErrorNoTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a binding with a missing view; it throws with the resource name of the ID
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
