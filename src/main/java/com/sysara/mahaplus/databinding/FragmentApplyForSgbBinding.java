/*
 * Gives typed access to every widget of the fragment_apply_for_sgb layout, so callers never search
 * for views by id themselves. Callers either inflate the layout through one of the inflate
 * overloads or pass an already-inflated tree to bind. Both paths end in bind, which looks up each
 * required view by id in a fixed order and hands all of them to the constructor. If any view is
 * absent, bind throws a NullPointerException naming the first missing id, so a binding object
 * never exists with a null field. After construction the object only holds final references, and
 * getRoot exposes the top-level layout for a fragment or activity to display.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Each public field is final and set once in the constructor, so a binding reflects the view tree
 * it was created from; re-inflating the layout requires a new binding.
 */
public final class FragmentApplyForSgbBinding implements ViewBinding {
  /**
   * The top-level layout view returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so binding a tree whose root is another type fails with ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAddressLn1;

  @NonNull
  public final ConstraintLayout clAddressLn2;

  @NonNull
  public final ConstraintLayout clAddressLn3;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clDpClientid;

  @NonNull
  public final ConstraintLayout clDpId;

  @NonNull
  public final ConstraintLayout clEmailid;

  @NonNull
  public final ConstraintLayout clInvestorDob;

  @NonNull
  public final ConstraintLayout clInvestorGender;

  @NonNull
  public final ConstraintLayout clInvestorName;

  /**
   * Unlike the other fields sharing its prefix, this one is a CardView, and bind assigns the
   * looked-up view to that type.
   */
  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout clMobNo;

  @NonNull
  public final ConstraintLayout clPanNo;

  @NonNull
  public final ConstraintLayout clPincode;

  @NonNull
  public final AppCompatEditText etAddressLn1;

  @NonNull
  public final AppCompatEditText etAddressLn2;

  @NonNull
  public final AppCompatEditText etAddressLn3;

  @NonNull
  public final AppCompatEditText etDpClientid;

  @NonNull
  public final AppCompatEditText etDpId;

  @NonNull
  public final AppCompatEditText etEmailid;

  @NonNull
  public final AppCompatEditText etInvestorDob;

  @NonNull
  public final AppCompatEditText etInvestorGender;

  @NonNull
  public final AppCompatEditText etInvestorName;

  @NonNull
  public final AppCompatEditText etMobNo;

  @NonNull
  public final AppCompatEditText etMotherName;

  @NonNull
  public final AppCompatEditText etPanNo;

  @NonNull
  public final AppCompatEditText etPincode;

