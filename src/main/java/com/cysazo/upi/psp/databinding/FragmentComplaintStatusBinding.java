/*
 * Holds typed references to the views of the fragment_complaint_status layout, so callers can use
 * them without looking each one up. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a tree that is
 * already inflated. bind looks up each child by ID in a fixed order and wraps the toolbar child in
 * its own LayoutToolbarBinding. Only when every lookup succeeds does it call the constructor,
 * which stores each reference in a final field. getRoot then hands back the ConstraintLayout that
 * was bound.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Each instance is tied to one view tree, since every field is final and is set once by the
 * constructor.
 */
public final class FragmentComplaintStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgInitiated;

  @NonNull
  public final AppCompatImageView imgProcessing;

  @NonNull
  public final AppCompatImageView imgStep1;

  @NonNull
  public final AppCompatImageView imgStep2;

  @NonNull
  public final AppCompatImageView imgSuccessFail;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout lnrBHIMLogo;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final LinearLayout lnrDisputeStatus;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDateValue;

  @NonNull
  public final AppCompatTextView txtDisputeStatusValue;

  @NonNull
  public final AppCompatTextView txtInitiated;

  @NonNull
  public final AppCompatTextView txtPayeeValue;

  @NonNull
  public final AppCompatTextView txtPayerVPAValue;

  @NonNull
  public final AppCompatTextView txtProcessing;

  @NonNull
  public final AppCompatTextView txtRefnoValue;

  @NonNull
  public final AppCompatTextView txtRefresh;

  @NonNull
  public final AppCompatTextView txtRemarksValue;

  @NonNull
  public final AppCompatTextView txtRrnValue;

  @NonNull
  public final AppCompatTextView txtStatusValue;

  @NonNull
  public final AppCompatTextView txtSuccessFail;

  @NonNull
  public final AppCompatTextView txtTxnType;

  /**
   * Stores each argument as given and checks none of them. bind is the path that confirms every
   * view exists before calling this, so a direct caller must pass the views itself.
   */
  public FragmentComplaintStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgInitiated, @NonNull AppCompatImageView imgProcessing,
      @NonNull AppCompatImageView imgStep1, @NonNull AppCompatImageView imgStep2,
      @NonNull AppCompatImageView imgSuccessFail, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout lnrBHIMLogo, @NonNull LinearLayout lnrDetails,
      @NonNull LinearLayout lnrDisputeStatus, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtDateValue, @NonNull AppCompatTextView txtDisputeStatusValue,
      @NonNull AppCompatTextView txtInitiated, @NonNull AppCompatTextView txtPayeeValue,
      @NonNull AppCompatTextView txtPayerVPAValue, @NonNull AppCompatTextView txtProcessing,
      @NonNull AppCompatTextView txtRefnoValue, @NonNull AppCompatTextView txtRefresh,
      @NonNull AppCompatTextView txtRemarksValue, @NonNull AppCompatTextView txtRrnValue,
      @NonNull AppCompatTextView txtStatusValue, @NonNull AppCompatTextView txtSuccessFail,
      @NonNull AppCompatTextView txtTxnType) {
    this.rootView = rootView;
    this.imgInitiated = imgInitiated;
    this.imgProcessing = imgProcessing;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgSuccessFail = imgSuccessFail;
    this.llRemarks = llRemarks;
    this.lnrBHIMLogo = lnrBHIMLogo;
    this.lnrDetails = lnrDetails;
    this.lnrDisputeStatus = lnrDisputeStatus;
    this.toolbar = toolbar;
    this.txtDateValue = txtDateValue;
    this.txtDisputeStatusValue = txtDisputeStatusValue;
    this.txtInitiated = txtInitiated;
    this.txtPayeeValue = txtPayeeValue;
    this.txtPayerVPAValue = txtPayerVPAValue;
    this.txtProcessing = txtProcessing;
    this.txtRefnoValue = txtRefnoValue;
    this.txtRefresh = txtRefresh;
    this.txtRemarksValue = txtRemarksValue;
    this.txtRrnValue = txtRrnValue;
    this.txtStatusValue = txtStatusValue;
    this.txtSuccessFail = txtSuccessFail;
    this.txtTxnType = txtTxnType;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same root that bind
   * was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is left detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. This way bind
   * receives the layout's own root rather than the parent, while passing parent still lets
   * LayoutInflater build the root's layout params from it. When attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complaint_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child in the order below. A root that is not a ConstraintLayout
   * passes every lookup but fails at the cast in the final constructor call.
   */
  @NonNull
  public static FragmentComplaintStatusBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // For example, if imgInitiated and txtTxnType are both absent, the break at the first check
    // leaves id as R.id.imgInitiated, and only that name is reported.
    missingId: {
      id = R.id.imgInitiated;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. Its generic result is cast to the declared type, so a view of another class with this
      // ID throws ClassCastException instead.
      AppCompatImageView imgInitiated = ViewBindings.findChildViewById(rootView, id);
      if (imgInitiated == null) {
        break missingId;
      }

      id = R.id.imgProcessing;
      AppCompatImageView imgProcessing = ViewBindings.findChildViewById(rootView, id);
      if (imgProcessing == null) {
        break missingId;
      }

      id = R.id.imgStep1;
      AppCompatImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.imgStep2;
      AppCompatImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.imgSuccessFail;
      AppCompatImageView imgSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFail == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.lnrBHIMLogo;
      LinearLayout lnrBHIMLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnrBHIMLogo == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.lnrDisputeStatus;
      LinearLayout lnrDisputeStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrDisputeStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to LayoutToolbarBinding.bind, which
      // builds the nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the text-view lookups, so anything this nested bind throws surfaces ahead
      // of any text view missing later in the order.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtDateValue;
      AppCompatTextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtDisputeStatusValue;
      AppCompatTextView txtDisputeStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDisputeStatusValue == null) {
        break missingId;
      }

      id = R.id.txtInitiated;
      AppCompatTextView txtInitiated = ViewBindings.findChildViewById(rootView, id);
      if (txtInitiated == null) {
        break missingId;
      }

      id = R.id.txtPayeeValue;
      AppCompatTextView txtPayeeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeValue == null) {
        break missingId;
      }

      id = R.id.txtPayerVPAValue;
      AppCompatTextView txtPayerVPAValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayerVPAValue == null) {
        break missingId;
      }

      id = R.id.txtProcessing;
      AppCompatTextView txtProcessing = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessing == null) {
        break missingId;
      }

      id = R.id.txtRefnoValue;
      AppCompatTextView txtRefnoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRefnoValue == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      AppCompatTextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      id = R.id.txtRemarksValue;
      AppCompatTextView txtRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksValue == null) {
        break missingId;
      }

      id = R.id.txtRrnValue;
      AppCompatTextView txtRrnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRrnValue == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      AppCompatTextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txtSuccessFail;
      AppCompatTextView txtSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessFail == null) {
        break missingId;
      }

      id = R.id.txtTxnType;
      AppCompatTextView txtTxnType = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnType == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, and the cast of rootView here is the one place
      // where the root's type is checked.
      return new FragmentComplaintStatusBinding((ConstraintLayout) rootView, imgInitiated,
          imgProcessing, imgStep1, imgStep2, imgSuccessFail, llRemarks, lnrBHIMLogo, lnrDetails,
          lnrDisputeStatus, binding_toolbar, txtDateValue, txtDisputeStatusValue, txtInitiated,
          txtPayeeValue, txtPayerVPAValue, txtProcessing, txtRefnoValue, txtRefresh,
          txtRemarksValue, txtRrnValue, txtStatusValue, txtSuccessFail, txtTxnType);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing only txtRefresh therefore fails here with a message naming txtRefresh,
    // instead of failing later when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
