/*
 * Binds the views of terms_conditions_bottomsheet_bom_layout, whose root is a ScrollView, into one
 * object with final fields. inflate builds and optionally attaches the tree, then calls bind. bind
 * searches for six children by id in order, including the ConstraintLayout, and casts the root to
 * ScrollView only after all of them are found. A missing child ends bind with a
 * NullPointerException that names it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class TermsConditionsBottomsheetBomLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so callers get the scrolling container rather than the inner
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Found by id under the root, so it is a different object from rootView and can itself be
   * missing.
   */
  @NonNull
  public final ConstraintLayout termsAndCondConstrainLayout;

  @NonNull
  public final TextView termsAndCondTV1;

  @NonNull
  public final TextView termsAndCondTV2;

  @NonNull
  public final TextView termsAndCondTV3;

  @NonNull
  public final TextView termsConditionsTextTV;

  public TermsConditionsBottomsheetBomLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView cancelLL, @NonNull ConstraintLayout termsAndCondConstrainLayout,
      @NonNull TextView termsAndCondTV1, @NonNull TextView termsAndCondTV2,
      @NonNull TextView termsAndCondTV3, @NonNull TextView termsConditionsTextTV) {
    this.rootView = rootView;
    this.cancelLL = cancelLL;
    this.termsAndCondConstrainLayout = termsAndCondConstrainLayout;
    this.termsAndCondTV1 = termsAndCondTV1;
    this.termsAndCondTV2 = termsAndCondTV2;
    this.termsAndCondTV3 = termsAndCondTV3;
    this.termsConditionsTextTV = termsConditionsTextTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsBottomsheetBomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsBottomsheetBomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.terms_conditions_bottomsheet_bom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsBottomsheetBomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      // Unlike the other bindings, this layout has its ConstraintLayout as a child, so it goes
      // through the same null check as the rest.
      id = R.id.termsAndCondConstrainLayout;
      ConstraintLayout termsAndCondConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondConstrainLayout == null) {
        break missingId;
      }

      id = R.id.termsAndCondTV1;
      TextView termsAndCondTV1 = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTV1 == null) {
        break missingId;
      }

      id = R.id.termsAndCondTV2;
      TextView termsAndCondTV2 = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTV2 == null) {
        break missingId;
      }

      id = R.id.termsAndCondTV3;
      TextView termsAndCondTV3 = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTV3 == null) {
        break missingId;
      }

      id = R.id.termsConditionsTextTV;
      TextView termsConditionsTextTV = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTextTV == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every search succeeds. A root of another type throws
      // ClassCastException here, with no missing-view message.
      return new TermsConditionsBottomsheetBomLayoutBinding((ScrollView) rootView, cancelLL,
          termsAndCondConstrainLayout, termsAndCondTV1, termsAndCondTV2, termsAndCondTV3,
          termsConditionsTextTV);
    }
    // Example: if termsAndCondTV2 is absent, id equals R.id.termsAndCondTV2 and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
