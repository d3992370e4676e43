/*
 * Gives typed access to the views of the fragment_search_complaint layout, including a nested
 * ToolbarBinding for the toolbar view. inflate builds the view tree and passes its root to bind.
 * bind checks twenty required child views one by one and throws, naming the first id it cannot
 * find. Once every lookup succeeds, bind hands the views to the constructor in a fixed order, and
 * getRoot later returns the root ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;

/**
 * A view binding for fragment_search_complaint layout.
 *
 * <p>This class implements {@link ViewBinding} to access the views in the layout.</p>
 */
public final class FragmentSearchComplaintBinding implements ViewBinding {
  /**
   * This is the rootView given to bind, cast to ConstraintLayout. It is a different object from
   * clsearchBy, which is a ConstraintLayout found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnProceed;

  /**
   * This field shares its type with rootLayout but is looked up by its own id. The two cannot be
   * swapped without changing which layout callers reach.
   */
  @NonNull
  public final ConstraintLayout clsearchBy;

  @NonNull
  public final RadioButton durationRb;

  @NonNull
  public final TextInputEditText endDateTextET;

  @NonNull
  public final TextInputEditText etTransactionId;

  @NonNull
  public final TextInputLayout etTransactionIdLayout;

  /**
   * Guideline is a View subclass, so it is looked up and required like any visible view. If it is
   * missing, bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final TextInputLayout layoutStartDate;

  @NonNull
  public final CustomRadionButtonGroup payeeTypeGroup;

  @NonNull
  public final RelativeLayout rlComplaintType;

  @NonNull
  public final Spinner spnComplaintType;

  @NonNull
  public final TextInputEditText startDateTextET;

  @NonNull
  public final ScrollView svMain;

  /**
   * This field holds a binding, not a view. Callers reach the toolbar's own children through it,
   * and the toolbar's root view is whatever was handed to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RadioButton transactionIdRb;

  @NonNull
  public final TextView tvBillerType;

  @NonNull
  public final TextView tvSearchBy;

  /**
   * All twenty-one arguments are positional, and many share a type: four TextInputEditText, three
   * TextInputLayout, two RadioButton, two TextView and two ConstraintLayout. Reordering them
   * compiles but wires the wrong fields. bind passes them in exactly this order after checking
   * each view for null.
   */
  public FragmentSearchComplaintBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnProceed, @NonNull ConstraintLayout clsearchBy,
      @NonNull RadioButton durationRb, @NonNull TextInputEditText endDateTextET,
      @NonNull TextInputEditText etTransactionId, @NonNull TextInputLayout etTransactionIdLayout,
      @NonNull Guideline guideline, @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull TextInputLayout layoutEndDate, @NonNull TextInputLayout layoutStartDate,
      @NonNull CustomRadionButtonGroup payeeTypeGroup, @NonNull RelativeLayout rlComplaintType,
      @NonNull Spinner spnComplaintType, @NonNull TextInputEditText startDateTextET,
      @NonNull ScrollView svMain, @NonNull ToolbarBinding toolbar,
      @NonNull RadioButton transactionIdRb, @NonNull TextView tvBillerType,
      @NonNull TextView tvSearchBy) {
    this.rootLayout = rootLayout;
    this.btnProceed = btnProceed;
    this.clsearchBy = clsearchBy;
    this.durationRb = durationRb;
    this.endDateTextET = endDateTextET;
    this.etTransactionId = etTransactionId;
    this.etTransactionIdLayout = etTransactionIdLayout;
    this.guideline = guideline;
    this.header = header;
    this.ibLogo = ibLogo;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.payeeTypeGroup = payeeTypeGroup;
    this.rlComplaintType = rlComplaintType;
    this.spnComplaintType = spnComplaintType;
    this.startDateTextET = startDateTextET;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.transactionIdRb = transactionIdRb;
    this.tvBillerType = tvBillerType;
    this.tvSearchBy = tvSearchBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates FragmentSearchComplaintBinding from the provided inflater.
   * @param inflater {@link LayoutInflater} used to inflate layout
   * @return {@link FragmentSearchComplaintBinding}
   */
  @NonNull
  public static FragmentSearchComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach leaves the root without parent layout params and
    // unattached, so the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentSearchComplaintBinding from the provided inflater.
   * @param inflater {@link LayoutInflater} used to inflate layout
   * @param parent {@link ViewGroup}
   * @param attachToParent boolean to indicate whether the inflated layout is attached to parent
   * @return {@link FragmentSearchComplaintBinding}
   */
  @NonNull
  public static FragmentSearchComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the root, while a non-null parent
    // still supplies suitable layout params. The addView below requires parent to be non-null
    // whenever attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout found at the specified {@link View}.
   * @param rootView {@link View}
   * @return {@link FragmentSearchComplaintBinding}
   */
  @NonNull
  public static FragmentSearchComplaintBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break out of missingId leaves id pointing at
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      // findChildViewById looks beneath rootView and returns null when no view has the id. Checks
      // run in this order and stop at the first failure, so later missing views go unreported
      // until earlier ones exist.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.clsearchBy;
      ConstraintLayout clsearchBy = ViewBindings.findChildViewById(rootView, id);
      if (clsearchBy == null) {
        break missingId;
      }

      id = R.id.duration_rb;
      RadioButton durationRb = ViewBindings.findChildViewById(rootView, id);
      if (durationRb == null) {
        break missingId;
      }

      id = R.id.endDateTextET;
      TextInputEditText endDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextET == null) {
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

      id = R.id.layoutEndDate;
      TextInputLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      TextInputLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.payeeTypeGroup;
      CustomRadionButtonGroup payeeTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payeeTypeGroup == null) {
        break missingId;
      }

      id = R.id.rl_complaint_type;
      RelativeLayout rlComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaintType == null) {
        break missingId;
      }

      id = R.id.spn_complaint_type;
      Spinner spnComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (spnComplaintType == null) {
        break missingId;
      }

      id = R.id.startDateTextET;
      TextInputEditText startDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextET == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its field is a binding rather than a
      // widget. A missing toolbar id is reported here like any other view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This line runs only after the null check, so bind always receives the found toolbar view.
      // The resulting binding, not the view, is what the constructor receives.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.transactionId_rb;
      RadioButton transactionIdRb = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdRb == null) {
        break missingId;
      }

      id = R.id.tv_biller_type;
      TextView tvBillerType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerType == null) {
        break missingId;
      }

      id = R.id.tv_searchBy;
      TextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups passed. The cast needs rootView to be a
      // ConstraintLayout; any other root type throws a ClassCastException instead of the
      // missing-view error.
      return new FragmentSearchComplaintBinding((ConstraintLayout) rootView, btnProceed,
          clsearchBy, durationRb, endDateTextET, etTransactionId, etTransactionIdLayout, guideline,
          header, ibLogo, layoutEndDate, layoutStartDate, payeeTypeGroup, rlComplaintType,
          spnComplaintType, startDateTextET, svMain, binding_toolbar, transactionIdRb, tvBillerType,
          tvSearchBy);
    }
    // Example: if btn_proceed exists but clsearchBy does not, id is still R.id.clsearchBy.
    // getResourceName renders it as its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
