/*
 * Gives typed access to the views of the view_bills layout, including a nested
 * BillpayToolbarBinding for the toolbar. Callers reach bind either through an inflate overload or
 * by passing an already inflated tree to it. bind looks up 9 child ids in order, binds the toolbar
 * view as soon as it is found, and builds the binding only if all lookups succeed. The first
 * missing id is reported by resource name in a NullPointerException.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ViewBillsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * A nested binding built from the view under R.id.toolbar, so the toolbar's children are reached
   * through this object.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final View tvDevider3;

  @NonNull
  public final TextView txtClickHere;

  /**
   * Stores references without checks; only bind guarantees they were found.
   */
  public ViewBillsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull Button btnProceed, @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull RecyclerView rvDetails, @NonNull NestedScrollView svMain,
      @NonNull BillpayToolbarBinding toolbar, @NonNull View tvDevider3,
      @NonNull TextView txtClickHere) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.header = header;
    this.ibLogo = ibLogo;
    this.rvDetails = rvDetails;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvDevider3 = tvDevider3;
    this.txtClickHere = txtClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; addView below attaches the root, and
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.view_bills, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break here skips the return and reaches the error path, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives the found
      // toolbar view.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tvDevider3;
      View tvDevider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider3 == null) {
        break missingId;
      }

      id = R.id.txtClickHere;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has succeeded.
      return new ViewBillsBinding((ConstraintLayout) rootView, backgroundImg, btnProceed, header,
          ibLogo, rvDetails, svMain, binding_toolbar, tvDevider3, txtClickHere);
    }
    // For example, a layout with no sv_main fails after five successful lookups, and the message
    // names sv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
