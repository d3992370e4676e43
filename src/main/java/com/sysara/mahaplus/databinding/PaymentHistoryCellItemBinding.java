/*
 * Gives typed references to the views of the payment_history_cell_item layout: a root
 * ConstraintLayout, plus a LinearLayout, a RelativeLayout, a second ConstraintLayout, an ImageView
 * and five TextViews found under it. Both inflate methods build the tree and pass its root to
 * bind. bind fills the fields by id lookups in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The finished object holds only these final references and
 * has no other state.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class PaymentHistoryCellItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final ConstraintLayout frontLayoutPayee;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView splashImageview;

  /**
   * This field is not looked up; bind stores the root itself here, so swipeLayout and rootView are
   * one view.
   */
  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TextView tvActivationStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillerInfo;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvShortName;

  /**
   * The constructor stores its arguments as given and checks nothing; bind is the path that
   * verifies each view exists.
   */
  public PaymentHistoryCellItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cc,
      @NonNull ConstraintLayout frontLayoutPayee, @NonNull RelativeLayout rl,
      @NonNull ImageView splashImageview, @NonNull ConstraintLayout swipeLayout,
      @NonNull TextView tvActivationStatus, @NonNull TextView tvAmount,
      @NonNull TextView tvBillerInfo, @NonNull TextView tvPaymentDate, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.cc = cc;
    this.frontLayoutPayee = frontLayoutPayee;
    this.rl = rl;
    this.splashImageview = splashImageview;
    this.swipeLayout = swipeLayout;
    this.tvActivationStatus = tvActivationStatus;
    this.tvAmount = tvAmount;
    this.tvBillerInfo = tvBillerInfo;
    this.tvPaymentDate = tvPaymentDate;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent;
    // attaching, if asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_history_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryCellItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the nine failed lookups jump straight to the throw. For
    // example, if tvActivationStatus is found but tv_amount is not, id is R.id.tv_amount at the
    // break, and the message names that resource even though the field is called tvAmount.
    missingId: {
      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.frontLayoutPayee;
      ConstraintLayout frontLayoutPayee = ViewBindings.findChildViewById(rootView, id);
      if (frontLayoutPayee == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, and the field names are camelCase forms of
      // them; for example, splash_imageview becomes splashImageview.
      id = R.id.splash_imageview;
      ImageView splashImageview = ViewBindings.findChildViewById(rootView, id);
      if (splashImageview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      // That happens before the remaining lookups run.
      ConstraintLayout swipeLayout = (ConstraintLayout) rootView;

      id = R.id.tvActivationStatus;
      TextView tvActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_biller_info;
      TextView tvBillerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      return new PaymentHistoryCellItemBinding((ConstraintLayout) rootView, cc, frontLayoutPayee,
          rl, splashImageview, swipeLayout, tvActivationStatus, tvAmount, tvBillerInfo,
          tvPaymentDate, tvShortName);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
