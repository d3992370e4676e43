/*
 * Binds the views of the fragment_apply_for_sgb_step3 layout to typed final fields: a PinView, a
 * CheckBox, an AutoCompleteDropDown, buttons, text fields and containers. Either inflate overload
 * creates the layout from resources and passes its root to bind. bind finds twenty-five required
 * children by id in a fixed order, wraps the included toolbar in a ToolbarBinding, and hands all
 * of them to the constructor. A missing id makes bind throw with that id's resource name, so a
 * returned instance never holds a null field. getRoot returns the root ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * All fields are public and final and set once in the constructor, so callers read views directly
 * but cannot replace them after binding.
 */
public final class FragmentApplyForSgbStep3Binding implements ViewBinding {
  /**
   * Root element of the layout as passed to bind; it must be a ConstraintLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnChecklimit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clGoldrate;

  @NonNull
  public final ConstraintLayout clInvestAmount;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout clNoOfUnits;

  @NonNull
  public final AppCompatEditText etGoldrate;

  @NonNull
  public final AppCompatEditText etInvestAmount;

  /**
   * Typed as the project's PinView, so the view under et_mtpin in the layout must be that class or
   * a subclass, or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final AppCompatEditText etNoOfUnits;

  @NonNull
  public final AppCompatTextView lblAvailableBalance;

  @NonNull
  public final AppCompatTextView lblLimit;

  @NonNull
  public final LinearLayout llTnc;

  /**
   * Found under the id spn_Acc, whose mixed case must match the layout exactly because resource
   * ids are case sensitive.
   */
  @NonNull
  public final AutoCompleteDropDown spnAcc;

  /**
   * Nested binding for the included toolbar; its children are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDebitAccno;

  @NonNull
  public final AppCompatTextView tvGoldrate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderTpin;

  @NonNull
  public final AppCompatTextView tvInvestAmount;

  @NonNull
  public final AppCompatTextView tvNoOfUnits;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView txtTerms;

  /**
   * Takes all twenty-six references in field order and only stores them; bind calls it only after
   * every lookup has returned a view.
   */
  public FragmentApplyForSgbStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChecklimit, @NonNull Button btnSubmit, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout clButtonView, @NonNull ConstraintLayout clGoldrate,
      @NonNull ConstraintLayout clInvestAmount, @NonNull CardView clMain,
      @NonNull ConstraintLayout clNoOfUnits, @NonNull AppCompatEditText etGoldrate,
      @NonNull AppCompatEditText etInvestAmount, @NonNull PinView etMtpin,
      @NonNull AppCompatEditText etNoOfUnits, @NonNull AppCompatTextView lblAvailableBalance,
      @NonNull AppCompatTextView lblLimit, @NonNull LinearLayout llTnc,
      @NonNull AutoCompleteDropDown spnAcc, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvDebitAccno, @NonNull AppCompatTextView tvGoldrate,
      @NonNull TextView tvHeader, @NonNull AppCompatTextView tvHeaderTpin,
      @NonNull AppCompatTextView tvInvestAmount, @NonNull AppCompatTextView tvNoOfUnits,
      @NonNull TextView tvStep3, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnChecklimit = btnChecklimit;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.clButtonView = clButtonView;
    this.clGoldrate = clGoldrate;
    this.clInvestAmount = clInvestAmount;
    this.clMain = clMain;
    this.clNoOfUnits = clNoOfUnits;
    this.etGoldrate = etGoldrate;
    this.etInvestAmount = etInvestAmount;
    this.etMtpin = etMtpin;
    this.etNoOfUnits = etNoOfUnits;
    this.lblAvailableBalance = lblAvailableBalance;
    this.lblLimit = lblLimit;
    this.llTnc = llTnc;
    this.spnAcc = spnAcc;
    this.toolbar = toolbar;
    this.tvDebitAccno = tvDebitAccno;
    this.tvGoldrate = tvGoldrate;
    this.tvHeader = tvHeader;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvInvestAmount = tvInvestAmount;
    this.tvNoOfUnits = tvNoOfUnits;
    this.tvStep3 = tvStep3;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the same root that bind cast, so a fragment can use it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentApplyForSgbStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyForSgbStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not parent;
    // when attachToParent is true the view is added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.fragment_apply_for_sgb_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyForSgbStep3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The first id checked; because the sequence of checks stops at the first miss, this one is
      // reported whenever it is missing, even if later ones are missing too.
      id = R.id.btn_checklimit;
      Button btnChecklimit = ViewBindings.findChildViewById(rootView, id);
      if (btnChecklimit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      id = R.id.cl_goldrate;
      ConstraintLayout clGoldrate = ViewBindings.findChildViewById(rootView, id);
      if (clGoldrate == null) {
        break missingId;
      }

      id = R.id.cl_invest_amount;
      ConstraintLayout clInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (clInvestAmount == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_no_of_units;
      ConstraintLayout clNoOfUnits = ViewBindings.findChildViewById(rootView, id);
      if (clNoOfUnits == null) {
        break missingId;
      }

      id = R.id.et_goldrate;
      AppCompatEditText etGoldrate = ViewBindings.findChildViewById(rootView, id);
      if (etGoldrate == null) {
        break missingId;
      }

      id = R.id.et_invest_amount;
      AppCompatEditText etInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInvestAmount == null) {
        break missingId;
      }

      // The PinView lookup gets the same null check as plain views; a view with this id but of
      // another class fails at this assignment rather than at the null check.
      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_no_of_units;
      AppCompatEditText etNoOfUnits = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfUnits == null) {
        break missingId;
      }

      id = R.id.lbl_available_balance;
      AppCompatTextView lblAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblAvailableBalance == null) {
        break missingId;
      }

      id = R.id.lbl_limit;
      AppCompatTextView lblLimit = ViewBindings.findChildViewById(rootView, id);
      if (lblLimit == null) {
        break missingId;
      }

      id = R.id.ll_tnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.spn_Acc;
      AutoCompleteDropDown spnAcc = ViewBindings.findChildViewById(rootView, id);
      if (spnAcc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the toolbar view itself is found, so the view it wraps
      // is never null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // tv_debit_Accno also uses mixed case, which must stay exactly as in the layout.
      id = R.id.tv_debit_Accno;
      AppCompatTextView tvDebitAccno = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitAccno == null) {
        break missingId;
      }

      id = R.id.tv_goldrate;
      AppCompatTextView tvGoldrate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldrate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      AppCompatTextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_invest_amount;
      AppCompatTextView tvInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_of_units;
      AppCompatTextView tvNoOfUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfUnits == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Constructor arguments follow field order, with binding_toolbar in the toolbar slot; the
      // cast of rootView happens only after all twenty-five lookups succeed.
      return new FragmentApplyForSgbStep3Binding((ConstraintLayout) rootView, btnChecklimit,
          btnSubmit, cbAgree, clButtonView, clGoldrate, clInvestAmount, clMain, clNoOfUnits,
          etGoldrate, etInvestAmount, etMtpin, etNoOfUnits, lblAvailableBalance, lblLimit, llTnc,
          spnAcc, binding_toolbar, tvDebitAccno, tvGoldrate, tvHeader, tvHeaderTpin, tvInvestAmount,
          tvNoOfUnits, tvStep3, txtTerms);
    }
    // id holds the last id assigned before the break; for example, a missing cb_agree yields a
    // name of the form package:id/cb_agree.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so a layout edit that
    // drops or renames an id shows up on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
