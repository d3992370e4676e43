/*
 * Holds direct references to the views of the pending bill list cell layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads build the layout from
 * R.layout.pending_bill_list_cell and pass its root to bind. Code that already holds an inflated
 * root can call bind directly. bind looks up nine child views by id in a fixed order and hands
 * them, with the root, to the constructor. The first id it cannot find stops the lookups and
 * raises a NullPointerException that names that id, so bind never returns a partly filled binding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class PendingBillListCellBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; every other field is a view that bind
   * found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final ConstraintLayout clBiller;

  @NonNull
  public final ImageView imgBiller;

  @NonNull
  public final CardView linearLayout4;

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

  /**
   * Stores the references as given and checks none of them; bind is the path that confirms each
   * view exists before calling this.
   */
  public PendingBillListCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPayNow,
      @NonNull ConstraintLayout clBiller, @NonNull ImageView imgBiller,
      @NonNull CardView linearLayout4, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillDaysLeft, @NonNull TextView tvBillDue,
      @NonNull TextView tvBillDueDate, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.clBiller = clBiller;
    this.imgBiller = imgBiller;
    this.linearLayout4 = linearLayout4;
    this.tvBillAmount = tvBillAmount;
    this.tvBillDaysLeft = tvBillDaysLeft;
    this.tvBillDue = tvBillDue;
    this.tvBillDueDate = tvBillDueDate;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root, so the root's
   * own layout_ attributes are not applied.
   */
  @NonNull
  public static PendingBillListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingBillListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // that parent's type, and attaching stays a separate step. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pending_bill_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingBillListCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // missing, so control only reaches the code after the block on failure; success returns from
    // inside it.
    missingId: {
      id = R.id.btnPayNow;
      TextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.clBiller;
      ConstraintLayout clBiller = ViewBindings.findChildViewById(rootView, id);
      if (clBiller == null) {
        break missingId;
      }

      id = R.id.img_biller;
      ImageView imgBiller = ViewBindings.findChildViewById(rootView, id);
      if (imgBiller == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      CardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PendingBillListCellBinding((ConstraintLayout) rootView, btnPayNow, clBiller,
          imgBiller, linearLayout4, tvBillAmount, tvBillDaysLeft, tvBillDue, tvBillDueDate,
          tvBillType);
    }
    // Example: if btnPayNow and clBiller are found but img_biller is not, id is still
    // R.id.img_biller, and the message ends with its full resource name in the package:type/entry
    // form, here id/img_biller under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
