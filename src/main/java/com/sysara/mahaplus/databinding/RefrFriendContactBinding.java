/*
 * Inflates the refr_friend_contact layout and binds seven required children under a
 * ConstraintLayout root: two nested ConstraintLayouts, a Button, three TextViews and a
 * CircleImageView from the de.hdodenhof library. Both inflate overloads end in bind, which looks
 * up the IDs in a fixed order and builds the holder only after all are found. The first missing ID
 * stops the sequence and is reported through a NullPointerException with its resource name, so no
 * holder with null fields is returned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RefrFriendContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLL;

  @NonNull
  public final Button inviteBTN;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final CircleImageView personAvatar;

  @NonNull
  public final ConstraintLayout personAvatarLL;

  @NonNull
  public final TextView personText;

  public RefrFriendContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLL, @NonNull Button inviteBTN, @NonNull TextView nameTV,
      @NonNull TextView numberTV, @NonNull CircleImageView personAvatar,
      @NonNull ConstraintLayout personAvatarLL, @NonNull TextView personText) {
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.inviteBTN = inviteBTN;
    this.nameTV = nameTV;
    this.numberTV = numberTV;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.personText = personText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout parameters are generated for the root and the view is not
   * attached.
   */
  @NonNull
  public static RefrFriendContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefrFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refr_friend_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefrFriendContactBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and breaking out keeps it, so the code after the block can
    // name the view that was missing.
    missingId: {
      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      id = R.id.inviteBTN;
      Button inviteBTN = ViewBindings.findChildViewById(rootView, id);
      if (inviteBTN == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.numberTV;
      TextView numberTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTV == null) {
        break missingId;
      }

      // findChildViewById returns a type inferred from the assignment, so a view with this ID that
      // is not a CircleImageView fails with ClassCastException rather than reaching the null
      // check.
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
      TextView personText = ViewBindings.findChildViewById(rootView, id);
      if (personText == null) {
        break missingId;
      }

      return new RefrFriendContactBinding((ConstraintLayout) rootView, backgroundLL, inviteBTN,
          nameTV, numberTV, personAvatar, personAvatarLL, personText);
    }
    // Reached only through a break. getResourceName yields, for example,
    // com.sysara.mahaplus:id/person_avatarLL if that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
