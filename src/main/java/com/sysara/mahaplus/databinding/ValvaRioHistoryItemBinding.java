/*
 * Binds the cardless_txn_history_item layout to 21 typed child fields: fifteen TextViews, two
 * LinearLayouts, a ChipCloud, a TextInputEditText, a TextInputLayout and a ConstraintLayout.
 * inflate builds the tree from that layout and hands the root to bind. bind looks up each ID in a
 * fixed order and stops at the first absent one by throwing a NullPointerException that names it.
 * When every lookup succeeds, the root is cast to ConstraintLayout and all views go to the
 * constructor; getRoot later returns that same root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ValvaRioHistoryItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind accepts only a ConstraintLayout root, and getRoot returns this
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns whatever view carries chip_cloud_reason to this field. The view declared in the
   * layout must therefore be a ChipCloud or subclass, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * edtOtherReason holds the TextInputEditText and etOtherReason holds the TextInputLayout. The
   * names differ only in prefix but map to different view types.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFromAccount;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmtVal;

  @NonNull
  public final TextView tvCompDNT;

  @NonNull
  public final TextView tvCompDNTVal;

  @NonNull
  public final TextView tvExpDNT;

  @NonNull
  public final TextView tvExpDNTVal;

  @NonNull
  public final TextView tvFromAcct;

  @NonNull
  public final TextView tvFromAcctVal;

  @NonNull
  public final TextView tvRequestDNT;

  @NonNull
  public final TextView tvRequestDNTVal;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusCancelVal;

  @NonNull
  public final TextView tvStatusVal;

  /**
   * Assigns each argument to the matching field and checks nothing. bind is the path that ensures
   * each view was actually found.
   */
  public ValvaRioHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull TextInputLayout etOtherReason,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llFromAccount,
      @NonNull TextView tvAmt, @NonNull TextView tvAmtVal, @NonNull TextView tvCompDNT,
      @NonNull TextView tvCompDNTVal, @NonNull TextView tvExpDNT, @NonNull TextView tvExpDNTVal,
      @NonNull TextView tvFromAcct, @NonNull TextView tvFromAcctVal, @NonNull TextView tvRequestDNT,
      @NonNull TextView tvRequestDNTVal, @NonNull TextView tvResend, @NonNull TextView tvSelResn,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusCancelVal,
      @NonNull TextView tvStatusVal) {
    this.rootView = rootView;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etOtherReason = etOtherReason;
    this.linearLayout = linearLayout;
    this.llFromAccount = llFromAccount;
    this.tvAmt = tvAmt;
    this.tvAmtVal = tvAmtVal;
    this.tvCompDNT = tvCompDNT;
    this.tvCompDNTVal = tvCompDNTVal;
    this.tvExpDNT = tvExpDNT;
    this.tvExpDNTVal = tvExpDNTVal;
    this.tvFromAcct = tvFromAcct;
    this.tvFromAcctVal = tvFromAcctVal;
    this.tvRequestDNT = tvRequestDNT;
    this.tvRequestDNTVal = tvRequestDNTVal;
    this.tvResend = tvResend;
    this.tvSelResn = tvSelResn;
    this.tvStatus = tvStatus;
    this.tvStatusCancelVal = tvStatusCancelVal;
    this.tvStatusVal = tvStatusVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and must be attached by
   * the caller.
   */
  @NonNull
  public static ValvaRioHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValvaRioHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is cardless_txn_history_item, so that XML decides which
    // IDs bind must find. attachToRoot is always false so that bind receives the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.cardless_txn_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValvaRioHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed. For
    // example, if tv_amt_Val is missing, the seven lookups before it succeed, id holds
    // R.id.tv_amt_Val at the break, and the exception names that ID. Later IDs such as tv_resend
    // are never checked.
    missingId: {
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

      id = R.id.etOtherReason;
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_from_account;
      LinearLayout llFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (llFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      // The resource IDs mix naming styles (tv_amt_Val here, tvFromAcct and tv_status_val
      // elsewhere). Each lookup must use the exact ID declared in the layout, or it returns null
      // and bind throws.
      id = R.id.tv_amt_Val;
      TextView tvAmtVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtVal == null) {
        break missingId;
      }

      id = R.id.tv_comp_d_n_t;
      TextView tvCompDNT = ViewBindings.findChildViewById(rootView, id);
      if (tvCompDNT == null) {
        break missingId;
      }

      id = R.id.tv_comp_d_n_t_Val;
      TextView tvCompDNTVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCompDNTVal == null) {
        break missingId;
      }

      id = R.id.tv_exp_d_n_t;
      TextView tvExpDNT = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDNT == null) {
        break missingId;
      }

      id = R.id.tv_exp_d_n_t_Val;
      TextView tvExpDNTVal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDNTVal == null) {
        break missingId;
      }

      id = R.id.tvFromAcct;
      TextView tvFromAcct = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAcct == null) {
        break missingId;
      }

      id = R.id.tvFromAcctVal;
      TextView tvFromAcctVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAcctVal == null) {
        break missingId;
      }

      id = R.id.tv_request_d_n_t;
      TextView tvRequestDNT = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDNT == null) {
        break missingId;
      }

      id = R.id.tv_request_d_n_t_Val;
      TextView tvRequestDNTVal = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDNTVal == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_cancel_Val;
      TextView tvStatusCancelVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCancelVal == null) {
        break missingId;
      }

      id = R.id.tv_status_val;
      TextView tvStatusVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVal == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after all child lookups have passed.
      return new ValvaRioHistoryItemBinding((ConstraintLayout) rootView, chipCloudReason,
          clRadioGrp, edtOtherReason, etOtherReason, linearLayout, llFromAccount, tvAmt, tvAmtVal,
          tvCompDNT, tvCompDNTVal, tvExpDNT, tvExpDNTVal, tvFromAcct, tvFromAcctVal, tvRequestDNT,
          tvRequestDNTVal, tvResend, tvSelResn, tvStatus, tvStatusCancelVal, tvStatusVal);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
