/*
 * Binds the views of terms_conditions_bottom_sheet_layout to final fields so callers can reach
 * them without repeated lookups. inflate builds the tree, and bind takes the root as
 * termsAndCondConstrainLayout, then looks up six children in order. The first missing child makes
 * bind throw a NullPointerException carrying that child's resource name.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class TermsConditionsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Holds the same object as rootView; bind assigns it from the root, not from an id search.
   */
  @NonNull
  public final ConstraintLayout termsAndCondConstrainLayout;

  @NonNull
  public final TextView termsAndCondSecondTV;

  @NonNull
  public final TextView termsAndCondTV;

  @NonNull
  public final TextView termsAndCondThirdTV;

  @NonNull
  public final Button termsConDitionsBT;

  @NonNull
  public final TextView termsConditionsTextTV;

  public TermsConditionsBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelLL, @NonNull ConstraintLayout termsAndCondConstrainLayout,
      @NonNull TextView termsAndCondSecondTV, @NonNull TextView termsAndCondTV,
      @NonNull TextView termsAndCondThirdTV, @NonNull Button termsConDitionsBT,
      @NonNull TextView termsConditionsTextTV) {
    this.rootView = rootView;
    this.cancelLL = cancelLL;
    this.termsAndCondConstrainLayout = termsAndCondConstrainLayout;
    this.termsAndCondSecondTV = termsAndCondSecondTV;
    this.termsAndCondTV = termsAndCondTV;
    this.termsAndCondThirdTV = termsAndCondThirdTV;
    this.termsConDitionsBT = termsConDitionsBT;
    this.termsConditionsTextTV = termsConditionsTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created unattached so it can be returned and bound. parent supplies
    // layout parameters and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.terms_conditions_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being sought so the code after the labeled block can name it. Each break
    // follows an assignment to id.
    int id;
    missingId: {
      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      // Coming between the cancelLL and termsAndCondSecondTV searches, this cast does not change
      // id. A root that is not a ConstraintLayout throws ClassCastException here, not the
      // missing-view error.
      ConstraintLayout termsAndCondConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.termsAndCondSecondTV;
      TextView termsAndCondSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondSecondTV == null) {
        break missingId;
      }

      id = R.id.termsAndCondTV;
      TextView termsAndCondTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTV == null) {
        break missingId;
      }

      id = R.id.termsAndCondThirdTV;
      TextView termsAndCondThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondThirdTV == null) {
        break missingId;
      }

      // findChildViewById's result is cast to the declared type. A view with this id that is not a
      // Button fails with ClassCastException rather than the missing-view message.
      id = R.id.termsConDitionsBT;
      Button termsConDitionsBT = ViewBindings.findChildViewById(rootView, id);
      if (termsConDitionsBT == null) {
        break missingId;
      }

      id = R.id.termsConditionsTextTV;
      TextView termsConditionsTextTV = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTextTV == null) {
        break missingId;
      }

      return new TermsConditionsBottomSheetLayoutBinding((ConstraintLayout) rootView, cancelLL,
          termsAndCondConstrainLayout, termsAndCondSecondTV, termsAndCondTV, termsAndCondThirdTV,
          termsConDitionsBT, termsConditionsTextTV);
    }
    // Example: if only termsConditionsTextTV is absent, every earlier search succeeds and id
    // equals R.id.termsConditionsTextTV, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
