/*
 * Gives typed, final references to the fragment_interest_certificate views: two TextViews, two
 * AutoCompleteDropDown views, a proceed Button, a NestedScrollView and a toolbar, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds all seven children by id, turns the toolbar view into a ToolbarBinding and builds the
 * instance, and it also accepts a root inflated elsewhere. An absent child stops the build with a
 * NullPointerException that names its id, so bind never returns an instance with a null field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentInterestCertificateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accNumberSpinText;

  @NonNull
  public final AutoCompleteDropDown accSpinner;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView financialYearSpinText;

  @NonNull
  public final AutoCompleteDropDown financialYearSpinner;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Nested binding created from the found toolbar view, not the view itself, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentInterestCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accNumberSpinText, @NonNull AutoCompleteDropDown accSpinner,
      @NonNull Button btnProceed, @NonNull TextView financialYearSpinText,
      @NonNull AutoCompleteDropDown financialYearSpinner, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accNumberSpinText = accNumberSpinText;
    this.accSpinner = accSpinner;
    this.btnProceed = btnProceed;
    this.financialYearSpinText = financialYearSpinText;
    this.financialYearSpinner = financialYearSpinner;
    this.svMain = svMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentInterestCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added afterwards only when asked,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_interest_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestCertificateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Example:
    // if accNumberSpinText and accSpinner exist but btnProceed does not, id is R.id.btnProceed and
    // the four later lookups are skipped.
    missingId: {
      id = R.id.accNumberSpinText;
      TextView accNumberSpinText = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText == null) {
        break missingId;
      }

      id = R.id.accSpinner;
      AutoCompleteDropDown accSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.financialYearSpinText;
      TextView financialYearSpinText = ViewBindings.findChildViewById(rootView, id);
      if (financialYearSpinText == null) {
        break missingId;
      }

      id = R.id.financialYearSpinner;
      AutoCompleteDropDown financialYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (financialYearSpinner == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the toolbar view was found, so this method never hands
      // it null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups succeed. Casting to ConstraintLayout requires the
      // layout's root to be one, and any other root type throws ClassCastException here.
      return new FragmentInterestCertificateBinding((ConstraintLayout) rootView, accNumberSpinText,
          accSpinner, btnProceed, financialYearSpinText, financialYearSpinner, svMain,
          binding_toolbar);
    }
    // Runs only after a break. getResourceName gives the full name in package:type/entry form, so
    // the message ends with something like id/btnProceed under the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
