/*
 * Binds a layout whose ConstraintLayout root holds two images, a list, a button and three texts,
 * exposing each as a typed field. bind fetches seven children by id in a fixed order and treats
 * the root itself as removePicCL, so one ConstraintLayout fills both rootView and removePicCL. The
 * first absent id stops the lookups and becomes a NullPointerException carrying that id's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class BlockAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertImg;

  /**
   * The list view is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView blockAppRV;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Not a child: bind assigns the root view here, so this and rootView refer to the same layout.
   */
  @NonNull
  public final ConstraintLayout removePicCL;

  @NonNull
  public final TextView removeProfilePicTextTV;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAppName;

  public BlockAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertImg,
      @NonNull RecyclerView blockAppRV, @NonNull Button btnYes, @NonNull ImageView ivAppIcon,
      @NonNull ConstraintLayout removePicCL, @NonNull TextView removeProfilePicTextTV,
      @NonNull TextView text, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.alertImg = alertImg;
    this.blockAppRV = blockAppRV;
    this.btnYes = btnYes;
    this.ivAppIcon = ivAppIcon;
    this.removePicCL = removePicCL;
    this.removeProfilePicTextTV = removeProfilePicTextTV;
    this.text = text;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.block_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertImg;
      ImageView alertImg = ViewBindings.findChildViewById(rootView, id);
      if (alertImg == null) {
        break missingId;
      }

      id = R.id.blockAppRV;
      RecyclerView blockAppRV = ViewBindings.findChildViewById(rootView, id);
      if (blockAppRV == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException only after
      // the first four children are found; an earlier missing child still yields the missing-view
      // error.
      ConstraintLayout removePicCL = (ConstraintLayout) rootView;

      id = R.id.removeProfilePicTextTV;
      TextView removeProfilePicTextTV = ViewBindings.findChildViewById(rootView, id);
      if (removeProfilePicTextTV == null) {
        break missingId;
      }

      // For example, if every view through removeProfilePicTextTV exists but the text view does
      // not, id holds the text id when the block exits and the message names it.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // removePicCL is passed twice, once as the root and once as the field of its own name.
      return new BlockAppBinding(removePicCL, alertImg, blockAppRV, btnYes,
          ivAppIcon, removePicCL, removeProfilePicTextTV, text, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
