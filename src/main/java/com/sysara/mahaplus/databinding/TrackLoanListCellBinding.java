/*
 * Binds the track_loan_list_cell layout, a ConstraintLayout row with an image and two text views,
 * to typed fields. The inflate overloads inflate the row and pass it to bind. bind looks up the
 * three children by id and throws on the first one absent. The root is stored twice, as rootView
 * and as row.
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

public final class TrackLoanListCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Same object as rootView; bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvMoreTitle;

  /**
   * Parameters run with the views first and the two root references last, unlike the field order.
   * tvMoreDetails and tvMoreTitle share a type, so swapping them still compiles but binds the
   * wrong text views.
   */
  public TrackLoanListCellBinding(@NonNull ImageView imageView4,
      @NonNull TextView tvMoreDetails, @NonNull TextView tvMoreTitle,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout row) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.row = row;
    this.tvMoreDetails = tvMoreDetails;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackLoanListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackLoanListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so bind gets the row root rather than the parent. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.track_loan_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackLoanListCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Taken from the root, so there is no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout row = (ConstraintLayout) rootView;

      id = R.id.tvMoreDetails;
      TextView tvMoreDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tvMoreTitle;
      TextView tvMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      return new TrackLoanListCellBinding(imageView4, tvMoreDetails, tvMoreTitle,
          (ConstraintLayout) rootView, row);
    }
    // Reached only through a break. For example, if tvMoreTitle is absent, the first two lookups
    // pass and id holds R.id.tvMoreTitle. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
