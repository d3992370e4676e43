/*
 * Binds the ifsc_bottom_sheet layout: a ConstraintLayout root holding four AutoCompleteDropDown
 * fields, five text views, a button and an image view. Callers obtain an instance through inflate,
 * which builds the view tree and then calls bind, or by calling bind on a tree they already have.
 * bind resolves the children one id at a time in a fixed order. It either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class IfscBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authenticationTextTV;

  @NonNull
  public final Button btnGetIfsc;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both. Changes
   * made through either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout ifscCL;

  @NonNull
  public final AutoCompleteDropDown spnBanks;

  @NonNull
  public final AutoCompleteDropDown spnCity;

  @NonNull
  public final AutoCompleteDropDown spnIfscBranch;

  @NonNull
  public final AutoCompleteDropDown spnState;

  @NonNull
  public final TextView tvHeaderBank;

  @NonNull
  public final TextView tvHeaderBranch;

  @NonNull
  public final TextView tvHeaderDistrict;

  @NonNull
  public final TextView tvHeaderState;

  /**
   * The constructor stores its arguments without checking them. The non-null guarantee comes from
   * bind, which calls it only after every lookup has succeeded.
   */
  public IfscBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authenticationTextTV, @NonNull Button btnGetIfsc,
      @NonNull ImageView cancelLL, @NonNull ConstraintLayout ifscCL,
      @NonNull AutoCompleteDropDown spnBanks, @NonNull AutoCompleteDropDown spnCity,
      @NonNull AutoCompleteDropDown spnIfscBranch, @NonNull AutoCompleteDropDown spnState,
      @NonNull TextView tvHeaderBank, @NonNull TextView tvHeaderBranch,
      @NonNull TextView tvHeaderDistrict, @NonNull TextView tvHeaderState) {
    this.rootView = rootView;
    this.authenticationTextTV = authenticationTextTV;
    this.btnGetIfsc = btnGetIfsc;
    this.cancelLL = cancelLL;
    this.ifscCL = ifscCL;
    this.spnBanks = spnBanks;
    this.spnCity = spnCity;
    this.spnIfscBranch = spnIfscBranch;
    this.spnState = spnState;
    this.tvHeaderBank = tvHeaderBank;
    this.tvHeaderBranch = tvHeaderBranch;
    this.tvHeaderDistrict = tvHeaderDistrict;
    this.tvHeaderState = tvHeaderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IfscBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfscBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent, and the separate addView then attaches it. Calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ifsc_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IfscBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and each one writes id first. If both the button and the
      // state dropdown are missing, the error names btn_get_ifsc, the earlier one.
      id = R.id.authenticationTextTV;
      TextView authenticationTextTV = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTextTV == null) {
        break missingId;
      }

      id = R.id.btn_get_ifsc;
      Button btnGetIfsc = ViewBindings.findChildViewById(rootView, id);
      if (btnGetIfsc == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      // The root layout itself is also exposed as ifscCL.
      ConstraintLayout ifscCL = (ConstraintLayout) rootView;

      // Taking the root for ifscCL needed no search or null check and left id unchanged, so a
      // failure from here on reports the dropdown's own id.
      id = R.id.spn_banks;
      AutoCompleteDropDown spnBanks = ViewBindings.findChildViewById(rootView, id);
      if (spnBanks == null) {
        break missingId;
      }

      id = R.id.spn_city;
      AutoCompleteDropDown spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spn_ifscBranch;
      AutoCompleteDropDown spnIfscBranch = ViewBindings.findChildViewById(rootView, id);
      if (spnIfscBranch == null) {
        break missingId;
      }

      id = R.id.spn_state;
      AutoCompleteDropDown spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.tv_header_bank;
      TextView tvHeaderBank = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBank == null) {
        break missingId;
      }

      id = R.id.tv_header_branch;
      TextView tvHeaderBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBranch == null) {
        break missingId;
      }

      id = R.id.tv_header_district;
      TextView tvHeaderDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDistrict == null) {
        break missingId;
      }

      id = R.id.tv_header_state;
      TextView tvHeaderState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderState == null) {
        break missingId;
      }

      // The root is cast again here. If the layout's root were not a ConstraintLayout, the earlier
      // cast for ifscCL would already have thrown ClassCastException.
      return new IfscBottomSheetBinding((ConstraintLayout) rootView, authenticationTextTV,
          btnGetIfsc, cancelLL, ifscCL, spnBanks, spnCity, spnIfscBranch, spnState, tvHeaderBank,
          tvHeaderBranch, tvHeaderDistrict, tvHeaderState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
