/*
 * Binds the send-money screen's layout to typed view references so callers can reach every field,
 * label, panel and button without repeated findViewById lookups. Callers obtain an instance
 * through inflate, which builds the view tree and then passes its root to bind, or call bind
 * directly on a tree they already hold. bind looks up each required ID in a fixed order and either
 * builds the holder from all of them or throws an exception naming the first ID it could not find.
 * The resulting object is immutable: every reference is final and fixed at construction.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Holds one final reference per view with an ID in the send-money layout, plus a nested binding
 * for the included toolbar, all taken from a single inflated tree.
 */
public final class FragmentSendMoneyBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts whatever view it is given to this type,
   * so the layout's root element must stay a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cvTabOptions;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final AppCompatEditText edtIfsc;

  @NonNull
  public final AppCompatEditText edtNameBene;

  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatEditText edtSelectFromAccount;

  @NonNull
  public final AppCompatEditText edtSelectToAccount;

  @NonNull
  public final AppCompatEditText edtToAccount;

  @NonNull
  public final AppCompatEditText edtToUpiNumber;

  @NonNull
  public final AppCompatEditText edtToVpa;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  @NonNull
  public final ImageView ivBhimUPI;

  @NonNull
  public final LinearLayout llUpiNumber;

  @NonNull
  public final LinearLayout lnrBeneficiaryName;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final LinearLayout lnrOptions;

  @NonNull
  public final LinearLayout lnrPayToAccount;

  @NonNull
  public final ConstraintLayout lnrPayToSelf;

  @NonNull
  public final LinearLayout lnrPayToVpa;

  /**
   * Wraps the included toolbar's views in their own binding rather than exposing the toolbar as a
   * plain View, so its children are reached as toolbar.someView.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtFromToAccount;

  @NonNull
  public final AppCompatTextView txtFromVpa;

  @NonNull
  public final AppCompatTextView txtNameBene;

  @NonNull
  public final AppCompatTextView txtPayToAccount;

  @NonNull
  public final AppCompatTextView txtPayToSelf;

  @NonNull
  public final AppCompatTextView txtPayToVpa;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtSelectToAccount;

  @NonNull
  public final AppCompatTextView txtUpihint;

  @NonNull
  public final AppCompatTextView txtValidateAcc;

  @NonNull
  public final AppCompatTextView txtValidateUpi;

  @NonNull
  public final AppCompatTextView txtValidatedName;

  /**
   * Stores the references exactly as passed with no lookups or checks of its own; bind is the path
   * that guarantees every argument came from one tree and none is null.
   */
  public FragmentSendMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cvTabOptions,
      @NonNull AppCompatEditText edtAmount, @NonNull AppCompatEditText edtFromVpa,
      @NonNull AppCompatEditText edtIfsc, @NonNull AppCompatEditText edtNameBene,
      @NonNull AppCompatEditText edtRemarks, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatEditText edtSelectFromAccount, @NonNull AppCompatEditText edtSelectToAccount,
      @NonNull AppCompatEditText edtToAccount, @NonNull AppCompatEditText edtToUpiNumber,
      @NonNull AppCompatEditText edtToVpa, @NonNull AppCompatImageView imgCloseSearch,
      @NonNull ImageView ivBhimUPI, @NonNull LinearLayout llUpiNumber,
      @NonNull LinearLayout lnrBeneficiaryName, @NonNull LinearLayout lnrDetails,
      @NonNull LinearLayout lnrOptions, @NonNull LinearLayout lnrPayToAccount,
      @NonNull ConstraintLayout lnrPayToSelf, @NonNull LinearLayout lnrPayToVpa,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtFromToAccount, @NonNull AppCompatTextView txtFromVpa,
      @NonNull AppCompatTextView txtNameBene, @NonNull AppCompatTextView txtPayToAccount,
      @NonNull AppCompatTextView txtPayToSelf, @NonNull AppCompatTextView txtPayToVpa,
      @NonNull AppCompatTextView txtRemarks, @NonNull AppCompatTextView txtSelectToAccount,
      @NonNull AppCompatTextView txtUpihint, @NonNull AppCompatTextView txtValidateAcc,
      @NonNull AppCompatTextView txtValidateUpi, @NonNull AppCompatTextView txtValidatedName) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cvTabOptions = cvTabOptions;
    this.edtAmount = edtAmount;
    this.edtFromVpa = edtFromVpa;
    this.edtIfsc = edtIfsc;
    this.edtNameBene = edtNameBene;
    this.edtRemarks = edtRemarks;
    this.edtSearch = edtSearch;
    this.edtSelectFromAccount = edtSelectFromAccount;
    this.edtSelectToAccount = edtSelectToAccount;
    this.edtToAccount = edtToAccount;
    this.edtToUpiNumber = edtToUpiNumber;
    this.edtToVpa = edtToVpa;
    this.imgCloseSearch = imgCloseSearch;
    this.ivBhimUPI = ivBhimUPI;
    this.llUpiNumber = llUpiNumber;
    this.lnrBeneficiaryName = lnrBeneficiaryName;
    this.lnrDetails = lnrDetails;
    this.lnrOptions = lnrOptions;
    this.lnrPayToAccount = lnrPayToAccount;
    this.lnrPayToSelf = lnrPayToSelf;
    this.lnrPayToVpa = lnrPayToVpa;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtFromToAccount = txtFromToAccount;
    this.txtFromVpa = txtFromVpa;
    this.txtNameBene = txtNameBene;
    this.txtPayToAccount = txtPayToAccount;
    this.txtPayToSelf = txtPayToSelf;
    this.txtPayToVpa = txtPayToVpa;
    this.txtRemarks = txtRemarks;
    this.txtSelectToAccount = txtSelectToAccount;
    this.txtUpihint = txtUpihint;
    this.txtValidateAcc = txtValidateAcc;
    this.txtValidateUpi = txtValidateUpi;
    this.txtValidatedName = txtValidatedName;
  }

  /**
   * Returns the root passed at construction, which for bind is the same view object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the send-money layout, optionally attaches it to parent, then resolves all child
   * references through bind.
   */
  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while still letting a non-null parent
    // supply layout params; attachment is done explicitly below so the returned root is always the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_send_money, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as an externally supplied one, so a
    // layout missing any ID fails here too.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by ID, in declaration order, and builds the binding
   * only when all are present; otherwise it throws after the first absent ID.
   */
  @NonNull
  public static FragmentSendMoneyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, for use in the error message.
    int id;
    // Any break out of this block skips the return and lands on the error path below, so each null
    // check needs no separate throw.
    missingId: {
      id = R.id.btnProceed;
      // Searches the views under rootView for this ID and returns it typed as the local variable's
      // type; a null result means the layout has no such descendant.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        // Stops at the first missing view; later IDs are never looked up, so the message reports
        // only that first one.
        break missingId;
      }

      id = R.id.cvTabOptions;
      CardView cvTabOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvTabOptions == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.edtIfsc;
      AppCompatEditText edtIfsc = ViewBindings.findChildViewById(rootView, id);
      if (edtIfsc == null) {
        break missingId;
      }

      id = R.id.edtNameBene;
      AppCompatEditText edtNameBene = ViewBindings.findChildViewById(rootView, id);
      if (edtNameBene == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      AppCompatEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.edtSelectFromAccount;
      AppCompatEditText edtSelectFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectFromAccount == null) {
        break missingId;
      }

      id = R.id.edtSelectToAccount;
      AppCompatEditText edtSelectToAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectToAccount == null) {
        break missingId;
      }

      id = R.id.edtToAccount;
      AppCompatEditText edtToAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtToAccount == null) {
        break missingId;
      }

      id = R.id.edtToUpiNumber;
      AppCompatEditText edtToUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtToUpiNumber == null) {
        break missingId;
      }

      id = R.id.edtToVpa;
      AppCompatEditText edtToVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtToVpa == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      AppCompatImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivBhimUPI;
      ImageView ivBhimUPI = ViewBindings.findChildViewById(rootView, id);
      if (ivBhimUPI == null) {
        break missingId;
      }

      id = R.id.llUpiNumber;
      LinearLayout llUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (llUpiNumber == null) {
        break missingId;
      }

      id = R.id.lnrBeneficiaryName;
      LinearLayout lnrBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (lnrBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.lnrOptions;
      LinearLayout lnrOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrOptions == null) {
        break missingId;
      }

      id = R.id.lnrPayToAccount;
      LinearLayout lnrPayToAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnrPayToAccount == null) {
        break missingId;
      }

      id = R.id.lnrPayToSelf;
      // Typed as ConstraintLayout despite its name, so the layout element with this ID must be a
      // ConstraintLayout or the assignment fails with a ClassCastException instead of a null.
      ConstraintLayout lnrPayToSelf = ViewBindings.findChildViewById(rootView, id);
      if (lnrPayToSelf == null) {
        break missingId;
      }

      id = R.id.lnrPayToVpa;
      LinearLayout lnrPayToVpa = ViewBindings.findChildViewById(rootView, id);
      if (lnrPayToVpa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved by the toolbar binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's own children; anything this call throws propagates straight out of
      // bind without reaching the missing-ID message below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtFromToAccount;
      AppCompatTextView txtFromToAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtFromToAccount == null) {
        break missingId;
      }

      id = R.id.txtFromVpa;
      AppCompatTextView txtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtFromVpa == null) {
        break missingId;
      }

      id = R.id.txtNameBene;
      AppCompatTextView txtNameBene = ViewBindings.findChildViewById(rootView, id);
      if (txtNameBene == null) {
        break missingId;
      }

      id = R.id.txtPayToAccount;
      AppCompatTextView txtPayToAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayToAccount == null) {
        break missingId;
      }

      id = R.id.txtPayToSelf;
      AppCompatTextView txtPayToSelf = ViewBindings.findChildViewById(rootView, id);
      if (txtPayToSelf == null) {
        break missingId;
      }

      id = R.id.txtPayToVpa;
      AppCompatTextView txtPayToVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtPayToVpa == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtSelectToAccount;
      AppCompatTextView txtSelectToAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectToAccount == null) {
        break missingId;
      }

      id = R.id.txtUpihint;
      AppCompatTextView txtUpihint = ViewBindings.findChildViewById(rootView, id);
      if (txtUpihint == null) {
        break missingId;
      }

      id = R.id.txtValidateAcc;
      AppCompatTextView txtValidateAcc = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateAcc == null) {
        break missingId;
      }

      id = R.id.txtValidateUpi;
      AppCompatTextView txtValidateUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateUpi == null) {
        break missingId;
      }

      id = R.id.txtValidatedName;
      AppCompatTextView txtValidatedName = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatedName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every argument is non-null; the cast of
      // rootView throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentSendMoneyBinding((ConstraintLayout) rootView, btnProceed, cvTabOptions,
          edtAmount, edtFromVpa, edtIfsc, edtNameBene, edtRemarks, edtSearch, edtSelectFromAccount,
          edtSelectToAccount, edtToAccount, edtToUpiNumber, edtToVpa, imgCloseSearch, ivBhimUPI,
          llUpiNumber, lnrBeneficiaryName, lnrDetails, lnrOptions, lnrPayToAccount, lnrPayToSelf,
          lnrPayToVpa, binding_toolbar, txtAmount, txtFromToAccount, txtFromVpa, txtNameBene,
          txtPayToAccount, txtPayToSelf, txtPayToVpa, txtRemarks, txtSelectToAccount, txtUpihint,
          txtValidateAcc, txtValidateUpi, txtValidatedName);
    }
    // Turns the failing numeric ID into its resource name in package:type/entry form, for example
    // when edtIfsc is absent, id still holds R.id.edtIfsc and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so callers catching layout mismatches
    // must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