  /**
   * Typed as the app's AutoCompleteDropDown; the lookup result is assigned to this type without an
   * explicit check, so a different widget under the same id fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteDropDown spnInvestorCata;

  @NonNull
  public final AutoCompleteDropDown spnState;

  /**
   * A nested binding rather than a view. bind wraps the toolbar view it finds in
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddressLn1;

  @NonNull
  public final AppCompatTextView tvAddressLn2;

  @NonNull
  public final AppCompatTextView tvAddressLn3;

  @NonNull
  public final AppCompatTextView tvDpClientid;

  @NonNull
  public final AppCompatTextView tvDpId;

  @NonNull
  public final AppCompatTextView tvEmailid;

  /**
   * Declared as a plain TextView, while most labels in this class are AppCompatTextView.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvInvestorCata;

  @NonNull
  public final AppCompatTextView tvInvestorDob;

  @NonNull
  public final AppCompatTextView tvInvestorGender;

  @NonNull
  public final AppCompatTextView tvInvestorName;

  @NonNull
  public final AppCompatTextView tvMobNo;

  @NonNull
  public final AppCompatTextView tvMotherName;

  @NonNull
  public final AppCompatTextView tvPanNo;

  @NonNull
  public final AppCompatTextView tvPincode;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final TextView tvStep1;

  /**
   * Stores each argument as given, with no null checks of its own. The non-null guarantee on the
   * fields comes from bind, which only calls this after every lookup has succeeded.
   */
  public FragmentApplyForSgbBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clAddressLn1, @NonNull ConstraintLayout clAddressLn2,
      @NonNull ConstraintLayout clAddressLn3, @NonNull ConstraintLayout clButtonView,
      @NonNull ConstraintLayout clDpClientid, @NonNull ConstraintLayout clDpId,
      @NonNull ConstraintLayout clEmailid, @NonNull ConstraintLayout clInvestorDob,
      @NonNull ConstraintLayout clInvestorGender, @NonNull ConstraintLayout clInvestorName,
      @NonNull CardView clMain, @NonNull ConstraintLayout clMobNo,
      @NonNull ConstraintLayout clPanNo, @NonNull ConstraintLayout clPincode,
      @NonNull AppCompatEditText etAddressLn1, @NonNull AppCompatEditText etAddressLn2,
      @NonNull AppCompatEditText etAddressLn3, @NonNull AppCompatEditText etDpClientid,
      @NonNull AppCompatEditText etDpId, @NonNull AppCompatEditText etEmailid,
      @NonNull AppCompatEditText etInvestorDob, @NonNull AppCompatEditText etInvestorGender,
      @NonNull AppCompatEditText etInvestorName, @NonNull AppCompatEditText etMobNo,
      @NonNull AppCompatEditText etMotherName, @NonNull AppCompatEditText etPanNo,
      @NonNull AppCompatEditText etPincode, @NonNull AutoCompleteDropDown spnInvestorCata,
      @NonNull AutoCompleteDropDown spnState, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAddressLn1, @NonNull AppCompatTextView tvAddressLn2,
      @NonNull AppCompatTextView tvAddressLn3, @NonNull AppCompatTextView tvDpClientid,
      @NonNull AppCompatTextView tvDpId, @NonNull AppCompatTextView tvEmailid,
      @NonNull TextView tvHeader, @NonNull AppCompatTextView tvInvestorCata,
      @NonNull AppCompatTextView tvInvestorDob, @NonNull AppCompatTextView tvInvestorGender,
      @NonNull AppCompatTextView tvInvestorName, @NonNull AppCompatTextView tvMobNo,
      @NonNull AppCompatTextView tvMotherName, @NonNull AppCompatTextView tvPanNo,
      @NonNull AppCompatTextView tvPincode, @NonNull AppCompatTextView tvState,
      @NonNull TextView tvStep1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAddressLn1 = clAddressLn1;
    this.clAddressLn2 = clAddressLn2;
    this.clAddressLn3 = clAddressLn3;
    this.clButtonView = clButtonView;
    this.clDpClientid = clDpClientid;
    this.clDpId = clDpId;
    this.clEmailid = clEmailid;
    this.clInvestorDob = clInvestorDob;
    this.clInvestorGender = clInvestorGender;
    this.clInvestorName = clInvestorName;
    this.clMain = clMain;
    this.clMobNo = clMobNo;
    this.clPanNo = clPanNo;
    this.clPincode = clPincode;
    this.etAddressLn1 = etAddressLn1;
    this.etAddressLn2 = etAddressLn2;
    this.etAddressLn3 = etAddressLn3;
    this.etDpClientid = etDpClientid;
    this.etDpId = etDpId;
    this.etEmailid = etEmailid;
    this.etInvestorDob = etInvestorDob;
    this.etInvestorGender = etInvestorGender;
    this.etInvestorName = etInvestorName;
    this.etMobNo = etMobNo;
    this.etMotherName = etMotherName;
    this.etPanNo = etPanNo;
    this.etPincode = etPincode;
    this.spnInvestorCata = spnInvestorCata;
    this.spnState = spnState;
    this.toolbar = toolbar;
    this.tvAddressLn1 = tvAddressLn1;
    this.tvAddressLn2 = tvAddressLn2;
    this.tvAddressLn3 = tvAddressLn3;
    this.tvDpClientid = tvDpClientid;
    this.tvDpId = tvDpId;
    this.tvEmailid = tvEmailid;
    this.tvHeader = tvHeader;
    this.tvInvestorCata = tvInvestorCata;
    this.tvInvestorDob = tvInvestorDob;
    this.tvInvestorGender = tvInvestorGender;
    this.tvInvestorName = tvInvestorName;
    this.tvMobNo = tvMobNo;
    this.tvMotherName = tvMotherName;
    this.tvPanNo = tvPanNo;
    this.tvPincode = tvPincode;
    this.tvState = tvState;
    this.tvStep1 = tvStep1;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so it can be handed straight to a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout_ attributes on the root element are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentApplyForSgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. A parent can be given just to supply
   * LayoutParams, with attachToParent deciding whether the root is also added to it.
   */
  @NonNull
  public static FragmentApplyForSgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when the caller asked for it. With true, LayoutInflater
    // returns the parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_apply_for_sgb, parent, false);
    // The root is added by hand after inflation. Passing true with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout root is bound whether or not it was attached, so both inflate overloads return
    // the same kind of object.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding. It can also be called on a
   * tree inflated elsewhere, such as the view a fragment received, as long as its root is a
   * ConstraintLayout and it contains all the ids below.
   */
  @NonNull
  public static FragmentApplyForSgbBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. When a lookup fails it is therefore the id
    // that was not found, which the error path turns back into a name.
    int id;
    // Labeled block: any break jumps past the return to the error path, so the only normal exit is
    // the constructor call at the end.
    missingId: {
      id = R.id.btn_submit;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. The lookups run in alphabetical order of field name, so the error reports the
      // first absent view in that order; if both et_pan_no and tv_state were absent, the message
      // would name et_pan_no.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_address_ln1;
      ConstraintLayout clAddressLn1 = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLn1 == null) {
        break missingId;
      }

