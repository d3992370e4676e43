/*
 * Binds the enrollment fragment layout's views to typed final fields, so callers skip repeated
 * lookups by id. Either inflate method builds the view tree and passes it to bind, or bind can be
 * called on a root that is already inflated. bind finds each required child by id, wraps the
 * toolbar in its own nested binding, and builds the object only when every view is present. The
 * root must be a ConstraintLayout, and the six references never change once the object exists.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentPmsbyPmjjbyEnrollmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAccNumber;

  /**
   * Stores the views exactly as bind found them and checks nothing, so a direct caller must pass
   * the matching views of one inflated layout.
   */
  public FragmentPmsbyPmjjbyEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView clMain,
      @NonNull AutoCompleteDropDown spnAccounts, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAccNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.spnAccounts = spnAccounts;
    this.toolbar = toolbar;
    this.tvAccNumber = tvAccNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentPmsbyPmjjbyEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmsbyPmjjbyEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's layout
    // params from the parent without adding the root to it. Adding happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_pmsby_pmjjby_enrollment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmsbyPmjjbyEnrollmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in a fixed order (btn_submit, cl_main, spn_accounts, toolbar, tv_acc_number),
    // and only the first missing view is reported. For example, if cl_main and tv_acc_number are
    // both absent, the block exits at cl_main, and the error names that id alone.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped, so the field holds a ToolbarBinding
      // rather than the view itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_number;
      AppCompatTextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentPmsbyPmjjbyEnrollmentBinding((ConstraintLayout) rootView, btnSubmit, clMain,
          spnAccounts, binding_toolbar, tvAccNumber);
    }
    // getResourceName returns the full "package:id/name" form, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
