/*
 * Binds the fav_payee_cell_item layout, a swipeable payee row whose root is a SwipeRevealLayout
 * from the swipereveallayout library. The fields cover the front content (payee name, account
 * number, short name, status, approve and note texts, favourite button, edit image) and the delete
 * layout with its image. inflate creates the tree and hands it to bind. bind checks fourteen child
 * IDs in a fixed order and reuses the root for swipeLayout. The finished instance exposes final
 * fields and returns the SwipeRevealLayout from getRoot.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sysara.mahaplus.R;

public final class FavPayeeCellItemBinding implements ViewBinding {
  /**
   * The root type is SwipeRevealLayout, not ConstraintLayout, so callers using getRoot get the
   * swipe container directly.
   */
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ConstraintLayout frontLayoutPayee;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageButton imgFavourite;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView splashImageview;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvActivationStatus;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayeeAccountNumber;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvShortName;

  /**
   * Takes all sixteen views in field order; bind passes the root twice, as rootView and as
   * swipeLayout.
   */
  public FavPayeeCellItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull LinearLayout cc,
      @NonNull FrameLayout deleteLayout, @NonNull ConstraintLayout frontLayoutPayee,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
      @NonNull ImageButton imgFavourite, @NonNull RelativeLayout rl,
      @NonNull ImageView splashImageview, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvActivationStatus, @NonNull TextView tvApprove, @NonNull TextView tvNote,
      @NonNull TextView tvPayeeAccountNumber, @NonNull TextView tvPayeeName,
      @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.cc = cc;
    this.deleteLayout = deleteLayout;
    this.frontLayoutPayee = frontLayoutPayee;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgFavourite = imgFavourite;
    this.rl = rl;
    this.splashImageview = splashImageview;
    this.swipeLayout = swipeLayout;
    this.tvActivationStatus = tvActivationStatus;
    this.tvApprove = tvApprove;
    this.tvNote = tvNote;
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
  public static FavPayeeCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavPayeeCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fav_payee_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavPayeeCellItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id still naming the
    // absent view, and the remaining lookups are skipped. If img_edit is missing, cc through
    // img_delete succeed, id holds R.id.img_edit, and tvShortName is never searched.
    missingId: {
      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.frontLayoutPayee;
      ConstraintLayout frontLayoutPayee = ViewBindings.findChildViewById(rootView, id);
      if (frontLayoutPayee == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      // The found view is assigned to ImageButton, so the view at imgFavourite must be an
      // ImageButton or subclass; any other class fails with ClassCastException rather than the
      // missing-ID message.
      ImageButton imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.splash_imageview;
      ImageView splashImageview = ViewBindings.findChildViewById(rootView, id);
      if (splashImageview == null) {
        break missingId;
      }

      // The root is not a child of itself, so it is cast rather than looked up. This step sets no
      // ID, so a root of the wrong type fails with ClassCastException and is never reported
      // through the missing-ID message.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvActivationStatus;
      TextView tvActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationStatus == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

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

      return new FavPayeeCellItemBinding((SwipeRevealLayout) rootView, cc, deleteLayout,
          frontLayoutPayee, imgDelete, imgEdit, imgFavourite, rl, splashImageview, swipeLayout,
          tvActivationStatus, tvApprove, tvNote, tvPayeeAccountNumber, tvPayeeName, tvShortName);
    }
    // id still holds the last ID tried, which is the one that came back null, and getResourceName
    // converts it to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
