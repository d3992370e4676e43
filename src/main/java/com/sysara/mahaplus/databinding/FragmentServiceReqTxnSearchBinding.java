/*
 * Binds the views of the fragment_service_req_txn_search layout into typed final fields, so a
 * screen can use them without looking each one up again. Either inflate overload builds the layout
 * and hands its top view to bind. bind looks up each of the 24 child views by id in a fixed
 * sequence and builds the instance only when all of them are found. The first id that is absent
 * stops the sequence and is reported by resource name in a NullPointerException, so a layout
 * lacking any of these ids fails at bind time. The toolbar child is wrapped in its own
 * ToolbarBinding rather than kept as a plain view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

/**
 * When an instance comes from bind, every field refers to a view that was actually found in the
 * inflated tree; the public constructor performs no such check.
 */
public final class FragmentServiceReqTxnSearchBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final EditText etFromAmount;

  @NonNull
  public final EditText etFromDate;

  /**
   * Despite its prefix, etOtherReason is typed TextInputLayout, a Material container, not an
   * EditText; the field typed TextInputEditText is edtOtherReason.
   */
  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final EditText etToAmount;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAcctCard;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * A nested binding, not a View: bind applies ToolbarBinding.bind to the toolbar child before
   * storing the result here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvFromAmount;

  @NonNull
  public final TextView tvNoteHeader;

  @NonNull
  public final TextView tvNoteInfoDetails2;

  @NonNull
  public final TextView tvNoteInfoDetails4;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvToAmount;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvchannel;

  public FragmentServiceReqTxnSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ChipCloud chipCloudReason,
      @NonNull ConstraintLayout clRadioGrp, @NonNull TextInputEditText edtOtherReason,
      @NonNull EditText etFromAmount, @NonNull EditText etFromDate,
      @NonNull TextInputLayout etOtherReason, @NonNull EditText etToAmount,
      @NonNull EditText etToDate, @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAcctCard, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull NestedScrollView svMain, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum,
      @NonNull TextView tvFromAmount, @NonNull TextView tvNoteHeader,
      @NonNull TextView tvNoteInfoDetails2, @NonNull TextView tvNoteInfoDetails4,
      @NonNull TextView tvSelResn, @NonNull TextView tvToAmount, @NonNull TextView tvToDate,
      @NonNull TextView tvchannel) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etFromAmount = etFromAmount;
    this.etFromDate = etFromDate;
    this.etOtherReason = etOtherReason;
    this.etToAmount = etToAmount;
    this.etToDate = etToDate;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llAcctCard = llAcctCard;
    this.spnAccounts = spnAccounts;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvFromAmount = tvFromAmount;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteInfoDetails2 = tvNoteInfoDetails2;
    this.tvNoteInfoDetails4 = tvNoteInfoDetails4;
    this.tvSelResn = tvSelResn;
    this.tvToAmount = tvToAmount;
    this.tvToDate = tvToDate;
    this.tvchannel = tvchannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the three-argument overload
   * with null and false.
   */
  @NonNull
  public static FragmentServiceReqTxnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceReqTxnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive LayoutParams from the
    // parent but still return the layout's own top view, which bind needs; attaching here would
    // make inflate return parent instead.
    View root = inflater.inflate(R.layout.fragment_service_req_txn_search, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceReqTxnSearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Each step assigns id before searching and breaks out of this block on a null result, so the
    // code after the block sees id naming the missing view; reaching the return inside means all
    // 24 were found.
    missingId: {
      id = R.id.btnProceed;
      // findChildViewById searches below rootView and returns null when no view there has the id,
      // which is the only case that leaves the block early.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.chip_cloud_reason;
      ChipCloud chipCloudReason = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudReason == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      TextInputEditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.et_FromAmount;
      EditText etFromAmount = ViewBindings.findChildViewById(rootView, id);
      if (etFromAmount == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.et_ToAmount;
      EditText etToAmount = ViewBindings.findChildViewById(rootView, id);
      if (etToAmount == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_acct_card;
      LinearLayout llAcctCard = ViewBindings.findChildViewById(rootView, id);
      if (llAcctCard == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the id is checked here; ToolbarBinding.bind is then
      // applied to it, and anything that call throws propagates unchanged, since this block only
      // reacts to nulls.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvFromAmount;
      TextView tvFromAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAmount == null) {
        break missingId;
      }

      id = R.id.tv_note_header;
      TextView tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details2;
      TextView tvNoteInfoDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details4;
      TextView tvNoteInfoDetails4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails4 == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      id = R.id.tvToAmount;
      TextView tvToAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvToAmount == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvchannel;
      TextView tvchannel = ViewBindings.findChildViewById(rootView, id);
      if (tvchannel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentServiceReqTxnSearchBinding((ConstraintLayout) rootView, btnProceed,
          chipCloudReason, clRadioGrp, edtOtherReason, etFromAmount, etFromDate, etOtherReason,
          etToAmount, etToDate, imageView6, linearLayout, llAcctCard, spnAccounts, svMain,
          binding_toolbar, tvAccNum, tvFromAmount, tvNoteHeader, tvNoteInfoDetails2,
          tvNoteInfoDetails4, tvSelResn, tvToAmount, tvToDate, tvchannel);
    }
    // Example: if tv_note_header is absent, the search stops there with id still holding
    // R.id.tv_note_header, getResourceName yields a name of the form package:id/tv_note_header,
    // and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
