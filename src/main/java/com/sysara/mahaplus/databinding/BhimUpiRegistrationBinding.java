/*
 * Ties the views of one inflated layout to typed final fields, so callers reach each widget
 * without repeated lookups. Callers either use an inflate overload, and both overloads end in
 * bind, or they hand an existing view tree straight to bind. bind finds each required child by id
 * in a fixed order and wraps the toolbar child in its own nested binding. It builds the object
 * only once every child is found, and the first absent id aborts with an exception naming that id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class BhimUpiRegistrationBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts the view it is given to this
   * type, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final EditText edtEmailID;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llLastName;

  /**
   * Holds a nested binding built from the toolbar child rather than the raw view, so that child's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView txtTerms;

  /**
   * Stores each argument in the field of the same name without any checks; bind checks each
   * looked-up view for null before calling this.
   */
  public BhimUpiRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull CheckBox cbAgree, @NonNull ChipCloud chipCloudReason,
      @NonNull ConstraintLayout clRadioGrp, @NonNull EditText edtEmailID,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull TextInputEditText edtOtherReason, @NonNull TextInputLayout etOtherReason,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llFirstName,
      @NonNull LinearLayout llLastName, @NonNull ToolbarBinding toolbar, @NonNull TextView tv,
      @NonNull TextView tvEmail, @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull TextView tvSelResn, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cbAgree = cbAgree;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtEmailID = edtEmailID;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtOtherReason = edtOtherReason;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llEmail = llEmail;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvSelResn = tvSelResn;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BhimUpiRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhimUpiRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters for the
    // root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.bhim_upi_registration, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so an exception from bind leaves the new root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and returns a binding holding all of them, or throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static BhimUpiRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the missing one, which
    // the error message below relies on.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path, so
    // one throw site serves every lookup.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when the layout lacks
      // that id. Checks run in this order: if the button is found but the checkbox is not, id
      // holds the cb_agree id when the block exits.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.chip_cloud_reason;
      ChipCloud chipCloudReason = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudReason == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtEmailID;
      EditText edtEmailID = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailID == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      TextInputEditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_Email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_last_name;
      LinearLayout llLastName = ViewBindings.findChildViewById(rootView, id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is made before the remaining checks, so if a later view is missing it
      // is simply dropped when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new BhimUpiRegistrationBinding((ConstraintLayout) rootView, btnProceed, cbAgree,
          chipCloudReason, clRadioGrp, edtEmailID, edtFirstName, edtLastName, edtOtherReason,
          etOtherReason, imageView6, linearLayout, llEmail, llFirstName, llLastName, binding_toolbar,
          tv, tvEmail, tvFirstName, tvLastName, tvSelResn, txtTerms);
    }
    // Turns the failing id into its resource name so the message identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
