/*
 * Binds the to_account_select_cell layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate overloads create the tree and pass it to bind. bind resolves each required child by id
 * in order and throws on the first absent one; otherwise it builds the binding through the
 * constructor. The clMain field and rootView refer to the same object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToAccountSelectCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLL;

  /**
   * Same instance as rootView, since bind fills it by casting the root rather than by an id
   * search.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageButton imgFavourite;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final ConstraintLayout personAvatarLL;

  @NonNull
  public final TextView tvPayeeAccountNumber;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvShortName;

  public ToAccountSelectCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLL, @NonNull ConstraintLayout clMain,
      @NonNull ImageButton imgFavourite, @NonNull CircleImageView personAvatar,
      @NonNull ConstraintLayout personAvatarLL, @NonNull TextView tvPayeeAccountNumber,
      @NonNull TextView tvPayeeName, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.clMain = clMain;
    this.imgFavourite = imgFavourite;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.tvPayeeAccountNumber = tvPayeeAccountNumber;
    this.tvPayeeName = tvPayeeName;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToAccountSelectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToAccountSelectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so bind receives the inflated root
    // and not the parent that inflating with attach true would return. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.to_account_select_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToAccountSelectCellBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path below can report which id was not found.
    int id;
    missingId: {
      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imgFavourite;
      ImageButton imgFavourite = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.person_avatar;
      // A view under this id that is not a CircleImageView fails the cast with ClassCastException
      // rather than the missing-view error.
      CircleImageView personAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.person_avatarLL;
      ConstraintLayout personAvatarLL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personAvatarLL == null) {
        break missingId;
      }

      id = R.id.tvPayeeAccountNumber;
      TextView tvPayeeAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvPayeeName;
      TextView tvPayeeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      return new ToAccountSelectCellBinding((ConstraintLayout) rootView, backgroundLL, clMain,
          imgFavourite, personAvatar, personAvatarLL, tvPayeeAccountNumber, tvPayeeName,
          tvShortName);
    }
    // Only reached through a break. For example, if tvPayeeName is absent, id still holds
    // R.id.tvPayeeName and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
