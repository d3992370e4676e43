/*
 * Binds the holiday_list_adaptor layout, giving direct references to its date, day and holiday
 * name text views together with a Barrier, a Guideline and a plain View, all under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, and bind can also be
 * called on a tree that already exists. Every one of the six children is required, so a layout
 * lacking any of them cannot be bound.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class HolidayListAdaptorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView holidayNameTV;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field; bind still
   * requires it like the others.
   */
  @NonNull
  public final View view;

  public HolidayListAdaptorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull TextView dateTV, @NonNull TextView dayTV,
      @NonNull Guideline guideline, @NonNull TextView holidayNameTV, @NonNull View view) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.dateTV = dateTV;
    this.dayTV = dayTV;
    this.guideline = guideline;
    this.holidayNameTV = holidayNameTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayListAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayListAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holiday_list_adaptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayListAdaptorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Barrier and Guideline are looked up like ordinary views, and a missing one aborts binding
      // just as a missing text view would.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.holidayNameTV;
      TextView holidayNameTV = ViewBindings.findChildViewById(rootView, id);
      if (holidayNameTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the constructor just stores the references it
      // is given.
      return new HolidayListAdaptorBinding((ConstraintLayout) rootView, barrier2, dateTV, dayTV,
          guideline, holidayNameTV, view);
    }
    // The exception carries the full resource name of the absent view, in the form
    // package:id/name, for example com.sysara.mahaplus:id/dateTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
