/*
 * Holds typed references to the views of the remark_bottomsheet_radiobutton layout: a root
 * ConstraintLayout, a close image, an OK button, a radio group, eleven radio buttons, and a remark
 * text input with its layout and two text views. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every child by ID and hands them all to the constructor. Every field is final, so each
 * reference stays fixed to the view tree it was bound to.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot.
 */
public final class RemarkBottomsheetRadiobuttonBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching
   * for a child, so changes through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final TextInputLayout etRemark;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbDeposit;

  @NonNull
  public final RadioButton rbDonation;

  @NonNull
  public final RadioButton rbFamily;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbGift;

  @NonNull
  public final RadioButton rbGroceries;

  @NonNull
  public final RadioButton rbInvestment;

  @NonNull
  public final RadioButton rbLoanRepayment;

  @NonNull
  public final RadioButton rbMedical;

  @NonNull
  public final RadioButton rbRent;

  @NonNull
  public final RadioGroup rgRemarks;

  @NonNull
  public final TextView txtRemarks;

  /**
   * Stores each reference exactly as given, with no checks, since the annotations are not enforced
   * at run time; bind is the path that ensures none is null, so direct callers must supply views
   * from one consistent tree.
   */
  public RemarkBottomsheetRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationCL, @NonNull ImageView btnClose,
      @NonNull Button btnOk, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtRemarks, @NonNull TextInputLayout etRemark,
      @NonNull TextView hint, @NonNull RadioButton rbCustom, @NonNull RadioButton rbDeposit,
      @NonNull RadioButton rbDonation, @NonNull RadioButton rbFamily, @NonNull RadioButton rbFriend,
      @NonNull RadioButton rbGift, @NonNull RadioButton rbGroceries,
      @NonNull RadioButton rbInvestment, @NonNull RadioButton rbLoanRepayment,
      @NonNull RadioButton rbMedical, @NonNull RadioButton rbRent, @NonNull RadioGroup rgRemarks,
      @NonNull TextView txtRemarks) {
    this.rootView = rootView;
    this.authenticationCL = authenticationCL;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.clRadioGrp = clRadioGrp;
    this.edtRemarks = edtRemarks;
    this.etRemark = etRemark;
    this.hint = hint;
    this.rbCustom = rbCustom;
    this.rbDeposit = rbDeposit;
    this.rbDonation = rbDonation;
    this.rbFamily = rbFamily;
    this.rbFriend = rbFriend;
    this.rbGift = rbGift;
    this.rbGroceries = rbGroceries;
    this.rbInvestment = rbInvestment;
    this.rbLoanRepayment = rbLoanRepayment;
    this.rbMedical = rbMedical;
    this.rbRent = rbRent;
    this.rgRemarks = rgRemarks;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarkBottomsheetRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container
    // and stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkBottomsheetRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout params during
    // inflation while the attachToParent flag alone decides attachment; with attachToParent true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.remark_bottomsheet_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkBottomsheetRadiobuttonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root stands in for authenticationCL, so it is cast instead of looked up and needs no
      // null check.
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

      id = R.id.btn_close;
      // findChildViewById returns null when no view under rootView carries the ID; the result is
      // cast to the declared type on assignment, so a view of another class raises
      // ClassCastException instead of breaking out.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        // Leaves the labelled block with id still holding R.id.btn_close, which the code after the
        // block turns into the error message.
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      TextInputEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputLayout etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_deposit;
      RadioButton rbDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbDeposit == null) {
        break missingId;
      }

      id = R.id.rb_donation;
      RadioButton rbDonation = ViewBindings.findChildViewById(rootView, id);
      if (rbDonation == null) {
        break missingId;
      }

      id = R.id.rb_family;
      RadioButton rbFamily = ViewBindings.findChildViewById(rootView, id);
      if (rbFamily == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rb_gift;
      RadioButton rbGift = ViewBindings.findChildViewById(rootView, id);
      if (rbGift == null) {
        break missingId;
      }

      id = R.id.rb_groceries;
      RadioButton rbGroceries = ViewBindings.findChildViewById(rootView, id);
      if (rbGroceries == null) {
        break missingId;
      }

      id = R.id.rb_investment;
      RadioButton rbInvestment = ViewBindings.findChildViewById(rootView, id);
      if (rbInvestment == null) {
        break missingId;
      }

      id = R.id.rb_loan_repayment;
      RadioButton rbLoanRepayment = ViewBindings.findChildViewById(rootView, id);
      if (rbLoanRepayment == null) {
        break missingId;
      }

      id = R.id.rb_medical;
      RadioButton rbMedical = ViewBindings.findChildViewById(rootView, id);
      if (rbMedical == null) {
        break missingId;
      }

      id = R.id.rb_rent;
      RadioButton rbRent = ViewBindings.findChildViewById(rootView, id);
      if (rbRent == null) {
        break missingId;
      }

      id = R.id.rg_remarks;
      RadioGroup rgRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rgRemarks == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; rootView is passed twice, once as the root
      // and once as authenticationCL.
      return new RemarkBottomsheetRadiobuttonBinding((ConstraintLayout) rootView,
          authenticationCL, btnClose, btnOk, clRadioGrp, edtRemarks, etRemark, hint, rbCustom,
          rbDeposit, rbDonation, rbFamily, rbFriend, rbGift, rbGroceries, rbInvestment,
          rbLoanRepayment, rbMedical, rbRent, rgRemarks, txtRemarks);
    }
    // getResourceName returns the full name. A missing btn_close gives "Missing required view with
    // ID: com.sysara.mahaplus:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding handed back by bind or inflate has
    // all its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
