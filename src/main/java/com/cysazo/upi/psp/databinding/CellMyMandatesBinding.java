/*
 * Holds typed references to the views of the cell_my_mandates layout, so callers can reach them
 * without repeated id lookups. Control enters through either inflate overload, which inflates the
 * layout and hands its root to bind, or through bind directly with a view inflated elsewhere. bind
 * looks up each child by id in a fixed order, stops at the first one absent and throws with that
 * id's resource name; only when all are found does it call the constructor. The fields never
 * change after construction, and the root LinearLayout is exposed both through getRoot and through
 * pendingListLayout.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the top view through
 * getRoot; all other access goes through the named fields below.
 */
public final class CellMyMandatesBinding implements ViewBinding {
  /**
   * Found by the id acceptRejectContainer anywhere below the root. Like every field here, it is
   * assigned once in the constructor and, when built through bind, is never null, because bind
   * refuses to construct with a missing view.
   */
  @NonNull
  public final LinearLayout acceptRejectContainer;

  /**
   * The fields from btnAccept to btnUpdate are typed AppCompatTextView, not Button, so click
   * handling and text changes go through the TextView API on these references.
   */
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnBlock;

  @NonNull
  public final AppCompatTextView btnExecute;

  @NonNull
  public final AppCompatTextView btnReactivate;

  @NonNull
  public final AppCompatTextView btnReject;

  @NonNull
  public final AppCompatTextView btnRevoke;

  @NonNull
  public final AppCompatTextView btnRevokeMandate;

  @NonNull
  public final AppCompatTextView btnSpam;

  @NonNull
  public final AppCompatTextView btnSuspend;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final ImageView ivNext;

  /**
   * The field name differs from its id: bind resolves it from R.id.lay_paused_from, so renaming
   * that layout id means changing the lookup in bind, not this field.
   */
  @NonNull
  public final LinearLayout layPausedFrom;

  /**
   * Likewise resolved from the underscore id R.id.lay_paused_to.
   */
  @NonNull
  public final LinearLayout layPausedTo;

  @NonNull
  public final LinearLayout lnrAmountRule;

  @NonNull
  public final LinearLayout lnrDebitRule;

  @NonNull
  public final LinearLayout lnrMandateOptions;

  @NonNull
  public final LinearLayout lnrPayeeOptions;

  @NonNull
  public final LinearLayout lnrStatus;

  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind puts the root view itself here, so this field and rootView point to
   * the same object, and changes made through either apply to both.
   */
  @NonNull
  public final LinearLayout pendingListLayout;

  @NonNull
  public final AppCompatTextView txUMN;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountRule;

  @NonNull
  public final AppCompatTextView txtAmountValue;

  @NonNull
  public final AppCompatTextView txtCreationDate;

  @NonNull
  public final AppCompatTextView txtCreationDateValue;

  /**
   * Resolved from the id with this exact spelling, R.id.txtDAmountRuleValue; the layout id and the
   * lookup in bind must stay in step.
   */
  @NonNull
  public final AppCompatTextView txtDAmountRuleValue;

  @NonNull
  public final AppCompatTextView txtDebitRule;

  @NonNull
  public final AppCompatTextView txtDebitRuleValue;

  @NonNull
  public final AppCompatTextView txtExpiredAfter;

  @NonNull
  public final AppCompatTextView txtFrequency;

  @NonNull
  public final AppCompatTextView txtFrequencyValue;

  @NonNull
  public final AppCompatTextView txtMandateName;

  @NonNull
  public final AppCompatTextView txtMandateNameValue;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtNoteValue;

  @NonNull
  public final AppCompatTextView txtPausedTo;

  /**
   * A separate view from txtpausefrom below, with its own id; bind needs both to be present.
   */
  @NonNull
  public final AppCompatTextView txtPausedfrom;

  @NonNull
  public final AppCompatTextView txtPayeeName;

  @NonNull
  public final AppCompatTextView txtPayeeVpa;

  @NonNull
  public final AppCompatTextView txtPayeeVpaValue;

  @NonNull
  public final AppCompatTextView txtPayerName;

  @NonNull
  public final AppCompatTextView txtPayerVpa;

  @NonNull
  public final AppCompatTextView txtPayerVpaValue;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStatusValue;

  @NonNull
  public final AppCompatTextView txtTranID;

  @NonNull
  public final AppCompatTextView txtValidity;

  @NonNull
  public final AppCompatTextView txtValidityValue;

  @NonNull
  public final AppCompatTextView txtfrom;

  @NonNull
  public final AppCompatTextView txtpausefrom;

