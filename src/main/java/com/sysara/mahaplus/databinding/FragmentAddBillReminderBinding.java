/*
 * Binds the add-bill-reminder screen's view tree to typed, non-null fields so callers can reach
 * each widget without looking it up by id. A caller either inflates the layout through one of the
 * inflate overloads or passes an existing root to bind. Both paths end in bind, which resolves
 * every required child id in a fixed order. bind builds the object only when all lookups succeed,
 * and otherwise throws naming the first id it could not find. The nested toolbar is wrapped in its
 * own ToolbarBinding rather than exposed as a raw view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

/**
 * A view binding class for the layout named {@code fragment_add_bill_reminder.xml}.
 */
public final class FragmentAddBillReminderBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts whatever root it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException before any field is
   * set.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final AppCompatCheckBox cbReminderDate;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final ConstraintLayout clReminderNote;

  @NonNull
  public final CardView cvBillerCreation;

  @NonNull
  public final TextInputEditText etNickName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final TextInputLayout layoutShortName;

  @NonNull
  public final LinearLayout mlayout;

  @NonNull
  public final RelativeLayout rlBillerCategory;

  @NonNull
  public final RelativeLayout rlBillerName;

  @NonNull
  public final RelativeLayout rlReminderDate;

  @NonNull
  public final Spinner spnBillerCategory;

  @NonNull
  public final Spinner spnBillerName;

  @NonNull
  public final Spinner spnReminderDate;

  @NonNull
  public final ScrollView svMain;

  /**
   * Holds a nested binding, not a view. bind finds the included toolbar view by id and hands it to
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillerName;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReminderDate;

  /**
   * Only stores the references it is given and does no lookup or checking of its own. The non-null
   * guarantees on the fields hold only when the instance comes from bind, which verifies every
   * view first.
   */
  public FragmentAddBillReminderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnProceed, @NonNull AppCompatCheckBox cbReminderDate,
      @NonNull ConstraintLayout clAcctNo, @NonNull ConstraintLayout clReminderNote,
      @NonNull CardView cvBillerCreation, @NonNull TextInputEditText etNickName,
      @NonNull Guideline guideline, @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull TextInputLayout layoutShortName, @NonNull LinearLayout mlayout,
      @NonNull RelativeLayout rlBillerCategory, @NonNull RelativeLayout rlBillerName,
      @NonNull RelativeLayout rlReminderDate, @NonNull Spinner spnBillerCategory,
      @NonNull Spinner spnBillerName, @NonNull Spinner spnReminderDate, @NonNull ScrollView svMain,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBillerName,
      @NonNull TextView tvFromAccount, @NonNull TextView tvNote, @NonNull TextView tvReminderDate) {
    this.rootLayout = rootLayout;
    this.btnProceed = btnProceed;
    this.cbReminderDate = cbReminderDate;
    this.clAcctNo = clAcctNo;
    this.clReminderNote = clReminderNote;
    this.cvBillerCreation = cvBillerCreation;
    this.etNickName = etNickName;
    this.guideline = guideline;
    this.header = header;
    this.ibLogo = ibLogo;
    this.layoutShortName = layoutShortName;
    this.mlayout = mlayout;
    this.rlBillerCategory = rlBillerCategory;
    this.rlBillerName = rlBillerName;
    this.rlReminderDate = rlReminderDate;
    this.spnBillerCategory = spnBillerCategory;
    this.spnBillerName = spnBillerName;
    this.spnReminderDate = spnReminderDate;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvBillerName = tvBillerName;
    this.tvFromAccount = tvFromAccount;
    this.tvNote = tvNote;
    this.tvReminderDate = tvReminderDate;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, and a fragment can use it as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so any layout_
   * attributes on the layout's root element are not applied. The result is also left detached from
   * any view hierarchy.
   */
  @NonNull
  public static FragmentAddBillReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAddBillReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so the inflater returns the layout's own root rather than
    // the parent. The parent is still supplied here so that the root receives layout params suited
    // to that parent.
    View root = inflater.inflate(R.layout.fragment_add_bill_reminder, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires that every listed id exist below rootView; no view in this layout is treated as
   * optional.
   */
  @NonNull
  public static FragmentAddBillReminderBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup. After a break, id still holds the id of the view
    // that was not found, which is what the error message reports.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, so control falls
    // through to the throw below. Only a run with every lookup succeeding reaches the return.
    missingId: {
      id = R.id.btn_proceed;
      // findChildViewById searches below rootView and returns null if nothing matches. Lookups run
      // in the order written, so when several ids are missing, only the first one in this order is
      // reported.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cb_reminder_date;
      AppCompatCheckBox cbReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (cbReminderDate == null) {
        break missingId;
      }

      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.cl_reminder_note;
      ConstraintLayout clReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (clReminderNote == null) {
        break missingId;
      }

      id = R.id.cv_biller_creation;
      CardView cvBillerCreation = ViewBindings.findChildViewById(rootView, id);
      if (cvBillerCreation == null) {
        break missingId;
      }

      id = R.id.et_NickName;
      TextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.layoutShortName;
      TextInputLayout layoutShortName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortName == null) {
        break missingId;
      }

      id = R.id.mlayout;
      LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
      if (mlayout == null) {
        break missingId;
      }

      id = R.id.rl_biller_category;
      RelativeLayout rlBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlBillerCategory == null) {
        break missingId;
      }

      id = R.id.rl_biller_name;
      RelativeLayout rlBillerName = ViewBindings.findChildViewById(rootView, id);
      if (rlBillerName == null) {
        break missingId;
      }

      id = R.id.rl_reminder_date;
      RelativeLayout rlReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderDate == null) {
        break missingId;
      }

      id = R.id.spn_biller_category;
      Spinner spnBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerCategory == null) {
        break missingId;
      }

      id = R.id.spn_biller_name;
      Spinner spnBillerName = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerName == null) {
        break missingId;
      }

      id = R.id.spn_reminder_date;
      Spinner spnReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (spnReminderDate == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only needed as the argument to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining text views are checked. A failure inside the
      // toolbar's own layout therefore surfaces from there, even if later ids here are also
      // missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_biller_name;
      TextView tvBillerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerName == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_reminder_date;
      TextView tvReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDate == null) {
        break missingId;
      }

      // Reached only after all 23 child lookups returned non-null. Each argument lands in the
      // constructor parameter of the same name, with the toolbar passed as its wrapped binding.
      return new FragmentAddBillReminderBinding((ConstraintLayout) rootView, btnProceed,
          cbReminderDate, clAcctNo, clReminderNote, cvBillerCreation, etNickName, guideline, header,
          ibLogo, layoutShortName, mlayout, rlBillerCategory, rlBillerName, rlReminderDate,
          spnBillerCategory, spnBillerName, spnReminderDate, svMain, binding_toolbar,
          tvBillerName, tvFromAccount, tvNote, tvReminderDate);
    }
    // Turns the numeric id back into its full resource name, such as one ending in id/tv_note when
    // R.id.tv_note was the failing lookup. The message then names the view instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this class's expected set of views. No partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
