/*
 * Holds typed, non-null references to every view the collect-money fragment layout requires, so
 * callers reach each input, label and button without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or call bind directly
 * on a view they already have. bind resolves each required ID in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name, so a constructed instance
 * never holds a missing view. The included toolbar is exposed as its own nested binding rather
 * than as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentCollectMoneyBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be one or binding fails with ClassCastException.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtCollectFrom;

  @NonNull
  public final AppCompatEditText edtDepositTo;

  @NonNull
  public final AppCompatEditText edtExpTime;

  @NonNull
  public final AppCompatEditText edtFromAccount;

  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatEditText edtToUpiNumber;

  @NonNull
  public final AppCompatImageView imgCloseSearch;

  @NonNull
  public final ImageView ivBhimLogo;

  @NonNull
  public final LinearLayout llUpiNumber;

  @NonNull
  public final LinearLayout lnrDetails;

  /**
   * Nested binding built from the view with R.id.toolbar, so the toolbar's own children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtCollectFrom;

  @NonNull
  public final AppCompatTextView txtDepositTo;

  @NonNull
  public final AppCompatTextView txtExpTime;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtValidateUpi;

  @NonNull
  public final AppCompatTextView txtValidatedName;

  /**
   * Stores the views exactly as given; bind is the usual caller and passes them only after
   * confirming each lookup returned non-null.
   */
  public FragmentCollectMoneyBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtAmount,
      @NonNull AppCompatEditText edtCollectFrom, @NonNull AppCompatEditText edtDepositTo,
      @NonNull AppCompatEditText edtExpTime, @NonNull AppCompatEditText edtFromAccount,
      @NonNull AppCompatEditText edtRemarks, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatEditText edtToUpiNumber, @NonNull AppCompatImageView imgCloseSearch,
      @NonNull ImageView ivBhimLogo, @NonNull LinearLayout llUpiNumber,
      @NonNull LinearLayout lnrDetails, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtCollectFrom,
      @NonNull AppCompatTextView txtDepositTo, @NonNull AppCompatTextView txtExpTime,
      @NonNull AppCompatTextView txtRemarks, @NonNull AppCompatTextView txtSelectAccount,
      @NonNull AppCompatTextView txtValidateUpi, @NonNull AppCompatTextView txtValidatedName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.edtCollectFrom = edtCollectFrom;
    this.edtDepositTo = edtDepositTo;
    this.edtExpTime = edtExpTime;
    this.edtFromAccount = edtFromAccount;
    this.edtRemarks = edtRemarks;
    this.edtSearch = edtSearch;
    this.edtToUpiNumber = edtToUpiNumber;
    this.imgCloseSearch = imgCloseSearch;
    this.ivBhimLogo = ivBhimLogo;
    this.llUpiNumber = llUpiNumber;
    this.lnrDetails = lnrDetails;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtCollectFrom = txtCollectFrom;
    this.txtDepositTo = txtDepositTo;
    this.txtExpTime = txtExpTime;
    this.txtRemarks = txtRemarks;
    this.txtSelectAccount = txtSelectAccount;
    this.txtValidateUpi = txtValidateUpi;
    this.txtValidatedName = txtValidatedName;
  }

  /**
   * Satisfies ViewBinding by returning the same layout root held since construction.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCollectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but inflate then returns the layout's own root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_collect_money, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectMoneyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break out of the labeled block it still
    // names the view that was missing.
    int id;
    // Each lookup below breaks out of this block on the first null and skips the rest; for
    // example, if edtAmount is absent, id stays R.id.edtAmount and the already-found btnSubmit is
    // simply dropped.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches beneath rootView and yields null when no view has the ID; its
      // generic result is cast to the declared type, so a view of another type under this ID fails
      // with ClassCastException instead.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtCollectFrom;
      AppCompatEditText edtCollectFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtCollectFrom == null) {
        break missingId;
      }

      id = R.id.edtDepositTo;
      AppCompatEditText edtDepositTo = ViewBindings.findChildViewById(rootView, id);
      if (edtDepositTo == null) {
        break missingId;
      }

      id = R.id.edtExpTime;
      AppCompatEditText edtExpTime = ViewBindings.findChildViewById(rootView, id);
      if (edtExpTime == null) {
        break missingId;
      }

      id = R.id.edtFromAccount;
      AppCompatEditText edtFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtFromAccount == null) {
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

      id = R.id.edtToUpiNumber;
      AppCompatEditText edtToUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtToUpiNumber == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      AppCompatImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivBhimLogo;
      ImageView ivBhimLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBhimLogo == null) {
        break missingId;
      }

      id = R.id.llUpiNumber;
      LinearLayout llUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (llUpiNumber == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and wrapped in its own
      // binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs the toolbar binding's own bind on the included layout; whatever that method does on a
      // missing child happens before any of the remaining lookups below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCollectFrom;
      AppCompatTextView txtCollectFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectFrom == null) {
        break missingId;
      }

      id = R.id.txtDepositTo;
      AppCompatTextView txtDepositTo = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTo == null) {
        break missingId;
      }

      id = R.id.txtExpTime;
      AppCompatTextView txtExpTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpTime == null) {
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

      // Reached only when all lookups above succeeded, so every argument here is non-null.
      return new FragmentCollectMoneyBinding((ConstraintLayout) rootView, btnSubmit, edtAmount,
          edtCollectFrom, edtDepositTo, edtExpTime, edtFromAccount, edtRemarks, edtSearch,
          edtToUpiNumber, imgCloseSearch, ivBhimLogo, llUpiNumber, lnrDetails, binding_toolbar,
          txtAmount, txtCollectFrom, txtDepositTo, txtExpTime, txtRemarks, txtSelectAccount,
          txtValidateUpi, txtValidatedName);
    }
    // Turns the numeric ID into its resource name, such as "com.cysazo.upi.psp:id/edtAmount", so the
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, after the labeled block, means the method never returns a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
