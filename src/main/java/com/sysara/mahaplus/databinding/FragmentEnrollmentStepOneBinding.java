/*
 * Binds the widgets of the enrollment step-one layout to typed final fields, so callers can reach
 * each one without looking it up again. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind on a root that is already inflated. bind finds each
 * required child by id in a fixed order and wraps the toolbar child in its own ToolbarBinding. It
 * builds the instance only when every lookup succeeds; otherwise it throws an exception naming the
 * first id it could not find. The constructor sets each field once, and nothing reassigns it
 * afterwards.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Holds references only and adds no behaviour, so any change to the layout's ids or widget types
 * must be matched here, in the constructor and in bind.
 */
public final class FragmentEnrollmentStepOneBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it receives to this type, and getRoot hands it back to
   * whoever displays the screen.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clButtonView;

  /**
   * Typed as CardView even though its name suggests a ConstraintLayout; the type here must match
   * the widget the layout declares under cl_main.
   */
  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtCity;

  @NonNull
  public final AppCompatEditText edtCustName;

  @NonNull
  public final AppCompatEditText edtDebitCard;

  @NonNull
  public final AppCompatEditText edtDistrict;

  @NonNull
  public final AppCompatEditText edtPremiumAmount;

  @NonNull
  public final AppCompatEditText edtSchemeName;

  @NonNull
  public final AppCompatEditText edtState;

  @NonNull
  public final RadioButton noRb;

  /**
   * Group holding yesRb and noRb, which are also looked up and kept on their own fields, so
   * callers can read either the group's checked id or each button.
   */
  @NonNull
  public final RadioGroup rbgPhysicalDisability;

  /**
   * A nested binding for the toolbar sub-layout, not a View, so toolbar widgets are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCustName;

  @NonNull
  public final AppCompatTextView tvCustType;

  @NonNull
  public final AppCompatTextView tvDisability;

  @NonNull
  public final AppCompatTextView tvDistrict;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvPremiumAmount;

  @NonNull
  public final AppCompatTextView tvSchemeName;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final RadioButton yesRb;

  /**
   * Stores the given references without checking them; the non-null guarantee comes from bind,
   * which calls this only after every lookup has returned a view.
   */
  public FragmentEnrollmentStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout clButtonView, @NonNull CardView clMain,
      @NonNull AppCompatEditText edtAddress, @NonNull AppCompatEditText edtCity,
      @NonNull AppCompatEditText edtCustName, @NonNull AppCompatEditText edtDebitCard,
      @NonNull AppCompatEditText edtDistrict, @NonNull AppCompatEditText edtPremiumAmount,
      @NonNull AppCompatEditText edtSchemeName, @NonNull AppCompatEditText edtState,
      @NonNull RadioButton noRb, @NonNull RadioGroup rbgPhysicalDisability,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCustName,
      @NonNull AppCompatTextView tvCustType, @NonNull AppCompatTextView tvDisability,
      @NonNull AppCompatTextView tvDistrict, @NonNull TextView tvHeader,
      @NonNull AppCompatTextView tvPremiumAmount, @NonNull AppCompatTextView tvSchemeName,
      @NonNull AppCompatTextView tvState, @NonNull TextView tvStep1, @NonNull RadioButton yesRb) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.clButtonView = clButtonView;
    this.clMain = clMain;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCustName = edtCustName;
    this.edtDebitCard = edtDebitCard;
    this.edtDistrict = edtDistrict;
    this.edtPremiumAmount = edtPremiumAmount;
    this.edtSchemeName = edtSchemeName;
    this.edtState = edtState;
    this.noRb = noRb;
    this.rbgPhysicalDisability = rbgPhysicalDisability;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCustName = tvCustName;
    this.tvCustType = tvCustType;
    this.tvDisability = tvDisability;
    this.tvDistrict = tvDistrict;
    this.tvHeader = tvHeader;
    this.tvPremiumAmount = tvPremiumAmount;
    this.tvSchemeName = tvSchemeName;
    this.tvState = tvState;
    this.tvStep1 = tvStep1;
    this.yesRb = yesRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. The inflater then
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_enrollment_step_one, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes the addView
    // call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so after a break it holds exactly the id that failed. Because
    // the checks run in this order, when several views are missing only the first is reported; for
    // example, if both btnSubmit and tv_header are absent, the message names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      // A null result means no child with this id exists under rootView; that sends control out of
      // the block to the error path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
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

      id = R.id.edtAddress;
      AppCompatEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      AppCompatEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCustName;
      AppCompatEditText edtCustName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustName == null) {
        break missingId;
      }

      id = R.id.edtDebitCard;
      AppCompatEditText edtDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (edtDebitCard == null) {
        break missingId;
      }

      id = R.id.edtDistrict;
      AppCompatEditText edtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtDistrict == null) {
        break missingId;
      }

      id = R.id.edtPremiumAmount;
      AppCompatEditText edtPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPremiumAmount == null) {
        break missingId;
      }

      id = R.id.edtSchemeName;
      AppCompatEditText edtSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (edtSchemeName == null) {
        break missingId;
      }

      id = R.id.edtState;
      AppCompatEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.no_rb;
      RadioButton noRb = ViewBindings.findChildViewById(rootView, id);
      if (noRb == null) {
        break missingId;
      }

      id = R.id.rbgPhysicalDisability;
      RadioGroup rbgPhysicalDisability = ViewBindings.findChildViewById(rootView, id);
      if (rbgPhysicalDisability == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of a nested layout and only needs to
      // exist here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups inside the toolbar. A failure there is raised by
      // that class, not through the missingId path below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      AppCompatTextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_cust_type;
      AppCompatTextView tvCustType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustType == null) {
        break missingId;
      }

      id = R.id.tv_disability;
      AppCompatTextView tvDisability = ViewBindings.findChildViewById(rootView, id);
      if (tvDisability == null) {
        break missingId;
      }

      id = R.id.tv_district;
      AppCompatTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_premium_amount;
      AppCompatTextView tvPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAmount == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      AppCompatTextView tvSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.yes_rb;
      RadioButton yesRb = ViewBindings.findChildViewById(rootView, id);
      if (yesRb == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentEnrollmentStepOneBinding((ConstraintLayout) rootView, btnSubmit, cbAgree,
          clButtonView, clMain, edtAddress, edtCity, edtCustName, edtDebitCard, edtDistrict,
          edtPremiumAmount, edtSchemeName, edtState, noRb, rbgPhysicalDisability, binding_toolbar,
          tvAddress, tvCity, tvCustName, tvCustType, tvDisability, tvDistrict, tvHeader,
          tvPremiumAmount, tvSchemeName, tvState, tvStep1, yesRb);
    }
    // Turns the numeric id of the failed lookup into its readable resource name for the message.
    // Resources throws NotFoundException if the id is unknown to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as a NullPointerException at bind time. Without
    // this, the problem would only surface later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
