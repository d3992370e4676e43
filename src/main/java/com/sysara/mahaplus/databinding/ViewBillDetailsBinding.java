/*
 * Gives typed access to the views of the view_bill_details layout, so callers use fields instead
 * of repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated tree to bind. bind finds each
 * required child by id in a fixed order, wraps the view under R.id.toolbar in its own
 * BillpayToolbarBinding, and hands everything to the constructor. The first id that cannot be
 * found stops the search and is reported by resource name in a NullPointerException. All fields
 * are final and set once, so a binding reflects the tree it was bound to.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class ViewBillDetailsBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvDymamic;

  @NonNull
  public final EditText etCustomRemarks;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final LinearLayout llCustomRemarks;

  @NonNull
  public final LinearLayout mlayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AutoCompleteDropDown spnRemarks;

  /**
   * A nested binding rather than a view: bind passes the view found under R.id.toolbar to
   * BillpayToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillerID;

  /**
   * Kept as a plain View because bind looks it up as View and applies no narrower type.
   */
  @NonNull
  public final View tvDevider3;

  @NonNull
  public final AppCompatTextView tvFromAccount;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final TextView txtClickHere;

  /**
   * Stores each argument as given without checking it; bind is the path that ensures every
   * reference was found, so a direct caller must pass non-null views itself.
   */
  public ViewBillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvDymamic,
      @NonNull EditText etCustomRemarks, @NonNull PinView etMtpin, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull LinearLayout llCustomRemarks,
      @NonNull LinearLayout mlayout, @NonNull RecyclerView rvDetails,
      @NonNull AutoCompleteDropDown spnAccounts, @NonNull AutoCompleteDropDown spnRemarks,
      @NonNull BillpayToolbarBinding toolbar, @NonNull TextView tvBillerID,
      @NonNull View tvDevider3, @NonNull AppCompatTextView tvFromAccount,
      @NonNull TextView tvHeaderTpin, @NonNull AppCompatTextView tvRemark,
      @NonNull TextView txtClickHere) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.cvDymamic = cvDymamic;
    this.etCustomRemarks = etCustomRemarks;
    this.etMtpin = etMtpin;
    this.header = header;
    this.ibLogo = ibLogo;
    this.llCustomRemarks = llCustomRemarks;
    this.mlayout = mlayout;
    this.rvDetails = rvDetails;
    this.spnAccounts = spnAccounts;
    this.spnRemarks = spnRemarks;
    this.toolbar = toolbar;
    this.tvBillerID = tvBillerID;
    this.tvDevider3 = tvDevider3;
    this.tvFromAccount = tvFromAccount;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvRemark = tvRemark;
    this.txtClickHere = txtClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; this is the view a caller adds to a window or parent.
    return rootView;
  }

  @NonNull
  public static ViewBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because the inflater would otherwise return the parent
    // instead of the layout root; addView below does the attaching, and bind receives the layout
    // root it expects.
    View root = inflater.inflate(R.layout.view_bill_details, parent, false);
    // attachToParent true needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 20 lookups succeed; ViewBindings.findChildViewById searches
   * the views below rootView, not rootView itself.
   */
  @NonNull
  public static ViewBillDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any break skips the return at the end of this block and falls through to the error path,
    // with id still naming the lookup that failed.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cv_dymamic;
      CardView cvDymamic = ViewBindings.findChildViewById(rootView, id);
      if (cvDymamic == null) {
        break missingId;
      }

      id = R.id.et_custom_remarks;
      EditText etCustomRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etCustomRemarks == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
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

      id = R.id.ll_custom_remarks;
      LinearLayout llCustomRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llCustomRemarks == null) {
        break missingId;
      }

      id = R.id.mlayout;
      LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
      if (mlayout == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.spn_remarks;
      AutoCompleteDropDown spnRemarks = ViewBindings.findChildViewById(rootView, id);
      if (spnRemarks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so BillpayToolbarBinding.bind never receives null
      // from here, and its own lookups finish before tv_billerID is searched.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_billerID;
      TextView tvBillerID = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerID == null) {
        break missingId;
      }

      id = R.id.tvDevider3;
      View tvDevider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider3 == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      AppCompatTextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.txtClickHere;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ViewBillDetailsBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          clMain, cvDymamic, etCustomRemarks, etMtpin, header, ibLogo, llCustomRemarks, mlayout,
          rvDetails, spnAccounts, spnRemarks, binding_toolbar, tvBillerID, tvDevider3, tvFromAccount,
          tvHeaderTpin, tvRemark, txtClickHere);
    }
    // For example, if tv_remark is absent, id holds R.id.tv_remark and getResourceName gives a
    // name of the form package:id/tv_remark, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
