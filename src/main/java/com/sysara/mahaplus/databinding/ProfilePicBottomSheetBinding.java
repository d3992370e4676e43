/*
 * Binds the profile_pic_bottom_sheet layout to typed fields. inflate builds the sheet's views, and
 * bind gathers four images, four text views and the root ConstraintLayout, which is also kept as
 * profilePicCL. Lookups go in a fixed order, and the first missing view aborts binding with a
 * NullPointerException naming its id. Callers show getRoot and reach the children through the
 * fields.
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

public final class ProfilePicBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraIM;

  @NonNull
  public final TextView cameraTV;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final ImageView galleryIM;

  @NonNull
  public final TextView galleryTV;

  /**
   * bind assigns the root view itself here, not a child, so for instances made by bind this is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout profilePicCL;

  @NonNull
  public final TextView profilePicTextTV;

  @NonNull
  public final ImageView removeIM;

  @NonNull
  public final TextView removeTV;

  public ProfilePicBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraIM, @NonNull TextView cameraTV, @NonNull ImageView cancelLL,
      @NonNull ImageView galleryIM, @NonNull TextView galleryTV,
      @NonNull ConstraintLayout profilePicCL, @NonNull TextView profilePicTextTV,
      @NonNull ImageView removeIM, @NonNull TextView removeTV) {
    this.rootView = rootView;
    this.cameraIM = cameraIM;
    this.cameraTV = cameraTV;
    this.cancelLL = cancelLL;
    this.galleryIM = galleryIM;
    this.galleryTV = galleryTV;
    this.profilePicCL = profilePicCL;
    this.profilePicTextTV = profilePicTextTV;
    this.removeIM = removeIM;
    this.removeTV = removeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params. attachToParent true
    // adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_pic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePicBottomSheetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, getResourceName reports the view
    // that was not found. For example, a layout lacking galleryTV passes cameraIM, cameraTV,
    // cancelLL and galleryIM, and the message names R.id.galleryTV.
    int id;
    missingId: {
      id = R.id.cameraIM;
      ImageView cameraIM = ViewBindings.findChildViewById(rootView, id);
      if (cameraIM == null) {
        break missingId;
      }

      id = R.id.cameraTV;
      TextView cameraTV = ViewBindings.findChildViewById(rootView, id);
      if (cameraTV == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.galleryIM;
      ImageView galleryIM = ViewBindings.findChildViewById(rootView, id);
      if (galleryIM == null) {
        break missingId;
      }

      id = R.id.galleryTV;
      TextView galleryTV = ViewBindings.findChildViewById(rootView, id);
      if (galleryTV == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. A wrong root type throws
      // ClassCastException only once the first five children are found, while a missing earlier
      // child throws the NullPointerException first.
      ConstraintLayout profilePicCL = (ConstraintLayout) rootView;

      id = R.id.profilePicTextTV;
      TextView profilePicTextTV = ViewBindings.findChildViewById(rootView, id);
      if (profilePicTextTV == null) {
        break missingId;
      }

      id = R.id.removeIM;
      ImageView removeIM = ViewBindings.findChildViewById(rootView, id);
      if (removeIM == null) {
        break missingId;
      }

      id = R.id.removeTV;
      TextView removeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeTV == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; both the earlier cast and this one use the
      // same root object.
      return new ProfilePicBottomSheetBinding((ConstraintLayout) rootView, cameraIM, cameraTV,
          cancelLL, galleryIM, galleryTV, profilePicCL, profilePicTextTV, removeIM, removeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
