/*
 * Gives typed access to the views of one item of the view_bill_list_item layout, with no nested
 * bindings. An item is built either through an inflate overload, which ends in bind, or by passing
 * an already inflated tree to bind. bind checks 14 child ids in a fixed order and builds the
 * binding only if all of them are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The constructor only stores references, so bind is what guarantees
 * they are non-null.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ViewBillListItemBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewBill;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final CardView cvDymamic;

  @NonNull
  public final LinearLayout llBillerAcctId;

  @NonNull
  public final LinearLayout llShortName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout mlayout;

  @NonNull
  public final TextView tvBillerAcctId;

  @NonNull
  public final TextView tvBillerAcctIdVal;

  @NonNull
  public final TextView tvBillerId;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvShortNameVal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusVal;

  /**
   * Assigns each reference as given; nothing here checks for null, so callers that skip bind must
   * pass real views.
   */
  public ViewBillListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewBill,
      @NonNull ConstraintLayout clAcctNo, @NonNull CardView cvDymamic,
      @NonNull LinearLayout llBillerAcctId, @NonNull LinearLayout llShortName,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout mlayout, @NonNull TextView tvBillerAcctId,
      @NonNull TextView tvBillerAcctIdVal, @NonNull TextView tvBillerId,
      @NonNull TextView tvShortName, @NonNull TextView tvShortNameVal, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusVal) {
    this.rootView = rootView;
    this.btnViewBill = btnViewBill;
    this.clAcctNo = clAcctNo;
    this.cvDymamic = cvDymamic;
    this.llBillerAcctId = llBillerAcctId;
    this.llShortName = llShortName;
    this.llStatus = llStatus;
    this.mlayout = mlayout;
    this.tvBillerAcctId = tvBillerAcctId;
    this.tvBillerAcctIdVal = tvBillerAcctIdVal;
    this.tvBillerId = tvBillerId;
    this.tvShortName = tvShortName;
    this.tvShortNameVal = tvShortNameVal;
    this.tvStatus = tvStatus;
    this.tvStatusVal = tvStatusVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root on every call; this is the view a caller adds to its parent.
    return rootView;
  }

  @NonNull
  public static ViewBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root and not the
    // parent; addView below attaches it, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.view_bill_list_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views below rootView for each id; the first miss ends the search, so views
   * after it are never looked up.
   */
  @NonNull
  public static ViewBillListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Leaving this block by break skips the return and reaches the error path; reaching the return
    // means all 14 views were found.
    missingId: {
      id = R.id.btn_view_bill;
      Button btnViewBill = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBill == null) {
        break missingId;
      }

      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.cv_dymamic;
      CardView cvDymamic = ViewBindings.findChildViewById(rootView, id);
      if (cvDymamic == null) {
        break missingId;
      }

      id = R.id.ll_biller_acct_id;
      LinearLayout llBillerAcctId = ViewBindings.findChildViewById(rootView, id);
      if (llBillerAcctId == null) {
        break missingId;
      }

      id = R.id.ll_short_name;
      LinearLayout llShortName = ViewBindings.findChildViewById(rootView, id);
      if (llShortName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.mlayout;
      LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
      if (mlayout == null) {
        break missingId;
      }

      id = R.id.tv_biller_acct_id;
      TextView tvBillerAcctId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerAcctId == null) {
        break missingId;
      }

      id = R.id.tv_biller_acct_id_val;
      TextView tvBillerAcctIdVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerAcctIdVal == null) {
        break missingId;
      }

      id = R.id.tv_biller_id;
      TextView tvBillerId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerId == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_short_name_val;
      TextView tvShortNameVal = ViewBindings.findChildViewById(rootView, id);
      if (tvShortNameVal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_val;
      TextView tvStatusVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVal == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after every lookup has succeeded.
      return new ViewBillListItemBinding((ConstraintLayout) rootView, btnViewBill, clAcctNo,
          cvDymamic, llBillerAcctId, llShortName, llStatus, mlayout, tvBillerAcctId,
          tvBillerAcctIdVal, tvBillerId, tvShortName, tvShortNameVal, tvStatus, tvStatusVal);
    }
    // For example, if only tv_status_val is absent, the first 13 lookups pass, id holds
    // R.id.tv_status_val, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
