/*
 * Binds the views of the fragment_apply_for_sgb_step2 layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up fourteen required children by id, wraps the included toolbar in a
 * ToolbarBinding, and passes everything to the constructor. If any required id is absent, bind
 * throws instead of returning, so a returned instance has every field set. getRoot exposes the
 * layout's root ConstraintLayout, the view a fragment would return as its content.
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

public final class FragmentApplyForSgbStep2Binding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot returns it, so the layout's root
   * element must stay a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatEditText edtGuardianName;

  @NonNull
  public final AppCompatEditText edtNomineeDetails;

  @NonNull
  public final AppCompatEditText etnomineeDOB;

  @NonNull
  public final AutoCompleteDropDown spnRelationCata;

  /**
   * Held as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through that object instead of through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvGuardianName;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvNomineeDetails;

  @NonNull
  public final AppCompatTextView tvNomineeDob;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final TextView tvStep2;

  /**
   * Only stores its arguments and checks nothing itself; bind calls it only after every lookup has
   * succeeded.
   */
  public FragmentApplyForSgbStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clButtonView,
      @NonNull CardView clMain, @NonNull AppCompatEditText edtGuardianName,
      @NonNull AppCompatEditText edtNomineeDetails, @NonNull AppCompatEditText etnomineeDOB,
      @NonNull AutoCompleteDropDown spnRelationCata, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvGuardianName, @NonNull TextView tvHeader,
      @NonNull AppCompatTextView tvNomineeDetails, @NonNull AppCompatTextView tvNomineeDob,
      @NonNull AppCompatTextView tvRelationship, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clButtonView = clButtonView;
    this.clMain = clMain;
    this.edtGuardianName = edtGuardianName;
    this.edtNomineeDetails = edtNomineeDetails;
    this.etnomineeDOB = etnomineeDOB;
    this.spnRelationCata = spnRelationCata;
    this.toolbar = toolbar;
    this.tvGuardianName = tvGuardianName;
    this.tvHeader = tvHeader;
    this.tvNomineeDetails = tvNomineeDetails;
    this.tvNomineeDob = tvNomineeDob;
    this.tvRelationship = tvRelationship;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root element have no container
   * to be resolved against.
   */
  @NonNull
  public static FragmentApplyForSgbStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyForSgbStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which bind needs; parent is still passed so the root gets layout params suited to
    // it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_apply_for_sgb_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyForSgbStep2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.edt_guardian_name;
      AppCompatEditText edtGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianName == null) {
        break missingId;
      }

      id = R.id.edt_nominee_details;
      AppCompatEditText edtNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeDetails == null) {
        break missingId;
      }

      id = R.id.etnomineeDOB;
      AppCompatEditText etnomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (etnomineeDOB == null) {
        break missingId;
      }

      id = R.id.spn_relation_cata;
      AutoCompleteDropDown spnRelationCata = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationCata == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is found as a plain View and then wrapped in its
      // own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_guardian_name;
      AppCompatTextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_nominee_details;
      AppCompatTextView tvNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeDetails == null) {
        break missingId;
      }

      id = R.id.tv_nominee_dob;
      AppCompatTextView tvNomineeDob = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeDob == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      // The cast comes last, after all fourteen children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentApplyForSgbStep2Binding((ConstraintLayout) rootView, btnSubmit,
          clButtonView, clMain, edtGuardianName, edtNomineeDetails, etnomineeDOB, spnRelationCata,
          binding_toolbar, tvGuardianName, tvHeader, tvNomineeDetails, tvNomineeDob,
          tvRelationship, tvStep2);
    }
    // id still holds the value set just before the failed lookup; for example, if tv_header is
    // missing, the name has the form package:id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
