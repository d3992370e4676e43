/*
 * Binds one imt_history_cell_layout tree, whose root is a ConstraintLayout, to final non-null
 * fields for its child views. inflate creates the tree from the layout resource and hands it to
 * bind. bind resolves each child by ID in a fixed order and stops at the first absent one,
 * throwing with that view's resource name. The root is exposed twice, as rootView and as clMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImtHistoryCellLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLL;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final ConstraintLayout personAvatarLL;

  @NonNull
  public final ImageView personText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTxnDate;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvTxnStatus;

  public ImtHistoryCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLL, @NonNull ConstraintLayout clMain,
      @NonNull CircleImageView personAvatar, @NonNull ConstraintLayout personAvatarLL,
      @NonNull ImageView personText, @NonNull TextView tvName, @NonNull TextView tvTransAmount,
      @NonNull TextView tvTxnDate, @NonNull TextView tvTxnId, @NonNull TextView tvTxnStatus) {
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.clMain = clMain;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.personText = personText;
    this.tvName = tvName;
    this.tvTransAmount = tvTransAmount;
    this.tvTxnDate = tvTxnDate;
    this.tvTxnId = tvTxnId;
    this.tvTxnStatus = tvTxnStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtHistoryCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and parent-dependent layout attributes on the
    // root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtHistoryCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. When attachToParent is true,
    // it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.imt_history_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImtHistoryCellLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the statement after this block, so the return runs only when all
    // nine lookups succeed.
    missingId: {
      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      // cl_main is the root's own ID, so the root is cast instead of looked up, and id keeps
      // R.id.backgroundLL. A root that is not a ConstraintLayout raises ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_txn_id;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tv_txn_status;
      TextView tvTxnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnStatus == null) {
        break missingId;
      }

      // The same root object fills both rootView and clMain.
      return new ImtHistoryCellLayoutBinding((ConstraintLayout) rootView, backgroundLL, clMain,
          personAvatar, personAvatarLL, personText, tvName, tvTransAmount, tvTxnDate, tvTxnId,
          tvTxnStatus);
    }
    // For example, if personText and tv_name are both absent, the search stops at personText. Only
    // that name, in the package:id/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
