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
 * A view binding class for the layout file R.layout.statment_list_item.
 * This class provides direct access to the views within the layout.
 */
public final class StatmentListItemBinding implements ViewBinding {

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
  public final View view;

  // Creates the binding from the already located views.
  public StatmentListItemBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout backgroundLL,
      @NonNull CircleImageView personAvatar,
      @NonNull ConstraintLayout personAvatarLL,
      @NonNull ImageView personText,
      @NonNull TextView tvDate,
      @NonNull TextView tvTransAmount,
      @NonNull TextView tvTransDetails,
      @NonNull View view) {
    // Fields are stored as given; bind passes only found views, but direct callers must keep the
    // @NonNull contract themselves.
    this.rootLayout = rootLayout;
    this.backgroundLL = backgroundLL;
    this.personAvatar = personAvatar;
    this.personAvatarLL = personAvatarLL;
    this.personText = personText;
    this.tvDate = tvDate;
    this.tvTransAmount = tvTransAmount;
    this.tvTransDetails = tvTransDetails;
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
  public static StatmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  // Inflates the layout, optionally adding it to the parent, and binds the views.
  @NonNull
  public static StatmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout R.layout.statment_list_item.
    View root = inflater.inflate(R.layout.statment_list_item, parent, false);
    // The inflater always gets attachToRoot false so it returns the item root itself, which bind
    // needs; parent only supplies layout params. Attaching here keeps that same root. A true flag
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the views from the inflated layout.
    return bind(root);
  }

  // Binds the views of an inflated layout. This is the core of the binding process.
  @NonNull
  public static StatmentListItemBinding bind(@NonNull View rootView) {
    // Finds the child views by their IDs and assigns them to the fields.
    int id;
    // Each step stores its id before the null check, so after a break id names the first missing
    // view, and the message below reports only that one. When several views are missing, this
    // lookup order decides which one is named.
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

      // Once every lookup succeeds, rootView is cast to ConstraintLayout, so binding a view with
      // another root type throws ClassCastException, not the exception below.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Returns a new instance of the binding class with the bound views.
      return new StatmentListItemBinding((ConstraintLayout) rootView, backgroundLL, personAvatar,
          personAvatarLL, personText, tvDate, tvTransAmount, tvTransDetails, view);
    }

    // Throws an exception if a required view is not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
