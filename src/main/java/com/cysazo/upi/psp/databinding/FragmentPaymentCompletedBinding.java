/*
 * Gives typed access to the views of the fragment_payment_completed layout. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id in a fixed order, wraps the toolbar child in its own
 * LayoutToolbarBinding, and passes every reference to the constructor, which only stores them.
 * Once built, an instance holds no other state, and getRoot supplies the top view to be shown. Any
 * absent id stops bind with a NullPointerException naming that id, so no half-filled instance can
 * exist.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot; all
 * fields are public, final and set exactly once in the constructor.
 */
public final class FragmentPaymentCompletedBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; when built through bind it is the very
   * same object as constRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same root view as rootView, since bind casts the one root for both fields.
   */
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final CardView cvEnableNow;

  @NonNull
  public final ImageView imgAmount;

  @NonNull
  public final AppCompatImageView imgInitiated;

  @NonNull
  public final AppCompatImageView imgProcessing;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView imgStep1;

  @NonNull
  public final AppCompatImageView imgStep2;

  @NonNull
  public final AppCompatImageView imgSuccessFail;

  @NonNull
  public final AppCompatImageView ivTxnType;

  @NonNull
  public final LinearLayout llEnableUpiLite;

  @NonNull
  public final LinearLayout llPaidUsingLite;

  @NonNull
  public final LinearLayout lnrBaseAmount;

  @NonNull
  public final LinearLayout lnrDate;

  @NonNull
  public final LinearLayout lnrRRN;

  @NonNull
  public final LinearLayout lnrReason;

  @NonNull
  public final LinearLayout lnrRemarks;

  @NonNull
  public final LinearLayout lnrTransactionId;

  @NonNull
  public final LinearLayout lnrTxnType;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached as
   * toolbar.<field> instead of through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtBaseAmount;

  @NonNull
  public final AppCompatTextView txtBaseAmountValue;

  @NonNull
  public final AppCompatTextView txtErrorCode;

  @NonNull
  public final AppCompatTextView txtPaidOnValue;

  @NonNull
  public final AppCompatTextView txtPaidTo;

  @NonNull
  public final AppCompatTextView txtPaidUsing;

  @NonNull
  public final AppCompatTextView txtPaidUsingLite;

  @NonNull
  public final AppCompatTextView txtPaymentStatus;

  @NonNull
  public final AppCompatTextView txtReason;

  @NonNull
  public final AppCompatTextView txtRefresh;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtRrn;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStep1;

  @NonNull
  public final AppCompatTextView txtStep2;

  @NonNull
  public final AppCompatTextView txtSuccessFail;

  @NonNull
  public final AppCompatTextView txtTransactionId;

  @NonNull
  public final AppCompatTextView txtTypeValue;

  public FragmentPaymentCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constRoot, @NonNull CardView cvEnableNow, @NonNull ImageView imgAmount,
      @NonNull AppCompatImageView imgInitiated, @NonNull AppCompatImageView imgProcessing,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatImageView imgStep1,
      @NonNull AppCompatImageView imgStep2, @NonNull AppCompatImageView imgSuccessFail,
      @NonNull AppCompatImageView ivTxnType, @NonNull LinearLayout llEnableUpiLite,
      @NonNull LinearLayout llPaidUsingLite, @NonNull LinearLayout lnrBaseAmount,
      @NonNull LinearLayout lnrDate, @NonNull LinearLayout lnrRRN, @NonNull LinearLayout lnrReason,
      @NonNull LinearLayout lnrRemarks, @NonNull LinearLayout lnrTransactionId,
      @NonNull LinearLayout lnrTxnType, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtBaseAmount, @NonNull AppCompatTextView txtBaseAmountValue,
      @NonNull AppCompatTextView txtErrorCode, @NonNull AppCompatTextView txtPaidOnValue,
      @NonNull AppCompatTextView txtPaidTo, @NonNull AppCompatTextView txtPaidUsing,
      @NonNull AppCompatTextView txtPaidUsingLite, @NonNull AppCompatTextView txtPaymentStatus,
      @NonNull AppCompatTextView txtReason, @NonNull AppCompatTextView txtRefresh,
      @NonNull AppCompatTextView txtRemarks, @NonNull AppCompatTextView txtRrn,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtStep1,
      @NonNull AppCompatTextView txtStep2, @NonNull AppCompatTextView txtSuccessFail,
      @NonNull AppCompatTextView txtTransactionId, @NonNull AppCompatTextView txtTypeValue) {
    this.rootView = rootView;
    this.constRoot = constRoot;
    this.cvEnableNow = cvEnableNow;
    this.imgAmount = imgAmount;
    this.imgInitiated = imgInitiated;
    this.imgProcessing = imgProcessing;
    this.imgStatus = imgStatus;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgSuccessFail = imgSuccessFail;
    this.ivTxnType = ivTxnType;
    this.llEnableUpiLite = llEnableUpiLite;
    this.llPaidUsingLite = llPaidUsingLite;
    this.lnrBaseAmount = lnrBaseAmount;
    this.lnrDate = lnrDate;
    this.lnrRRN = lnrRRN;
    this.lnrReason = lnrReason;
    this.lnrRemarks = lnrRemarks;
    this.lnrTransactionId = lnrTransactionId;
    this.lnrTxnType = lnrTxnType;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtBaseAmount = txtBaseAmount;
    this.txtBaseAmountValue = txtBaseAmountValue;
    this.txtErrorCode = txtErrorCode;
    this.txtPaidOnValue = txtPaidOnValue;
    this.txtPaidTo = txtPaidTo;
    this.txtPaidUsing = txtPaidUsing;
    this.txtPaidUsingLite = txtPaidUsingLite;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtReason = txtReason;
    this.txtRefresh = txtRefresh;
    this.txtRemarks = txtRemarks;
    this.txtRrn = txtRrn;
    this.txtStatus = txtStatus;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtSuccessFail = txtSuccessFail;
    this.txtTransactionId = txtTransactionId;
    this.txtTypeValue = txtTypeValue;
  }

  /**
   * Returns the stored root, which callers use as the content view, for example as the return
   * value of a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView would otherwise throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets LayoutInflater build layout params from
    // the parent without attaching; attaching is done by hand below so the returned root is always
    // the layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.fragment_payment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated layout missing a required id fails here
    // rather than later at first use.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example a view handed to onViewCreated; rootView
   * itself must be a ConstraintLayout or the cast below throws ClassCastException before any id is
   * checked.
   */
  @NonNull
  public static FragmentPaymentCompletedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the exception at the end can
    // name the view that was not found.
    int id;
    // The labelled block acts as one shared failure exit: each missing view breaks out to the
    // throw below instead of repeating it.
    missingId: {
      // The root is not looked up by id; it is the view passed in, cast once for constRoot and
      // again for rootView in the constructor call.
      ConstraintLayout constRoot = (ConstraintLayout) rootView;
      id = R.id.cvEnableNow;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches, which the check below turns into a break.
      CardView cvEnableNow = ViewBindings.findChildViewById(rootView, id);
      if (cvEnableNow == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. If cvEnableNow is found but
      // imgAmount is not, id still holds R.id.imgAmount when the block exits, so the message names
      // imgAmount and no later view is searched.
      id = R.id.imgAmount;
      ImageView imgAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgAmount == null) {
        break missingId;
      }

      id = R.id.imgInitiated;
      AppCompatImageView imgInitiated = ViewBindings.findChildViewById(rootView, id);
      if (imgInitiated == null) {
        break missingId;
      }

      id = R.id.imgProcessing;
      AppCompatImageView imgProcessing = ViewBindings.findChildViewById(rootView, id);
      if (imgProcessing == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgStep1;
      AppCompatImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.imgStep2;
      AppCompatImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.imgSuccessFail;
      AppCompatImageView imgSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFail == null) {
        break missingId;
      }

      id = R.id.ivTxnType;
      AppCompatImageView ivTxnType = ViewBindings.findChildViewById(rootView, id);
      if (ivTxnType == null) {
        break missingId;
      }

      id = R.id.llEnableUpiLite;
      LinearLayout llEnableUpiLite = ViewBindings.findChildViewById(rootView, id);
      if (llEnableUpiLite == null) {
        break missingId;
      }

      id = R.id.llPaidUsingLite;
      LinearLayout llPaidUsingLite = ViewBindings.findChildViewById(rootView, id);
      if (llPaidUsingLite == null) {
        break missingId;
      }

      id = R.id.lnrBaseAmount;
      LinearLayout lnrBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnrBaseAmount == null) {
        break missingId;
      }

      id = R.id.lnrDate;
      LinearLayout lnrDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrDate == null) {
        break missingId;
      }

      id = R.id.lnrRRN;
      LinearLayout lnrRRN = ViewBindings.findChildViewById(rootView, id);
      if (lnrRRN == null) {
        break missingId;
      }

      id = R.id.lnrReason;
      LinearLayout lnrReason = ViewBindings.findChildViewById(rootView, id);
      if (lnrReason == null) {
        break missingId;
      }

      id = R.id.lnrRemarks;
      LinearLayout lnrRemarks = ViewBindings.findChildViewById(rootView, id);
      if (lnrRemarks == null) {
        break missingId;
      }

      id = R.id.lnrTransactionId;
      LinearLayout lnrTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (lnrTransactionId == null) {
        break missingId;
      }

      id = R.id.lnrTxnType;
      LinearLayout lnrTxnType = ViewBindings.findChildViewById(rootView, id);
      if (lnrTxnType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed straight to LayoutToolbarBinding.bind rather
      // than stored as a widget type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutToolbarBinding.bind is never given a null
      // toolbar; its result replaces the raw view in the constructor call.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      AppCompatTextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtBaseAmount;
      AppCompatTextView txtBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseAmount == null) {
        break missingId;
      }

      id = R.id.txtBaseAmountValue;
      AppCompatTextView txtBaseAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseAmountValue == null) {
        break missingId;
      }

      id = R.id.txtErrorCode;
      AppCompatTextView txtErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCode == null) {
        break missingId;
      }

      id = R.id.txtPaidOnValue;
      AppCompatTextView txtPaidOnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidOnValue == null) {
        break missingId;
      }

      id = R.id.txtPaidTo;
      AppCompatTextView txtPaidTo = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidTo == null) {
        break missingId;
      }

      id = R.id.txtPaidUsing;
      AppCompatTextView txtPaidUsing = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidUsing == null) {
        break missingId;
      }

      id = R.id.txtPaidUsingLite;
      AppCompatTextView txtPaidUsingLite = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidUsingLite == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      AppCompatTextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtReason;
      AppCompatTextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      AppCompatTextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtRrn;
      AppCompatTextView txtRrn = ViewBindings.findChildViewById(rootView, id);
      if (txtRrn == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStep1;
      AppCompatTextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txtStep2;
      AppCompatTextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txtSuccessFail;
      AppCompatTextView txtSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessFail == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      AppCompatTextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all forty child views and the root
      // were resolved.
      id = R.id.txtTypeValue;
      AppCompatTextView txtTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeValue == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null here and the @NonNull
      // contract of the fields holds for instances made by bind.
      return new FragmentPaymentCompletedBinding((ConstraintLayout) rootView, constRoot,
          cvEnableNow, imgAmount, imgInitiated, imgProcessing, imgStatus, imgStep1, imgStep2,
          imgSuccessFail, ivTxnType, llEnableUpiLite, llPaidUsingLite, lnrBaseAmount, lnrDate,
          lnrRRN, lnrReason, lnrRemarks, lnrTransactionId, lnrTxnType, binding_toolbar, txtAmount,
          txtAmountValue, txtBaseAmount, txtBaseAmountValue, txtErrorCode, txtPaidOnValue, txtPaidTo,
          txtPaidUsing, txtPaidUsingLite, txtPaymentStatus, txtReason, txtRefresh, txtRemarks,
          txtRrn, txtStatus, txtStep1, txtStep2, txtSuccessFail, txtTransactionId, txtTypeValue);
    }
    // Only reached through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so a missing imgAmount yields a message ending in id/imgAmount; the exception type
    // matches what a null view would otherwise cause later, but here it fires at bind time with
    // the id named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
