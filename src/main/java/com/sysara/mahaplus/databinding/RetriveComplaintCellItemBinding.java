/*
 * Binds the retrive_complaint_cell_item layout, exposing a LinearLayout, an inner ConstraintLayout
 * and five text views beneath a ConstraintLayout root. Each inflate overload inflates the layout
 * without attaching it during inflation and then calls bind. bind looks up the children in a fixed
 * order and fails fast on the first one missing. The root is exposed twice, as rootView and as
 * swipeLayout, so both fields always point to the same view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class RetriveComplaintCellItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final ConstraintLayout frontLayoutPayee;

  /**
   * Alias of rootView: bind casts the root into this field rather than finding a child, so it
   * never matches a separate view with a swipeLayout ID.
   */
  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TextView tvComplaintId;

  @NonNull
  public final TextView tvComplaintIdVal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesciption;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns without checks; bind passes the cast root twice, once for rootView and once for
   * swipeLayout.
   */
  public RetriveComplaintCellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cc, @NonNull ConstraintLayout frontLayoutPayee,
      @NonNull ConstraintLayout swipeLayout, @NonNull TextView tvComplaintId,
      @NonNull TextView tvComplaintIdVal, @NonNull TextView tvDate, @NonNull TextView tvDesciption,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cc = cc;
    this.frontLayoutPayee = frontLayoutPayee;
    this.swipeLayout = swipeLayout;
    this.tvComplaintId = tvComplaintId;
    this.tvComplaintIdVal = tvComplaintIdVal;
    this.tvDate = tvDate;
    this.tvDesciption = tvDesciption;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetriveComplaintCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the item gets no layout
    // params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetriveComplaintCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachment is deferred; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.retrive_complaint_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetriveComplaintCellItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.frontLayoutPayee;
      ConstraintLayout frontLayoutPayee = ViewBindings.findChildViewById(rootView, id);
      if (frontLayoutPayee == null) {
        break missingId;
      }

      // Cast rather than looked up, so there is no null check; a root of another class throws
      // ClassCastException here, after cc and frontLayoutPayee were already found.
      ConstraintLayout swipeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_complaint_id;
      TextView tvComplaintId = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintId == null) {
        break missingId;
      }

      id = R.id.tv_complaint_id_val;
      TextView tvComplaintIdVal = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintIdVal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesciption;
      TextView tvDesciption = ViewBindings.findChildViewById(rootView, id);
      if (tvDesciption == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a failure at any of them skips construction
      // and jumps to the message below.
      return new RetriveComplaintCellItemBinding((ConstraintLayout) rootView, cc, frontLayoutPayee,
          swipeLayout, tvComplaintId, tvComplaintIdVal, tvDate, tvDesciption, tvStatus);
    }
    // A missing tv_status produces "Missing required view with ID:
    // com.sysara.mahaplus:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
