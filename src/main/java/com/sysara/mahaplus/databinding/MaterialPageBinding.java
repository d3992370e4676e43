/*
 * Binds the material_page layout to typed fields so callers can reach its thirteen views without
 * repeated lookups. A caller can inflate the layout through either inflate method, both of which
 * end in bind, or can hand an already inflated root to bind directly. bind resolves the twelve
 * child views one by one and builds an instance only when every one is present. Otherwise it
 * throws, naming the first view that is absent. The fields are final and set once by the
 * constructor, so an instance always refers to the views it was built with.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class MaterialPageBinding implements ViewBinding {
  /**
   * Top-level view of the layout, taken from the argument to bind rather than looked up, and cast
   * there to ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView balVisibility;

  @NonNull
  public final ImageView btnAccountDetail;

  @NonNull
  public final Button btnFundTransfer;

  @NonNull
  public final Button btnMiniStatement;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ImageView ivBalEnquiry;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBalType;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * each argument is non-null.
   */
  public MaterialPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView balVisibility,
      @NonNull ImageView btnAccountDetail, @NonNull Button btnFundTransfer,
      @NonNull Button btnMiniStatement, @NonNull CardView cardView, @NonNull CheckBox cbEye,
      @NonNull ConstraintLayout clAmount, @NonNull ImageView ivBalEnquiry,
      @NonNull TextView tvAccNum, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountType, @NonNull TextView tvBalType) {
    this.rootView = rootView;
    this.balVisibility = balVisibility;
    this.btnAccountDetail = btnAccountDetail;
    this.btnFundTransfer = btnFundTransfer;
    this.btnMiniStatement = btnMiniStatement;
    this.cardView = cardView;
    this.cbEye = cbEye;
    this.clAmount = clAmount;
    this.ivBalEnquiry = ivBalEnquiry;
    this.tvAccNum = tvAccNum;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountType = tvAccountType;
    this.tvBalType = tvBalType;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that has no layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters
    // while still returning the layout's own root; attaching during inflation would return the
    // parent instead, which bind could not use. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.material_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MaterialPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each lookup assigns id first, so when a lookup fails and break leaves the block, id still
    // holds the ID that was not found; the lookup order decides which ID is reported when several
    // are missing.
    missingId: {
      id = R.id.bal_visibility;
      ImageView balVisibility = ViewBindings.findChildViewById(rootView, id);
      if (balVisibility == null) {
        break missingId;
      }

      id = R.id.btnAccountDetail;
      ImageView btnAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDetail == null) {
        break missingId;
      }

      id = R.id.btnFundTransfer;
      Button btnFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnFundTransfer == null) {
        break missingId;
      }

      id = R.id.btnMiniStatement;
      Button btnMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniStatement == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.ivBalEnquiry;
      ImageView ivBalEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (ivBalEnquiry == null) {
        break missingId;
      }

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_bal_type;
      TextView tvBalType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root needs no lookup because it is
      // the view that was passed in.
      return new MaterialPageBinding((ConstraintLayout) rootView, balVisibility, btnAccountDetail,
          btnFundTransfer, btnMiniStatement, cardView, cbEye, clAmount, ivBalEnquiry, tvAccNum,
          tvAccountBalance, tvAccountType, tvBalType);
    }
    // For example, if tv_acc_num is absent, id still holds R.id.tv_acc_num, getResourceName
    // returns its package:type/entry name ending in id/tv_acc_num, and the exception message is
    // the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
