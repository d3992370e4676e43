/*
 * Binds the fragment_track_loan layout into one object holding the submit button, main card, step
 * container, progress bar and its text, application number, the three step labels, the note, two
 * plain views and the nested toolbar binding. The inflate overloads create the view tree and
 * delegate to bind. bind resolves every child by ID in declaration order and throws on the first
 * one that is absent. A successful bind always yields fully populated, non-null fields, and
 * getRoot returns the root passed to bind.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentTrackLoanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView clMain;

  @NonNull
  public final ConstraintLayout clStepView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvApplicationNumber;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTrackNote;

  /**
   * view1 and view2 are plain View fields, so bind only requires that views with these IDs exist
   * and narrows them to no specific widget type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public FragmentTrackLoanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardView clMain, @NonNull ConstraintLayout clStepView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewProgress,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvApplicationNumber,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvTrackNote, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.clStepView = clStepView;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
    this.toolbar = toolbar;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTrackNote = tvTrackNote;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView handles it instead, which means a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_track_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackLoanBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can name it. If tvStep2 is missing, the
    // eight lookups before it succeed, the break leaves id equal to R.id.tvStep2, and the thrown
    // message names that resource.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_step_view;
      ConstraintLayout clStepView = ViewBindings.findChildViewById(rootView, R.id.cl_step_view);
      if (clStepView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_progress;
      TextView textViewProgress = ViewBindings.findChildViewById(rootView, R.id.text_view_progress);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first located as a plain View and then bound as an included layout.
      // Anything ToolbarBinding.bind throws propagates before tv_application_number is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_application_number;
      TextView tvApplicationNumber = ViewBindings.findChildViewById(rootView, R.id.tv_application_number);
      if (tvApplicationNumber == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, R.id.tvStep1);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, R.id.tvStep2);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, R.id.tvStep3);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_track_note;
      TextView tvTrackNote = ViewBindings.findChildViewById(rootView, R.id.tv_track_note);
      if (tvTrackNote == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      // Only reached once all lookups pass. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentTrackLoanBinding((ConstraintLayout) rootView, btnSubmit, clMain, clStepView,
          progressBar, textViewProgress, binding_toolbar, tvApplicationNumber, tvStep1, tvStep2,
          tvStep3, tvTrackNote, view1, view2);
    }
    // Resolves the failed ID to its resource name so the NullPointerException message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
