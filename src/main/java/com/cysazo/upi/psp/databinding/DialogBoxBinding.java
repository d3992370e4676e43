/*
 * Holds typed references to the views of the dialog_box layout: a submit button, a cancel image, a
 * RecyclerView and twelve text views. Both inflate methods inflate that layout and hand its root
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 * Callers then reach the views through the public final fields and show the tree via getRoot.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogBoxBinding implements ViewBinding {
  /**
   * Root of the layout, the same view that bind received, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The binding stores this list view but sets no adapter or layout manager on it, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView resonCodeRecyclerView;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtDateValue;

  @NonNull
  public final AppCompatTextView txtPayeeNameValue;

  @NonNull
  public final AppCompatTextView txtPayeeValue;

  @NonNull
  public final AppCompatTextView txtPayerNameValue;

  @NonNull
  public final AppCompatTextView txtPayerVPAValue;

  @NonNull
  public final AppCompatTextView txtRRN;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTransactionValue;

  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final AppCompatTextView txttnID;

  /**
   * Stores the sixteen views as given, with no null checks. bind only reaches this call after
   * every lookup has returned a view, so code that calls the constructor directly must supply all
   * of them itself.
   */
  public DialogBoxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull ImageView imgCancel, @NonNull RecyclerView resonCodeRecyclerView,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtDateValue, @NonNull AppCompatTextView txtPayeeNameValue,
      @NonNull AppCompatTextView txtPayeeValue, @NonNull AppCompatTextView txtPayerNameValue,
      @NonNull AppCompatTextView txtPayerVPAValue, @NonNull AppCompatTextView txtRRN,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtTransactionValue,
      @NonNull AppCompatTextView txtType, @NonNull AppCompatTextView txttnID) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgCancel = imgCancel;
    this.resonCodeRecyclerView = resonCodeRecyclerView;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtDateValue = txtDateValue;
    this.txtPayeeNameValue = txtPayeeNameValue;
    this.txtPayeeValue = txtPayeeValue;
    this.txtPayerNameValue = txtPayerNameValue;
    this.txtPayerVPAValue = txtPayerVPAValue;
    this.txtRRN = txtRRN;
    this.txtStatus = txtStatus;
    this.txtTransactionValue = txtTransactionValue;
    this.txtType = txtType;
    this.txttnID = txttnID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. This keeps the returned view as the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_box, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that failed.
    // For example, if txtRRN is missing, the first ten lookups succeed and id is R.id.txtRRN when
    // control reaches the throw.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The id is matched by its layout name, which here differs in form from the field name, as
      // txt_status does further down. Renaming either side changes which constant this line must
      // read.
      id = R.id.reson_code_recycler_view;
      RecyclerView resonCodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resonCodeRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.txtDateValue;
      AppCompatTextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtPayeeNameValue;
      AppCompatTextView txtPayeeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeNameValue == null) {
        break missingId;
      }

      id = R.id.txtPayeeValue;
      AppCompatTextView txtPayeeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeValue == null) {
        break missingId;
      }

      id = R.id.txtPayerNameValue;
      AppCompatTextView txtPayerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerNameValue == null) {
        break missingId;
      }

      id = R.id.txtPayerVPAValue;
      AppCompatTextView txtPayerVPAValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVPAValue == null) {
        break missingId;
      }

      id = R.id.txtRRN;
      AppCompatTextView txtRRN = ViewBindings.findChildViewById(rootView, id);
      if (txtRRN == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTransactionValue;
      AppCompatTextView txtTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionValue == null) {
        break missingId;
      }

      id = R.id.txtType;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txttnID;
      AppCompatTextView txttnID = ViewBindings.findChildViewById(rootView, id);
      if (txttnID == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all the children have been found.
      return new DialogBoxBinding((LinearLayout) rootView, btnSubmit, imgCancel,
          resonCodeRecyclerView, txtAmount, txtAmountValue, txtDateValue, txtPayeeNameValue,
          txtPayeeValue, txtPayerNameValue, txtPayerVPAValue, txtRRN, txtStatus, txtTransactionValue,
          txtType, txttnID);
    }
    // getResourceName gives the id in its package:type/entry form, so the message names the
    // missing layout id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
