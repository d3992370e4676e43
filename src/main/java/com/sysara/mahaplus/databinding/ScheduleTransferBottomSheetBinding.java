/*
 * Holds typed references to the views of the schedule_transfer_bottom_sheet layout: a
 * ConstraintLayout root with an apply button, a close image, a date edit field and two text views.
 * inflate builds the view tree from that layout and passes its root to bind. bind looks up each
 * child by ID in a fixed order and stops at the first one absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ScheduleTransferBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyBTN;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final EditText dateSelectionET;

  @NonNull
  public final TextView paymentDateTV;

  @NonNull
  public final ConstraintLayout scheduleCL;

  @NonNull
  public final TextView scheduleTransferTextTV;

  /**
   * Stores its arguments as given; the root is passed both as rootView and as scheduleCL.
   */
  public ScheduleTransferBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBTN, @NonNull ImageView cancelLL, @NonNull EditText dateSelectionET,
      @NonNull TextView paymentDateTV, @NonNull ConstraintLayout scheduleCL,
      @NonNull TextView scheduleTransferTextTV) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.cancelLL = cancelLL;
    this.dateSelectionET = dateSelectionET;
    this.paymentDateTV = paymentDateTV;
    this.scheduleCL = scheduleCL;
    this.scheduleTransferTextTV = scheduleTransferTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the same instance stored in scheduleCL.
    return rootView;
  }

  @NonNull
  public static ScheduleTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameter creation; attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_transfer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTransferBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which ID failed.
    int id;
    missingId: {
      id = R.id.applyBTN;
      Button applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.dateSelectionET;
      // A view with this ID that is not an EditText fails the implicit cast here with a
      // ClassCastException.
      EditText dateSelectionET = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionET == null) {
        break missingId;
      }

      id = R.id.paymentDateTV;
      TextView paymentDateTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTV == null) {
        break missingId;
      }

      // The root fills this field directly, with no ID lookup, so it is a ConstraintLayout
      // whenever the return below is reached.
      ConstraintLayout scheduleCL = (ConstraintLayout) rootView;

      id = R.id.scheduleTransferTextTV;
      TextView scheduleTransferTextTV = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTransferTextTV == null) {
        break missingId;
      }

      return new ScheduleTransferBottomSheetBinding((ConstraintLayout) rootView, applyBTN, cancelLL,
          dateSelectionET, paymentDateTV, scheduleCL, scheduleTransferTextTV);
    }
    // Only the first missing view in lookup order is reported; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
