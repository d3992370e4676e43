/*
 * Binds the fragment_txn_details layout: download and share buttons inside a ConstraintLayout, a
 * card wrapping the details RecyclerView, a repeat-transaction text, and the nested toolbar
 * binding. The inflate overloads build the view tree and pass its root to bind. bind resolves each
 * child by ID in a fixed order and throws, naming the first ID it cannot find. Successful
 * construction guarantees non-null references for all fields, and getRoot returns the
 * ConstraintLayout given to bind.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentTxnDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  /**
   * A ConstraintLayout container, separate from the root, looked up by the ID btn_layout.
   */
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvRepeatTxn;

  public FragmentTxnDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull ConstraintLayout btnLayout, @NonNull Button btnShare,
      @NonNull CardView cvRecyclerView, @NonNull RecyclerView rvDetails,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvRepeatTxn) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnLayout = btnLayout;
    this.btnShare = btnShare;
    this.cvRecyclerView = cvRecyclerView;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
    this.tvRepeatTxn = tvRepeatTxn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTxnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so the caller must add the returned root to
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTxnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView attaches instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_txn_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTxnDetailsBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID for the error path. If btn_share is absent, btn_download and
    // btn_layout are found, id becomes R.id.btn_share, and the message names that resource.
    int id;
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, R.id.btn_layout);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cv_recycler_view;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, R.id.cv_recycler_view);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, R.id.rv_details);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind. Anything
      // that call throws propagates before tv_repeat_txn is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_repeat_txn;
      TextView tvRepeatTxn = ViewBindings.findChildViewById(rootView, R.id.tv_repeat_txn);
      if (tvRepeatTxn == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded. Casting the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTxnDetailsBinding((ConstraintLayout) rootView, btnDownload, btnLayout,
          btnShare, cvRecyclerView, rvDetails, binding_toolbar, tvRepeatTxn);
    }
    // Turns the failed integer ID into its resource name. Only the first missing view appears,
    // because the labeled block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
