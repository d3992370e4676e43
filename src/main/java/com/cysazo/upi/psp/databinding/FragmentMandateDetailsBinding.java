/*
 * Keeps a direct reference to every view that the mandate details screen needs, so the fragment
 * can reach each widget without repeated lookups. An instance comes from inflate, which builds the
 * view tree from R.layout.fragment_mandate_details and hands its root to bind. bind then looks up
 * each required child by ID, wraps the included toolbar in its own LayoutToolbarBinding, and calls
 * the constructor only if every lookup succeeded. If any view is absent, bind throws a
 * NullPointerException that names that view's resource. All fields are final and set once, so a
 * binding belongs to one inflated tree, and reinflating the layout needs a new binding.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Implements ViewBinding so that generic fragment or activity code can obtain the root through
 * getRoot without knowing this layout's concrete view types.
 */
public final class FragmentMandateDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree as passed to bind, and the object that getRoot returns to callers.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on holds the view that bind found under the R.id of the same name. They
   * are all non-null once the constructor has run, so callers can use them without null checks for
   * as long as this binding lives.
   */
  @NonNull
  public final AppCompatTextView btnExecute;

  @NonNull
  public final AppCompatTextView btnHistory;

  @NonNull
  public final AppCompatTextView btnReactivate;

  @NonNull
  public final AppCompatTextView btnRevoke;

  @NonNull
  public final AppCompatTextView btnRevokeMandate;

  @NonNull
  public final AppCompatTextView btnSuspend;

  @NonNull
  public final AppCompatTextView btnUpdate;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child, so either field reaches the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final FrameLayout frMandateQR;

  @NonNull
  public final ImageView imgMandateQr;

  @NonNull
  public final AppCompatImageView imgQRLogo;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final LinearLayout llBhimLogo;

  @NonNull
  public final LinearLayout lnrAmountRule;

  @NonNull
  public final LinearLayout lnrDate;

  @NonNull
  public final LinearLayout lnrDebitRule;

  @NonNull
  public final LinearLayout lnrDownload;

  @NonNull
  public final LinearLayout lnrMandateOptions;

  @NonNull
  public final LinearLayout lnrNoOfDebits;

  @NonNull
  public final LinearLayout lnrNote;

  @NonNull
  public final LinearLayout lnrOptions;

  @NonNull
  public final LinearLayout lnrPayeeOptions;

  @NonNull
  public final LinearLayout lnrQr;

  @NonNull
  public final LinearLayout lnrRemainingDebits;

  @NonNull
  public final LinearLayout lnrShare;

  @NonNull
  public final LinearLayout lnrStatus;

  @NonNull
  public final LinearLayout lnrValidity;

  /**
   * Nested binding rather than a View, so the toolbar's inner widgets are reached through this
   * object's own fields, and its root view through its getRoot.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txUMN;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountRule;

  @NonNull
  public final AppCompatTextView txtAmounthead;

  @NonNull
  public final AppCompatTextView txtCreateDate;

  @NonNull
  public final AppCompatTextView txtDebitRule;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtExpiredAfter;

  @NonNull
  public final AppCompatTextView txtFrequency;

  @NonNull
  public final AppCompatTextView txtMandateName;

  @NonNull
  public final AppCompatTextView txtMandateNameQr;

  @NonNull
  public final AppCompatTextView txtNoOfDebitsValue;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtPayeeName;

  @NonNull
  public final AppCompatTextView txtPayeeVpaValue;

  @NonNull
  public final AppCompatTextView txtPayerName;

  @NonNull
  public final AppCompatTextView txtPayerVpaValue;

  @NonNull
  public final AppCompatTextView txtPayerVpaValueQR;

  @NonNull
  public final AppCompatTextView txtRRN;

  @NonNull
  public final AppCompatTextView txtRemainingDebits;

  @NonNull
  public final AppCompatTextView txtScanAndPay;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTranID;

  @NonNull
  public final AppCompatTextView txtValidity;

  /**
   * Declared as plain View, so any view class placed under this ID in the layout satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View viewSuspend;

  @NonNull
  public final View viewUpdate;

  /**
   * bind passes arguments in exactly this order. Many neighbouring parameters share the type
   * AppCompatTextView, so swapping two of them still compiles but silently wires one widget's
   * field to another's view.
   */
  public FragmentMandateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExecute, @NonNull AppCompatTextView btnHistory,
      @NonNull AppCompatTextView btnReactivate, @NonNull AppCompatTextView btnRevoke,
      @NonNull AppCompatTextView btnRevokeMandate, @NonNull AppCompatTextView btnSuspend,
      @NonNull AppCompatTextView btnUpdate, @NonNull ConstraintLayout constRoot,
      @NonNull FrameLayout frMandateQR, @NonNull ImageView imgMandateQr,
      @NonNull AppCompatImageView imgQRLogo, @NonNull AppCompatImageView ivAppLogo,
      @NonNull LinearLayout llBhimLogo, @NonNull LinearLayout lnrAmountRule,
      @NonNull LinearLayout lnrDate, @NonNull LinearLayout lnrDebitRule,
      @NonNull LinearLayout lnrDownload, @NonNull LinearLayout lnrMandateOptions,
      @NonNull LinearLayout lnrNoOfDebits, @NonNull LinearLayout lnrNote,
      @NonNull LinearLayout lnrOptions, @NonNull LinearLayout lnrPayeeOptions,
      @NonNull LinearLayout lnrQr, @NonNull LinearLayout lnrRemainingDebits,
      @NonNull LinearLayout lnrShare, @NonNull LinearLayout lnrStatus,
      @NonNull LinearLayout lnrValidity, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txUMN, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtAmountRule, @NonNull AppCompatTextView txtAmounthead,
      @NonNull AppCompatTextView txtCreateDate, @NonNull AppCompatTextView txtDebitRule,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtExpiredAfter,
      @NonNull AppCompatTextView txtFrequency, @NonNull AppCompatTextView txtMandateName,
      @NonNull AppCompatTextView txtMandateNameQr, @NonNull AppCompatTextView txtNoOfDebitsValue,
      @NonNull AppCompatTextView txtNote, @NonNull AppCompatTextView txtPayeeName,
      @NonNull AppCompatTextView txtPayeeVpaValue, @NonNull AppCompatTextView txtPayerName,
      @NonNull AppCompatTextView txtPayerVpaValue, @NonNull AppCompatTextView txtPayerVpaValueQR,
      @NonNull AppCompatTextView txtRRN, @NonNull AppCompatTextView txtRemainingDebits,
      @NonNull AppCompatTextView txtScanAndPay, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtTranID, @NonNull AppCompatTextView txtValidity,
      @NonNull View viewSuspend, @NonNull View viewUpdate) {
    // No checks happen here. @NonNull is only an annotation, so a caller other than bind that
    // passes null would store null in the field.
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.btnHistory = btnHistory;
    this.btnReactivate = btnReactivate;
    this.btnRevoke = btnRevoke;
    this.btnRevokeMandate = btnRevokeMandate;
    this.btnSuspend = btnSuspend;
    this.btnUpdate = btnUpdate;
    this.constRoot = constRoot;
    this.frMandateQR = frMandateQR;
    this.imgMandateQr = imgMandateQr;
    this.imgQRLogo = imgQRLogo;
    this.ivAppLogo = ivAppLogo;
    this.llBhimLogo = llBhimLogo;
    this.lnrAmountRule = lnrAmountRule;
    this.lnrDate = lnrDate;
    this.lnrDebitRule = lnrDebitRule;
    this.lnrDownload = lnrDownload;
    this.lnrMandateOptions = lnrMandateOptions;
    this.lnrNoOfDebits = lnrNoOfDebits;
    this.lnrNote = lnrNote;
    this.lnrOptions = lnrOptions;
    this.lnrPayeeOptions = lnrPayeeOptions;
    this.lnrQr = lnrQr;
    this.lnrRemainingDebits = lnrRemainingDebits;
    this.lnrShare = lnrShare;
    this.lnrStatus = lnrStatus;
    this.lnrValidity = lnrValidity;
    this.toolbar = toolbar;
    this.txUMN = txUMN;
    this.txtAmount = txtAmount;
    this.txtAmountRule = txtAmountRule;
    this.txtAmounthead = txtAmounthead;
    this.txtCreateDate = txtCreateDate;
    this.txtDebitRule = txtDebitRule;
    this.txtEndDate = txtEndDate;
    this.txtExpiredAfter = txtExpiredAfter;
    this.txtFrequency = txtFrequency;
    this.txtMandateName = txtMandateName;
    this.txtMandateNameQr = txtMandateNameQr;
    this.txtNoOfDebitsValue = txtNoOfDebitsValue;
    this.txtNote = txtNote;
    this.txtPayeeName = txtPayeeName;
    this.txtPayeeVpaValue = txtPayeeVpaValue;
    this.txtPayerName = txtPayerName;
    this.txtPayerVpaValue = txtPayerVpaValue;
    this.txtPayerVpaValueQR = txtPayerVpaValueQR;
    this.txtRRN = txtRRN;
    this.txtRemainingDebits = txtRemainingDebits;
    this.txtScanAndPay = txtScanAndPay;
    this.txtShare = txtShare;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtTranID = txtTranID;
    this.txtValidity = txtValidity;
    this.viewSuspend = viewSuspend;
    this.viewUpdate = viewUpdate;
  }

  /**
   * Returns the root given to the constructor, which is the view a fragment hands back as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes in XML are not applied until the view is later added to some parent.
   */
  @NonNull
  public static FragmentMandateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static FragmentMandateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater create LayoutParams that match that
    // container's type.
    View root = inflater.inflate(R.layout.fragment_mandate_details, parent, false);
    // Attachment is done by hand after inflation, so the result stays the layout root whether or
    // not the view is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate, so a view tree inflated elsewhere can be bound
    // through bind alone with the same checks.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of fragment_mandate_details, or a tree with the same IDs whose
   * root is a ConstraintLayout. The result is built only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMandateDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup most recently tried, so that after a break the error names
    // the view that failed rather than the last one in the list.
    int id;
    // Labeled block used as a single failure exit. A null lookup breaks past the return at the end
    // to the throw below. Lookups run in a fixed order and stop at the first miss: if btnExecute
    // is found but btnHistory is not, id is R.id.btnHistory and only that view is reported.
    missingId: {
      id = R.id.btnExecute;
      // findChildViewById is generic and its result type is inferred from this variable. A view of
      // an unrelated class under this ID therefore fails with ClassCastException at the
      // assignment, not with the missing-view message.
      AppCompatTextView btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      AppCompatTextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      AppCompatTextView btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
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

      // No lookup is made here; the root itself becomes constRoot. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, and because it comes after the
      // seven button lookups, a missing button is reported first.
      ConstraintLayout constRoot = (ConstraintLayout) rootView;

      id = R.id.frMandateQR;
      FrameLayout frMandateQR = ViewBindings.findChildViewById(rootView, id);
      if (frMandateQR == null) {
        break missingId;
      }

      id = R.id.imgMandateQr;
      ImageView imgMandateQr = ViewBindings.findChildViewById(rootView, id);
      if (imgMandateQr == null) {
        break missingId;
      }

      id = R.id.imgQRLogo;
      AppCompatImageView imgQRLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgQRLogo == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.llBhimLogo;
      LinearLayout llBhimLogo = ViewBindings.findChildViewById(rootView, id);
      if (llBhimLogo == null) {
        break missingId;
      }

      id = R.id.lnrAmountRule;
      LinearLayout lnrAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (lnrAmountRule == null) {
        break missingId;
      }

      id = R.id.lnrDate;
      LinearLayout lnrDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrDate == null) {
        break missingId;
      }

      id = R.id.lnrDebitRule;
      LinearLayout lnrDebitRule = ViewBindings.findChildViewById(rootView, id);
      if (lnrDebitRule == null) {
        break missingId;
      }

      id = R.id.lnrDownload;
      LinearLayout lnrDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnrDownload == null) {
        break missingId;
      }

      id = R.id.lnrMandateOptions;
      LinearLayout lnrMandateOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrMandateOptions == null) {
        break missingId;
      }

      id = R.id.lnrNoOfDebits;
      LinearLayout lnrNoOfDebits = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoOfDebits == null) {
        break missingId;
      }

      id = R.id.lnrNote;
      LinearLayout lnrNote = ViewBindings.findChildViewById(rootView, id);
      if (lnrNote == null) {
        break missingId;
      }

      id = R.id.lnrOptions;
      LinearLayout lnrOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrOptions == null) {
        break missingId;
      }

      id = R.id.lnrPayeeOptions;
      LinearLayout lnrPayeeOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrPayeeOptions == null) {
        break missingId;
      }

      id = R.id.lnrQr;
      LinearLayout lnrQr = ViewBindings.findChildViewById(rootView, id);
      if (lnrQr == null) {
        break missingId;
      }

      id = R.id.lnrRemainingDebits;
      LinearLayout lnrRemainingDebits = ViewBindings.findChildViewById(rootView, id);
      if (lnrRemainingDebits == null) {
        break missingId;
      }

      id = R.id.lnrShare;
      LinearLayout lnrShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrShare == null) {
        break missingId;
      }

      id = R.id.lnrStatus;
      LinearLayout lnrStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrStatus == null) {
        break missingId;
      }

      id = R.id.lnrValidity;
      LinearLayout lnrValidity = ViewBindings.findChildViewById(rootView, id);
      if (lnrValidity == null) {
        break missingId;
      }

      // Found as a plain View because the toolbar is another layout with its own binding class;
      // its inner views are resolved by LayoutToolbarBinding.bind, not by this method.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      // Anything it throws leaves this method before the remaining text views are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The text view lookups from here on follow the same pattern as the buttons: assign the ID
      // first, look it up, then break out on null so the message names this ID.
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

      id = R.id.txtAmounthead;
      AppCompatTextView txtAmounthead = ViewBindings.findChildViewById(rootView, id);
      if (txtAmounthead == null) {
        break missingId;
      }

      id = R.id.txtCreateDate;
      AppCompatTextView txtCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txtDebitRule;
      AppCompatTextView txtDebitRule = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitRule == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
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

      id = R.id.txtMandateName;
      AppCompatTextView txtMandateName = ViewBindings.findChildViewById(rootView, id);
      if (txtMandateName == null) {
        break missingId;
      }

      id = R.id.txtMandateNameQr;
      AppCompatTextView txtMandateNameQr = ViewBindings.findChildViewById(rootView, id);
      if (txtMandateNameQr == null) {
        break missingId;
      }

      id = R.id.txtNoOfDebitsValue;
      AppCompatTextView txtNoOfDebitsValue = ViewBindings.findChildViewById(rootView, id);
      // Like every check in this block, a miss here skips all later lookups, so a layout lacking
      // several views reports only the earliest in this order, and fixing one can reveal the next.
      if (txtNoOfDebitsValue == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtPayeeName;
      AppCompatTextView txtPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeName == null) {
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

      id = R.id.txtPayerVpaValue;
      AppCompatTextView txtPayerVpaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVpaValue == null) {
        break missingId;
      }

      id = R.id.txtPayerVpaValueQR;
      AppCompatTextView txtPayerVpaValueQR = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVpaValueQR == null) {
        break missingId;
      }

      id = R.id.txtRRN;
      AppCompatTextView txtRRN = ViewBindings.findChildViewById(rootView, id);
      if (txtRRN == null) {
        break missingId;
      }

      id = R.id.txtRemainingDebits;
      AppCompatTextView txtRemainingDebits = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingDebits == null) {
        break missingId;
      }

      id = R.id.txtScanAndPay;
      AppCompatTextView txtScanAndPay = ViewBindings.findChildViewById(rootView, id);
      if (txtScanAndPay == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTranID;
      AppCompatTextView txtTranID = ViewBindings.findChildViewById(rootView, id);
      if (txtTranID == null) {
        break missingId;
      }

      // Last of the text views. The checks for the two plain View fields follow, and after those
      // the binding is built.
      id = R.id.txtValidity;
      AppCompatTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      // Typed as View like its field, so this check tests only that the ID exists somewhere under
      // the root, not which widget class it is.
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

      // Reached only when every lookup above returned non-null, so each argument is safe for the
      // @NonNull fields. The root is cast again for rootView, making rootView and constRoot the
      // same object.
      return new FragmentMandateDetailsBinding((ConstraintLayout) rootView, btnExecute, btnHistory,
          btnReactivate, btnRevoke, btnRevokeMandate, btnSuspend, btnUpdate, constRoot,
          frMandateQR, imgMandateQr, imgQRLogo, ivAppLogo, llBhimLogo, lnrAmountRule, lnrDate,
          lnrDebitRule, lnrDownload, lnrMandateOptions, lnrNoOfDebits, lnrNote, lnrOptions,
          lnrPayeeOptions, lnrQr, lnrRemainingDebits, lnrShare, lnrStatus, lnrValidity,
          binding_toolbar, txUMN, txtAmount, txtAmountRule, txtAmounthead, txtCreateDate,
          txtDebitRule, txtEndDate, txtExpiredAfter, txtFrequency, txtMandateName, txtMandateNameQr,
          txtNoOfDebitsValue, txtNote, txtPayeeName, txtPayeeVpaValue, txtPayerName, txtPayerVpaValue,
          txtPayerVpaValueQR, txtRRN, txtRemainingDebits, txtScanAndPay, txtShare, txtStartDate,
          txtStatus, txtTranID, txtValidity, viewSuspend, viewUpdate);
    }
    // Converts the numeric ID left in id into its full resource name, so the message shows which
    // view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout variant under any resource qualifier that
    // omits one of these IDs fails here at bind time rather than later at first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
