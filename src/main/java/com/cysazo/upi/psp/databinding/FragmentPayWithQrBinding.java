/*
 * Holds typed references to the views of the fragment_pay_with_qr layout so callers can reach them
 * without repeated lookups. A caller gets an instance through inflate, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a view tree inflated elsewhere. bind
 * looks up each required child by resource id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. Only when every lookup succeeds
 * does it call the constructor, which stores the views in final fields. The toolbar is kept as its
 * own LayoutToolbarBinding rather than as a raw view, and getRoot returns the ConstraintLayout the
 * lookups started from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Immutable once built: every field is final and set exactly once by the constructor, so a new
 * instance is needed whenever the layout is inflated again.
 */
public final class FragmentPayWithQrBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which bind casts to ConstraintLayout; it is the view the
   * binding was built from, not one of the children looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below is annotated NonNull because bind only reaches the constructor after every
   * lookup has returned a non-null view.
   */
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatCheckBox checkboxConsent;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtEnTipsAmount;

  @NonNull
  public final AppCompatEditText edtFromAccount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final AppCompatEditText edtGSTINCENTIVE;

  @NonNull
  public final AppCompatEditText edtGSTPCT;

  @NonNull
  public final AppCompatEditText edtGstIn;

  @NonNull
  public final AppCompatEditText edtInvoice;

  @NonNull
  public final AppCompatEditText edtInvoiceCESS;

  @NonNull
  public final AppCompatEditText edtInvoiceCGST;

  @NonNull
  public final AppCompatEditText edtInvoiceDate;

  @NonNull
  public final AppCompatEditText edtInvoiceGST;

  @NonNull
  public final AppCompatEditText edtInvoiceIGST;

  @NonNull
  public final AppCompatEditText edtInvoiceName;

  @NonNull
  public final AppCompatEditText edtInvoiceSGST;

  @NonNull
  public final AppCompatEditText edtMerchantName;

  @NonNull
  public final AppCompatEditText edtRefId;

  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final AppCompatEditText edtToVpa;

  /**
   * The image, the two LinearLayout containers and the text views are bound the same way as the
   * input fields; the LinearLayout fields are typed as containers, so their children are reached
   * through them or through their own fields here.
   */
  @NonNull
  public final ImageView ivBottomLogo;

  @NonNull
  public final LinearLayout lnrReference;

  @NonNull
  public final LinearLayout lnrVerifyUPI;

  /**
   * Unlike the other fields, this is a nested binding over the toolbar's subtree, so toolbar views
   * are reached as toolbar.someField rather than by a second lookup.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtEnTipsAmount;

  @NonNull
  public final AppCompatTextView txtFromVpa;

  @NonNull
  public final AppCompatTextView txtGSTINCENTIVE;

  @NonNull
  public final AppCompatTextView txtGSTPCT;

  @NonNull
  public final AppCompatTextView txtGstIn;

  @NonNull
  public final AppCompatTextView txtInvoice;

  @NonNull
  public final AppCompatTextView txtInvoiceCESST;

  @NonNull
  public final AppCompatTextView txtInvoiceCGST;

  @NonNull
  public final AppCompatTextView txtInvoiceDate;

  @NonNull
  public final AppCompatTextView txtInvoiceGST;

  @NonNull
  public final AppCompatTextView txtInvoiceIGST;

  @NonNull
  public final AppCompatTextView txtInvoiceName;

  @NonNull
  public final AppCompatTextView txtInvoiceSGST;

  @NonNull
  public final AppCompatTextView txtMerchantName;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtToVpa;

  @NonNull
  public final AppCompatTextView txtValidateUpi;

  @NonNull
  public final AppCompatTextView txtValidatedName;

  /**
   * Performs no checks and no lookups; it only assigns its arguments to the matching fields. The
   * NonNull guarantee therefore rests on the caller, which in this class is bind. Arguments follow
   * the field order, so a new view must be added in the same position in the field list, the
   * parameter list, the lookup sequence in bind and the final constructor call.
   */
  public FragmentPayWithQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatCheckBox checkboxConsent,
      @NonNull AppCompatEditText edtAmount, @NonNull AppCompatEditText edtEnTipsAmount,
      @NonNull AppCompatEditText edtFromAccount, @NonNull AppCompatEditText edtFromVpa,
      @NonNull AppCompatEditText edtGSTINCENTIVE, @NonNull AppCompatEditText edtGSTPCT,
      @NonNull AppCompatEditText edtGstIn, @NonNull AppCompatEditText edtInvoice,
      @NonNull AppCompatEditText edtInvoiceCESS, @NonNull AppCompatEditText edtInvoiceCGST,
      @NonNull AppCompatEditText edtInvoiceDate, @NonNull AppCompatEditText edtInvoiceGST,
      @NonNull AppCompatEditText edtInvoiceIGST, @NonNull AppCompatEditText edtInvoiceName,
      @NonNull AppCompatEditText edtInvoiceSGST, @NonNull AppCompatEditText edtMerchantName,
      @NonNull AppCompatEditText edtRefId, @NonNull AppCompatEditText edtRemarks,
      @NonNull AppCompatEditText edtToVpa, @NonNull ImageView ivBottomLogo,
      @NonNull LinearLayout lnrReference, @NonNull LinearLayout lnrVerifyUPI,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtEnTipsAmount, @NonNull AppCompatTextView txtFromVpa,
      @NonNull AppCompatTextView txtGSTINCENTIVE, @NonNull AppCompatTextView txtGSTPCT,
      @NonNull AppCompatTextView txtGstIn, @NonNull AppCompatTextView txtInvoice,
      @NonNull AppCompatTextView txtInvoiceCESST, @NonNull AppCompatTextView txtInvoiceCGST,
      @NonNull AppCompatTextView txtInvoiceDate, @NonNull AppCompatTextView txtInvoiceGST,
      @NonNull AppCompatTextView txtInvoiceIGST, @NonNull AppCompatTextView txtInvoiceName,
      @NonNull AppCompatTextView txtInvoiceSGST, @NonNull AppCompatTextView txtMerchantName,
      @NonNull AppCompatTextView txtRemarks, @NonNull AppCompatTextView txtSelectAccount,
      @NonNull AppCompatTextView txtToVpa, @NonNull AppCompatTextView txtValidateUpi,
      @NonNull AppCompatTextView txtValidatedName) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.checkboxConsent = checkboxConsent;
    this.edtAmount = edtAmount;
    this.edtEnTipsAmount = edtEnTipsAmount;
    this.edtFromAccount = edtFromAccount;
    this.edtFromVpa = edtFromVpa;
    this.edtGSTINCENTIVE = edtGSTINCENTIVE;
    this.edtGSTPCT = edtGSTPCT;
    this.edtGstIn = edtGstIn;
    this.edtInvoice = edtInvoice;
    this.edtInvoiceCESS = edtInvoiceCESS;
    this.edtInvoiceCGST = edtInvoiceCGST;
    this.edtInvoiceDate = edtInvoiceDate;
    this.edtInvoiceGST = edtInvoiceGST;
    this.edtInvoiceIGST = edtInvoiceIGST;
    this.edtInvoiceName = edtInvoiceName;
    this.edtInvoiceSGST = edtInvoiceSGST;
    this.edtMerchantName = edtMerchantName;
    this.edtRefId = edtRefId;
    this.edtRemarks = edtRemarks;
    this.edtToVpa = edtToVpa;
    this.ivBottomLogo = ivBottomLogo;
    this.lnrReference = lnrReference;
    this.lnrVerifyUPI = lnrVerifyUPI;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtEnTipsAmount = txtEnTipsAmount;
    this.txtFromVpa = txtFromVpa;
    this.txtGSTINCENTIVE = txtGSTINCENTIVE;
    this.txtGSTPCT = txtGSTPCT;
    this.txtGstIn = txtGstIn;
    this.txtInvoice = txtInvoice;
    this.txtInvoiceCESST = txtInvoiceCESST;
    this.txtInvoiceCGST = txtInvoiceCGST;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceGST = txtInvoiceGST;
    this.txtInvoiceIGST = txtInvoiceIGST;
    this.txtInvoiceName = txtInvoiceName;
    this.txtInvoiceSGST = txtInvoiceSGST;
    this.txtMerchantName = txtMerchantName;
    this.txtRemarks = txtRemarks;
    this.txtSelectAccount = txtSelectAccount;
    this.txtToVpa = txtToVpa;
    this.txtValidateUpi = txtValidateUpi;
    this.txtValidatedName = txtValidatedName;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container; the caller must add getRoot() to a hierarchy itself, for example by
   * returning it from a fragment's view-creation callback.
   */
  @NonNull
  public static FragmentPayWithQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentPayWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks for attachment. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the parent and cast it to ConstraintLayout. Passing parent still lets the inflater
    // build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_pay_with_qr, parent, false);
    // Attachment is done by hand after inflation, so the inflated root is added as the parent's
    // last child and root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so an inflated layout that lacks a required id
    // fails here rather than later in the caller.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and a ConstraintLayout; a view of another type
   * fails at the cast in the final constructor call, and a view without the expected children
   * fails with the NullPointerException below.
   */
  @NonNull
  public static FragmentPayWithQrBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the lookup that failed once
    // control breaks out, which lets the error message name that id.
    int id;
    // Labeled block used as a single exit for every failed lookup: each null result breaks here,
    // skipping the rest of the lookups and the constructor, and control falls through to the error
    // code after the block.
    missingId: {
      // id is assigned before each lookup, never after, so on a break it always names the view
      // that was not found. For example, if btnProceed exists but checkbox_consent does not, id
      // holds R.id.checkbox_consent when the block is left.
      id = R.id.btnProceed;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing with that id is found. The result is assigned to a typed local without an
      // explicit cast, so a view of a different class under this id fails here with a
      // ClassCastException instead of a null.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkbox_consent;
      AppCompatCheckBox checkboxConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConsent == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtEnTipsAmount;
      AppCompatEditText edtEnTipsAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtEnTipsAmount == null) {
        break missingId;
      }

      id = R.id.edtFromAccount;
      AppCompatEditText edtFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtFromAccount == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.edtGSTINCENTIVE;
      AppCompatEditText edtGSTINCENTIVE = ViewBindings.findChildViewById(rootView, id);
      if (edtGSTINCENTIVE == null) {
        break missingId;
      }

      id = R.id.edtGSTPCT;
      AppCompatEditText edtGSTPCT = ViewBindings.findChildViewById(rootView, id);
      if (edtGSTPCT == null) {
        break missingId;
      }

      id = R.id.edtGstIn;
      AppCompatEditText edtGstIn = ViewBindings.findChildViewById(rootView, id);
      if (edtGstIn == null) {
        break missingId;
      }

      id = R.id.edtInvoice;
      AppCompatEditText edtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoice == null) {
        break missingId;
      }

      id = R.id.edtInvoiceCESS;
      AppCompatEditText edtInvoiceCESS = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceCESS == null) {
        break missingId;
      }

      id = R.id.edtInvoiceCGST;
      AppCompatEditText edtInvoiceCGST = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceCGST == null) {
        break missingId;
      }

      id = R.id.edtInvoiceDate;
      AppCompatEditText edtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.edtInvoiceGST;
      AppCompatEditText edtInvoiceGST = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceGST == null) {
        break missingId;
      }

      id = R.id.edtInvoiceIGST;
      AppCompatEditText edtInvoiceIGST = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceIGST == null) {
        break missingId;
      }

      id = R.id.edtInvoiceName;
      AppCompatEditText edtInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceName == null) {
        break missingId;
      }

      id = R.id.edtInvoiceSGST;
      AppCompatEditText edtInvoiceSGST = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceSGST == null) {
        break missingId;
      }

      id = R.id.edtMerchantName;
      AppCompatEditText edtMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (edtMerchantName == null) {
        break missingId;
      }

      id = R.id.edtRefId;
      AppCompatEditText edtRefId = ViewBindings.findChildViewById(rootView, id);
      if (edtRefId == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      AppCompatEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edtToVpa;
      AppCompatEditText edtToVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtToVpa == null) {
        break missingId;
      }

      id = R.id.ivBottomLogo;
      ImageView ivBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLogo == null) {
        break missingId;
      }

      id = R.id.lnrReference;
      LinearLayout lnrReference = ViewBindings.findChildViewById(rootView, id);
      if (lnrReference == null) {
        break missingId;
      }

      id = R.id.lnrVerifyUPI;
      LinearLayout lnrVerifyUPI = ViewBindings.findChildViewById(rootView, id);
      if (lnrVerifyUPI == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is handed to a nested binding rather
      // than stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs its own lookups on the toolbar subtree; anything it throws
      // propagates out of this method unchanged, and the raw toolbar view is not kept.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Lookups continue after the nested binding in field order, so a missing text view further
      // down is still reported with its own id.
      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtEnTipsAmount;
      AppCompatTextView txtEnTipsAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtEnTipsAmount == null) {
        break missingId;
      }

      id = R.id.txtFromVpa;
      AppCompatTextView txtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtFromVpa == null) {
        break missingId;
      }

      id = R.id.txtGSTINCENTIVE;
      AppCompatTextView txtGSTINCENTIVE = ViewBindings.findChildViewById(rootView, id);
      if (txtGSTINCENTIVE == null) {
        break missingId;
      }

      id = R.id.txtGSTPCT;
      AppCompatTextView txtGSTPCT = ViewBindings.findChildViewById(rootView, id);
      if (txtGSTPCT == null) {
        break missingId;
      }

      id = R.id.txtGstIn;
      AppCompatTextView txtGstIn = ViewBindings.findChildViewById(rootView, id);
      if (txtGstIn == null) {
        break missingId;
      }

      id = R.id.txtInvoice;
      AppCompatTextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txtInvoiceCESST;
      AppCompatTextView txtInvoiceCESST = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceCESST == null) {
        break missingId;
      }

      id = R.id.txtInvoiceCGST;
      AppCompatTextView txtInvoiceCGST = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceCGST == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      AppCompatTextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceGST;
      AppCompatTextView txtInvoiceGST = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceGST == null) {
        break missingId;
      }

      id = R.id.txtInvoiceIGST;
      AppCompatTextView txtInvoiceIGST = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceIGST == null) {
        break missingId;
      }

      id = R.id.txtInvoiceName;
      AppCompatTextView txtInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceName == null) {
        break missingId;
      }

      id = R.id.txtInvoiceSGST;
      AppCompatTextView txtInvoiceSGST = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceSGST == null) {
        break missingId;
      }

      id = R.id.txtMerchantName;
      AppCompatTextView txtMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantName == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtSelectAccount;
      AppCompatTextView txtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccount == null) {
        break missingId;
      }

      id = R.id.txtToVpa;
      AppCompatTextView txtToVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtToVpa == null) {
        break missingId;
      }

      id = R.id.txtValidateUpi;
      AppCompatTextView txtValidateUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateUpi == null) {
        break missingId;
      }

      // The last required view; reaching past this check means every local in the block is
      // non-null.
      id = R.id.txtValidatedName;
      AppCompatTextView txtValidatedName = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatedName == null) {
        break missingId;
      }

      // The single success path. The cast to ConstraintLayout happens here, after all lookups, so
      // a root of the wrong type surfaces only once every child was found. The nested toolbar
      // binding is passed in place of the raw toolbar view.
      return new FragmentPayWithQrBinding((ConstraintLayout) rootView, btnProceed,
          checkboxConsent, edtAmount, edtEnTipsAmount, edtFromAccount, edtFromVpa, edtGSTINCENTIVE,
          edtGSTPCT, edtGstIn, edtInvoice, edtInvoiceCESS, edtInvoiceCGST, edtInvoiceDate,
          edtInvoiceGST, edtInvoiceIGST, edtInvoiceName, edtInvoiceSGST, edtMerchantName, edtRefId,
          edtRemarks, edtToVpa, ivBottomLogo, lnrReference, lnrVerifyUPI, binding_toolbar,
          txtAmount, txtEnTipsAmount, txtFromVpa, txtGSTINCENTIVE, txtGSTPCT, txtGstIn,
          txtInvoice, txtInvoiceCESST, txtInvoiceCGST, txtInvoiceDate, txtInvoiceGST,
          txtInvoiceIGST, txtInvoiceName, txtInvoiceSGST, txtMerchantName, txtRemarks,
          txtSelectAccount, txtToVpa, txtValidateUpi, txtValidatedName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // which is more useful in a crash report than a raw integer; it throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
