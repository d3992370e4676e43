/*
 * Binds the views of the rekyc_durdate_dialog layout into typed, non-null fields. inflate builds
 * the layout and passes its root to bind, which looks up each required child by ID in a fixed
 * order and then constructs the binding. bind can also be called on a root inflated elsewhere. The
 * root must be a ConstraintLayout and is stored twice, as rootView and as authenticationCL. A
 * missing child stops binding with a NullPointerException that names its ID.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class RekycDurdateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  public RekycDurdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationCL, @NonNull Button btnYes, @NonNull ImageView info,
      @NonNull LinearLayout ll, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authenticationCL = authenticationCL;
    this.btnYes = btnYes;
    this.info = info;
    this.ll = ll;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycDurdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycDurdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the inflater can use parent for layout
    // parameters. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rekyc_durdate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycDurdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with a
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      return new RekycDurdateDialogBinding((ConstraintLayout) rootView, authenticationCL, btnYes,
          info, ll, tvText, tvTitle);
    }
    // id still holds the ID of the lookup that returned null, because each break follows the
    // assignment of its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
