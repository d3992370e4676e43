/*
 * Binds the cell_image_slider layout, rooted at a LinearLayoutCompat, to five typed children: a
 * text view, a card, a relative layout, a shapeable image and a title. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also wrap an existing root. A
 * binding is returned only after all five ids resolve.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cysazo.upi.psp.R;

public final class CellImageSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView imgUpiSafety;

  @NonNull
  public final CardView ivUpiSafety;

  @NonNull
  public final RelativeLayout rlUpiNumberActivation;

  @NonNull
  public final ShapeableImageView slidingImage;

  @NonNull
  public final TextView title;

  public CellImageSliderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView imgUpiSafety, @NonNull CardView ivUpiSafety,
      @NonNull RelativeLayout rlUpiNumberActivation, @NonNull ShapeableImageView slidingImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgUpiSafety = imgUpiSafety;
    this.ivUpiSafety = ivUpiSafety;
    this.rlUpiNumberActivation = rlUpiNumberActivation;
    this.slidingImage = slidingImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImageSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, and id is written before each lookup so the thrown message
    // names the first missing one. If ivUpiSafety and title are both absent, the message names
    // ivUpiSafety.
    missingId: {
      id = R.id.imgUpiSafety;
      // Field types come from the declarations, not the names: imgUpiSafety is an
      // AppCompatTextView and ivUpiSafety is a CardView.
      AppCompatTextView imgUpiSafety = ViewBindings.findChildViewById(rootView, id);
      if (imgUpiSafety == null) {
        break missingId;
      }

      id = R.id.ivUpiSafety;
      CardView ivUpiSafety = ViewBindings.findChildViewById(rootView, id);
      if (ivUpiSafety == null) {
        break missingId;
      }

      id = R.id.rlUpiNumberActivation;
      RelativeLayout rlUpiNumberActivation = ViewBindings.findChildViewById(rootView, id);
      if (rlUpiNumberActivation == null) {
        break missingId;
      }

      id = R.id.slidingImage;
      ShapeableImageView slidingImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only on success; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new CellImageSliderBinding((LinearLayoutCompat) rootView, imgUpiSafety, ivUpiSafety,
          rlUpiNumberActivation, slidingImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
