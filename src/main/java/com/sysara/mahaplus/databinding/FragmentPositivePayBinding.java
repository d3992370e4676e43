/*
 * Maps the positive pay form layout onto typed fields. The fields cover an account dropdown and
 * its text, EditTexts for amount, cheque number, end date, payee name and et_micr_no, a PinView, a
 * proceed button, a NestedScrollView, two header TextViews and a nested toolbar binding. inflate
 * builds the view tree under an optional parent and passes it to bind. bind resolves all thirteen
 * children in field order and constructs the binding only if none is missing, otherwise it throws
 * naming the first absent id. Every field is final and non-null once an instance exists.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentPositivePayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accNumberSpinText;

  @NonNull
  public final AutoCompleteDropDown accSpinner;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etAmount;

  /**
   * Unlike the other et-prefixed fields, this one is a PinView rather than an EditText, so callers
   * use that widget's own API.
   */
  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final EditText etChequeNumber;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etMicrNo;

  @NonNull
  public final EditText etPayeeName;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChequeNumber;

  @NonNull
  public final TextView tvHeaderTpin;

  /**
   * Takes the thirteen children in the same order as the fields and validates nothing, so it
   * relies on bind, or on the caller, to pass views from one inflated tree.
   */
  public FragmentPositivePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accNumberSpinText, @NonNull AutoCompleteDropDown accSpinner,
      @NonNull Button btnProceed, @NonNull EditText etAmount, @NonNull PinView etAtmPin,
      @NonNull EditText etChequeNumber, @NonNull EditText etEndDate, @NonNull EditText etMicrNo,
      @NonNull EditText etPayeeName, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvChequeNumber,
      @NonNull TextView tvHeaderTpin) {
    this.rootView = rootView;
    this.accNumberSpinText = accNumberSpinText;
    this.accSpinner = accSpinner;
    this.btnProceed = btnProceed;
    this.etAmount = etAmount;
    this.etAtmPin = etAtmPin;
    this.etChequeNumber = etChequeNumber;
    this.etEndDate = etEndDate;
    this.etMicrNo = etMicrNo;
    this.etPayeeName = etPayeeName;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvChequeNumber = tvChequeNumber;
    this.tvHeaderTpin = tvHeaderTpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentPositivePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attachToRoot is forced to
    // false. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_positive_pay, parent, false);
    // attachToParent true with a null parent cannot succeed, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositivePayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Only the first missing view is reported. For example, if accNumberSpinText, accSpinner and
    // btnProceed are found but et_amount and sv_main are both absent, the block exits at et_amount
    // and the error names that id alone. Fixing one id can therefore reveal the next.
    missingId: {
      id = R.id.accNumberSpinText;
      TextView accNumberSpinText = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText == null) {
        break missingId;
      }

      id = R.id.accSpinner;
      AutoCompleteDropDown accSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      // findChildViewById is generic, so the cast to PinView happens at this assignment. A view
      // with this id but an unrelated class fails here with ClassCastException, not with the
      // missing-view error.
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
        break missingId;
      }

      id = R.id.et_cheque_number;
      EditText etChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChequeNumber == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_micr_no;
      EditText etMicrNo = ViewBindings.findChildViewById(rootView, id);
      if (etMicrNo == null) {
        break missingId;
      }

      id = R.id.et_payee_name;
      EditText etPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (etPayeeName == null) {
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
      // The toolbar is wrapped in its own binding before the remaining two lookups run, so
      // ToolbarBinding.bind is already called even if tv_cheque_number or tv_header_tpin turns out
      // to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_cheque_number;
      TextView tvChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found. A root of
      // another type fails at this point.
      return new FragmentPositivePayBinding((ConstraintLayout) rootView, accNumberSpinText,
          accSpinner, btnProceed, etAmount, etAtmPin, etChequeNumber, etEndDate, etMicrNo,
          etPayeeName, svMain, binding_toolbar, tvChequeNumber, tvHeaderTpin);
    }
    // getResourceName yields the "package:id/name" form of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
