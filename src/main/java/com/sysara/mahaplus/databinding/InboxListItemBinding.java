/*
 * Binds the inbox list item: a SwipeRevealLayout root holding title, detail, date and time texts
 * and a delete frame with its image. Both inflate methods end in bind. bind looks up six child
 * views by id, in order, and returns a binding only when every one is found. The first missing one
 * raises a NullPointerException naming its id. The swipeLayout field is the root itself, not a
 * separate child.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sysara.mahaplus.R;

public final class InboxListItemBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final TextView detailTV;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Set from the root in bind, so it is the same SwipeRevealLayout as rootView and the view
   * getRoot returns.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  public InboxListItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView dateTV,
      @NonNull FrameLayout deleteLayout, @NonNull TextView detailTV, @NonNull ImageView imgDelete,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView timeTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.deleteLayout = deleteLayout;
    this.detailTV = detailTV;
    this.imgDelete = imgDelete;
    this.swipeLayout = swipeLayout;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the inflater returns the item root. A given parent still
    // supplies layout params, and a true attachToParent adds the root afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.inbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.detailTV;
      TextView detailTV = ViewBindings.findChildViewById(rootView, id);
      if (detailTV == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // This cast runs between the img_delete and timeTV lookups. A root of another type therefore
      // fails with ClassCastException only after the first four children are found.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new InboxListItemBinding((SwipeRevealLayout) rootView, dateTV, deleteLayout, detailTV,
          imgDelete, swipeLayout, timeTV, titleTV);
    }
    // Turns the id left by the failing lookup into its resource name, for example
    // package:id/timeTV when timeTV is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
