/*
 * Binds the quaterly_balance_info_bottom_sheet layout to typed fields. inflate builds the views,
 * and bind finds ivCancel, tvContent and tvHeader under a ConstraintLayout root that is also kept
 * as clMain. A missing child stops binding with a NullPointerException that names its id.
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

public final class QuaterlyBalanceInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Parameter order differs from field order: the three children come first, then rootView and
   * clMain. Positional callers must follow this order.
   */
  public QuaterlyBalanceInfoBottomSheetBinding(@NonNull ImageView ivCancel,
      @NonNull TextView tvContent, @NonNull TextView tvHeader, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuaterlyBalanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuaterlyBalanceInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false leaves adding to the attachToParent branch below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.quaterly_balance_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuaterlyBalanceInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes clMain. The cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException first.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so rootView and clMain, both the cast root, come
      // last.
      return new QuaterlyBalanceInfoBottomSheetBinding(ivCancel, tvContent, tvHeader,
          (ConstraintLayout) rootView, clMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
