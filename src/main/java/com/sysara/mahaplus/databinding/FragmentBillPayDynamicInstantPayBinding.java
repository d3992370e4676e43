/*
 * Gives typed access to every view in the fragment_bill_pay_dynamic_instant_pay layout through
 * final fields. Callers get an instance either from inflate, which builds the layout and can
 * attach it to a parent, or from bind on a view that has already been inflated. Both paths end in
 * bind. It looks up each required child by id, wraps the toolbar child in its own
 * BillpayToolbarBinding, and passes everything to the constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so a layout that drops or renames a
 * view fails as soon as it is bound.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentBillPayDynamicInstantPayBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final CardView cvDymamic;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCustomRemarks;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCustomRemarks;

  @NonNull
  public final LinearLayout llShortName;

  @NonNull
  public final LinearLayout mlayout;

  @NonNull
  public final RecyclerView rvFeedbackQuestions;

  /**
   * spnAccounts and spnRemarks are the app's own AutoCompleteDropDown type. The lookup in bind
   * casts to the declared type without checking, so a view of another class at these ids fails
   * with a ClassCastException when it is assigned.
   */
  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AutoCompleteDropDown spnRemarks;

  /**
   * Holds a binding for the toolbar child rather than the view itself, so the toolbar's inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomRemarks;

  @NonNull
  public final AppCompatTextView tvFromAccount;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final TextView tvShortName;

  public FragmentBillPayDynamicInstantPayBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnProceed, @NonNull ConstraintLayout clAcctNo, @NonNull CardView cvDymamic,
      @NonNull EditText etAmount, @NonNull EditText etCustomRemarks, @NonNull PinView etMtpin,
      @NonNull EditText etShortName, @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llCustomRemarks,
      @NonNull LinearLayout llShortName, @NonNull LinearLayout mlayout,
      @NonNull RecyclerView rvFeedbackQuestions, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull AutoCompleteDropDown spnRemarks, @NonNull BillpayToolbarBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvCustomRemarks,
      @NonNull AppCompatTextView tvFromAccount, @NonNull TextView tvHeaderTpin,
      @NonNull AppCompatTextView tvRemark, @NonNull TextView tvShortName) {
    this.root = root;
    this.btnProceed = btnProceed;
    this.clAcctNo = clAcctNo;
    this.cvDymamic = cvDymamic;
    this.etAmount = etAmount;
    this.etCustomRemarks = etCustomRemarks;
    this.etMtpin = etMtpin;
    this.etShortName = etShortName;
    this.header = header;
    this.ibLogo = ibLogo;
    this.llAmount = llAmount;
    this.llCustomRemarks = llCustomRemarks;
    this.llShortName = llShortName;
    this.mlayout = mlayout;
    this.rvFeedbackQuestions = rvFeedbackQuestions;
    this.spnAccounts = spnAccounts;
    this.spnRemarks = spnRemarks;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCustomRemarks = tvCustomRemarks;
    this.tvFromAccount = tvFromAccount;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvRemark = tvRemark;
    this.tvShortName = tvShortName;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent and no attach. With no parent, the inflater cannot build layout params from
   * the root's layout attributes in the XML.
   */
  @NonNull
  public static FragmentBillPayDynamicInstantPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPayDynamicInstantPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach is always
    // false here because, with true, inflate would return the parent instead of the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_bill_pay_dynamic_instant_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that has these ids somewhere below it, but the final cast requires that view
   * itself to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentBillPayDynamicInstantPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, so the error can name it.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If both btnProceed and tv_amount are
      // absent, the message names btnProceed, because the first failed check breaks out.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.cv_dymamic;
      CardView cvDymamic = ViewBindings.findChildViewById(rootView, id);
      if (cvDymamic == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_custom_remarks;
      EditText etCustomRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etCustomRemarks == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_short_name;
      EditText etShortName = ViewBindings.findChildViewById(rootView, id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_custom_remarks;
      LinearLayout llCustomRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llCustomRemarks == null) {
        break missingId;
      }

      id = R.id.ll_short_name;
      LinearLayout llShortName = ViewBindings.findChildViewById(rootView, id);
      if (llShortName == null) {
        break missingId;
      }

      id = R.id.mlayout;
      LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
      if (mlayout == null) {
        break missingId;
      }

      id = R.id.rv_feedback_questions;
      RecyclerView rvFeedbackQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackQuestions == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.spn_remarks;
      AutoCompleteDropDown spnRemarks = ViewBindings.findChildViewById(rootView, id);
      if (spnRemarks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because BillpayToolbarBinding.bind takes the view
      // and resolves the toolbar's children itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_custom_remarks;
      TextView tvCustomRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRemarks == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      AppCompatTextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // This point is reached only when all lookups have succeeded, so every argument is non-null.
      return new FragmentBillPayDynamicInstantPayBinding((ConstraintLayout) rootView, btnProceed,
          clAcctNo, cvDymamic, etAmount, etCustomRemarks, etMtpin, etShortName, header, ibLogo,
          llAmount, llCustomRemarks, llShortName, mlayout, rvFeedbackQuestions, spnAccounts,
          spnRemarks, binding_toolbar, tvAmount, tvCustomRemarks, tvFromAccount, tvHeaderTpin,
          tvRemark, tvShortName);
    }
    // The numeric id is turned into its full resource name, in the form package:id/entry, for
    // example com.sysara.mahaplus:id/et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it leaves bind and also either inflate overload that
    // called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
