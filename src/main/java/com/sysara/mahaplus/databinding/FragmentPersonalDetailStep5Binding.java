/*
 * Gives typed access to the views of the fragment_personal_detail_step5 layout: text fields, radio
 * groups and buttons, a seek bar, cards, a custom drop-down and an included toolbar with logo. The
 * inflate overloads create the tree and pass its root to bind. bind looks up each required view by
 * id in a fixed order, wraps the toolbar include in its own nested binding, and passes all
 * references to the constructor. All fields are final and assigned once, so the binding mirrors
 * exactly one inflated tree. Any required view that is missing makes bind throw, naming the first
 * absent id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

/**
 * Implements ViewBinding so that code holding only the interface can still reach the root through
 * getRoot.
 */
public final class FragmentPersonalDetailStep5Binding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView aadhaarAddressCV;

  /**
   * Declared as an EditText, so the layout view with this id must be an EditText or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final EditText amountTextTV;

  @NonNull
  public final TextView annualIncomeTextTV;

  @NonNull
  public final TextView clearTextTV;

  @NonNull
  public final EditText dateOfBirthET;

  @NonNull
  public final TextView dateOfBirthTextTV;

  @NonNull
  public final RadioButton divorcedRB;

  @NonNull
  public final EditText fatherNameET;

  @NonNull
  public final TextView fatherNameTextTV;

  @NonNull
  public final RadioButton femaleRB;

  /**
   * The radio groups and the radio buttons are all held as separate fields, each found by its own
   * id. bind never checks which group a button sits in, and no button is reached through its
   * group.
   */
  @NonNull
  public final RadioGroup genderRG;

  @NonNull
  public final AppCompatTextView genderTextTV;

  @NonNull
  public final RadioButton maleRB;

  /**
   * Bound on its own, apart from maritalStatusRG; both ids must be present for bind to succeed.
   */
  @NonNull
  public final RadioGroup maritalStatus2RG;

  @NonNull
  public final RadioGroup maritalStatusRG;

  @NonNull
  public final AppCompatTextView maritalStatusTextTV;

  @NonNull
  public final RadioButton marriedRB;

  @NonNull
  public final EditText motherNameET;

  @NonNull
  public final TextView motherNameTextTV;

  /**
   * Typed as the project's AutoCompleteDropDown, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AutoCompleteDropDown occupationSPN;

  @NonNull
  public final AppCompatTextView occupationTextTV;

  @NonNull
  public final RadioButton otherRB;

  @NonNull
  public final Button personalDetailBT;

  @NonNull
  public final TextView personalDetailTextTV;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLL;

  @NonNull
  public final CardView signatureCV;

  @NonNull
  public final TextView signatureTextTV;

  @NonNull
  public final RadioButton singleRB;

  @NonNull
  public final LinearLayout stepLL;

  /**
   * A nested ToolbarWithLogoBinding rather than a View, so the included toolbar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarWithLogoBinding toolbar;

  @NonNull
  public final LinearLayout valueLL;

  @NonNull
  public final RadioButton widowRB;

  @NonNull
  public final RadioButton widowerRB;

  /**
   * Only assigns fields and validates nothing. Argument order must match the field list, because
   * many neighbouring parameters share a type (for example three EditText and several TextView)
   * and a swap would still compile.
   */
  public FragmentPersonalDetailStep5Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView aadhaarAddressCV, @NonNull EditText amountTextTV,
      @NonNull TextView annualIncomeTextTV, @NonNull TextView clearTextTV,
      @NonNull EditText dateOfBirthET, @NonNull TextView dateOfBirthTextTV,
      @NonNull RadioButton divorcedRB, @NonNull EditText fatherNameET,
      @NonNull TextView fatherNameTextTV, @NonNull RadioButton femaleRB,
      @NonNull RadioGroup genderRG, @NonNull AppCompatTextView genderTextTV,
      @NonNull RadioButton maleRB, @NonNull RadioGroup maritalStatus2RG,
      @NonNull RadioGroup maritalStatusRG, @NonNull AppCompatTextView maritalStatusTextTV,
      @NonNull RadioButton marriedRB, @NonNull EditText motherNameET,
      @NonNull TextView motherNameTextTV, @NonNull AutoCompleteDropDown occupationSPN,
      @NonNull AppCompatTextView occupationTextTV, @NonNull RadioButton otherRB,
      @NonNull Button personalDetailBT, @NonNull TextView personalDetailTextTV,
      @NonNull SeekBar seekBar, @NonNull LinearLayout seekBarLL, @NonNull CardView signatureCV,
      @NonNull TextView signatureTextTV, @NonNull RadioButton singleRB,
      @NonNull LinearLayout stepLL, @NonNull ToolbarWithLogoBinding toolbar,
      @NonNull LinearLayout valueLL, @NonNull RadioButton widowRB, @NonNull RadioButton widowerRB) {
    this.rootView = rootView;
    this.aadhaarAddressCV = aadhaarAddressCV;
    this.amountTextTV = amountTextTV;
    this.annualIncomeTextTV = annualIncomeTextTV;
    this.clearTextTV = clearTextTV;
    this.dateOfBirthET = dateOfBirthET;
    this.dateOfBirthTextTV = dateOfBirthTextTV;
    this.divorcedRB = divorcedRB;
    this.fatherNameET = fatherNameET;
    this.fatherNameTextTV = fatherNameTextTV;
    this.femaleRB = femaleRB;
    this.genderRG = genderRG;
    this.genderTextTV = genderTextTV;
    this.maleRB = maleRB;
    this.maritalStatus2RG = maritalStatus2RG;
    this.maritalStatusRG = maritalStatusRG;
    this.maritalStatusTextTV = maritalStatusTextTV;
    this.marriedRB = marriedRB;
    this.motherNameET = motherNameET;
    this.motherNameTextTV = motherNameTextTV;
    this.occupationSPN = occupationSPN;
    this.occupationTextTV = occupationTextTV;
    this.otherRB = otherRB;
    this.personalDetailBT = personalDetailBT;
    this.personalDetailTextTV = personalDetailTextTV;
    this.seekBar = seekBar;
    this.seekBarLL = seekBarLL;
    this.signatureCV = signatureCV;
    this.signatureTextTV = signatureTextTV;
    this.singleRB = singleRB;
    this.stepLL = stepLL;
    this.toolbar = toolbar;
    this.valueLL = valueLL;
    this.widowRB = widowRB;
    this.widowerRB = widowerRB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; every call gives the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView below. Passing
    // parent still lets the root's layout params be built for it. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_detail_step5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailStep5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // The labelled block is the only path to a successful return. The first null lookup breaks out
    // with id still holding the missing view's id, and the code after the block turns that id into
    // the error.
    missingId: {
      id = R.id.aadhaarAddressCV;
      // The lookup result takes the variable's declared type. If a view with this id is found but
      // is an unrelated class, the assignment throws a ClassCastException instead of breaking out.
      CardView aadhaarAddressCV = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarAddressCV == null) {
        break missingId;
      }

      id = R.id.amountTextTV;
      EditText amountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTextTV == null) {
        break missingId;
      }

      id = R.id.annualIncomeTextTV;
      TextView annualIncomeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeTextTV == null) {
        break missingId;
      }

      id = R.id.clearTextTV;
      TextView clearTextTV = ViewBindings.findChildViewById(rootView, id);
      if (clearTextTV == null) {
        break missingId;
      }

      id = R.id.dateOfBirthET;
      EditText dateOfBirthET = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthET == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTextTV;
      TextView dateOfBirthTextTV = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTextTV == null) {
        break missingId;
      }

      id = R.id.divorcedRB;
      RadioButton divorcedRB = ViewBindings.findChildViewById(rootView, id);
      if (divorcedRB == null) {
        break missingId;
      }

      id = R.id.fatherNameET;
      EditText fatherNameET = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameET == null) {
        break missingId;
      }

      id = R.id.fatherNameTextTV;
      TextView fatherNameTextTV = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameTextTV == null) {
        break missingId;
      }

      id = R.id.femaleRB;
      RadioButton femaleRB = ViewBindings.findChildViewById(rootView, id);
      if (femaleRB == null) {
        break missingId;
      }

      id = R.id.genderRG;
      RadioGroup genderRG = ViewBindings.findChildViewById(rootView, id);
      if (genderRG == null) {
        break missingId;
      }

      id = R.id.genderTextTV;
      AppCompatTextView genderTextTV = ViewBindings.findChildViewById(rootView, id);
      if (genderTextTV == null) {
        break missingId;
      }

      id = R.id.maleRB;
      RadioButton maleRB = ViewBindings.findChildViewById(rootView, id);
      if (maleRB == null) {
        break missingId;
      }

      id = R.id.maritalStatus2RG;
      RadioGroup maritalStatus2RG = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus2RG == null) {
        break missingId;
      }

      id = R.id.maritalStatusRG;
      RadioGroup maritalStatusRG = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusRG == null) {
        break missingId;
      }

      id = R.id.maritalStatusTextTV;
      AppCompatTextView maritalStatusTextTV = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusTextTV == null) {
        break missingId;
      }

      id = R.id.marriedRB;
      RadioButton marriedRB = ViewBindings.findChildViewById(rootView, id);
      if (marriedRB == null) {
        break missingId;
      }

      id = R.id.motherNameET;
      EditText motherNameET = ViewBindings.findChildViewById(rootView, id);
      if (motherNameET == null) {
        break missingId;
      }

      id = R.id.motherNameTextTV;
      TextView motherNameTextTV = ViewBindings.findChildViewById(rootView, id);
      if (motherNameTextTV == null) {
        break missingId;
      }

      id = R.id.occupationSPN;
      // The cast here is to the project's own AutoCompleteDropDown class, so a plain view carrying
      // this id fails the assignment rather than returning null.
      AutoCompleteDropDown occupationSPN = ViewBindings.findChildViewById(rootView, id);
      if (occupationSPN == null) {
        break missingId;
      }

      id = R.id.occupationTextTV;
      AppCompatTextView occupationTextTV = ViewBindings.findChildViewById(rootView, id);
      if (occupationTextTV == null) {
        break missingId;
      }

      id = R.id.otherRB;
      RadioButton otherRB = ViewBindings.findChildViewById(rootView, id);
      if (otherRB == null) {
        break missingId;
      }

      id = R.id.personalDetailBT;
      Button personalDetailBT = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailBT == null) {
        break missingId;
      }

      id = R.id.personalDetailTextTV;
      TextView personalDetailTextTV = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailTextTV == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarLL;
      LinearLayout seekBarLL = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLL == null) {
        break missingId;
      }

      id = R.id.signatureCV;
      CardView signatureCV = ViewBindings.findChildViewById(rootView, id);
      if (signatureCV == null) {
        break missingId;
      }

      id = R.id.signatureTextTV;
      TextView signatureTextTV = ViewBindings.findChildViewById(rootView, id);
      if (signatureTextTV == null) {
        break missingId;
      }

      id = R.id.singleRB;
      RadioButton singleRB = ViewBindings.findChildViewById(rootView, id);
      if (singleRB == null) {
        break missingId;
      }

      id = R.id.stepLL;
      LinearLayout stepLL = ViewBindings.findChildViewById(rootView, id);
      if (stepLL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it roots an included layout, whose inner views belong to the
      // nested binding rather than to this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before valueLL, widowRB and widowerRB are checked. If one of those three is missing,
      // this nested binding is built and then dropped when the block is left.
      ToolbarWithLogoBinding binding_toolbar = ToolbarWithLogoBinding.bind(toolbar);

      id = R.id.valueLL;
      LinearLayout valueLL = ViewBindings.findChildViewById(rootView, id);
      if (valueLL == null) {
        break missingId;
      }

      id = R.id.widowRB;
      RadioButton widowRB = ViewBindings.findChildViewById(rootView, id);
      if (widowRB == null) {
        break missingId;
      }

      id = R.id.widowerRB;
      RadioButton widowerRB = ViewBindings.findChildViewById(rootView, id);
      if (widowerRB == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; if it is not, a ClassCastException is
      // thrown only after all thirty-four lookups have passed.
      return new FragmentPersonalDetailStep5Binding((ConstraintLayout) rootView,
          aadhaarAddressCV, amountTextTV, annualIncomeTextTV, clearTextTV, dateOfBirthET,
          dateOfBirthTextTV, divorcedRB, fatherNameET, fatherNameTextTV, femaleRB, genderRG,
          genderTextTV, maleRB, maritalStatus2RG, maritalStatusRG, maritalStatusTextTV, marriedRB,
          motherNameET, motherNameTextTV, occupationSPN, occupationTextTV, otherRB,
          personalDetailBT, personalDetailTextTV, seekBar, seekBarLL, signatureCV, signatureTextTV,
          singleRB, stepLL, binding_toolbar, valueLL, widowRB, widowerRB);
    }
    // Reached only through a break. Lookups follow a fixed order, so when both seekBar and widowRB
    // are missing the break happens at seekBar, and getResourceName yields a full name ending in
    // id/seekBar. The message therefore names only that first view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
