/*
 * Holds direct references to the six required views of the fragment_mandate_history layout: a
 * LinearLayout, a RecyclerView, a toolbar subtree wrapped in a LayoutToolbarBinding, and three
 * text views. inflate builds the view tree, optionally adds it to a parent, then calls bind. bind
 * searches under the root for each id in a fixed order, and the first absent one ends binding with
 * a NullPointerException that carries that id's resource name. An instance from bind therefore has
 * all fields set, and its root must be a ConstraintLayout for the final cast to succeed.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentMandateHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout lnrBottomLogo;

  @NonNull
  public final RecyclerView rvMandateHistory;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoMandate;

  @NonNull
  public final AppCompatTextView txtRemaining;

  @NonNull
  public final AppCompatTextView txtSchedule;

  /**
   * No null checks here; only bind guarantees the fields are filled.
   */
  public FragmentMandateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnrBottomLogo, @NonNull RecyclerView rvMandateHistory,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtNoMandate,
      @NonNull AppCompatTextView txtRemaining, @NonNull AppCompatTextView txtSchedule) {
    this.root = rootView;
    this.lnrBottomLogo = lnrBottomLogo;
    this.rvMandateHistory = rvMandateHistory;
    this.toolbar = toolbar;
    this.txtNoMandate = txtNoMandate;
    this.txtRemaining = txtRemaining;
    this.txtSchedule = txtSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return root;
  }

  @NonNull
  public static FragmentMandateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMandateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below, so root is the layout's
    // own top view.
    View root = inflater.inflate(R.layout.fragment_mandate_history, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMandateHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup; e.g. if lnrBottomLogo is found but rvMandateHistory is
      // not, the break leaves id as R.id.rvMandateHistory and nothing after it is searched.
      id = R.id.lnrBottomLogo;
      LinearLayout lnrBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomLogo == null) {
        break missingId;
      }

      id = R.id.rvMandateHistory;
      RecyclerView rvMandateHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMandateHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar view is found, so it is built even if one of the three text
      // views after it is missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtNoMandate;
      AppCompatTextView txtNoMandate = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMandate == null) {
        break missingId;
      }

      id = R.id.txtRemaining;
      AppCompatTextView txtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaining == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      AppCompatTextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // six lookups succeeded.
      return new FragmentMandateHistoryBinding((ConstraintLayout) rootView, lnrBottomLogo,
          rvMandateHistory, binding_toolbar, txtNoMandate, txtRemaining, txtSchedule);
    }
    // Only reached by a break; getResourceName yields a "package:type/name" string and throws
    // Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
