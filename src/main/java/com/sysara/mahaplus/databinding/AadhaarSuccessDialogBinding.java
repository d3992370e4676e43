/*
 * Gives typed, final references to the views of the aadhaar_success_dialog layout: two buttons, an
 * image, a terms row with a check box and label, and two message texts. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and returns an
 * instance only when all of them are found. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AadhaarSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayoutCompat llTerms;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResType;

  @NonNull
  public final TextView tvTermsCheckBox;

  /**
   * Only stores its arguments and checks nothing; bind is the path that confirms each view is
   * non-null before calling it.
   */
  public AadhaarSuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnProceed, @NonNull ImageView ivSuccess, @NonNull LinearLayoutCompat llTerms,
      @NonNull CheckBox termsCheckBox, @NonNull TextView tvMessage, @NonNull TextView tvResType,
      @NonNull TextView tvTermsCheckBox) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.ivSuccess = ivSuccess;
    this.llTerms = llTerms;
    this.termsCheckBox = termsCheckBox;
    this.tvMessage = tvMessage;
    this.tvResType = tvResType;
    this.tvTermsCheckBox = tvTermsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadhaarSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AadhaarSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater with true returns
    // parent rather than the inflated view, so bind would receive the wrong root; a non-null
    // parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.aadhaar_success_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadhaarSuccessDialogBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Every break leaves this labeled block, skipping the return and falling through to the
    // exception below.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayoutCompat llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_res_type;
      TextView tvResType = ViewBindings.findChildViewById(rootView, id);
      if (tvResType == null) {
        break missingId;
      }

      id = R.id.tv_termsCheckBox;
      TextView tvTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCheckBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AadhaarSuccessDialogBinding((ConstraintLayout) rootView, btnCancel, btnProceed,
          ivSuccess, llTerms, termsCheckBox, tvMessage, tvResType, tvTermsCheckBox);
    }
    // Example: if every view before tv_res_type exists but that one does not, id equals
    // R.id.tv_res_type and the message ends with its full name, such as package:id/tv_res_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
