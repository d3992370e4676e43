/*
 * Binds a layout whose only required child is a RecyclerView. The inflate methods inflate
 * R.layout.fragment_cardless_txn_history and pass its root to bind. bind either finds
 * rv_cardless_history and builds the binding, or throws naming that id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentValvaRioHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCardlessHistory;

  public FragmentValvaRioHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCardlessHistory) {
    this.rootView = rootView;
    this.rvCardlessHistory = rvCardlessHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValvaRioHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValvaRioHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout itself; the parent only supplies layout
    // params. addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cardless_txn_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValvaRioHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.rv_cardless_history;
    RecyclerView rvCardlessHistory = ViewBindings.findChildViewById(rootView, id);
    if (rvCardlessHistory == null) {
      // With a single view to find, it throws directly, with a message ending in
      // package:id/rv_cardless_history.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's top element to be a ConstraintLayout; otherwise
    // ClassCastException is thrown.
    return new FragmentValvaRioHistoryBinding((ConstraintLayout) rootView, rvCardlessHistory);
  }
}
