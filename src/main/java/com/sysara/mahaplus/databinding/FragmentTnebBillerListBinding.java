/*
 * Holds typed references to the views of the fragment_tneb_biller_list layout so callers don't
 * have to look them up repeatedly. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves each child by ID and passes them all to the constructor. The fields are final and set
 * once, so an instance stays tied to the view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentTnebBillerListBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnAddBiller;

  @NonNull
  public final Button btnInstantPay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvPaybillDetails;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeatures;

  /**
   * Receives views that bind has already resolved; it does no lookup or checking of its own.
   */
  public FragmentTnebBillerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnAddBiller,
      @NonNull Button btnInstantPay, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvPaybillDetails,
      @NonNull TextView tvError, @NonNull TextView tvFeatures) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnAddBiller = btnAddBiller;
    this.btnInstantPay = btnInstantPay;
    this.imageView2 = imageView2;
    this.linearLayout4 = linearLayout4;
    this.rvPaybillDetails = rvPaybillDetails;
    this.tvError = tvError;
    this.tvFeatures = tvFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTnebBillerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a detached root, so no parent-derived layout parameters are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTnebBillerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root itself is returned rather than the parent; attaching is
    // done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_tneb_biller_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTnebBillerListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, while id
    // keeps the last ID tried so the error below can name that view.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_addBiller;
      Button btnAddBiller = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBiller == null) {
        break missingId;
      }

      id = R.id.btn_instant_pay;
      Button btnInstantPay = ViewBindings.findChildViewById(rootView, id);
      if (btnInstantPay == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_paybill_details;
      RecyclerView rvPaybillDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaybillDetails == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTnebBillerListBinding((ConstraintLayout) rootView, bottomView, btnAddBiller,
          btnInstantPay, imageView2, linearLayout4, rvPaybillDetails, tvError, tvFeatures);
    }
    // Reached only through a break, so id holds the failed lookup; for example, a missing tv_error
    // puts its full resource name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