      id = R.id.cl_address_ln2;
      ConstraintLayout clAddressLn2 = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLn2 == null) {
        break missingId;
      }

      id = R.id.cl_address_ln3;
      ConstraintLayout clAddressLn3 = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLn3 == null) {
        break missingId;
      }

      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      id = R.id.cl_dp_clientid;
      ConstraintLayout clDpClientid = ViewBindings.findChildViewById(rootView, id);
      if (clDpClientid == null) {
        break missingId;
      }

      id = R.id.cl_dp_id;
      ConstraintLayout clDpId = ViewBindings.findChildViewById(rootView, id);
      if (clDpId == null) {
        break missingId;
      }

      id = R.id.cl_emailid;
      ConstraintLayout clEmailid = ViewBindings.findChildViewById(rootView, id);
      if (clEmailid == null) {
        break missingId;
      }

      id = R.id.cl_investor_dob;
      ConstraintLayout clInvestorDob = ViewBindings.findChildViewById(rootView, id);
      if (clInvestorDob == null) {
        break missingId;
      }

      id = R.id.cl_investor_gender;
      ConstraintLayout clInvestorGender = ViewBindings.findChildViewById(rootView, id);
      if (clInvestorGender == null) {
        break missingId;
      }

      id = R.id.cl_investor_name;
      ConstraintLayout clInvestorName = ViewBindings.findChildViewById(rootView, id);
      if (clInvestorName == null) {
        break missingId;
      }

      // Looked up as a CardView to match the field type, despite the prefix it shares with the
      // ConstraintLayout lookups.
      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_mob_no;
      ConstraintLayout clMobNo = ViewBindings.findChildViewById(rootView, id);
      if (clMobNo == null) {
        break missingId;
      }

      id = R.id.cl_pan_no;
      ConstraintLayout clPanNo = ViewBindings.findChildViewById(rootView, id);
      if (clPanNo == null) {
        break missingId;
      }

      id = R.id.cl_pincode;
      ConstraintLayout clPincode = ViewBindings.findChildViewById(rootView, id);
      if (clPincode == null) {
        break missingId;
      }

      id = R.id.et_address_ln1;
      AppCompatEditText etAddressLn1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLn1 == null) {
        break missingId;
      }

      id = R.id.et_address_ln2;
      AppCompatEditText etAddressLn2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLn2 == null) {
        break missingId;
      }

      id = R.id.et_address_ln3;
      AppCompatEditText etAddressLn3 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLn3 == null) {
        break missingId;
      }

      id = R.id.et_dp_clientid;
      AppCompatEditText etDpClientid = ViewBindings.findChildViewById(rootView, id);
      if (etDpClientid == null) {
        break missingId;
      }

      id = R.id.et_dp_id;
      AppCompatEditText etDpId = ViewBindings.findChildViewById(rootView, id);
      if (etDpId == null) {
        break missingId;
      }

      id = R.id.et_emailid;
      AppCompatEditText etEmailid = ViewBindings.findChildViewById(rootView, id);
      if (etEmailid == null) {
        break missingId;
      }

      id = R.id.et_investor_dob;
      AppCompatEditText etInvestorDob = ViewBindings.findChildViewById(rootView, id);
      if (etInvestorDob == null) {
        break missingId;
      }

      id = R.id.et_investor_gender;
      AppCompatEditText etInvestorGender = ViewBindings.findChildViewById(rootView, id);
      if (etInvestorGender == null) {
        break missingId;
      }

      id = R.id.et_investor_name;
      AppCompatEditText etInvestorName = ViewBindings.findChildViewById(rootView, id);
      if (etInvestorName == null) {
        break missingId;
      }

      id = R.id.et_mob_no;
      AppCompatEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobNo == null) {
        break missingId;
      }

      id = R.id.et_mother_name;
      AppCompatEditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.et_pan_no;
      AppCompatEditText etPanNo = ViewBindings.findChildViewById(rootView, id);
      if (etPanNo == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      AppCompatEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.spn_investor_cata;
      AutoCompleteDropDown spnInvestorCata = ViewBindings.findChildViewById(rootView, id);
      if (spnInvestorCata == null) {
        break missingId;
      }

      id = R.id.spn_state;
      AutoCompleteDropDown spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      // Found as a plain View because the field holds a ToolbarBinding, not the toolbar view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. Failures inside ToolbarBinding.bind come from
      // that class and are not reported through this method's missing-id message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address_ln1;
      AppCompatTextView tvAddressLn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLn1 == null) {
        break missingId;
      }

      id = R.id.tv_address_ln2;
      AppCompatTextView tvAddressLn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLn2 == null) {
        break missingId;
      }

      id = R.id.tv_address_ln3;
      AppCompatTextView tvAddressLn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLn3 == null) {
        break missingId;
      }

      id = R.id.tv_dp_clientid;
      AppCompatTextView tvDpClientid = ViewBindings.findChildViewById(rootView, id);
      if (tvDpClientid == null) {
        break missingId;
      }

      id = R.id.tv_dp_id;
      AppCompatTextView tvDpId = ViewBindings.findChildViewById(rootView, id);
      if (tvDpId == null) {
        break missingId;
      }

      id = R.id.tv_emailid;
      AppCompatTextView tvEmailid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailid == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_investor_cata;
      AppCompatTextView tvInvestorCata = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestorCata == null) {
        break missingId;
      }

      id = R.id.tv_investor_dob;
      AppCompatTextView tvInvestorDob = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestorDob == null) {
        break missingId;
      }

      id = R.id.tv_investor_gender;
      AppCompatTextView tvInvestorGender = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestorGender == null) {
        break missingId;
      }

      // This resource id has a capital I, unlike the lowercase field name and the other ids; the
      // lookup uses the id exactly as written.
      id = R.id.tv_Investor_name;
      AppCompatTextView tvInvestorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestorName == null) {
        break missingId;
      }

      id = R.id.tv_mob_no;
      AppCompatTextView tvMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobNo == null) {
        break missingId;
      }

      id = R.id.tv_mother_name;
      AppCompatTextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tv_pan_no;
      AppCompatTextView tvPanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNo == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      AppCompatTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and the field keeps the same
      // name.
      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor receives only non-null
      // views. The cast assumes the layout's top-level element is a ConstraintLayout.
      return new FragmentApplyForSgbBinding((ConstraintLayout) rootView, btnSubmit, clAddressLn1,
          clAddressLn2, clAddressLn3, clButtonView, clDpClientid, clDpId, clEmailid, clInvestorDob,
          clInvestorGender, clInvestorName, clMain, clMobNo, clPanNo, clPincode, etAddressLn1,
          etAddressLn2, etAddressLn3, etDpClientid, etDpId, etEmailid, etInvestorDob,
          etInvestorGender, etInvestorName, etMobNo, etMotherName, etPanNo, etPincode,
          spnInvestorCata, spnState, binding_toolbar, tvAddressLn1, tvAddressLn2, tvAddressLn3,
          tvDpClientid, tvDpId, tvEmailid, tvHeader, tvInvestorCata, tvInvestorDob,
          tvInvestorGender, tvInvestorName, tvMobNo, tvMotherName, tvPanNo, tvPincode, tvState,
          tvStep1);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in
    // package:type/entry form, for example com.sysara.mahaplus:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a partly filled binding, and the exception message
    // names the single missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
