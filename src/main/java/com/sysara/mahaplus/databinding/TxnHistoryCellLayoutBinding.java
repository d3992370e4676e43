/*
 * Binds the views of the transaction-history cell layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by id and passes the results to the constructor, which only stores them. If a child is
 * missing, bind throws a NullPointerException naming the first absent id, so no binding is
 * returned with a null field.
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

public final class TxnHistoryCellLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLL;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup.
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransDetails;

  @NonNull
  public final TextView tvTransStatus;

  @NonNull
  public final View view;

  public TxnHistoryCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLL, @NonNull ConstraintLayout clMain,
      @NonNull CircleImageView personAvatar, @NonNull ConstraintLayout personAvatarLL,
      @NonNull ImageView personText, @NonNull TextView tvDate, @NonNull TextView tvTransAmount,
      @NonNull TextView tvTransDetails, @NonNull TextView tvTransStatus, @NonNull View view) {
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.clMain = clMain;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.personText = personText;
    this.tvDate = tvDate;
    this.tvTransAmount = tvTransAmount;
    this.tvTransDetails = tvTransDetails;
    this.tvTransStatus = tvTransStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxnHistoryCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxnHistoryCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it while still returning the inflated root instead of the parent. Attaching is then done by
    // hand. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.txn_history_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxnHistoryCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the first required id not found. For example, if person_avatar is absent, the
    // message names that id and the later lookups never run.
    missingId: {
      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root itself is
      // taken by cast. A root that is not a ConstraintLayout throws ClassCastException here, once
      // backgroundLL has been found but before the remaining lookups.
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTransAmount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tvTransDetails;
      TextView tvTransDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDetails == null) {
        break missingId;
      }

      id = R.id.tvTransStatus;
      TextView tvTransStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations expect.
      return new TxnHistoryCellLayoutBinding((ConstraintLayout) rootView, backgroundLL, clMain,
          personAvatar, personAvatarLL, personText, tvDate, tvTransAmount, tvTransDetails,
          tvTransStatus, view);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message points
    // at the view in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
