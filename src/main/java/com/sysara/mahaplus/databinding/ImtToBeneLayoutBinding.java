/*
 * Binds one imt_to_bene_layout tree to final, non-null fields: three edit fields, two cards, two
 * images, several text views and a dropdown of the app's own AutoCompleteDropDown type. inflate
 * creates the tree from the layout resource and hands it to bind. bind resolves each child by ID
 * in field-name order and casts the root into imtToBeneLayout. It returns a filled instance only
 * if every lookup succeeds. Otherwise it throws with the resource name of the first absent view,
 * so callers never see a binding with a missing field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class ImtToBeneLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAmountBene;

  @NonNull
  public final EditText etResecurityCodeBene;

  @NonNull
  public final EditText etSecurityCodeBene;

  /**
   * This is the same object as rootView. bind casts the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout imtToBeneLayout;

  @NonNull
  public final ImageView ivToAccount;

  @NonNull
  public final ImageView ivToArrow;

  @NonNull
  public final TextView lblToAccount;

  /**
   * findChildViewById returns the found view cast to the declared type. If the layout holds a
   * different class at spn_remarks, assigning it here fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteDropDown spnRemarks;

  @NonNull
  public final CardView toBeneCard;

  @NonNull
  public final CardView toCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResecurityCode;

  @NonNull
  public final TextView tvSecurityCode;

  @NonNull
  public final TextView tvToAccHolderName;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvToAccountNumber;

  public ImtToBeneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmountBene, @NonNull EditText etResecurityCodeBene,
      @NonNull EditText etSecurityCodeBene, @NonNull ConstraintLayout imtToBeneLayout,
      @NonNull ImageView ivToAccount, @NonNull ImageView ivToArrow,
      @NonNull TextView lblToAccount, @NonNull AutoCompleteDropDown spnRemarks,
      @NonNull CardView toBeneCard, @NonNull CardView toCard, @NonNull TextView tvAmount,
      @NonNull TextView tvRemark, @NonNull TextView tvResecurityCode,
      @NonNull TextView tvSecurityCode, @NonNull TextView tvToAccHolderName,
      @NonNull TextView tvToAccount, @NonNull TextView tvToAccountNumber) {
    this.rootView = rootView;
    this.etAmountBene = etAmountBene;
    this.etResecurityCodeBene = etResecurityCodeBene;
    this.etSecurityCodeBene = etSecurityCodeBene;
    this.imtToBeneLayout = imtToBeneLayout;
    this.ivToAccount = ivToAccount;
    this.ivToArrow = ivToArrow;
    this.lblToAccount = lblToAccount;
    this.spnRemarks = spnRemarks;
    this.toBeneCard = toBeneCard;
    this.toCard = toCard;
    this.tvAmount = tvAmount;
    this.tvRemark = tvRemark;
    this.tvResecurityCode = tvResecurityCode;
    this.tvSecurityCode = tvSecurityCode;
    this.tvToAccHolderName = tvToAccHolderName;
    this.tvToAccount = tvToAccount;
    this.tvToAccountNumber = tvToAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtToBeneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and parent-dependent layout attributes on the
    // root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtToBeneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to during inflation. With
    // attachToParent true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.imt_to_bene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImtToBeneLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks past the return to the throw. The return is reached only after all
    // sixteen lookups succeed.
    missingId: {
      id = R.id.et_amount_bene;
      EditText etAmountBene = ViewBindings.findChildViewById(rootView, id);
      if (etAmountBene == null) {
        break missingId;
      }

      id = R.id.et_resecurity_code_bene;
      EditText etResecurityCodeBene = ViewBindings.findChildViewById(rootView, id);
      if (etResecurityCodeBene == null) {
        break missingId;
      }

      id = R.id.et_security_code_bene;
      EditText etSecurityCodeBene = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCodeBene == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast rather than searched for, and id keeps
      // R.id.et_security_code_bene. A root of another class raises ClassCastException here, not
      // the missing-view message.
      ConstraintLayout imtToBeneLayout = (ConstraintLayout) rootView;

      id = R.id.ivToAccount;
      ImageView ivToAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivToAccount == null) {
        break missingId;
      }

      id = R.id.ivToArrow;
      ImageView ivToArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToArrow == null) {
        break missingId;
      }

      // Field names are camel-cased from the IDs, and the IDs mix underscore and camel styles.
      // Search the layout by the ID shown in each lookup, not by the field name.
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

      // Both cards are required. A layout without either one fails at its lookup, even if every
      // other view is present.
      id = R.id.toBeneCard;
      CardView toBeneCard = ViewBindings.findChildViewById(rootView, id);
      if (toBeneCard == null) {
        break missingId;
      }

      id = R.id.toCard;
      CardView toCard = ViewBindings.findChildViewById(rootView, id);
      if (toCard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tvToAccHolderName;
      TextView tvToAccHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccHolderName == null) {
        break missingId;
      }

      id = R.id.tvToAccount;
      TextView tvToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccount == null) {
        break missingId;
      }

      id = R.id.tvToAccountNumber;
      TextView tvToAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccountNumber == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and imtToBeneLayout end up as the same object.
      return new ImtToBeneLayoutBinding((ConstraintLayout) rootView, etAmountBene,
          etResecurityCodeBene, etSecurityCodeBene, imtToBeneLayout, ivToAccount, ivToArrow,
          lblToAccount, spnRemarks, toBeneCard, toCard, tvAmount, tvRemark, tvResecurityCode,
          tvSecurityCode, tvToAccHolderName, tvToAccount, tvToAccountNumber);
    }
    // For example, if toCard and tv_amount are both absent, the search stops at toCard. id then
    // holds R.id.toCard, and only that name, in package:id/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
