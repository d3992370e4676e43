/*
 * Binds the fragment_selfie_authentication_step6 layout to typed fields using the same flow: both
 * inflate methods call bind, which looks up nine child views in turn and builds the instance only
 * when all are present. One child, the toolbar, is not kept as a plain view but wrapped in its own
 * ToolbarWithLogoBinding, so its contents are reached through that nested object. A missing view
 * stops binding with a NullPointerException that names its resource.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSelfieAuthenticationStep6Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout faceLL;

  @NonNull
  public final TextView infoTextTV;

  @NonNull
  public final TextView moveFaceTextTV;

  @NonNull
  public final CardView selfieAuthenticationCV;

  @NonNull
  public final TextView selfieAuthenticationTextTV;

  @NonNull
  public final LinearLayout stepLL;

  @NonNull
  public final Button takePicBT;

  @NonNull
  public final TextView timeTextTV;

  /**
   * A nested binding built in bind from the view at R.id.toolbar, so callers reach that part of
   * the screen through its fields rather than through a plain View.
   */
  @NonNull
  public final ToolbarWithLogoBinding toolbar;

  public FragmentSelfieAuthenticationStep6Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout faceLL, @NonNull TextView infoTextTV, @NonNull TextView moveFaceTextTV,
      @NonNull CardView selfieAuthenticationCV, @NonNull TextView selfieAuthenticationTextTV,
      @NonNull LinearLayout stepLL, @NonNull Button takePicBT, @NonNull TextView timeTextTV,
      @NonNull ToolbarWithLogoBinding toolbar) {
    this.rootView = rootView;
    this.faceLL = faceLL;
    this.infoTextTV = infoTextTV;
    this.moveFaceTextTV = moveFaceTextTV;
    this.selfieAuthenticationCV = selfieAuthenticationCV;
    this.selfieAuthenticationTextTV = selfieAuthenticationTextTV;
    this.stepLL = stepLL;
    this.takePicBT = takePicBT;
    this.timeTextTV = timeTextTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieAuthenticationStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieAuthenticationStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout, not the parent;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_selfie_authentication_step6, parent, false);
    // Requires a non-null parent when true; the one-argument overload always passes null with
    // false and so skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieAuthenticationStep6Binding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the error path after the block can name exactly the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.faceLL;
      LinearLayout faceLL = ViewBindings.findChildViewById(rootView, id);
      if (faceLL == null) {
        break missingId;
      }

      id = R.id.infoTextTV;
      TextView infoTextTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTextTV == null) {
        break missingId;
      }

      id = R.id.moveFaceTextTV;
      TextView moveFaceTextTV = ViewBindings.findChildViewById(rootView, id);
      if (moveFaceTextTV == null) {
        break missingId;
      }

      id = R.id.selfieAuthenticationCV;
      CardView selfieAuthenticationCV = ViewBindings.findChildViewById(rootView, id);
      if (selfieAuthenticationCV == null) {
        break missingId;
      }

      id = R.id.selfieAuthenticationTextTV;
      TextView selfieAuthenticationTextTV = ViewBindings.findChildViewById(rootView, id);
      if (selfieAuthenticationTextTV == null) {
        break missingId;
      }

      id = R.id.stepLL;
      LinearLayout stepLL = ViewBindings.findChildViewById(rootView, id);
      if (stepLL == null) {
        break missingId;
      }

      id = R.id.takePicBT;
      Button takePicBT = ViewBindings.findChildViewById(rootView, id);
      if (takePicBT == null) {
        break missingId;
      }

      id = R.id.timeTextTV;
      TextView timeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTextTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed straight to ToolbarWithLogoBinding.bind; the
      // null check comes first so a missing toolbar is reported under its own ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every outer lookup has succeeded, so the nested toolbar binding is created
      // only when the outer layout is complete.
      ToolbarWithLogoBinding binding_toolbar = ToolbarWithLogoBinding.bind(toolbar);

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException even
      // though all children were found.
      return new FragmentSelfieAuthenticationStep6Binding((ConstraintLayout) rootView, faceLL,
          infoTextTV, moveFaceTextTV, selfieAuthenticationCV, selfieAuthenticationTextTV, stepLL,
          takePicBT, timeTextTV, binding_toolbar);
    }
    // getResourceName turns the stored ID into package:type/entry form for the message; the
    // exception replaces a null return so bind keeps its @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