  /**
   * Declared as plain View, so bind only checks that some view carries the id viewDivider. Callers
   * must cast to use any subtype API, and the same holds for viewSpam, viewSuspend and viewUpdate.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpam;

  @NonNull
  public final View viewSuspend;

  @NonNull
  public final View viewUpdate;

  /**
   * Only stores references; it performs no lookups or null checks itself. A caller building one
   * directly must supply every view, and bind passes its root as both the first argument and
   * pendingListLayout.
   */
  public CellMyMandatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptRejectContainer, @NonNull AppCompatTextView btnAccept,
      @NonNull AppCompatTextView btnBlock, @NonNull AppCompatTextView btnExecute,
      @NonNull AppCompatTextView btnReactivate, @NonNull AppCompatTextView btnReject,
      @NonNull AppCompatTextView btnRevoke, @NonNull AppCompatTextView btnRevokeMandate,
      @NonNull AppCompatTextView btnSpam, @NonNull AppCompatTextView btnSuspend,
      @NonNull AppCompatTextView btnUpdate, @NonNull ImageView ivNext,
      @NonNull LinearLayout layPausedFrom, @NonNull LinearLayout layPausedTo,
      @NonNull LinearLayout lnrAmountRule, @NonNull LinearLayout lnrDebitRule,
      @NonNull LinearLayout lnrMandateOptions, @NonNull LinearLayout lnrPayeeOptions,
      @NonNull LinearLayout lnrStatus, @NonNull LinearLayout pendingListLayout,
      @NonNull AppCompatTextView txUMN, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtAmountRule, @NonNull AppCompatTextView txtAmountValue,
      @NonNull AppCompatTextView txtCreationDate, @NonNull AppCompatTextView txtCreationDateValue,
      @NonNull AppCompatTextView txtDAmountRuleValue, @NonNull AppCompatTextView txtDebitRule,
      @NonNull AppCompatTextView txtDebitRuleValue, @NonNull AppCompatTextView txtExpiredAfter,
      @NonNull AppCompatTextView txtFrequency, @NonNull AppCompatTextView txtFrequencyValue,
      @NonNull AppCompatTextView txtMandateName, @NonNull AppCompatTextView txtMandateNameValue,
      @NonNull AppCompatTextView txtNote, @NonNull AppCompatTextView txtNoteValue,
      @NonNull AppCompatTextView txtPausedTo, @NonNull AppCompatTextView txtPausedfrom,
      @NonNull AppCompatTextView txtPayeeName, @NonNull AppCompatTextView txtPayeeVpa,
      @NonNull AppCompatTextView txtPayeeVpaValue, @NonNull AppCompatTextView txtPayerName,
      @NonNull AppCompatTextView txtPayerVpa, @NonNull AppCompatTextView txtPayerVpaValue,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtStatusValue,
      @NonNull AppCompatTextView txtTranID, @NonNull AppCompatTextView txtValidity,
      @NonNull AppCompatTextView txtValidityValue, @NonNull AppCompatTextView txtfrom,
      @NonNull AppCompatTextView txtpausefrom, @NonNull View viewDivider, @NonNull View viewSpam,
      @NonNull View viewSuspend, @NonNull View viewUpdate) {
    // Each final field must be assigned exactly once here for the class to compile; the order has
    // no effect because the assignments are independent.
    this.rootView = rootView;
    this.acceptRejectContainer = acceptRejectContainer;
    this.btnAccept = btnAccept;
    this.btnBlock = btnBlock;
    this.btnExecute = btnExecute;
    this.btnReactivate = btnReactivate;
    this.btnReject = btnReject;
    this.btnRevoke = btnRevoke;
    this.btnRevokeMandate = btnRevokeMandate;
    this.btnSpam = btnSpam;
    this.btnSuspend = btnSuspend;
    this.btnUpdate = btnUpdate;
    this.ivNext = ivNext;
    this.layPausedFrom = layPausedFrom;
    this.layPausedTo = layPausedTo;
    this.lnrAmountRule = lnrAmountRule;
    this.lnrDebitRule = lnrDebitRule;
    this.lnrMandateOptions = lnrMandateOptions;
    this.lnrPayeeOptions = lnrPayeeOptions;
    this.lnrStatus = lnrStatus;
    this.pendingListLayout = pendingListLayout;
    this.txUMN = txUMN;
    this.txtAmount = txtAmount;
    this.txtAmountRule = txtAmountRule;
    this.txtAmountValue = txtAmountValue;
    this.txtCreationDate = txtCreationDate;
    this.txtCreationDateValue = txtCreationDateValue;
    this.txtDAmountRuleValue = txtDAmountRuleValue;
    this.txtDebitRule = txtDebitRule;
    this.txtDebitRuleValue = txtDebitRuleValue;
    this.txtExpiredAfter = txtExpiredAfter;
    this.txtFrequency = txtFrequency;
    this.txtFrequencyValue = txtFrequencyValue;
    this.txtMandateName = txtMandateName;
    this.txtMandateNameValue = txtMandateNameValue;
    this.txtNote = txtNote;
    this.txtNoteValue = txtNoteValue;
    this.txtPausedTo = txtPausedTo;
    this.txtPausedfrom = txtPausedfrom;
    this.txtPayeeName = txtPayeeName;
    this.txtPayeeVpa = txtPayeeVpa;
    this.txtPayeeVpaValue = txtPayeeVpaValue;
    this.txtPayerName = txtPayerName;
    this.txtPayerVpa = txtPayerVpa;
    this.txtPayerVpaValue = txtPayerVpaValue;
    this.txtStatus = txtStatus;
    this.txtStatusValue = txtStatusValue;
    this.txtTranID = txtTranID;
    this.txtValidity = txtValidity;
    this.txtValidityValue = txtValidityValue;
    this.txtfrom = txtfrom;
    this.txtpausefrom = txtpausefrom;
    this.viewDivider = viewDivider;
    this.viewSpam = viewSpam;
    this.viewSuspend = viewSuspend;
    this.viewUpdate = viewUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given as the first constructor argument; no lookup happens on this
    // call.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has nothing
   * from which to build layout parameters for the root, so the root's parent-dependent layout
   * attributes are not applied.
   */
  @NonNull
  public static CellMyMandatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both entry points end in bind and share its
    // missing-view check.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static CellMyMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters, but attach is always false
    // here. Attaching by hand below keeps the returned view as the layout's own root, since
    // LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.cell_my_mandates, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent before bind runs, so if bind then
      // throws, the view is already attached.
      parent.addView(root);
    }
    // bind receives the layout root, not parent, so the lookups start from the inflated view.
    return bind(root);
  }

  /**
   * Works on any view whose descendants hold all the required ids and whose root is a
   * LinearLayout, whether or not it came from inflate.
   */
  @NonNull
  public static CellMyMandatesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the view that was not found.
    int id;
    // Each break missingId jumps past the return to the error lines at the end; the block only
    // completes through the return once every lookup succeeds. Because the lookups run in a fixed
    // order, only the first absent view in that order is reported: if btnBlock and txtNote are
    // both missing, the message names btnBlock.
    missingId: {
      // In every step the id is assigned before the lookup, never after, which keeps it pointing
      // at the failing view when the null check breaks out.
      id = R.id.acceptRejectContainer;
      // findChildViewById searches the root's children and their subtrees, never the root itself,
      // and returns null for a root that is not a ViewGroup. Its generic result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException here
      // instead of being reported as missing.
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

      id = R.id.btnExecute;
      AppCompatTextView btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      AppCompatTextView btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRevoke;
      AppCompatTextView btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btnRevokeMandate;
      AppCompatTextView btnRevokeMandate = ViewBindings.findChildViewById(rootView, id);
      if (btnRevokeMandate == null) {
        break missingId;
      }

      id = R.id.btnSpam;
      AppCompatTextView btnSpam = ViewBindings.findChildViewById(rootView, id);
      if (btnSpam == null) {
        break missingId;
      }

      id = R.id.btnSuspend;
      AppCompatTextView btnSuspend = ViewBindings.findChildViewById(rootView, id);
      if (btnSuspend == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // Uses the underscore id lay_paused_from, while the local and the field use camel case.
      id = R.id.lay_paused_from;
      LinearLayout layPausedFrom = ViewBindings.findChildViewById(rootView, id);
      if (layPausedFrom == null) {
        break missingId;
      }

      id = R.id.lay_paused_to;
      LinearLayout layPausedTo = ViewBindings.findChildViewById(rootView, id);
      if (layPausedTo == null) {
        break missingId;
      }

      id = R.id.lnrAmountRule;
      LinearLayout lnrAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (lnrAmountRule == null) {
        break missingId;
      }

      id = R.id.lnrDebitRule;
      LinearLayout lnrDebitRule = ViewBindings.findChildViewById(rootView, id);
      if (lnrDebitRule == null) {
        break missingId;
      }

      id = R.id.lnrMandateOptions;
      LinearLayout lnrMandateOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrMandateOptions == null) {
        break missingId;
      }

      id = R.id.lnrPayeeOptions;
      LinearLayout lnrPayeeOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrPayeeOptions == null) {
        break missingId;
      }

      id = R.id.lnrStatus;
      LinearLayout lnrStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrStatus == null) {
        break missingId;
      }

      // The root itself fills this slot, with no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout. Because it comes after nineteen
      // lookups, a root of another type that lacks an earlier id still reports that missing id
      // instead.
      LinearLayout pendingListLayout = (LinearLayout) rootView;

      // The remaining lookups follow the same pattern of assigning the id, finding the view and
      // checking for null. None depends on an earlier result, so adding a view needs one more step
      // before the return plus a matching field and constructor parameter.
      id = R.id.txUMN;
      AppCompatTextView txUMN = ViewBindings.findChildViewById(rootView, id);
      if (txUMN == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountRule;
      AppCompatTextView txtAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRule == null) {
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

      id = R.id.txtDAmountRuleValue;
      AppCompatTextView txtDAmountRuleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDAmountRuleValue == null) {
        break missingId;
      }

      id = R.id.txtDebitRule;
      AppCompatTextView txtDebitRule = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitRule == null) {
        break missingId;
      }

      id = R.id.txtDebitRuleValue;
      AppCompatTextView txtDebitRuleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitRuleValue == null) {
        break missingId;
      }

      id = R.id.txtExpiredAfter;
      AppCompatTextView txtExpiredAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredAfter == null) {
        break missingId;
      }

      id = R.id.txtFrequency;
      AppCompatTextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txtFrequencyValue;
      AppCompatTextView txtFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequencyValue == null) {
        break missingId;
      }

      id = R.id.txtMandateName;
      AppCompatTextView txtMandateName = ViewBindings.findChildViewById(rootView, id);
      if (txtMandateName == null) {
        break missingId;
      }

      id = R.id.txtMandateNameValue;
      AppCompatTextView txtMandateNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMandateNameValue == null) {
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

      id = R.id.txtPausedTo;
      AppCompatTextView txtPausedTo = ViewBindings.findChildViewById(rootView, id);
      if (txtPausedTo == null) {
        break missingId;
      }

      id = R.id.txtPausedfrom;
      AppCompatTextView txtPausedfrom = ViewBindings.findChildViewById(rootView, id);
      if (txtPausedfrom == null) {
        break missingId;
      }

      id = R.id.txtPayeeName;
      AppCompatTextView txtPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeName == null) {
        break missingId;
      }

      id = R.id.txtPayeeVpa;
      AppCompatTextView txtPayeeVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeVpa == null) {
        break missingId;
      }

      id = R.id.txtPayeeVpaValue;
      AppCompatTextView txtPayeeVpaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeVpaValue == null) {
        break missingId;
      }

      id = R.id.txtPayerName;
      AppCompatTextView txtPayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerName == null) {
        break missingId;
      }

      id = R.id.txtPayerVpa;
      AppCompatTextView txtPayerVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVpa == null) {
        break missingId;
      }

      id = R.id.txtPayerVpaValue;
      AppCompatTextView txtPayerVpaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVpaValue == null) {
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

      id = R.id.txtTranID;
      AppCompatTextView txtTranID = ViewBindings.findChildViewById(rootView, id);
      if (txtTranID == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      AppCompatTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txtValidityValue;
      AppCompatTextView txtValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValidityValue == null) {
        break missingId;
      }

      id = R.id.txtfrom;
      AppCompatTextView txtfrom = ViewBindings.findChildViewById(rootView, id);
      if (txtfrom == null) {
        break missingId;
      }

      id = R.id.txtpausefrom;
      AppCompatTextView txtpausefrom = ViewBindings.findChildViewById(rootView, id);
      if (txtpausefrom == null) {
        break missingId;
      }

      // The last four lookups use plain View, so a widget of any class carrying these ids passes.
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

      id = R.id.viewSuspend;
      View viewSuspend = ViewBindings.findChildViewById(rootView, id);
      if (viewSuspend == null) {
        break missingId;
      }

      id = R.id.viewUpdate;
      View viewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdate == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameter order exactly: many parameters share the type AppCompatTextView,
      // so a swap would still compile but wire the wrong views. The root is cast again here and
      // also arrives through pendingListLayout as the same object.
      return new CellMyMandatesBinding((LinearLayout) rootView, acceptRejectContainer, btnAccept,
          btnBlock, btnExecute, btnReactivate, btnReject, btnRevoke, btnRevokeMandate, btnSpam,
          btnSuspend, btnUpdate, ivNext, layPausedFrom, layPausedTo, lnrAmountRule, lnrDebitRule,
          lnrMandateOptions, lnrPayeeOptions, lnrStatus, pendingListLayout, txUMN, txtAmount,
          txtAmountRule, txtAmountValue, txtCreationDate, txtCreationDateValue, txtDAmountRuleValue,
          txtDebitRule, txtDebitRuleValue, txtExpiredAfter, txtFrequency, txtFrequencyValue,
          txtMandateName, txtMandateNameValue, txtNote, txtNoteValue, txtPausedTo, txtPausedfrom,
          txtPayeeName, txtPayeeVpa, txtPayeeVpaValue, txtPayerName, txtPayerVpa, txtPayerVpaValue,
          txtStatus, txtStatusValue, txtTranID, txtValidity, txtValidityValue, txtfrom, txtpausefrom,
          viewDivider, viewSpam, viewSuspend, viewUpdate);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its full name
    // for the message, of the form package:id/btnBlock, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; on
    // this path no constructor runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
