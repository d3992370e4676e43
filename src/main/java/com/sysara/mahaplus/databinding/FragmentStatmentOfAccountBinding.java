/*
 * Holds typed references to the views of the fragment_statment_of_account layout: two buttons, two
 * EditTexts, two TextViews, a CardView and a RecyclerView under a ConstraintLayout root. The
 * inflate overloads inflate that layout and delegate to bind, which looks up each child by
 * resource ID in field order and throws on the first one absent. Only if all eight are found does
 * it call the constructor, which stores them in final fields.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentStatmentOfAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnGetStatement;

  @NonNull
  public final CardView datePickerCV;

  @NonNull
  public final RecyclerView detailRC;

  @NonNull
  public final EditText endDateTextET;

  @NonNull
  public final TextView fromDateTextTV;

  @NonNull
  public final EditText startDateTextET;

  @NonNull
  public final TextView toDateTextTV;

  public FragmentStatmentOfAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnGetStatement, @NonNull CardView datePickerCV,
      @NonNull RecyclerView detailRC, @NonNull EditText endDateTextET,
      @NonNull TextView fromDateTextTV, @NonNull EditText startDateTextET,
      @NonNull TextView toDateTextTV) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnGetStatement = btnGetStatement;
    this.datePickerCV = datePickerCV;
    this.detailRC = detailRC;
    this.endDateTextET = endDateTextET;
    this.fromDateTextTV = fromDateTextTV;
    this.startDateTextET = startDateTextET;
    this.toDateTextTV = toDateTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatmentOfAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatmentOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so the returned root is the layout and
    // not the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statment_of_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatmentOfAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view; if only
    // startDateTextET is absent, btnClear through fromDateTextTV are found and discarded and the
    // message names startDateTextET.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnGetStatement;
      Button btnGetStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStatement == null) {
        break missingId;
      }

      id = R.id.datePickerCV;
      CardView datePickerCV = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCV == null) {
        break missingId;
      }

      id = R.id.detailRC;
      RecyclerView detailRC = ViewBindings.findChildViewById(rootView, id);
      if (detailRC == null) {
        break missingId;
      }

      id = R.id.endDateTextET;
      EditText endDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextET == null) {
        break missingId;
      }

      id = R.id.fromDateTextTV;
      TextView fromDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTextTV == null) {
        break missingId;
      }

      id = R.id.startDateTextET;
      EditText startDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextET == null) {
        break missingId;
      }

      id = R.id.toDateTextTV;
      TextView toDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (toDateTextTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentStatmentOfAccountBinding((ConstraintLayout) rootView, btnClear,
          btnGetStatement, datePickerCV, detailRC, endDateTextET, fromDateTextTV, startDateTextET,
          toDateTextTV);
    }
    // Resolves the numeric ID to its full resource name so the exception text names the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
