/*
 * Holds direct references to every view of the pending-transaction cell layout, so callers can
 * reach them without repeated lookups. The two inflate methods build the view tree from the
 * cell_pending_transaction layout and hand its root to bind. bind finds each required child by id
 * and stops with a NullPointerException naming the first id it cannot find; otherwise it passes
 * all views to the constructor. Each field is final and assigned once, so a binding describes one
 * inflated tree and a new tree needs a new binding.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Instances normally come from inflate or bind; the public constructor stores whatever views it
 * gets without checking that they belong to one tree.
 */
public final class CellPendingTransactionBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout rather than looking it up, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptRejectContainer;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnBlock;

  @NonNull
  public final AppCompatTextView btnReject;

  @NonNull
  public final AppCompatTextView btnSpam;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout lnrSenderName;

  /**
   * bind does no child lookup for this field and stores the root view itself here, so it and
   * rootView point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout pendingListLayout;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtCreationDate;

  @NonNull
  public final AppCompatTextView txtCreationDateValue;

  @NonNull
  public final AppCompatTextView txtExpireAfter;

  @NonNull
  public final AppCompatTextView txtExpireDateValue;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtNoteValue;

  @NonNull
  public final AppCompatTextView txtReceiverVpa;

  @NonNull
  public final AppCompatTextView txtReceiverVpaValue;

  @NonNull
  public final AppCompatTextView txtSenderName;

  @NonNull
  public final AppCompatTextView txtSenderVpa;

  @NonNull
  public final AppCompatTextView txtSenderVpaValue;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStatusValue;

  /**
   * Typed as plain View, so only View-level operations are available on viewDivider and viewSpam
   * without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpam;

  /**
   * Only assigns fields and checks nothing itself; bind is what ensures every argument is
   * non-null.
   */
  public CellPendingTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptRejectContainer, @NonNull AppCompatTextView btnAccept,
      @NonNull AppCompatTextView btnBlock, @NonNull AppCompatTextView btnReject,
      @NonNull AppCompatTextView btnSpam, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout lnrSenderName, @NonNull LinearLayout pendingListLayout,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtCreationDate, @NonNull AppCompatTextView txtCreationDateValue,
      @NonNull AppCompatTextView txtExpireAfter, @NonNull AppCompatTextView txtExpireDateValue,
      @NonNull AppCompatTextView txtNote, @NonNull AppCompatTextView txtNoteValue,
      @NonNull AppCompatTextView txtReceiverVpa, @NonNull AppCompatTextView txtReceiverVpaValue,
      @NonNull AppCompatTextView txtSenderName, @NonNull AppCompatTextView txtSenderVpa,
      @NonNull AppCompatTextView txtSenderVpaValue, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtStatusValue, @NonNull View viewDivider,
      @NonNull View viewSpam) {
    this.rootView = rootView;
    this.acceptRejectContainer = acceptRejectContainer;
    this.btnAccept = btnAccept;
    this.btnBlock = btnBlock;
    this.btnReject = btnReject;
    this.btnSpam = btnSpam;
    this.llRemarks = llRemarks;
    this.lnrSenderName = lnrSenderName;
    this.pendingListLayout = pendingListLayout;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtCreationDate = txtCreationDate;
    this.txtCreationDateValue = txtCreationDateValue;
    this.txtExpireAfter = txtExpireAfter;
    this.txtExpireDateValue = txtExpireDateValue;
    this.txtNote = txtNote;
    this.txtNoteValue = txtNoteValue;
    this.txtReceiverVpa = txtReceiverVpa;
    this.txtReceiverVpaValue = txtReceiverVpaValue;
    this.txtSenderName = txtSenderName;
    this.txtSenderVpa = txtSenderVpa;
    this.txtSenderVpaValue = txtSenderVpaValue;
    this.txtStatus = txtStatus;
    this.txtStatusValue = txtStatusValue;
    this.viewDivider = viewDivider;
    this.viewSpam = viewSpam;
  }

  /**
   * Covariant LinearLayout return for the ViewBinding contract; this is the same object as
   * pendingListLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from XML are not resolved until the caller adds
   * the view to a container.
   */
  @NonNull
  public static CellPendingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it; with a null parent and false, this behaves like the one-argument form.
   */
  @NonNull
  public static CellPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters suited to that container. Attaching stays
    // false so the inflater returns the cell's own root, not parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.cell_pending_transaction, parent, false);
    // The view is added before bind runs, so if bind throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants in a fixed order and builds the
   * binding only if all are found.
   */
  @NonNull
  public static CellPendingTransactionBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still names the view that was missing.
    // Example: if btnBlock is absent, the first two lookups succeed, id holds R.id.btnBlock when
    // the break happens, and the message names that resource.
    int id;
    // Any failed lookup breaks out to the error path below; reaching the return inside means every
    // view was found.
    missingId: {
      id = R.id.acceptRejectContainer;
      // The result type comes from the assignment target, so a view with this id but another class
      // fails with ClassCastException rather than a missing-id error.
      LinearLayout acceptRejectContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectContainer == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      AppCompatTextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSpam;
      AppCompatTextView btnSpam = ViewBindings.findChildViewById(rootView, id);
      if (btnSpam == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.lnrSenderName;
      LinearLayout lnrSenderName = ViewBindings.findChildViewById(rootView, id);
      if (lnrSenderName == null) {
        break missingId;
      }

      // The root already is this layout, so no lookup or null check is needed; the cast fails only
      // if rootView is not a LinearLayout.
      LinearLayout pendingListLayout = (LinearLayout) rootView;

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

      id = R.id.txtCreationDate;
      AppCompatTextView txtCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreationDate == null) {
        break missingId;
      }

      id = R.id.txtCreationDateValue;
      AppCompatTextView txtCreationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCreationDateValue == null) {
        break missingId;
      }

      id = R.id.txtExpireAfter;
      AppCompatTextView txtExpireAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireAfter == null) {
        break missingId;
      }

      id = R.id.txtExpireDateValue;
      AppCompatTextView txtExpireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateValue == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNoteValue;
      AppCompatTextView txtNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteValue == null) {
        break missingId;
      }

      id = R.id.txtReceiverVpa;
      AppCompatTextView txtReceiverVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverVpa == null) {
        break missingId;
      }

      id = R.id.txtReceiverVpaValue;
      AppCompatTextView txtReceiverVpaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverVpaValue == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      AppCompatTextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      id = R.id.txtSenderVpa;
      AppCompatTextView txtSenderVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderVpa == null) {
        break missingId;
      }

      id = R.id.txtSenderVpaValue;
      AppCompatTextView txtSenderVpaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderVpaValue == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      AppCompatTextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewSpam;
      View viewSpam = ViewBindings.findChildViewById(rootView, id);
      if (viewSpam == null) {
        break missingId;
      }

      // The root goes to the constructor twice, as rootView and as pendingListLayout.
      return new CellPendingTransactionBinding((LinearLayout) rootView, acceptRejectContainer,
          btnAccept, btnBlock, btnReject, btnSpam, llRemarks, lnrSenderName, pendingListLayout,
          txtAmount, txtAmountValue, txtCreationDate, txtCreationDateValue, txtExpireAfter,
          txtExpireDateValue, txtNote, txtNoteValue, txtReceiverVpa, txtReceiverVpaValue,
          txtSenderName, txtSenderVpa, txtSenderVpaValue, txtStatus, txtStatusValue, viewDivider,
          viewSpam);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id produces this exception instead of a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
