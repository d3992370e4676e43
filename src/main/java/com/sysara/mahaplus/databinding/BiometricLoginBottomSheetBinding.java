/*
 * Binds a bottom-sheet layout whose root ConstraintLayout holds an image, two texts and two
 * buttons. Either inflate overload ends in bind, which takes the root as authenticationCL without
 * a lookup. It then finds the other five views by id and throws with the resource name of the
 * first one absent.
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

public final class BiometricLoginBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final ImageView bannerIM;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the buttons, image and texts first and the two layouts last, unlike the
   * field order; bind supplies arguments in this signature's order.
   */
  public BiometricLoginBottomSheetBinding(@NonNull Button btnSkip, @NonNull Button btnYes,
      @NonNull ImageView bannerIM, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout authenticationCL) {
    this.rootView = rootView;
    this.authenticationCL = authenticationCL;
    this.bannerIM = bannerIM;
    this.btnSkip = btnSkip;
    this.btnYes = btnYes;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.biometric_login_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricLoginBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly because findChildViewById only searches descendants; a root of
      // another type fails here with ClassCastException before any missing-view check runs.
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

      id = R.id.bannerIM;
      ImageView bannerIM = ViewBindings.findChildViewById(rootView, id);
      if (bannerIM == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; otherwise the break leaves id set to the
      // first missing view's id.
      return new BiometricLoginBottomSheetBinding(btnSkip, btnYes, bannerIM, tvText, tvTitle,
          authenticationCL, authenticationCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
