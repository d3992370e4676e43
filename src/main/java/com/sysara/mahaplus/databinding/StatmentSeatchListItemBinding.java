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

/**
 * A view binding class for the layout file R.layout.statment_seatch_list_item.
 * This class provides direct access to the views within the layout.
 */
public final class StatmentSeatchListItemBinding implements ViewBinding {

  // The root view of the layout. This is always a ConstraintLayout in this case.
  @NonNull
  public final ConstraintLayout rootLayout;

  // References to the views in the layout.
  @NonNull
  public final ConstraintLayout backgroundLL;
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
  public final TextView tvTransPostAmount;
  @NonNull
  public final View view;

  // Creates the binding from the already located views.
  public StatmentSeatchListItemBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout backgroundLL,
      @NonNull CircleImageView personAvatar,
      @NonNull ConstraintLayout personAvatarLL,
      @NonNull ImageView personText,
      @NonNull TextView tvDate,
      @NonNull TextView tvTransAmount,
      @NonNull TextView tvTransDetails,
      @NonNull TextView tvTransPostAmount,
      @NonNull View view) {
    // Fields are stored as passed. Only bind guarantees they are all non-null.
    this.rootLayout = rootLayout;
    this.backgroundLL = backgroundLL;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.personText = personText;
    this.tvDate = tvDate;
    this.tvTransAmount = tvTransAmount;
    this.tvTransDetails = tvTransDetails;
    this.tvTransPostAmount = tvTransPostAmount;
    this.view = view;
  }

  // Returns the root view of the layout.
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  // Inflates the layout and binds the views.
  @NonNull
  public static StatmentSeatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  // Inflates the layout, optionally adding it to the parent, and binds the views.
  @NonNull
  public static StatmentSeatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout R.layout.statment_seatch_list_item.
    View root = inflater.inflate(R.layout.statment_seatch_list_item, parent, false);
    // attachToRoot is always false so that inflate returns the item root for bind; attaching
    // happens here instead. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the views from the inflated layout.
    return bind(root);
  }

  // Binds the views of an inflated layout. This is the core of the binding process.
  @NonNull
  public static StatmentSeatchListItemBinding bind(@NonNull View rootView) {
    // Finds the child views by their IDs and assigns them to the fields.
    int id;
    // id is written before every lookup, so after a break it still names the missing view. The
    // message reports only the first absence in this order.
    missingId: {
      id = R.id.backgroundLL;
      ConstraintLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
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

      // tvTransPostAmount is the only view this layout requires beyond those of
      // StatmentListItemBinding. Its constructor differs only by this parameter, placed before
      // view.
      id = R.id.tvTransPostAmount;
      TextView tvTransPostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPostAmount == null) {
        break missingId;
      }

      // The return below casts rootView to ConstraintLayout, so another root type throws
      // ClassCastException.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Returns a new instance of the binding class with the bound views.
      return new StatmentSeatchListItemBinding((ConstraintLayout) rootView, backgroundLL, personAvatar,
          personAvatarLL, personText, tvDate, tvTransAmount, tvTransDetails, tvTransPostAmount,
          view);
    }

    // Throws an exception if a required view is not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
