/*
 * Binds the policy list cell layout, whose root is a ConstraintLayout, to a button, a card, a
 * nested layout, an image, five text views and a divider view. inflate builds
 * R.layout.policy_list_cell_layout and passes the root to bind. bind looks up ten children by id
 * in a fixed order, stops at the first one it cannot find, and throws a NullPointerException
 * naming it. clMain is not looked up: it is the root itself, so clMain and rootView refer to one
 * object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class PolicyListCellLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final ConstraintLayout cellAccount;

  /**
   * Same object as rootView, taken by a cast in bind, so changes made through clMain apply to the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final TextView lblPolicyAmount;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView tvPolicyStatus;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvPremiumAmount;

  /**
   * Typed as a plain View, so the view with this id may be of any view class without a cast
   * failing.
   */
  @NonNull
  public final View viewLine;

  public PolicyListCellLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnView,
      @NonNull CardView cardViewAcc, @NonNull ConstraintLayout cellAccount,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPolicy,
      @NonNull TextView lblPolicyAmount, @NonNull TextView lblStatus,
      @NonNull TextView tvPolicyStatus, @NonNull TextView tvPolicyTitle,
      @NonNull TextView tvPremiumAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.cardViewAcc = cardViewAcc;
    this.cellAccount = cellAccount;
    this.clMain = clMain;
    this.ivPolicy = ivPolicy;
    this.lblPolicyAmount = lblPolicyAmount;
    this.lblStatus = lblStatus;
    this.tvPolicyStatus = tvPolicyStatus;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvPremiumAmount = tvPremiumAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyListCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyListCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is a separate step below,
    // and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.policy_list_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyListCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still holding the id being searched for; success
    // returns from inside this block.
    missingId: {
      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.cellAccount;
      ConstraintLayout cellAccount = ViewBindings.findChildViewById(rootView, id);
      if (cellAccount == null) {
        break missingId;
      }

      // The root layout itself is this view.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The lookups resume after clMain, whose assignment needs no id and cannot fail apart from
      // the cast.
      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.lbl_policy_amount;
      TextView lblPolicyAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblPolicyAmount == null) {
        break missingId;
      }

      id = R.id.lbl_status;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.tv_policy_status;
      TextView tvPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyStatus == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_premium_amount;
      TextView tvPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView appears twice in this call, as the root and again through clMain, and both must
      // be ConstraintLayout or the casts throw ClassCastException.
      return new PolicyListCellLayoutBinding((ConstraintLayout) rootView, btnView, cardViewAcc,
          cellAccount, clMain, ivPolicy, lblPolicyAmount, lblStatus, tvPolicyStatus, tvPolicyTitle,
          tvPremiumAmount, viewLine);
    }
    // Example: if every view up to tv_policy_title is found but tv_premium_amount is not, the
    // message names tv_premium_amount and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
