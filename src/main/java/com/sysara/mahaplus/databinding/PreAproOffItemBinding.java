/*
 * Binds the R.layout.pre_apro_off_item layout to a card, an image and three text views, with the
 * root ConstraintLayout also exposed as optionView. inflate builds the layout and passes its root
 * to bind. bind looks up five children by id, stops at the first one missing, and throws a
 * NullPointerException that names it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class PreAproOffItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAboutDigilocker;

  @NonNull
  public final ImageView ivAboutDigilocker;

  /**
   * Typed as a TextView, so the view with this id must be a TextView or a subclass of it;
   * assigning the lookup result inserts a cast that throws ClassCastException for any other type.
   */
  @NonNull
  public final TextView ivDigilockerLogo;

  /**
   * Assigned from rootView in bind, so it is the same object as rootView and as the view returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout optionView;

  @NonNull
  public final TextView tvAboutDigilockerMsg;

  @NonNull
  public final TextView tvAboutDigilockerTitle;

  public PreAproOffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAboutDigilocker, @NonNull ImageView ivAboutDigilocker,
      @NonNull TextView ivDigilockerLogo, @NonNull ConstraintLayout optionView,
      @NonNull TextView tvAboutDigilockerMsg, @NonNull TextView tvAboutDigilockerTitle) {
    this.rootView = rootView;
    this.cvAboutDigilocker = cvAboutDigilocker;
    this.ivAboutDigilocker = ivAboutDigilocker;
    this.ivDigilockerLogo = ivDigilockerLogo;
    this.optionView = optionView;
    this.tvAboutDigilockerMsg = tvAboutDigilockerMsg;
    this.tvAboutDigilockerTitle = tvAboutDigilockerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreAproOffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreAproOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build layout params for
    // that parent; the view is added below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pre_apro_off_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreAproOffItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cv_about_digilocker, iv_about_digilocker, iv_digilocker_logo,
    // tv_about_digilocker_msg, tv_about_digilocker_title; each failure breaks out with id set to
    // that entry.
    missingId: {
      id = R.id.cv_about_digilocker;
      CardView cvAboutDigilocker = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutDigilocker == null) {
        break missingId;
      }

      id = R.id.iv_about_digilocker;
      ImageView ivAboutDigilocker = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutDigilocker == null) {
        break missingId;
      }

      id = R.id.iv_digilocker_logo;
      TextView ivDigilockerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDigilockerLogo == null) {
        break missingId;
      }

      // The root layout itself is this view.
      ConstraintLayout optionView = (ConstraintLayout) rootView;

      id = R.id.tv_about_digilocker_msg;
      TextView tvAboutDigilockerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDigilockerMsg == null) {
        break missingId;
      }

      id = R.id.tv_about_digilocker_title;
      TextView tvAboutDigilockerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDigilockerTitle == null) {
        break missingId;
      }

      return new PreAproOffItemBinding((ConstraintLayout) rootView, cvAboutDigilocker,
          ivAboutDigilocker, ivDigilockerLogo, optionView, tvAboutDigilockerMsg,
          tvAboutDigilockerTitle);
    }
    // Example: if only tv_about_digilocker_title is missing, the four earlier lookups succeed and
    // the exception message names tv_about_digilocker_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
