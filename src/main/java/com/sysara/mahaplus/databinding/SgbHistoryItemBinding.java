/*
 * Binds the sgb_history_item layout to typed fields: a download button, a card, two nested
 * ConstraintLayouts and four label and value text view pairs. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds twelve children by id in field order and builds
 * the binding only if all are present. Any missing child stops the search and raises a
 * NullPointerException carrying that child's resource name, so no partly filled instance is
 * returned. Every named field other than rootView comes from a lookup, not from casting the root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SgbHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final CardView cardViewAcc;

  /**
   * Looked up by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cellAccount;

  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final TextView lblAccno;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblInvestorId;

  @NonNull
  public final TextView lblSGBTranche;

  @NonNull
  public final TextView txtAccno;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvestorId;

  @NonNull
  public final TextView txtSGBTranche;

  /**
   * Parameter order mirrors the field order, and bind passes the views in exactly this order;
   * reordering either side would silently swap same-typed text views.
   */
  public SgbHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
      @NonNull CardView cardViewAcc, @NonNull ConstraintLayout cellAccount,
      @NonNull ConstraintLayout constr, @NonNull TextView lblAccno, @NonNull TextView lblDate,
      @NonNull TextView lblInvestorId, @NonNull TextView lblSGBTranche, @NonNull TextView txtAccno,
      @NonNull TextView txtDate, @NonNull TextView txtInvestorId, @NonNull TextView txtSGBTranche) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardViewAcc = cardViewAcc;
    this.cellAccount = cellAccount;
    this.constr = constr;
    this.lblAccno = lblAccno;
    this.lblDate = lblDate;
    this.lblInvestorId = lblInvestorId;
    this.lblSGBTranche = lblSGBTranche;
    this.txtAccno = txtAccno;
    this.txtDate = txtDate;
    this.txtInvestorId = txtInvestorId;
    this.txtSGBTranche = txtSGBTranche;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgbHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item view is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgbHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it provide layout params without attaching; the
    // attach, if asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sgb_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgbHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break out of this labeled block leaves id at the one
    // that failed; with lbl_date missing, id is R.id.lbl_date and every lookup after it is
    // skipped.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.cellAccount;
      ConstraintLayout cellAccount = ViewBindings.findChildViewById(rootView, id);
      if (cellAccount == null) {
        break missingId;
      }

      id = R.id.constr;
      ConstraintLayout constr = ViewBindings.findChildViewById(rootView, id);
      if (constr == null) {
        break missingId;
      }

      id = R.id.lbl_accno;
      TextView lblAccno = ViewBindings.findChildViewById(rootView, id);
      if (lblAccno == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_investor_id;
      TextView lblInvestorId = ViewBindings.findChildViewById(rootView, id);
      if (lblInvestorId == null) {
        break missingId;
      }

      id = R.id.lbl_SGB_Tranche;
      TextView lblSGBTranche = ViewBindings.findChildViewById(rootView, id);
      if (lblSGBTranche == null) {
        break missingId;
      }

      id = R.id.txt_accno;
      TextView txtAccno = ViewBindings.findChildViewById(rootView, id);
      if (txtAccno == null) {
        break missingId;
      }

      id = R.id.txt_Date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_investor_id;
      TextView txtInvestorId = ViewBindings.findChildViewById(rootView, id);
      if (txtInvestorId == null) {
        break missingId;
      }

      id = R.id.txt_SGB_Tranche;
      TextView txtSGBTranche = ViewBindings.findChildViewById(rootView, id);
      if (txtSGBTranche == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all twelve lookups succeed.
      return new SgbHistoryItemBinding((ConstraintLayout) rootView, btnDownload, cardViewAcc,
          cellAccount, constr, lblAccno, lblDate, lblInvestorId, lblSGBTranche, txtAccno, txtDate,
          txtInvestorId, txtSGBTranche);
    }
    // Reached only by break; getResourceName gives the full name of the id that was not found,
    // which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
