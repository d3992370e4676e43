/*
 * Holds typed references to the views of the second enrollment step screen, found by id in an
 * inflated layout, so callers read fields instead of searching the tree themselves. Either inflate
 * overload inflates the layout and passes the new tree to bind. bind looks up each required child
 * in a fixed order and either builds the object or throws, naming the first id it could not find.
 * The toolbar child is wrapped in its own ToolbarBinding rather than kept as a raw view. All
 * fields are final and set once, so a binding reflects only the tree it was built from and must be
 * rebuilt for a new inflation.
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
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing any
 * of this layout's fields.
 */
public final class FragmentEnrollmentStepTwoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one
   * or a ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clButtonView;

  /**
   * The id cl_main is typed CardView here, while FragmentFAQBinding types its cl_main as
   * ConstraintLayout, so the same id name maps to a different type in each layout.
   */
  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatEditText edtGuardianAddress;

  @NonNull
  public final AppCompatEditText edtGuardianCity;

  @NonNull
  public final AppCompatEditText edtGuardianDOB;

  @NonNull
  public final AppCompatEditText edtGuardianDistrict;

  @NonNull
  public final AppCompatEditText edtGuardianName;

  @NonNull
  public final AppCompatEditText edtGuardianState;

  @NonNull
  public final AppCompatEditText edtNomineeAddress;

  @NonNull
  public final AppCompatEditText edtNomineeCity;

  @NonNull
  public final AppCompatEditText edtNomineeDOB;

  @NonNull
  public final AppCompatEditText edtNomineeDistrict;

  @NonNull
  public final AppCompatEditText edtNomineeName;

  @NonNull
  public final AppCompatEditText edtNomineeState;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final CheckBox guardianAddCB;

  @NonNull
  public final AutoCompleteDropDown guardianRelation;

  /**
   * The field and its resource id share the spelling guradianDetailsCL, and bind looks it up under
   * exactly that id.
   */
  @NonNull
  public final ConstraintLayout guradianDetailsCL;

  @NonNull
  public final CheckBox nomineeAddCB;

  @NonNull
  public final AutoCompleteDropDown spnRelationship;

  @NonNull
  public final CheckBox termsCheckBox;

  /**
   * This is a nested binding, not a View; callers reach the toolbar's children through it rather
   * than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvGuardianAddress;

  @NonNull
  public final AppCompatTextView tvGuardianCity;

  @NonNull
  public final AppCompatTextView tvGuardianDistrict;

  @NonNull
  public final AppCompatTextView tvGuardianDob;

  @NonNull
  public final AppCompatTextView tvGuardianName;

  @NonNull
  public final AppCompatTextView tvGuardianRelationship;

  @NonNull
  public final AppCompatTextView tvGuardianState;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderGuardian;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final AppCompatTextView tvNomineeAddress;

  @NonNull
  public final AppCompatTextView tvNomineeCity;

  @NonNull
  public final AppCompatTextView tvNomineeDistrict;

  @NonNull
  public final AppCompatTextView tvNomineeName;

  @NonNull
  public final AppCompatTextView tvNomineeState;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final TextView txtTermConditions;

  public FragmentEnrollmentStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clButtonView, @NonNull CardView clMain,
      @NonNull AppCompatEditText edtGuardianAddress, @NonNull AppCompatEditText edtGuardianCity,
      @NonNull AppCompatEditText edtGuardianDOB, @NonNull AppCompatEditText edtGuardianDistrict,
      @NonNull AppCompatEditText edtGuardianName, @NonNull AppCompatEditText edtGuardianState,
      @NonNull AppCompatEditText edtNomineeAddress, @NonNull AppCompatEditText edtNomineeCity,
      @NonNull AppCompatEditText edtNomineeDOB, @NonNull AppCompatEditText edtNomineeDistrict,
      @NonNull AppCompatEditText edtNomineeName, @NonNull AppCompatEditText edtNomineeState,
      @NonNull PinView etMtpin, @NonNull CheckBox guardianAddCB,
      @NonNull AutoCompleteDropDown guardianRelation,
      @NonNull ConstraintLayout guradianDetailsCL, @NonNull CheckBox nomineeAddCB,
      @NonNull AutoCompleteDropDown spnRelationship, @NonNull CheckBox termsCheckBox,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvGuardianAddress, @NonNull AppCompatTextView tvGuardianCity,
      @NonNull AppCompatTextView tvGuardianDistrict, @NonNull AppCompatTextView tvGuardianDob,
      @NonNull AppCompatTextView tvGuardianName, @NonNull AppCompatTextView tvGuardianRelationship,
      @NonNull AppCompatTextView tvGuardianState, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderGuardian, @NonNull TextView tvHeaderTpin,
      @NonNull AppCompatTextView tvNomineeAddress, @NonNull AppCompatTextView tvNomineeCity,
      @NonNull AppCompatTextView tvNomineeDistrict, @NonNull AppCompatTextView tvNomineeName,
      @NonNull AppCompatTextView tvNomineeState, @NonNull AppCompatTextView tvRelationship,
      @NonNull TextView tvStep1, @NonNull TextView txtTerm, @NonNull TextView txtTermConditions) {
    // These are plain assignments; nothing reads a field during construction, so their order has
    // no effect.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clButtonView = clButtonView;
    this.clMain = clMain;
    this.edtGuardianAddress = edtGuardianAddress;
    this.edtGuardianCity = edtGuardianCity;
    this.edtGuardianDOB = edtGuardianDOB;
    this.edtGuardianDistrict = edtGuardianDistrict;
    this.edtGuardianName = edtGuardianName;
    this.edtGuardianState = edtGuardianState;
    this.edtNomineeAddress = edtNomineeAddress;
    this.edtNomineeCity = edtNomineeCity;
    this.edtNomineeDOB = edtNomineeDOB;
    this.edtNomineeDistrict = edtNomineeDistrict;
    this.edtNomineeName = edtNomineeName;
    this.edtNomineeState = edtNomineeState;
    this.etMtpin = etMtpin;
    this.guardianAddCB = guardianAddCB;
    this.guardianRelation = guardianRelation;
    this.guradianDetailsCL = guradianDetailsCL;
    this.nomineeAddCB = nomineeAddCB;
    this.spnRelationship = spnRelationship;
    this.termsCheckBox = termsCheckBox;
    this.toolbar = toolbar;
    this.tvDob = tvDob;
    this.tvGuardianAddress = tvGuardianAddress;
    this.tvGuardianCity = tvGuardianCity;
    this.tvGuardianDistrict = tvGuardianDistrict;
    this.tvGuardianDob = tvGuardianDob;
    this.tvGuardianName = tvGuardianName;
    this.tvGuardianRelationship = tvGuardianRelationship;
    this.tvGuardianState = tvGuardianState;
    this.tvHeader = tvHeader;
    this.tvHeaderGuardian = tvHeaderGuardian;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvNomineeAddress = tvNomineeAddress;
    this.tvNomineeCity = tvNomineeCity;
    this.tvNomineeDistrict = tvNomineeDistrict;
    this.tvNomineeName = tvNomineeName;
    this.tvNomineeState = tvNomineeState;
    this.tvRelationship = tvRelationship;
    this.tvStep1 = tvStep1;
    this.txtTerm = txtTerm;
    this.txtTermConditions = txtTermConditions;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a host places on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater has nothing to build the root's layout params against, so the
   * root's layout attributes from XML are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentEnrollmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate never attaches the view itself; a non-null parent is
    // still used to generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_enrollment_step_two, parent, false);
    // Attachment is done by hand with addView; if parent is null while attachToParent is true,
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same subtree whether or not the view was added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view by id in rootView's subtree and returns only when every lookup
   * succeeds; the first null lookup breaks out of the labeled block to the shared throw, carrying
   * that id. Example: if cl_main is absent, btnSubmit and cl_button_view are found, id becomes
   * R.id.cl_main, the null check breaks, and the message names cl_main while later ids go
   * unchecked.
   */
  @NonNull
  public static FragmentEnrollmentStepTwoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception can name the missing view.
    int id;
    // The labeled block gives every null check a single exit to the throw below; the only way out
    // without throwing is the return at its end.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // result is cast to the declared type, so a view of another type under this id fails with
      // ClassCastException rather than through the missing-id path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Ids mix snake_case, as cl_button_view, with camelCase, as btnSubmit, while the field names
      // are always camelCase; search the layout by the id form used in these lookups.
      id = R.id.cl_button_view;
      ConstraintLayout clButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clButtonView == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.edtGuardianAddress;
      AppCompatEditText edtGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianAddress == null) {
        break missingId;
      }

      id = R.id.edtGuardianCity;
      AppCompatEditText edtGuardianCity = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianCity == null) {
        break missingId;
      }

      id = R.id.edtGuardianDOB;
      AppCompatEditText edtGuardianDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianDOB == null) {
        break missingId;
      }

      id = R.id.edtGuardianDistrict;
      AppCompatEditText edtGuardianDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianDistrict == null) {
        break missingId;
      }

      id = R.id.edtGuardianName;
      AppCompatEditText edtGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianName == null) {
        break missingId;
      }

      id = R.id.edtGuardianState;
      AppCompatEditText edtGuardianState = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianState == null) {
        break missingId;
      }

      id = R.id.edtNomineeAddress;
      AppCompatEditText edtNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeAddress == null) {
        break missingId;
      }

      id = R.id.edtNomineeCity;
      AppCompatEditText edtNomineeCity = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeCity == null) {
        break missingId;
      }

      id = R.id.edtNomineeDOB;
      AppCompatEditText edtNomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeDOB == null) {
        break missingId;
      }

      id = R.id.edtNomineeDistrict;
      AppCompatEditText edtNomineeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeDistrict == null) {
        break missingId;
      }

      id = R.id.edtNomineeName;
      AppCompatEditText edtNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeName == null) {
        break missingId;
      }

      id = R.id.edtNomineeState;
      AppCompatEditText edtNomineeState = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeState == null) {
        break missingId;
      }

      // The PinView comes from the app's own pinview package; it is found the same way and must
      // sit under rootView with the id et_mtpin.
      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.guardianAddCB;
      CheckBox guardianAddCB = ViewBindings.findChildViewById(rootView, id);
      if (guardianAddCB == null) {
        break missingId;
      }

      id = R.id.guardianRelation;
      AutoCompleteDropDown guardianRelation = ViewBindings.findChildViewById(rootView, id);
      if (guardianRelation == null) {
        break missingId;
      }

      // The lookup uses the id exactly as spelled, guradianDetailsCL; a layout whose id is spelled
      // differently hits the missing-view path.
      id = R.id.guradianDetailsCL;
      ConstraintLayout guradianDetailsCL = ViewBindings.findChildViewById(rootView, id);
      if (guradianDetailsCL == null) {
        break missingId;
      }

      id = R.id.nomineeAddCB;
      CheckBox nomineeAddCB = ViewBindings.findChildViewById(rootView, id);
      if (nomineeAddCB == null) {
        break missingId;
      }

      id = R.id.spn_relationship;
      AutoCompleteDropDown spnRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationship == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because ToolbarBinding.bind, not this method, resolves the children
      // inside the toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates unchanged, so the lookups below it never
      // run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_dob;
      AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_guardian_address;
      AppCompatTextView tvGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianAddress == null) {
        break missingId;
      }

      id = R.id.tv_guardian_city;
      AppCompatTextView tvGuardianCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianCity == null) {
        break missingId;
      }

      id = R.id.tv_guardian_district;
      AppCompatTextView tvGuardianDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianDistrict == null) {
        break missingId;
      }

      id = R.id.tv_guardian_dob;
      AppCompatTextView tvGuardianDob = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianDob == null) {
        break missingId;
      }

      id = R.id.tv_guardian_name;
      AppCompatTextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_guardian_relationship;
      AppCompatTextView tvGuardianRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianRelationship == null) {
        break missingId;
      }

      id = R.id.tv_guardian_state;
      AppCompatTextView tvGuardianState = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianState == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_guardian;
      TextView tvHeaderGuardian = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGuardian == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_nominee_address;
      AppCompatTextView tvNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeAddress == null) {
        break missingId;
      }

      id = R.id.tv_nominee_city;
      AppCompatTextView tvNomineeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeCity == null) {
        break missingId;
      }

      id = R.id.tv_nominee_district;
      AppCompatTextView tvNomineeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeDistrict == null) {
        break missingId;
      }

      id = R.id.tv_nominee_name;
      AppCompatTextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tv_nominee_state;
      AppCompatTextView tvNomineeState = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeState == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.txtTerm;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txtTermConditions;
      TextView txtTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermConditions == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many share a type, so a swap
      // would still compile and wire the wrong view to a field. The ConstraintLayout cast is
      // checked only here, after every lookup has succeeded.
      return new FragmentEnrollmentStepTwoBinding((ConstraintLayout) rootView, btnSubmit,
          clButtonView, clMain, edtGuardianAddress, edtGuardianCity, edtGuardianDOB,
          edtGuardianDistrict, edtGuardianName, edtGuardianState, edtNomineeAddress, edtNomineeCity,
          edtNomineeDOB, edtNomineeDistrict, edtNomineeName, edtNomineeState, etMtpin, guardianAddCB,
          guardianRelation, guradianDetailsCL, nomineeAddCB, spnRelationship, termsCheckBox,
          binding_toolbar, tvDob, tvGuardianAddress, tvGuardianCity, tvGuardianDistrict,
          tvGuardianDob, tvGuardianName, tvGuardianRelationship, tvGuardianState, tvHeader,
          tvHeaderGuardian, tvHeaderTpin, tvNomineeAddress, tvNomineeCity, tvNomineeDistrict,
          tvNomineeName, tvNomineeState, tvRelationship, tvStep1, txtTerm, txtTermConditions);
    }
    // getResourceName turns the int id into a package:type/entry string so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, with its id named, rather than surfacing later when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
