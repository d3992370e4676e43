/*
 * Wraps the fingerprint_login_layout: a ConstraintLayout root with five TextViews (two named as
 * buttons), an ImageView and a CardView. The inflate overloads make the view tree and hand it to
 * bind. bind finds all seven children by id in declaration order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class FingerprintLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts a TextView or any subclass of it under this id.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUseMpin;

  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderInfo;

  @NonNull
  public final TextView tvSensor;

  /**
   * Assigned from a generic lookup into a CardView local. A view of another class under this id
   * would throw ClassCastException in bind, not the missing-view error.
   */
  @NonNull
  public final CardView viewPagerCV;

  /**
   * Performs no null or tree checks. bind is what ensures every argument came from one inflated
   * layout.
   */
  public FingerprintLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnUseMpin, @NonNull ImageView imgFingerprint,
      @NonNull TextView tvHeader, @NonNull TextView tvHeaderInfo, @NonNull TextView tvSensor,
      @NonNull CardView viewPagerCV) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUseMpin = btnUseMpin;
    this.imgFingerprint = imgFingerprint;
    this.tvHeader = tvHeader;
    this.tvHeaderInfo = tvHeaderInfo;
    this.tvSensor = tvSensor;
    this.viewPagerCV = viewPagerCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root because attach is false. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fingerprint_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: with tv_header_info and tv_sensor both absent, id is set to tv_header_info's id and
    // the break fires, so only that name is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_use_mpin;
      TextView btnUseMpin = ViewBindings.findChildViewById(rootView, id);
      if (btnUseMpin == null) {
        break missingId;
      }

      id = R.id.img_fingerprint;
      ImageView imgFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_info;
      TextView tvHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInfo == null) {
        break missingId;
      }

      id = R.id.tv_sensor;
      TextView tvSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvSensor == null) {
        break missingId;
      }

      id = R.id.viewPagerCV;
      CardView viewPagerCV = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCV == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a ConstraintLayout throws
      // ClassCastException only after all seven children were found.
      return new FingerprintLoginLayoutBinding((ConstraintLayout) rootView, btnCancel, btnUseMpin,
          imgFingerprint, tvHeader, tvHeaderInfo, tvSensor, viewPagerCV);
    }
    // Builds the error text from the resource name, e.g. "com.sysara.mahaplus:id/viewPagerCV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
