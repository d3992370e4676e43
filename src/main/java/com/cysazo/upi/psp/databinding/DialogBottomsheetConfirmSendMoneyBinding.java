/*
 * Binds the confirm-send-money bottom-sheet layout to typed fields: two CardViews, one inner
 * LinearLayout and eight AppCompatTextViews. A call to either inflate overload inflates the layout
 * resource and passes the root to bind. bind resolves every child by id in a fixed order and
 * builds the holder only when all are found. All references are final and set once, so a binding
 * always points at the views that existed when bind ran.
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

public final class DialogBottomsheetConfirmSendMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final LinearLayout lnrName;

  @NonNull
  public final AppCompatTextView txtAccountValue;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtFromUPIValue;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtRemarksValue;

  @NonNull
  public final AppCompatTextView txtToName;

  @NonNull
  public final AppCompatTextView txtToUpi;

  @NonNull
  public final AppCompatTextView txtUpiTitle;

  public DialogBottomsheetConfirmSendMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvConfirm, @NonNull LinearLayout lnrName,
      @NonNull AppCompatTextView txtAccountValue, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtFromUPIValue, @NonNull AppCompatTextView txtRemarks,
      @NonNull AppCompatTextView txtRemarksValue, @NonNull AppCompatTextView txtToName,
      @NonNull AppCompatTextView txtToUpi, @NonNull AppCompatTextView txtUpiTitle) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.lnrName = lnrName;
    this.txtAccountValue = txtAccountValue;
    this.txtAmountValue = txtAmountValue;
    this.txtFromUPIValue = txtFromUPIValue;
    this.txtRemarks = txtRemarks;
    this.txtRemarksValue = txtRemarksValue;
    this.txtToName = txtToName;
    this.txtToUpi = txtToUpi;
    this.txtUpiTitle = txtUpiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetConfirmSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetConfirmSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root instead of the parent, which
    // is what bind needs to receive.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_confirm_send_money, parent, false);
    // A null parent with attachToParent true throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetConfirmSendMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.lnrName;
      LinearLayout lnrName = ViewBindings.findChildViewById(rootView, id);
      if (lnrName == null) {
        break missingId;
      }

      id = R.id.txtAccountValue;
      AppCompatTextView txtAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountValue == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      AppCompatTextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtFromUPIValue;
      AppCompatTextView txtFromUPIValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFromUPIValue == null) {
        break missingId;
      }

      // txtRemarks and txtRemarksValue are separate ids, and both must exist for the bind to
      // succeed.
      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtRemarksValue;
      AppCompatTextView txtRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksValue == null) {
        break missingId;
      }

      id = R.id.txtToName;
      AppCompatTextView txtToName = ViewBindings.findChildViewById(rootView, id);
      if (txtToName == null) {
        break missingId;
      }

      id = R.id.txtToUpi;
      AppCompatTextView txtToUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtToUpi == null) {
        break missingId;
      }

      id = R.id.txtUpiTitle;
      AppCompatTextView txtUpiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogBottomsheetConfirmSendMoneyBinding((LinearLayout) rootView, cvCancel,
          cvConfirm, lnrName, txtAccountValue, txtAmountValue, txtFromUPIValue, txtRemarks,
          txtRemarksValue, txtToName, txtToUpi, txtUpiTitle);
    }
    // Only the first missing id in lookup order is reported: if both cvCancel and txtUpiTitle were
    // absent, the message would name cvCancel and never reach txtUpiTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
