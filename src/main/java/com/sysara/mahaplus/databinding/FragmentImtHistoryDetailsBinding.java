/*
 * Holds typed references to the views of the fragment_imt_history_details layout, so callers do
 * not have to look up ids themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds the dispute button, the card, the list and the toolbar, and wraps the
 * toolbar in a ToolbarBinding. It returns an instance only when all four are present; otherwise it
 * throws, naming the absent view's resource.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentImtHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRaiseDispute;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final RecyclerView rvHistoryDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * rootView is the third parameter here, not the first, and bind passes its arguments in exactly
   * this order, so any reordering must be matched there.
   */
  public FragmentImtHistoryDetailsBinding(@NonNull Button btnRaiseDispute,
      @NonNull CardView cvRecyclerView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistoryDetails, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnRaiseDispute = btnRaiseDispute;
    this.cvRecyclerView = cvRecyclerView;
    this.rvHistoryDetails = rvHistoryDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImtHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent while leaving attachment to the check below; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_imt_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtHistoryDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_raise_dispute;
      Button btnRaiseDispute = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseDispute == null) {
        break missingId;
      }

      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_history_details;
      RecyclerView rvHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException unless rootView is the layout's ConstraintLayout root
      // itself.
      return new FragmentImtHistoryDetailsBinding(btnRaiseDispute, cvRecyclerView,
          (ConstraintLayout) rootView, rvHistoryDetails, binding_toolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing list yields a message
    // ending in id/rv_history_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
