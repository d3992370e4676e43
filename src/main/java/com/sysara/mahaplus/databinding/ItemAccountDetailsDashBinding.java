/*
 * Binds the dashboard account card: a CardView root holding balance, account number and account
 * type texts, the accDetailsBtn TextViews, the mainCL and offerCL sections, the offerIv and
 * refrechIcon images and the unMaskSwitch SwitchMaterial. Both inflate methods end in bind. bind
 * looks up twelve child views by id in a fixed order and returns a binding only when every one is
 * found. The first absent id stops bind with a NullPointerException whose message carries that
 * id's resource name.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sysara.mahaplus.R;

/**
 * No field aliases the root here. Each view except rootView comes from its own id lookup, so each
 * must exist as a descendant with that id.
 */
public final class ItemAccountDetailsDashBinding implements ViewBinding {
  /**
   * Set in bind by casting the bound view to CardView, which throws ClassCastException if the
   * layout root is another type. That cast runs only after all twelve lookups pass.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView accBalTv;

  @NonNull
  public final TextView accDetailsBtn;

  @NonNull
  public final TextView accDetailsBtn1;

  @NonNull
  public final TextView accNumberTv;

  @NonNull
  public final TextView accTypeTv;

  @NonNull
  public final TextView accTypeTv1;

  @NonNull
  public final TextView availBalLabel;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ConstraintLayout offerCL;

  @NonNull
  public final ImageView offerIv;

  @NonNull
  public final ImageView refrechIcon;

  @NonNull
  public final SwitchMaterial unMaskSwitch;

  /**
   * Stores the views as given and checks nothing. The non-null field guarantee depends on the
   * caller, and bind has already found each view before calling it.
   */
  public ItemAccountDetailsDashBinding(@NonNull CardView rootView, @NonNull TextView accBalTv,
      @NonNull TextView accDetailsBtn, @NonNull TextView accDetailsBtn1,
      @NonNull TextView accNumberTv, @NonNull TextView accTypeTv, @NonNull TextView accTypeTv1,
      @NonNull TextView availBalLabel, @NonNull ConstraintLayout mainCL,
      @NonNull ConstraintLayout offerCL, @NonNull ImageView offerIv, @NonNull ImageView refrechIcon,
      @NonNull SwitchMaterial unMaskSwitch) {
    this.rootView = rootView;
    this.accBalTv = accBalTv;
    this.accDetailsBtn = accDetailsBtn;
    this.accDetailsBtn1 = accDetailsBtn1;
    this.accNumberTv = accNumberTv;
    this.accTypeTv = accTypeTv;
    this.accTypeTv1 = accTypeTv1;
    this.availBalLabel = availBalLabel;
    this.mainCL = mainCL;
    this.offerCL = offerCL;
    this.offerIv = offerIv;
    this.refrechIcon = refrechIcon;
    this.unMaskSwitch = unMaskSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the card root, not the parent. The parent only
    // supplies layout params, and attachToParent true adds the card afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_account_details_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsDashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so breaking out of this block on a null result leaves id
    // holding the id that was missing.
    missingId: {
      id = R.id.accBalTv;
      TextView accBalTv = ViewBindings.findChildViewById(rootView, id);
      if (accBalTv == null) {
        break missingId;
      }

      id = R.id.accDetailsBtn;
      TextView accDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (accDetailsBtn == null) {
        break missingId;
      }

      id = R.id.accDetailsBtn1;
      TextView accDetailsBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (accDetailsBtn1 == null) {
        break missingId;
      }

      id = R.id.accNumberTv;
      TextView accNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accNumberTv == null) {
        break missingId;
      }

      id = R.id.accTypeTv;
      TextView accTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accTypeTv == null) {
        break missingId;
      }

      id = R.id.accTypeTv1;
      TextView accTypeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (accTypeTv1 == null) {
        break missingId;
      }

      id = R.id.availBalLabel;
      TextView availBalLabel = ViewBindings.findChildViewById(rootView, id);
      if (availBalLabel == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.offerCL;
      ConstraintLayout offerCL = ViewBindings.findChildViewById(rootView, id);
      if (offerCL == null) {
        break missingId;
      }

      id = R.id.offerIv;
      ImageView offerIv = ViewBindings.findChildViewById(rootView, id);
      if (offerIv == null) {
        break missingId;
      }

      id = R.id.refrechIcon;
      ImageView refrechIcon = ViewBindings.findChildViewById(rootView, id);
      if (refrechIcon == null) {
        break missingId;
      }

      id = R.id.unMaskSwitch;
      SwitchMaterial unMaskSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unMaskSwitch == null) {
        break missingId;
      }

      return new ItemAccountDetailsDashBinding((CardView) rootView, accBalTv, accDetailsBtn,
          accDetailsBtn1, accNumberTv, accTypeTv, accTypeTv1, availBalLabel, mainCL, offerCL,
          offerIv, refrechIcon, unMaskSwitch);
    }
    // For example, if unMaskSwitch is the only absent view, all eleven earlier lookups pass and
    // the message ends in id/unMaskSwitch after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
