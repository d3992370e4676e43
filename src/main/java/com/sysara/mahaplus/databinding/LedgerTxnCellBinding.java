/*
 * Holds typed references to the views of the ledger_txn_cell layout, whose root is a
 * SwipeRevealLayout. Both inflate overloads end in bind, and callers that already hold an inflated
 * view call bind directly. bind looks up each required child by id and builds the instance only
 * when all are found. A missing child aborts with a NullPointerException naming that id, so a
 * returned binding has every field set and all of them point into one view tree.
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

public final class LedgerTxnCellBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLL;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ConstraintLayout frontLayoutPayee;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final ConstraintLayout personAvatarLL;

  @NonNull
  public final ImageView personText;

  /**
   * Same object as rootView, because bind fills both from the root view; calls through either
   * reference act on the one SwipeRevealLayout.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTxnDate;

  public LedgerTxnCellBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout backgroundLL, @NonNull FrameLayout deleteLayout,
      @NonNull ConstraintLayout frontLayoutPayee,
      @NonNull ImageView imgDelete, @NonNull CircleImageView personAvatar,
      @NonNull ConstraintLayout personAvatarLL, @NonNull ImageView personText,
      @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvRemarks, @NonNull TextView tvTransAmount, @NonNull TextView tvTxnDate) {
    // The constructor only stores its arguments; the non-null guarantee comes from bind, so code
    // calling it directly must supply every view itself.
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.deleteLayout = deleteLayout;
    this.frontLayoutPayee = frontLayoutPayee;
    this.imgDelete = imgDelete;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.personText = personText;
    this.swipeLayout = swipeLayout;
    this.tvRemarks = tvRemarks;
    this.tvTransAmount = tvTransAmount;
    this.tvTxnDate = tvTxnDate;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerTxnCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerTxnCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to the next step, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ledger_txn_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerTxnCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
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

      id = R.id.personText;
      ImageView personText = ViewBindings.findChildViewById(rootView, id);
      if (personText == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than looked up; a root of
      // another type throws ClassCastException here, but only after the seven lookups above have
      // all succeeded.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTransAmount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_txn_date;
      TextView tvTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnDate == null) {
        break missingId;
      }

      return new LedgerTxnCellBinding((SwipeRevealLayout) rootView, backgroundLL, deleteLayout,
          frontLayoutPayee, imgDelete, personAvatar, personAvatarLL, personText, swipeLayout,
          tvRemarks, tvTransAmount, tvTxnDate);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // img_delete is absent the block exits at the fourth check and the message carries the full
    // resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
