/*
 * Binds the views of the complaint-raising layout into one holder whose fields are all final and
 * non-null. Callers either inflate the layout through inflate, which always hands the fresh root
 * to bind, or pass an already inflated root to bind directly. bind looks up each required child by
 * ID in a fixed order. It either builds the holder or throws an exception naming the first view it
 * could not find, so a constructed instance never has an unset reference. The included toolbar is
 * wrapped in its own ToolbarBinding rather than stored as a raw view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

public final class FragmentRaiseComplaintBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it receives to this type, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextInputEditText etComplaintDesc;

  @NonNull
  public final TextInputLayout etComplaintDescLayout;

  @NonNull
  public final TextInputEditText etTransactionId;

  @NonNull
  public final TextInputLayout etTransactionIdLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final RelativeLayout rlComplaintReason;

  @NonNull
  public final RelativeLayout rlComplaintType;

  @NonNull
  public final Spinner spnComplaintReason;

  @NonNull
  public final Spinner spnComplaintType;

  @NonNull
  public final ScrollView svMain;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view with ID
   * toolbar rather than held as a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillerLocation;

  @NonNull
  public final TextView tvBillerType;

  /**
   * Stores references only and does no lookup or checking of its own; bind is the path that makes
   * sure every argument exists.
   */
  public FragmentRaiseComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull TextInputEditText etComplaintDesc,
      @NonNull TextInputLayout etComplaintDescLayout, @NonNull TextInputEditText etTransactionId,
      @NonNull TextInputLayout etTransactionIdLayout, @NonNull Guideline guideline,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull RelativeLayout rlComplaintReason, @NonNull RelativeLayout rlComplaintType,
      @NonNull Spinner spnComplaintReason, @NonNull Spinner spnComplaintType,
      @NonNull ScrollView svMain, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBillerLocation, @NonNull TextView tvBillerType) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etComplaintDesc = etComplaintDesc;
    this.etComplaintDescLayout = etComplaintDescLayout;
    this.etTransactionId = etTransactionId;
    this.etTransactionIdLayout = etTransactionIdLayout;
    this.guideline = guideline;
    this.header = header;
    this.ibLogo = ibLogo;
    this.rlComplaintReason = rlComplaintReason;
    this.rlComplaintType = rlComplaintType;
    this.spnComplaintReason = spnComplaintReason;
    this.spnComplaintType = spnComplaintType;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvBillerLocation = tvBillerLocation;
    this.tvBillerType = tvBillerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout params from a container.
   */
  @NonNull
  public static FragmentRaiseComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaiseComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it. Attaching is always
    // false here and is done by hand below, so that inflate returns the layout's own root and bind
    // receives that root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_raise_complaint, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaiseComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every missing view. Any break skips the constructor
    // call and falls through to the code after the block, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.btn_proceed;
      // The generic lookup returns whatever view carries the ID. Assigning it to a typed local
      // inserts a cast, so a view of the wrong type fails with ClassCastException instead of the
      // missing-view message.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_complaint_desc;
      TextInputEditText etComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintDesc == null) {
        break missingId;
      }

      id = R.id.et_complaint_desc_layout;
      TextInputLayout etComplaintDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintDescLayout == null) {
        break missingId;
      }

      id = R.id.et_transactionId;
      TextInputEditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      id = R.id.et_transactionId_layout;
      TextInputLayout etTransactionIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionIdLayout == null) {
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

      id = R.id.rl_complaint_reason;
      RelativeLayout rlComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaintReason == null) {
        break missingId;
      }

      id = R.id.rl_complaint_type;
      RelativeLayout rlComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaintType == null) {
        break missingId;
      }

      id = R.id.spn_complaint_reason;
      Spinner spnComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (spnComplaintReason == null) {
        break missingId;
      }

      id = R.id.spn_complaint_type;
      Spinner spnComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (spnComplaintType == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only presence is checked here, as a plain View; reading the toolbar's own children is left
      // to ToolbarBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_biller_location;
      TextView tvBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerLocation == null) {
        break missingId;
      }

      id = R.id.tv_biller_type;
      TextView tvBillerType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root passed in is some other view type.
      return new FragmentRaiseComplaintBinding((ConstraintLayout) rootView, btnProceed,
          etComplaintDesc, etComplaintDescLayout, etTransactionId, etTransactionIdLayout, guideline,
          header, ibLogo, rlComplaintReason, rlComplaintType, spnComplaintReason, spnComplaintType,
          svMain, binding_toolbar, tvBillerLocation, tvBillerType);
    }
    // Only the first absent view in lookup order is reported. For example, if both
    // spn_complaint_type and tv_biller_type were missing, the block is left at the
    // spn_complaint_type break, so only that ID is named. getResourceName turns the numeric ID
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
