/*
 * Binds the account_list_item layout: a ConstraintLayout root with a guideline, an info icon and
 * three text views, each exposed as a final typed field. inflate builds the tree and hands it to
 * bind. bind finds the five children by ID in the order written and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AccountListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline is a layout helper, but it is looked up like the other views, so its ID must be
   * present too or bind fails.
   */
  @NonNull
  public final Guideline gd;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  public AccountListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gd,
      @NonNull ImageView ivInfo, @NonNull TextView tvLabel, @NonNull TextView tvValue,
      @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.gd = gd;
    this.ivInfo = ivInfo;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the error path after the block reports exactly the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.gd;
      Guideline gd = ViewBindings.findChildViewById(rootView, id);
      if (gd == null) {
        break missingId;
      }

      // The IDs use snake_case, while the fields use the camelCase form, for example iv_info
      // becomes ivInfo.
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast assumes a ConstraintLayout root;
      // any other root type throws ClassCastException here.
      return new AccountListItemBinding((ConstraintLayout) rootView, gd, ivInfo, tvLabel, tvValue,
          tvValue1);
    }
    // Example: if tv_value1 alone is missing, the four earlier lookups pass and the message names
    // R.id.tv_value1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
