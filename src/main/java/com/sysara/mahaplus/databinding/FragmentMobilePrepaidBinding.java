/*
 * Binds the fragment_mobile_prepaid layout to typed fields. Either inflate method builds the view
 * tree and hands it to bind, which looks up each required child by id in a fixed order, wraps the
 * toolbar child in its own ToolbarBinding, and passes all of them to the constructor. The
 * resulting object keeps only final references and no other state. A missing child stops bind at
 * the first gap with a NullPointerException naming that id, so a caller gets either every view or
 * none.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

/**
 * Holds the root plus 21 child views and one nested toolbar binding, all final and all required to
 * be non-null.
 */
public final class FragmentMobilePrepaidBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final CardView cvBillerCreation;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputLayout etAmountLayout;

  @NonNull
  public final TextInputEditText etMobNo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputLayout layoutMobileNumber;

  /**
   * mobView and viewPlan are typed as plain View, so bind accepts any view class at those two ids.
   */
  @NonNull
  public final View mobView;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlOperators;

  @NonNull
  public final Spinner spnCircle;

  @NonNull
  public final Spinner spnOperators;

  /**
   * Stores a nested binding rather than the toolbar view itself; the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillerLocation;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvViewPlans;

  @NonNull
  public final View viewPlan;

  /**
   * Only stores references and performs no lookups or null checks, so code that calls it directly
   * instead of bind must supply every view itself.
   */
  public FragmentMobilePrepaidBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clAcctNo, @NonNull CardView cvBillerCreation,
      @NonNull TextInputEditText etAmount, @NonNull TextInputLayout etAmountLayout,
      @NonNull TextInputEditText etMobNo, @NonNull Guideline guideline,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo, @NonNull ImageView imageView3,
      @NonNull TextInputLayout layoutMobileNumber, @NonNull View mobView,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlOperators,
      @NonNull Spinner spnCircle, @NonNull Spinner spnOperators, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBillerLocation, @NonNull TextView tvChange, @NonNull TextView tvCircle,
      @NonNull TextView tvViewPlans, @NonNull View viewPlan) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clAcctNo = clAcctNo;
    this.cvBillerCreation = cvBillerCreation;
    this.etAmount = etAmount;
    this.etAmountLayout = etAmountLayout;
    this.etMobNo = etMobNo;
    this.guideline = guideline;
    this.header = header;
    this.ibLogo = ibLogo;
    this.imageView3 = imageView3;
    this.layoutMobileNumber = layoutMobileNumber;
    this.mobView = mobView;
    this.rlCircle = rlCircle;
    this.rlOperators = rlOperators;
    this.spnCircle = spnCircle;
    this.spnOperators = spnOperators;
    this.toolbar = toolbar;
    this.tvBillerLocation = tvBillerLocation;
    this.tvChange = tvChange;
    this.tvCircle = tvCircle;
    this.tvViewPlans = tvViewPlans;
    this.viewPlan = viewPlan;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout, which meets the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentMobilePrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, so the parent only
    // supplies layout params; with true the inflater would return the parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_mobile_prepaid, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, whichever inflate call or other code produced it;
   * the binding is constructed only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMobilePrepaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // For example, if btn_proceed is found but cl_AcctNo is not, id still holds R.id.cl_AcctNo
      // at the break, so the error names cl_AcctNo and no later id is checked.
      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.cv_biller_creation;
      CardView cvBillerCreation = ViewBindings.findChildViewById(rootView, id);
      if (cvBillerCreation == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_amount_layout;
      TextInputLayout etAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (etAmountLayout == null) {
        break missingId;
      }

      id = R.id.et_mob_no;
      TextInputEditText etMobNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobNo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutMobileNumber;
      TextInputLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.mob_view;
      View mobView = ViewBindings.findChildViewById(rootView, id);
      if (mobView == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_operators;
      RelativeLayout rlOperators = ViewBindings.findChildViewById(rootView, id);
      if (rlOperators == null) {
        break missingId;
      }

      id = R.id.spn_circle;
      Spinner spnCircle = ViewBindings.findChildViewById(rootView, id);
      if (spnCircle == null) {
        break missingId;
      }

      id = R.id.spn_operators;
      Spinner spnOperators = ViewBindings.findChildViewById(rootView, id);
      if (spnOperators == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as an untyped View because it is handed to ToolbarBinding.bind rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any checks on the toolbar's own children run inside ToolbarBinding.bind, before the
      // remaining ids here are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_biller_location;
      TextView tvBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerLocation == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_view_plans;
      TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans == null) {
        break missingId;
      }

      id = R.id.viewPlan;
      View viewPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FragmentMobilePrepaidBinding((ConstraintLayout) rootView, btnProceed, clAcctNo,
          cvBillerCreation, etAmount, etAmountLayout, etMobNo, guideline, header, ibLogo, imageView3,
          layoutMobileNumber, mobView, rlCircle, rlOperators, spnCircle, spnOperators,
          binding_toolbar, tvBillerLocation, tvChange, tvCircle, tvViewPlans, viewPlan);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
