/*
 * Holds typed references to the views of the schedule_payment_cell_item layout, whose root is a
 * SwipeRevealLayout containing a biller row of image and text views, edit and delete images and a
 * delete container. inflate builds the tree from that layout and hands the root to bind. bind runs
 * fifteen child lookups in a fixed order and builds the instance only after all succeed, so a
 * caller gets every field set or an exception. The root is exposed twice, as rootView and as
 * swipeLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sysara.mahaplus.R;

public final class SchedulePaymentCellItemBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout clBiller;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView imgBiller;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillDaysLeft;

  @NonNull
  public final TextView tvBillDue;

  @NonNull
  public final TextView tvBillDueDate;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyVal;

  @NonNull
  public final TextView tvSchedulePay;

  @NonNull
  public final TextView tvSchedulePayDate;

  /**
   * Only stores references. Most of the seventeen parameters are TextViews, so two swapped
   * arguments would still compile; bind's call passes them in exactly this parameter order.
   */
  public SchedulePaymentCellItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout clBiller, @NonNull FrameLayout deleteLayout,
      @NonNull ImageView imgBiller, @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
      @NonNull ConstraintLayout linearLayout4, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillDaysLeft, @NonNull TextView tvBillDue,
      @NonNull TextView tvBillDueDate, @NonNull TextView tvBillType, @NonNull TextView tvFrequency,
      @NonNull TextView tvFrequencyVal, @NonNull TextView tvSchedulePay,
      @NonNull TextView tvSchedulePayDate) {
    this.rootView = rootView;
    this.clBiller = clBiller;
    this.deleteLayout = deleteLayout;
    this.imgBiller = imgBiller;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.linearLayout4 = linearLayout4;
    this.swipeLayout = swipeLayout;
    this.tvBillAmount = tvBillAmount;
    this.tvBillDaysLeft = tvBillDaysLeft;
    this.tvBillDue = tvBillDue;
    this.tvBillDueDate = tvBillDueDate;
    this.tvBillType = tvBillType;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyVal = tvFrequencyVal;
    this.tvSchedulePay = tvSchedulePay;
    this.tvSchedulePayDate = tvSchedulePayDate;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    // Returns the SwipeRevealLayout root, the same object held in swipeLayout.
    return rootView;
  }

  @NonNull
  public static SchedulePaymentCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePaymentCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional manual addView below does the attaching, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_payment_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePaymentCellItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it identifies the view that
    // was absent.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after the block
    // without nesting fifteen ifs.
    missingId: {
      id = R.id.clBiller;
      // The lookup's generic result is cast to the declared type at this assignment, so a view
      // that has this ID but is of another type throws a ClassCastException rather than taking the
      // missing-view path.
      ConstraintLayout clBiller = ViewBindings.findChildViewById(rootView, id);
      if (clBiller == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.img_biller;
      ImageView imgBiller = ViewBindings.findChildViewById(rootView, id);
      if (imgBiller == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Takes the root directly rather than looking it up, so it cannot hit the missing-view path,
      // but a root of another type fails this cast.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_days_left;
      TextView tvBillDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_bill_due;
      // Example: if tv_bill_due is absent, id still equals R.id.tv_bill_due at this break, and the
      // exception message ends with that resource's name in the form package:id/tv_bill_due.
      TextView tvBillDue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDue == null) {
        break missingId;
      }

      id = R.id.tv_bill_due_date;
      TextView tvBillDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency_val;
      TextView tvFrequencyVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyVal == null) {
        break missingId;
      }

      id = R.id.tv_schedule_pay;
      TextView tvSchedulePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePay == null) {
        break missingId;
      }

      id = R.id.tv_schedule_pay_date;
      TextView tvSchedulePayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePayDate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what makes the @NonNull
      // fields hold.
      return new SchedulePaymentCellItemBinding((SwipeRevealLayout) rootView, clBiller, deleteLayout,
          imgBiller, imgDelete, imgEdit, linearLayout4, swipeLayout, tvBillAmount, tvBillDaysLeft,
          tvBillDue, tvBillDueDate, tvBillType, tvFrequency, tvFrequencyVal, tvSchedulePay,
          tvSchedulePayDate);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
