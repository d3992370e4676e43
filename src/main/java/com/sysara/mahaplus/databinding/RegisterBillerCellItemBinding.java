/*
 * Binds the views of the register_biller_cell_item layout into one object of typed, non-null
 * fields, so callers reach each child without their own lookups. Callers either inflate the
 * layout, which hands the new root to bind, or pass an already inflated root straight to bind.
 * bind finds each child by ID and builds the object through the constructor. The root must be a
 * SwipeRevealLayout, and that same instance is stored as both rootView and swipeLayout. An absent
 * child stops binding with a NullPointerException that names its ID.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class RegisterBillerCellItemBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the given root to SwipeRevealLayout, so a root of any other
   * class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final Button btnAddBiller;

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

  /**
   * Holds the same object as rootView. bind takes it from the root by a cast, not by an ID lookup,
   * so no separate child is searched for.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillConsumerNo;

  @NonNull
  public final TextView tvBillDaysLeft;

  @NonNull
  public final TextView tvBillDue;

  @NonNull
  public final TextView tvBillDueDate;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvSchedulePay;

  @NonNull
  public final TextView tvSchedulePayDate;

  /**
   * Stores the given views as they are, with no lookups or checks. Only bind ensures that each
   * argument was found under the root, so direct callers must pass the matching views themselves.
   */
  public RegisterBillerCellItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull Button btnAddBiller, @NonNull ConstraintLayout clBiller,
      @NonNull FrameLayout deleteLayout, @NonNull ImageView imgBiller,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
      @NonNull ConstraintLayout linearLayout4, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillConsumerNo,
      @NonNull TextView tvBillDaysLeft, @NonNull TextView tvBillDue, @NonNull TextView tvBillDueDate,
      @NonNull TextView tvBillType, @NonNull TextView tvSchedulePay,
      @NonNull TextView tvSchedulePayDate) {
    this.rootView = rootView;
    this.btnAddBiller = btnAddBiller;
    this.clBiller = clBiller;
    this.deleteLayout = deleteLayout;
    this.imgBiller = imgBiller;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.linearLayout4 = linearLayout4;
    this.swipeLayout = swipeLayout;
    this.tvBillAmount = tvBillAmount;
    this.tvBillConsumerNo = tvBillConsumerNo;
    this.tvBillDaysLeft = tvBillDaysLeft;
    this.tvBillDue = tvBillDue;
    this.tvBillDueDate = tvBillDueDate;
    this.tvBillType = tvBillType;
    this.tvSchedulePay = tvSchedulePay;
    this.tvSchedulePayDate = tvSchedulePayDate;
  }

  /**
   * Returns the root typed as SwipeRevealLayout, narrowing the plain View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent until a caller adds it to one.
   */
  @NonNull
  public static RegisterBillerCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBillerCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from
    // parent, while attachment is left to the explicit addView below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.register_biller_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBillerCellItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null and skips all later lookups.
    // Lookups run in field order, so if both btn_addBiller and tv_bill_type were absent, only
    // btn_addBiller would be reported.
    missingId: {
      id = R.id.btn_addBiller;
      Button btnAddBiller = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBiller == null) {
        break missingId;
      }

      id = R.id.clBiller;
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

      // The root itself serves as swipeLayout, so id is not updated here. A root that is not a
      // SwipeRevealLayout throws a ClassCastException here instead of the missing-ID error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_consumerNo;
      TextView tvBillConsumerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_bill_days_left;
      TextView tvBillDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_bill_due;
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

      return new RegisterBillerCellItemBinding((SwipeRevealLayout) rootView, btnAddBiller, clBiller,
          deleteLayout, imgBiller, imgDelete, imgEdit, linearLayout4, swipeLayout, tvBillAmount,
          tvBillConsumerNo, tvBillDaysLeft, tvBillDue, tvBillDueDate, tvBillType, tvSchedulePay,
          tvSchedulePayDate);
    }
    // Reached only through a break. The numeric id left by the failed lookup is turned into its
    // resource name for the message; for example, the tv_bill_due_date ID is named if that child
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
