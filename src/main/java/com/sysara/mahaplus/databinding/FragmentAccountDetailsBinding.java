/*
 * Holds typed references to the views of the fragment_account_details layout: one RecyclerView and
 * seven TextViews. Both inflate overloads end in bind. bind finds each child by ID in declaration
 * order and throws NullPointerException naming the first one it cannot find. Unlike the other two
 * bindings, it has no nested toolbar binding, so every field is a direct view reference.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView modFd;

  /**
   * bind only finds this RecyclerView; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvBalDetails;

  @NonNull
  public final TextView shareAccDetailsBtn;

  @NonNull
  public final TextView tvAvgMonthyBal;

  @NonNull
  public final TextView tvCloseFD;

  @NonNull
  public final TextView tvLoanDisclaimer;

  @NonNull
  public final TextView tvManageMMID;

  @NonNull
  public final TextView tvPayOverdue;

  /**
   * Assigns the views as given; only bind checks that each exists, so callers of this constructor
   * take on that check.
   */
  public FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView modFd, @NonNull RecyclerView rvBalDetails,
      @NonNull TextView shareAccDetailsBtn, @NonNull TextView tvAvgMonthyBal,
      @NonNull TextView tvCloseFD, @NonNull TextView tvLoanDisclaimer,
      @NonNull TextView tvManageMMID, @NonNull TextView tvPayOverdue) {
    this.rootView = rootView;
    this.modFd = modFd;
    this.rvBalDetails = rvBalDetails;
    this.shareAccDetailsBtn = shareAccDetailsBtn;
    this.tvAvgMonthyBal = tvAvgMonthyBal;
    this.tvCloseFD = tvCloseFD;
    this.tvLoanDisclaimer = tvLoanDisclaimer;
    this.tvManageMMID = tvManageMMID;
    this.tvPayOverdue = tvPayOverdue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; a given parent only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id set to the failing ID and skips the constructor; if
    // tv_closeFD is missing, the lookups from tv_loanDisclaimer onward never run.
    missingId: {
      id = R.id.mod_fd;
      TextView modFd = ViewBindings.findChildViewById(rootView, id);
      if (modFd == null) {
        break missingId;
      }

      // The XML ID rv_bal_details becomes the field rvBalDetails, but an error message uses the
      // XML form, because getResourceName reports the resource entry.
      id = R.id.rv_bal_details;
      RecyclerView rvBalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvBalDetails == null) {
        break missingId;
      }

      id = R.id.shareAccDetailsBtn;
      TextView shareAccDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAccDetailsBtn == null) {
        break missingId;
      }

      id = R.id.tv_avg_monthy_bal;
      TextView tvAvgMonthyBal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgMonthyBal == null) {
        break missingId;
      }

      id = R.id.tv_closeFD;
      TextView tvCloseFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseFD == null) {
        break missingId;
      }

      id = R.id.tv_loanDisclaimer;
      TextView tvLoanDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_manageMMID;
      TextView tvManageMMID = ViewBindings.findChildViewById(rootView, id);
      if (tvManageMMID == null) {
        break missingId;
      }

      id = R.id.tv_payOverdue;
      TextView tvPayOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOverdue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the seven TextView parameters share a type,
      // so an ordering slip would compile and silently swap views.
      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, modFd, rvBalDetails,
          shareAccDetailsBtn, tvAvgMonthyBal, tvCloseFD, tvLoanDisclaimer, tvManageMMID,
          tvPayOverdue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
