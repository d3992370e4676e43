/*
 * Mirrors KycUpdateMsgDialogBinding field for field, but inflates R.layout.kycupdatedialog. Both
 * inflate overloads end in bind, which resolves the two buttons, the info image, the LinearLayout
 * and the two text views by id, stopping at the first one absent. Bind then throws a
 * NullPointerException carrying that id's resource name. The ConstraintLayout root is exposed both
 * as rootView and as authenticationCL.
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

public final class KycupdatedialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout authenticationCL;

  @NonNull
  public final Button btnSkip;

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

  public KycupdatedialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationCL, @NonNull Button btnSkip, @NonNull Button btnYes,
      @NonNull ImageView info, @NonNull LinearLayout ll, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authenticationCL = authenticationCL;
    this.btnSkip = btnSkip;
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
  public static KycupdatedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycupdatedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; it is attached explicitly below,
    // so a null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.kycupdatedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycupdatedialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // missing-id path can report anything.
      ConstraintLayout authenticationCL = (ConstraintLayout) rootView;

      // Ids are looked up in a fixed order, btn_skip, btn_yes, info, ll, tvText, tv_Title, and the
      // first null ends the block with id naming that view.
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

      return new KycupdatedialogBinding((ConstraintLayout) rootView, authenticationCL, btnSkip,
          btnYes, info, ll, tvText, tvTitle);
    }
    // Reached only after a break, so id is always assigned; getResourceName yields a
    // package:type/entry string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
