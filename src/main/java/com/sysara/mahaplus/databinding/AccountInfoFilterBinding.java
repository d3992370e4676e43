/*
 * Holds typed references to the views of the account_info_filter layout, so callers can reach its
 * checkboxes, date and amount fields and buttons without looking each one up. A caller gets an
 * instance in one of two ways: it calls inflate, which builds the view tree and then calls bind,
 * or it passes an already inflated root straight to bind. bind finds each child by resource ID in
 * a fixed order and hands them all to the constructor. The first ID it cannot find stops the
 * process with a NullPointerException that names that ID. Every field is final, so a binding stays
 * tied to the one tree it was built from.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AccountInfoFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. When the binding comes from bind, this
   * is the same object as filterCL.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextTV;

  @NonNull
  public final Button applyFilterBTN;

  @NonNull
  public final ImageView cancleLL;

  @NonNull
  public final Button clearBTN;

  @NonNull
  public final CheckBox creditCB;

  @NonNull
  public final CheckBox customDateCB;

  @NonNull
  public final CheckBox debitCB;

  @NonNull
  public final EditText endDateTextET;

  @NonNull
  public final TextView endDateTextTV;

  /**
   * When built through bind, this is the root view itself, cast rather than searched for, so it
   * and rootView point to one object.
   */
  @NonNull
  public final ConstraintLayout filterCL;

  @NonNull
  public final TextView filterTextTV;

  @NonNull
  public final CheckBox last3MonthCB;

  @NonNull
  public final CheckBox last6MonthCB;

  @NonNull
  public final CheckBox lastMonthCB;

  @NonNull
  public final EditText maximumTextET;

  @NonNull
  public final TextView maximumTextTV;

  @NonNull
  public final EditText minimumTextET;

  @NonNull
  public final TextView minimumTextTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final TextView noteTextTV;

  @NonNull
  public final ConstraintLayout selectDateCL;

  @NonNull
  public final EditText startDateTextET;

  @NonNull
  public final TextView startDateTextTV;

  @NonNull
  public final TextView typeTextTV;

  @NonNull
  public final CheckBox yearCB;

  public AccountInfoFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTextTV,
      @NonNull Button applyFilterBTN, @NonNull ImageView cancleLL, @NonNull Button clearBTN,
      @NonNull CheckBox creditCB, @NonNull CheckBox customDateCB, @NonNull CheckBox debitCB,
      @NonNull EditText endDateTextET, @NonNull TextView endDateTextTV,
      @NonNull ConstraintLayout filterCL, @NonNull TextView filterTextTV,
      @NonNull CheckBox last3MonthCB, @NonNull CheckBox last6MonthCB, @NonNull CheckBox lastMonthCB,
      @NonNull EditText maximumTextET, @NonNull TextView maximumTextTV,
      @NonNull EditText minimumTextET, @NonNull TextView minimumTextTV, @NonNull TextView noteTV,
      @NonNull TextView noteTextTV, @NonNull ConstraintLayout selectDateCL,
      @NonNull EditText startDateTextET, @NonNull TextView startDateTextTV,
      @NonNull TextView typeTextTV, @NonNull CheckBox yearCB) {
    this.rootView = rootView;
    this.amountTextTV = amountTextTV;
    this.applyFilterBTN = applyFilterBTN;
    this.cancleLL = cancleLL;
    this.clearBTN = clearBTN;
    this.creditCB = creditCB;
    this.customDateCB = customDateCB;
    this.debitCB = debitCB;
    this.endDateTextET = endDateTextET;
    this.endDateTextTV = endDateTextTV;
    this.filterCL = filterCL;
    this.filterTextTV = filterTextTV;
    this.last3MonthCB = last3MonthCB;
    this.last6MonthCB = last6MonthCB;
    this.lastMonthCB = lastMonthCB;
    this.maximumTextET = maximumTextET;
    this.maximumTextTV = maximumTextTV;
    this.minimumTextET = minimumTextET;
    this.minimumTextTV = minimumTextTV;
    this.noteTV = noteTV;
    this.noteTextTV = noteTextTV;
    this.selectDateCL = selectDateCL;
    this.startDateTextET = startDateTextET;
    this.startDateTextTV = startDateTextTV;
    this.typeTextTV = typeTextTV;
    this.yearCB = yearCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_info_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoFilterBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break it still holds the ID of the view that was
    // missing. The error path after the block depends on that.
    int id;
    // break missingId skips the return and falls through to the error path below. The block itself
    // always ends in a return, so the code after it only runs after a break.
    missingId: {
      id = R.id.amountTextTV;
      // findChildViewById returns null when nothing under the root has this ID. The assignment
      // casts the result to TextView, so a view of another type under this ID throws
      // ClassCastException instead of reaching the null check.
      TextView amountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTextTV == null) {
        break missingId;
      }

      id = R.id.applyFilterBTN;
      Button applyFilterBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterBTN == null) {
        break missingId;
      }

      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      id = R.id.clearBTN;
      Button clearBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearBTN == null) {
        break missingId;
      }

      id = R.id.creditCB;
      CheckBox creditCB = ViewBindings.findChildViewById(rootView, id);
      if (creditCB == null) {
        break missingId;
      }

      id = R.id.customDateCB;
      CheckBox customDateCB = ViewBindings.findChildViewById(rootView, id);
      if (customDateCB == null) {
        break missingId;
      }

      id = R.id.debitCB;
      CheckBox debitCB = ViewBindings.findChildViewById(rootView, id);
      if (debitCB == null) {
        break missingId;
      }

      id = R.id.endDateTextET;
      EditText endDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextET == null) {
        break missingId;
      }

      id = R.id.endDateTextTV;
      TextView endDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextTV == null) {
        break missingId;
      }

      // Taken from the root instead of looked up. If the root is not a ConstraintLayout, this line
      // throws ClassCastException, but only after the nine lookups above have succeeded.
      ConstraintLayout filterCL = (ConstraintLayout) rootView;

      id = R.id.filterTextTV;
      TextView filterTextTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTextTV == null) {
        break missingId;
      }

      id = R.id.last3MonthCB;
      CheckBox last3MonthCB = ViewBindings.findChildViewById(rootView, id);
      if (last3MonthCB == null) {
        break missingId;
      }

      id = R.id.last6MonthCB;
      CheckBox last6MonthCB = ViewBindings.findChildViewById(rootView, id);
      if (last6MonthCB == null) {
        break missingId;
      }

      id = R.id.lastMonthCB;
      CheckBox lastMonthCB = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthCB == null) {
        break missingId;
      }

      id = R.id.maximumTextET;
      EditText maximumTextET = ViewBindings.findChildViewById(rootView, id);
      if (maximumTextET == null) {
        break missingId;
      }

      id = R.id.maximumTextTV;
      TextView maximumTextTV = ViewBindings.findChildViewById(rootView, id);
      if (maximumTextTV == null) {
        break missingId;
      }

      id = R.id.minimumTextET;
      EditText minimumTextET = ViewBindings.findChildViewById(rootView, id);
      if (minimumTextET == null) {
        break missingId;
      }

      id = R.id.minimumTextTV;
      TextView minimumTextTV = ViewBindings.findChildViewById(rootView, id);
      if (minimumTextTV == null) {
        break missingId;
      }

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.noteTextTV;
      TextView noteTextTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTextTV == null) {
        break missingId;
      }

      id = R.id.selectDateCL;
      // Unlike filterCL, this container is a separate child found by its own ID. A view of another
      // class under that ID fails at this assignment with ClassCastException.
      ConstraintLayout selectDateCL = ViewBindings.findChildViewById(rootView, id);
      if (selectDateCL == null) {
        break missingId;
      }

      id = R.id.startDateTextET;
      EditText startDateTextET = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextET == null) {
        break missingId;
      }

      id = R.id.startDateTextTV;
      TextView startDateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextTV == null) {
        break missingId;
      }

      id = R.id.typeTextTV;
      TextView typeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (typeTextTV == null) {
        break missingId;
      }

      id = R.id.yearCB;
      CheckBox yearCB = ViewBindings.findChildViewById(rootView, id);
      if (yearCB == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above breaks out on null. The
      // first argument repeats the cast used for filterCL.
      return new AccountInfoFilterBinding((ConstraintLayout) rootView, amountTextTV, applyFilterBTN,
          cancleLL, clearBTN, creditCB, customDateCB, debitCB, endDateTextET, endDateTextTV,
          filterCL, filterTextTV, last3MonthCB, last6MonthCB, lastMonthCB, maximumTextET,
          maximumTextTV, minimumTextET, minimumTextTV, noteTV, noteTextTV, selectDateCL,
          startDateTextET, startDateTextTV, typeTextTV, yearCB);
    }
    // Example: if every view exists except yearCB, all earlier lookups pass, id still holds
    // R.id.yearCB at the break, and the message ends with that ID's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
