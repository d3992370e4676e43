/*
 * Wraps the views of the imt_to_new_bene_layout resource in typed final fields, so callers reach
 * the input fields, labels and remarks drop-down without looking them up themselves. Both inflate
 * methods end in bind. bind can also take a root that was inflated elsewhere. bind looks up each
 * required child by resource id in a fixed order and builds the binding only when all are present.
 * The first missing child stops it with a NullPointerException naming that id. The object keeps
 * nothing but references into that one view tree.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class ImtToNewBeneLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as imtToNewBeneLayout,
   * because bind casts the one root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddressOne;

  @NonNull
  public final EditText etAddressTwo;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBeneMobile;

  @NonNull
  public final EditText etBeneName;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etResecurityCode;

  @NonNull
  public final EditText etSecurityCode;

  /**
   * Not looked up as a child. bind fills it with the root itself, so changes made through this
   * field and through rootView reach the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout imtToNewBeneLayout;

  @NonNull
  public final TextView lblToAccount;

  @NonNull
  public final AutoCompleteDropDown spnRemarks;

  @NonNull
  public final CardView toCard;

  @NonNull
  public final TextView tvAddressOne;

  @NonNull
  public final TextView tvAddressTwo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBeneMobile;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResecurityCode;

  @NonNull
  public final TextView tvSecurityCode;

  /**
   * Only stores the given views and checks nothing. The non-null guarantee of the fields therefore
   * rests on the caller, such as bind, having found every view.
   */
  public ImtToNewBeneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddressOne,
      @NonNull EditText etAddressTwo, @NonNull EditText etAmount, @NonNull EditText etBeneMobile,
      @NonNull EditText etBeneName, @NonNull EditText etPincode, @NonNull EditText etResecurityCode,
      @NonNull EditText etSecurityCode, @NonNull ConstraintLayout imtToNewBeneLayout,
      @NonNull TextView lblToAccount, @NonNull AutoCompleteDropDown spnRemarks,
      @NonNull CardView toCard, @NonNull TextView tvAddressOne, @NonNull TextView tvAddressTwo,
      @NonNull TextView tvAmount, @NonNull TextView tvBeneMobile, @NonNull TextView tvBeneName,
      @NonNull TextView tvPincode, @NonNull TextView tvRemark, @NonNull TextView tvResecurityCode,
      @NonNull TextView tvSecurityCode) {
    this.rootView = rootView;
    this.etAddressOne = etAddressOne;
    this.etAddressTwo = etAddressTwo;
    this.etAmount = etAmount;
    this.etBeneMobile = etBeneMobile;
    this.etBeneName = etBeneName;
    this.etPincode = etPincode;
    this.etResecurityCode = etResecurityCode;
    this.etSecurityCode = etSecurityCode;
    this.imtToNewBeneLayout = imtToNewBeneLayout;
    this.lblToAccount = lblToAccount;
    this.spnRemarks = spnRemarks;
    this.toCard = toCard;
    this.tvAddressOne = tvAddressOne;
    this.tvAddressTwo = tvAddressTwo;
    this.tvAmount = tvAmount;
    this.tvBeneMobile = tvBeneMobile;
    this.tvBeneName = tvBeneName;
    this.tvPincode = tvPincode;
    this.tvRemark = tvRemark;
    this.tvResecurityCode = tvResecurityCode;
    this.tvSecurityCode = tvSecurityCode;
  }

  /**
   * Returns the ConstraintLayout held since construction, typed more narrowly than the View that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static ImtToNewBeneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtToNewBeneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. A
    // given parent still supplies layout params. When attachToParent is true the root is added by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.imt_to_new_bene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView for every required child and returns a binding only if all
   * are found. rootView must be a ConstraintLayout, or the cast after the first eight lookups
   * throws ClassCastException.
   */
  @NonNull
  public static ImtToNewBeneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null and the code breaks out of this
    // block, id still holds the missing resource id, so the code below can report it.
    missingId: {
      id = R.id.et_address_one;
      EditText etAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etAddressOne == null) {
        break missingId;
      }

      id = R.id.et_address_two;
      EditText etAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTwo == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bene_mobile;
      EditText etBeneMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBeneMobile == null) {
        break missingId;
      }

      id = R.id.et_bene_name;
      EditText etBeneName = ViewBindings.findChildViewById(rootView, id);
      if (etBeneName == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_resecurity_code;
      EditText etResecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etResecurityCode == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      EditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      ConstraintLayout imtToNewBeneLayout = (ConstraintLayout) rootView;

      id = R.id.lbl_to_account;
      TextView lblToAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblToAccount == null) {
        break missingId;
      }

      id = R.id.spn_remarks;
      AutoCompleteDropDown spnRemarks = ViewBindings.findChildViewById(rootView, id);
      if (spnRemarks == null) {
        break missingId;
      }

      id = R.id.toCard;
      CardView toCard = ViewBindings.findChildViewById(rootView, id);
      if (toCard == null) {
        break missingId;
      }

      id = R.id.tv_address_one;
      TextView tvAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOne == null) {
        break missingId;
      }

      id = R.id.tv_address_two;
      TextView tvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTwo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bene_mobile;
      TextView tvBeneMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneMobile == null) {
        break missingId;
      }

      id = R.id.tv_bene_name;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_resecurity_code;
      TextView tvResecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_security_code;
      TextView tvSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCode == null) {
        break missingId;
      }

      return new ImtToNewBeneLayoutBinding((ConstraintLayout) rootView, etAddressOne, etAddressTwo,
          etAmount, etBeneMobile, etBeneName, etPincode, etResecurityCode, etSecurityCode,
          imtToNewBeneLayout, lblToAccount, spnRemarks, toCard, tvAddressOne, tvAddressTwo,
          tvAmount, tvBeneMobile, tvBeneName, tvPincode, tvRemark, tvResecurityCode,
          tvSecurityCode);
    }
    // getResourceName turns the numeric id into package:id/entry form. For example, if every
    // earlier lookup passes and et_pincode is absent, the message ends in id/et_pincode. Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
