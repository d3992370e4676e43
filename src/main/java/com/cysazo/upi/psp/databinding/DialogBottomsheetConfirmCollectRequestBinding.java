/*
 * Binds the dialog_bottomsheet_confirm_collect_request layout. It exposes the cancel and confirm
 * cards, the lnrName row, and nine text views named for account, amount, from-UPI label and value,
 * remarks label and value, title, to-name and to-UPI. bind resolves all twelve children in
 * field-declaration order and throws on the first one absent, so an instance exists only when
 * every view was found. After construction, the thirteen final references, root included, never
 * change.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DialogBottomsheetConfirmCollectRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  /**
   * lnrName is a LinearLayout child of the LinearLayout root, found by its own id; it is not the
   * root.
   */
  @NonNull
  public final LinearLayout lnrName;

  @NonNull
  public final AppCompatTextView txtAccountValue;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  /**
   * txtFromUPI and txtFromUPIValue are separate views with their own ids. Both are
   * AppCompatTextView, so swapping their ids in the layout would still bind without error.
   */
  @NonNull
  public final AppCompatTextView txtFromUPI;

  @NonNull
  public final AppCompatTextView txtFromUPIValue;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtRemarksValue;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtToName;

  @NonNull
  public final AppCompatTextView txtToUpi;

  public DialogBottomsheetConfirmCollectRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvConfirm, @NonNull LinearLayout lnrName,
      @NonNull AppCompatTextView txtAccountValue, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtFromUPI, @NonNull AppCompatTextView txtFromUPIValue,
      @NonNull AppCompatTextView txtRemarks, @NonNull AppCompatTextView txtRemarksValue,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtToName,
      @NonNull AppCompatTextView txtToUpi) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.lnrName = lnrName;
    this.txtAccountValue = txtAccountValue;
    this.txtAmountValue = txtAmountValue;
    this.txtFromUPI = txtFromUPI;
    this.txtFromUPIValue = txtFromUPIValue;
    this.txtRemarks = txtRemarks;
    this.txtRemarksValue = txtRemarksValue;
    this.txtTitle = txtTitle;
    this.txtToName = txtToName;
    this.txtToUpi = txtToUpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root is returned bare for the caller to place.
   */
  @NonNull
  public static DialogBottomsheetConfirmCollectRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetConfirmCollectRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the returned view equal to the layout root, which
    // bind searches. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_confirm_collect_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetConfirmCollectRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve steps sets id, looks up the view and breaks on null. For example, with
    // cvCancel through txtRemarks found but txtRemarksValue absent, eight lookups succeed, the
    // ninth breaks, and the message ends in id/txtRemarksValue.
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.lnrName;
      LinearLayout lnrName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnrName == null) {
        break missingId;
      }

      id = R.id.txtAccountValue;
      AppCompatTextView txtAccountValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccountValue == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      AppCompatTextView txtAmountValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtFromUPI;
      AppCompatTextView txtFromUPI = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromUPI == null) {
        break missingId;
      }

      id = R.id.txtFromUPIValue;
      AppCompatTextView txtFromUPIValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromUPIValue == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtRemarksValue;
      AppCompatTextView txtRemarksValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtToName;
      AppCompatTextView txtToName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToName == null) {
        break missingId;
      }

      id = R.id.txtToUpi;
      AppCompatTextView txtToUpi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToUpi == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share a type,
      // so a swap would still compile while binding the wrong views.
      return new DialogBottomsheetConfirmCollectRequestBinding((LinearLayout) rootView, cvCancel,
          cvConfirm, lnrName, txtAccountValue, txtAmountValue, txtFromUPI, txtFromUPIValue,
          txtRemarks, txtRemarksValue, txtTitle, txtToName, txtToUpi);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
