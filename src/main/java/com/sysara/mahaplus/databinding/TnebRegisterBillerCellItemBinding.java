/*
 * Holds typed references to the views of the tneb_register_biller_cell_item layout, whose root is
 * a SwipeRevealLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and fails fast on the first one that is absent. Otherwise the
 * constructor stores the views in public final fields, so callers reach them without further
 * lookups. The swipeLayout field and rootView name the same object, because bind fills both from
 * the root view.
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

public final class TnebRegisterBillerCellItemBinding implements ViewBinding {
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
   * Same instance as rootView, since bind casts the root itself rather than searching for a child
   * with its own id.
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
   * Stores the views as given with no checks; bind is the path that ensures each argument is a
   * view actually found in the layout.
   */
  public TnebRegisterBillerCellItemBinding(@NonNull SwipeRevealLayout rootView,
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

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TnebRegisterBillerCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // parent, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TnebRegisterBillerCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. This lets a given
    // parent supply layout params while bind still receives the inflated root rather than the
    // parent, which inflating with attach true would return. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tneb_register_biller_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TnebRegisterBillerCellItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so on a break
    // the message below names the view that was missing.
    int id;
    // The labeled block gives a single failure exit: any failed lookup breaks out to the throw
    // after it, and only a full run reaches the return inside.
    missingId: {
      id = R.id.btn_addBiller;
      // Each lookup searches under rootView. A null result means the layout lacks that id. A view
      // of another type under that id raises ClassCastException from the cast instead of the
      // missing-view error.
      Button btnAddBiller = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBiller == null) {
        break missingId;
      }

      id = R.id.clBiller;
      ConstraintLayout clBiller = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBiller == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.img_biller;
      ImageView imgBiller = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBiller == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Uses the root itself, so id is left untouched and no null check is needed. If the root is
      // not a SwipeRevealLayout, this cast throws ClassCastException.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_consumerNo;
      TextView tvBillConsumerNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillConsumerNo == null) {
        break missingId;
      }

      id = R.id.tv_bill_days_left;
      TextView tvBillDaysLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_bill_due;
      TextView tvBillDue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillDue == null) {
        break missingId;
      }

      id = R.id.tv_bill_due_date;
      TextView tvBillDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_schedule_pay;
      TextView tvSchedulePay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePay == null) {
        break missingId;
      }

      id = R.id.tv_schedule_pay_date;
      TextView tvSchedulePayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePayDate == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and swipeLayout end up as one object.
      return new TnebRegisterBillerCellItemBinding((SwipeRevealLayout) rootView, btnAddBiller,
          clBiller, deleteLayout, imgBiller, imgDelete, imgEdit, linearLayout4, swipeLayout,
          tvBillAmount, tvBillConsumerNo, tvBillDaysLeft, tvBillDue, tvBillDueDate, tvBillType,
          tvSchedulePay, tvSchedulePayDate);
    }
    // Reached only through a break. For example, if tv_bill_due is absent, the lookups from
    // btn_addBiller through tv_bill_days_left succeed and id is left as R.id.tv_bill_due.
    // getResourceName then turns it into a full name ending in id/tv_bill_due for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
