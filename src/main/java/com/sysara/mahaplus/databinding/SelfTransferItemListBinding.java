/*
 * Binds the self_transfer_item_list layout to typed fields: a ConstraintLayout root holding two
 * check boxes and two text views. Both inflate overloads funnel into bind. bind finds each child
 * by id in a fixed order, then either builds the binding or throws with the first missing id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SelfTransferItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAccount;

  @NonNull
  public final CheckBox cbEye;

  /**
   * Same object as rootView; bind assigns it by casting the root view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountType;

  public SelfTransferItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAccount, @NonNull CheckBox cbEye, @NonNull ConstraintLayout clMain,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountType) {
    this.rootView = rootView;
    this.cbAccount = cbAccount;
    this.cbEye = cbEye;
    this.clMain = clMain;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountType = tvAccountType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfTransferItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfTransferItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens below through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.self_transfer_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfTransferItemListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block carries the id
    // of the lookup that returned null to the exception below.
    missingId: {
      id = R.id.cb_account;
      CheckBox cbAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbAccount == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      // rootView must already be a ConstraintLayout, or this cast fails with ClassCastException
      // before the later lookups run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      return new SelfTransferItemListBinding((ConstraintLayout) rootView, cbAccount, cbEye, clMain,
          tvAccountNumber, tvAccountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
