/*
 * Gathers the widgets of the mobile-registration screen into final fields. These include a nested
 * ToolbarBinding for the toolbar and a ChipCloud view from the app's own utilities. Inflation
 * passes the layout root to bind, which resolves each child by id in a fixed order, wraps the
 * toolbar view in its own binding, and then builds the holder. The first id that cannot be found
 * stops binding with an exception carrying that id's resource name.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class BhimUpiRegisterMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final TextInputEditText edtOtherReason;

  /**
   * Resolved from the id et_CustomerID, which is distinct from tvCustomerID, a separate TextView
   * with its own id.
   */
  @NonNull
  public final TextView etCustomerID;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCustomerId;

  /**
   * A child binding rather than a view: toolbar widgets are reached through it, and the toolbar's
   * own root through its getRoot.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCustomerID;

  @NonNull
  public final TextView tvSelResn;

  /**
   * Takes the ToolbarBinding rather than the toolbar View, so a direct caller must bind the
   * toolbar first.
   */
  public BhimUpiRegisterMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull TextView etCustomerID,
      @NonNull TextInputLayout etOtherReason, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCustomerId,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tvCustomerID,
      @NonNull TextView tvSelResn) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etCustomerID = etCustomerID;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llCustomerId = llCustomerId;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvCustomerID = tvCustomerID;
    this.tvSelResn = tvSelResn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhimUpiRegisterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhimUpiRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attaching, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bhim_upi_register_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhimUpiRegisterMobileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The field chipCloudReason maps to the id chip_cloud_reason, and several ids here use
      // underscores, so match the layout's spelling when adding lookups.
      id = R.id.chip_cloud_reason;
      ChipCloud chipCloudReason = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudReason == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      TextInputEditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.et_CustomerID;
      TextView etCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerID == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_customer_id;
      LinearLayout llCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, then wrapped in its own binding rather than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs inside the labelled block, so anything ToolbarBinding.bind throws propagates directly
      // rather than through the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCustomerID;
      TextView tvCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerID == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to ConstraintLayout only
      // here, so a wrong root type fails after the children have been found.
      return new BhimUpiRegisterMobileBinding((ConstraintLayout) rootView, btnProceed,
          chipCloudReason, clRadioGrp, edtOtherReason, etCustomerID, etOtherReason, imageView6,
          linearLayout, llCustomerId, binding_toolbar, tv, tvCustomerID, tvSelResn);
    }
    // id holds the lookup that broke out of the block, e.g. the toolbar id if the toolbar view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
