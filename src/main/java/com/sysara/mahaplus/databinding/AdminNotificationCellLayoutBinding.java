/*
 * Binds the admin_notification_cell_layout, a ConstraintLayout with TextViews whose IDs are
 * tv_date_time, tv_msg, tv_time and tv_title. bind first takes clMain as the root itself, then
 * resolves the four text views in that order, throwing on the first absent one with its resource
 * name. The resulting holder exposes the same root twice, as rootView and as clMain.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AdminNotificationCellLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public AdminNotificationCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvDateTime, @NonNull TextView tvMsg,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvDateTime = tvDateTime;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminNotificationCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminNotificationCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_notification_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminNotificationCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is the root itself, and no ID is assigned before this cast, so id stays unset until
      // the first lookup and only a failed lookup can lead to the error path.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clMain receive the same object, so a change made through one field shows
      // through the other.
      return new AdminNotificationCellLayoutBinding((ConstraintLayout) rootView, clMain, tvDateTime,
          tvMsg, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
