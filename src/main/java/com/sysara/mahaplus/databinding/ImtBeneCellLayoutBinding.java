/*
 * Wraps one inflated imt_bene_cell_layout tree and exposes the child views it needs as final,
 * non-null fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up each required child by ID and casts the root. It then either returns a filled instance
 * or throws, naming the first absent view. After that the references never change, so callers read
 * the fields instead of searching the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sysara.mahaplus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImtBeneCellLayoutBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLL;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final ConstraintLayout personAvatarLL;

  /**
   * This field is not looked up by ID. bind casts the root into it, so it is the same object as
   * rootView.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvPayeeAccountNumber;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvShortName;

  public ImtBeneCellLayoutBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout backgroundLL, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout deleteLayout, @NonNull ImageView imgDelete,
      @NonNull CircleImageView personAvatar, @NonNull ConstraintLayout personAvatarLL,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvPayeeAccountNumber,
      @NonNull TextView tvPayeeName, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.clMain = clMain;
    this.deleteLayout = deleteLayout;
    this.imgDelete = imgDelete;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.swipeLayout = swipeLayout;
    this.tvPayeeAccountNumber = tvPayeeAccountNumber;
    this.tvPayeeName = tvPayeeName;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtBeneCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached, and the root's layout attributes that need a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtBeneCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters without
    // adding the view yet. When attachToParent is true, the caller must pass a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.imt_bene_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImtBeneCellLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skips the return and lands on the throw below.
    // The constructor is reached only when all nine lookups succeed.
    missingId: {
      // Lookups run in field-name order. If several views are absent, only the first in this order
      // is reported.
      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.person_avatar;
      CircleImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.person_avatarLL;
      ConstraintLayout personAvatarLL = ViewBindings.findChildViewById(rootView, id);
      if (personAvatarLL == null) {
        break missingId;
      }

      // The root carries this view's ID, so it is cast rather than searched for, and id keeps
      // R.id.person_avatarLL. A root of another type fails here with ClassCastException instead of
      // the missing-view message.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvPayeeAccountNumber;
      TextView tvPayeeAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvPayeeName;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      return new ImtBeneCellLayoutBinding((SwipeRevealLayout) rootView, backgroundLL, clMain,
          deleteLayout, imgDelete, personAvatar, personAvatarLL, swipeLayout, tvPayeeAccountNumber,
          tvPayeeName, tvShortName);
    }
    // Turns the kept integer into a name of the form package:id/entry. For example, if only
    // tvShortName is absent, id still holds R.id.tvShortName and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
