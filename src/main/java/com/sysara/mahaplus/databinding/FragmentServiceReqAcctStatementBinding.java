/*
 * Gives typed access to the fragment_service_req_acct_statement layout: a ConstraintLayout root
 * plus nineteen required children. inflate builds the tree and passes its root to bind. bind looks
 * the children up in a fixed order, throws on the first missing id, and casts the root only after
 * all are found. Besides platform widgets, it holds Material text-input views, the app's own
 * ChipCloud and AutoCompleteDropDown, and a nested ToolbarBinding for the toolbar child.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public final class FragmentServiceReqAcctStatementBinding implements ViewBinding {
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
  public final EditText etFromDate;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAcctCard;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvchannel;

  /**
   * Stores each reference as given, with no checks; bind is the path that proves every view
   * exists.
   */
  public FragmentServiceReqAcctStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ChipCloud chipCloudReason,
      @NonNull ConstraintLayout clRadioGrp, @NonNull TextInputEditText edtOtherReason,
      @NonNull EditText etFromDate, @NonNull TextInputLayout etOtherReason,
      @NonNull EditText etToDate, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAcctCard,
      @NonNull RadioButton rbEmail, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull NestedScrollView svMain, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum,
      @NonNull TextView tvMode, @NonNull TextView tvSelResn, @NonNull TextView tvToDate,
      @NonNull TextView tvchannel) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etFromDate = etFromDate;
    this.etOtherReason = etOtherReason;
    this.etToDate = etToDate;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llAcctCard = llAcctCard;
    this.rbEmail = rbEmail;
    this.spnAccounts = spnAccounts;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvMode = tvMode;
    this.tvSelResn = tvSelResn;
    this.tvToDate = tvToDate;
    this.tvchannel = tvchannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentServiceReqAcctStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceReqAcctStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done afterwards, so bind receives the
    // layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_service_req_acct_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceReqAcctStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw; only a full set of nineteen children reaches the
    // return. For example, if both et_from_date and tvchannel are missing, the exception names
    // et_from_date, because it is checked first.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // Several ids use underscores (chip_cloud_reason, et_from_date, et_to_date, ll_acct_card,
      // rb_email, spn_accounts, sv_main, tv_acc_num) while their fields are camel case; others,
      // such as btnProceed and tvMode, match the field name. Search the layout by the id.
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

      id = R.id.et_from_date;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      // The lookup is generic, so the check happens at this assignment: a view under this id that
      // is not a TextInputLayout throws ClassCastException here.
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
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

      id = R.id.rb_email;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs at once, so its failures surface before the tv_acc_num and later
      // lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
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

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new FragmentServiceReqAcctStatementBinding((ConstraintLayout) rootView, btnProceed,
          chipCloudReason, clRadioGrp, edtOtherReason, etFromDate, etOtherReason, etToDate,
          imageView6, linearLayout, llAcctCard, rbEmail, spnAccounts, svMain, binding_toolbar,
          tvAccNum, tvMode, tvSelResn, tvToDate, tvchannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, not the raw int, for example
    // "com.sysara.mahaplus:id/chip_cloud_reason".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
