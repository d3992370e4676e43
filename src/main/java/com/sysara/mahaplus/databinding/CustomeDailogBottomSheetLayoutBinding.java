/*
 * Binds the custome_dailog_bottom_sheet_layout tree: a ConstraintLayout root holding five CheckBox
 * and TextView pairs and one Button, procedBTN. Both inflate overloads finish in bind. bind casts
 * the root, looks up the eleven children pair by pair, and throws a NullPointerException naming
 * the first one missing. The root is stored twice, as rootView and as customeDialogCL, so both
 * fields point at one view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class CustomeDailogBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the cast root because child lookups
   * never return the root.
   */
  @NonNull
  public final ConstraintLayout customeDialogCL;

  /**
   * This is the first of five CheckBox and TextView pairs. Each pair shares a name stem, with CB
   * on the box and TV on its text view.
   */
  @NonNull
  public final CheckBox existingLvbCustomerCB;

  @NonNull
  public final TextView existingLvbCustomerTV;

  @NonNull
  public final CheckBox indianCitizenCB;

  @NonNull
  public final TextView indianCitizenTV;

  @NonNull
  public final CheckBox kycCB;

  @NonNull
  public final TextView kycTV;

  @NonNull
  public final CheckBox noOtherBankAccountOpenCB;

  @NonNull
  public final TextView noOtherBankAccountOpenTV;

  @NonNull
  public final CheckBox politicallyExposedCB;

  @NonNull
  public final TextView politicallyExposedTV;

  /**
   * The only Button here. It is looked up last, so it appears in the error only after all ten pair
   * views have been found.
   */
  @NonNull
  public final Button procedBTN;

  /**
   * Parameters follow the field order. bind passes the root both as rootView and as
   * customeDialogCL.
   */
  public CustomeDailogBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customeDialogCL, @NonNull CheckBox existingLvbCustomerCB,
      @NonNull TextView existingLvbCustomerTV, @NonNull CheckBox indianCitizenCB,
      @NonNull TextView indianCitizenTV, @NonNull CheckBox kycCB, @NonNull TextView kycTV,
      @NonNull CheckBox noOtherBankAccountOpenCB, @NonNull TextView noOtherBankAccountOpenTV,
      @NonNull CheckBox politicallyExposedCB, @NonNull TextView politicallyExposedTV,
      @NonNull Button procedBTN) {
    this.rootView = rootView;
    this.customeDialogCL = customeDialogCL;
    this.existingLvbCustomerCB = existingLvbCustomerCB;
    this.existingLvbCustomerTV = existingLvbCustomerTV;
    this.indianCitizenCB = indianCitizenCB;
    this.indianCitizenTV = indianCitizenTV;
    this.kycCB = kycCB;
    this.kycTV = kycTV;
    this.noOtherBankAccountOpenCB = noOtherBankAccountOpenCB;
    this.noOtherBankAccountOpenTV = noOtherBankAccountOpenTV;
    this.politicallyExposedCB = politicallyExposedCB;
    this.politicallyExposedTV = politicallyExposedTV;
    this.procedBTN = procedBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDailogBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDailogBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's ConstraintLayout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.custome_dailog_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDailogBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any of
      // the eleven lookups runs.
      ConstraintLayout customeDialogCL = (ConstraintLayout) rootView;

      // Lookups go box then text for each pair. If kycTV and procedBTN are both absent, the error
      // names kycTV.
      id = R.id.existingLvbCustomerCB;
      CheckBox existingLvbCustomerCB = ViewBindings.findChildViewById(rootView, id);
      if (existingLvbCustomerCB == null) {
        break missingId;
      }

      id = R.id.existingLvbCustomerTV;
      TextView existingLvbCustomerTV = ViewBindings.findChildViewById(rootView, id);
      if (existingLvbCustomerTV == null) {
        break missingId;
      }

      id = R.id.indianCitizenCB;
      CheckBox indianCitizenCB = ViewBindings.findChildViewById(rootView, id);
      if (indianCitizenCB == null) {
        break missingId;
      }

      id = R.id.indianCitizenTV;
      TextView indianCitizenTV = ViewBindings.findChildViewById(rootView, id);
      if (indianCitizenTV == null) {
        break missingId;
      }

      id = R.id.kycCB;
      CheckBox kycCB = ViewBindings.findChildViewById(rootView, id);
      if (kycCB == null) {
        break missingId;
      }

      id = R.id.kycTV;
      TextView kycTV = ViewBindings.findChildViewById(rootView, id);
      if (kycTV == null) {
        break missingId;
      }

      id = R.id.noOtherBankAccountOpenCB;
      CheckBox noOtherBankAccountOpenCB = ViewBindings.findChildViewById(rootView, id);
      if (noOtherBankAccountOpenCB == null) {
        break missingId;
      }

      id = R.id.noOtherBankAccountOpenTV;
      TextView noOtherBankAccountOpenTV = ViewBindings.findChildViewById(rootView, id);
      if (noOtherBankAccountOpenTV == null) {
        break missingId;
      }

      id = R.id.politicallyExposedCB;
      CheckBox politicallyExposedCB = ViewBindings.findChildViewById(rootView, id);
      if (politicallyExposedCB == null) {
        break missingId;
      }

      id = R.id.politicallyExposedTV;
      TextView politicallyExposedTV = ViewBindings.findChildViewById(rootView, id);
      if (politicallyExposedTV == null) {
        break missingId;
      }

      id = R.id.procedBTN;
      Button procedBTN = ViewBindings.findChildViewById(rootView, id);
      if (procedBTN == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views. The root is cast again for
      // rootView, so it matches customeDialogCL.
      return new CustomeDailogBottomSheetLayoutBinding((ConstraintLayout) rootView, customeDialogCL,
          existingLvbCustomerCB, existingLvbCustomerTV, indianCitizenCB, indianCitizenTV, kycCB,
          kycTV, noOtherBankAccountOpenCB, noOtherBankAccountOpenTV, politicallyExposedCB,
          politicallyExposedTV, procedBTN);
    }
    // id still holds the failed lookup's id, and that id is turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
