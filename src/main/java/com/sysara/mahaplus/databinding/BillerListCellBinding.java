/*
 * Holds typed references to the three required views of a list-cell layout. It is built by inflate
 * or by bind, which looks each view up by id and throws naming the first id not found.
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

public final class BillerListCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBiller;

  @NonNull
  public final ImageView imgBiller;

  @NonNull
  public final TextView tvBillerName;

  /**
   * Parameters arrive in a different order from the fields (image and text first, then the two
   * layouts), so callers must match this signature, not the field order.
   */
  public BillerListCellBinding(@NonNull ImageView imgBiller, @NonNull TextView tvBillerName,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBiller) {
    this.rootView = rootView;
    this.clBiller = clBiller;
    this.imgBiller = imgBiller;
    this.tvBillerName = tvBillerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.biller_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerListCellBinding bind(@NonNull View rootView) {
    int id;
    // clBiller is searched among the root's descendants, so it is a separate view from rootView; a
    // layout whose root itself carries that id would fail this lookup.
    missingId: {
      id = R.id.clBiller;
      ConstraintLayout clBiller = ViewBindings.findChildViewById(rootView, id);
      if (clBiller == null) {
        break missingId;
      }

      id = R.id.img_biller;
      ImageView imgBiller = ViewBindings.findChildViewById(rootView, id);
      if (imgBiller == null) {
        break missingId;
      }

      id = R.id.tv_billerName;
      TextView tvBillerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new BillerListCellBinding(imgBiller, tvBillerName, (ConstraintLayout) rootView,
          clBiller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
