/*
 * Holds typed references to the root RelativeLayout, the copy ImageButton and the offer TextView
 * of sy_about_offer_section_layout. inflate inflates the layout unattached, adds it to the parent
 * if asked, then passes the view to bind, which looks up each child by ID and fails fast when one
 * is absent.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyAboutOfferSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final TextView offerText;

  public SyAboutOfferSectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton copyBtn, @NonNull TextView offerText) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.offerText = offerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyAboutOfferSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyAboutOfferSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without the view being
    // added twice.
    View root = inflater.inflate(R.layout.sy_about_offer_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyAboutOfferSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; e.g. with copy_btn present and offer_text absent, the message names offer_text.
    missingId: {
      id = R.id.copy_btn;
      ImageButton copyBtn = (ImageButton) rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = (TextView) rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      return new SyAboutOfferSectionLayoutBinding((RelativeLayout) rootView, copyBtn, offerText);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
