/*
 * Wraps the views of the td_layout_fdrd_open layout in one object with a final field per view. The
 * inflate overloads build the view tree and pass its root to bind, which finds each required child
 * by id and uses the root itself for findCallback. A missing child ends bind with a
 * NullPointerException naming that id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class TdLayoutFdrdOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendFeed;

  @NonNull
  public final ConstraintLayout feedBackLayout;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout findCallback;

  @NonNull
  public final TextView ifscCodeTextTV;

  @NonNull
  public final TextView txtFriendName;

  @NonNull
  public final TextView txtRemarks;

  public TdLayoutFdrdOpenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendFeed,
      @NonNull ConstraintLayout feedBackLayout, @NonNull ConstraintLayout findCallback,
      @NonNull TextView ifscCodeTextTV, @NonNull TextView txtFriendName,
      @NonNull TextView txtRemarks) {
    this.rootView = rootView;
    this.btnSendFeed = btnSendFeed;
    this.feedBackLayout = feedBackLayout;
    this.findCallback = findCallback;
    this.ifscCodeTextTV = ifscCodeTextTV;
    this.txtFriendName = txtFriendName;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdLayoutFdrdOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdLayoutFdrdOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so it, not the parent, is what gets bound; parent only
    // supplies layout parameters. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.td_layout_fdrd_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdLayoutFdrdOpenBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it names the first missing view. Each
    // break comes right after id is set.
    int id;
    missingId: {
      id = R.id.btnSendFeed;
      Button btnSendFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeed == null) {
        break missingId;
      }

      id = R.id.feedBackLayout;
      ConstraintLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      // The root is not looked up and is never null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout findCallback = (ConstraintLayout) rootView;

      id = R.id.ifscCodeTextTV;
      TextView ifscCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTextTV == null) {
        break missingId;
      }

      id = R.id.txt_friend_name;
      TextView txtFriendName = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendName == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      return new TdLayoutFdrdOpenBinding((ConstraintLayout) rootView, btnSendFeed, feedBackLayout,
          findCallback, ifscCodeTextTV, txtFriendName, txtRemarks);
    }
    // Example: if the two earlier views exist but ifscCodeTextTV does not, id still equals
    // R.id.ifscCodeTextTV, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
