/*
 * Holds references to the views of the fragment_bbps_pay_bill_details layout, including a nested
 * ToolbarBinding for the toolbar view. inflate builds the tree and passes its root to bind. bind
 * finds the eight child views in a fixed order, wraps the toolbar view with ToolbarBinding.bind,
 * and only then calls the constructor. getRoot returns the stored ConstraintLayout root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentBbpsPayBillDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final CardView linearLayout4;

  @NonNull
  public final RecyclerView rvPaybillDetails;

  /**
   * Unlike the other fields, this holds the binding built from the toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the references without checking them; only bind makes sure each one exists.
   */
  public FragmentBbpsPayBillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull Button btnRaiseComplaint, @NonNull Button btnShare,
      @NonNull ConstraintLayout clButton, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull CardView linearLayout4,
      @NonNull RecyclerView rvPaybillDetails, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.btnShare = btnShare;
    this.clButton = clButton;
    this.header = header;
    this.ibLogo = ibLogo;
    this.linearLayout4 = linearLayout4;
    this.rvPaybillDetails = rvPaybillDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbpsPayBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsPayBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bbps_pay_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsPayBillDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if ib_logo is absent, the break at that check leaves id equal to R.id.ib_logo.
    // It also skips linearLayout4, rv_paybill_details and the toolbar, and the code after the
    // block reports that ID.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_raise_complaint;
      Button btnRaiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      CardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_paybill_details;
      RecyclerView rvPaybillDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaybillDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because ToolbarBinding.bind wraps it below. A null
      // result is caught here, so that call never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever ToolbarBinding.bind checks, it runs only after all eight earlier lookups have
      // succeeded.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout here, after every lookup. A root of any other type
      // throws ClassCastException at this point.
      return new FragmentBbpsPayBillDetailsBinding((ConstraintLayout) rootView, btnPay,
          btnRaiseComplaint, btnShare, clButton, header, ibLogo, linearLayout4, rvPaybillDetails,
          binding_toolbar);
    }
    // Runs only after a break. getResourceName turns the recorded id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
