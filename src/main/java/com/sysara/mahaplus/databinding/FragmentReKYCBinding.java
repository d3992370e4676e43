/*
 * Collects the views of the re-KYC layout into final, non-null fields, so fragment code can reach
 * them without repeated lookups. inflate inflates the layout and hands its root to bind. bind
 * checks thirteen child IDs in a fixed order and either constructs the holder or throws an
 * exception naming the first ID it could not find. The included toolbar is exposed through its own
 * ToolbarBinding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentReKYCBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardnoOffers;

  @NonNull
  public final TextView comAdd;

  @NonNull
  public final TextView comAddlb;

  @NonNull
  public final PinView etTpin;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView perAdd;

  @NonNull
  public final TextView perAddlb;

  @NonNull
  public final RadioButton rbChanges;

  @NonNull
  public final RadioButton rbNoChanges;

  @NonNull
  public final RadioGroup rgBlockGroup;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeaderOldMpin;

  public FragmentReKYCBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull CardView cardnoOffers, @NonNull TextView comAdd, @NonNull TextView comAddlb,
      @NonNull PinView etTpin, @NonNull ImageView img, @NonNull TextView perAdd,
      @NonNull TextView perAddlb, @NonNull RadioButton rbChanges, @NonNull RadioButton rbNoChanges,
      @NonNull RadioGroup rgBlockGroup, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvHeaderOldMpin) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardnoOffers = cardnoOffers;
    this.comAdd = comAdd;
    this.comAddlb = comAddlb;
    this.etTpin = etTpin;
    this.img = img;
    this.perAdd = perAdd;
    this.perAddlb = perAddlb;
    this.rbChanges = rbChanges;
    this.rbNoChanges = rbNoChanges;
    this.rgBlockGroup = rgBlockGroup;
    this.toolbar = toolbar;
    this.tvHeaderOldMpin = tvHeaderOldMpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentReKYCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is done separately below, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_re_k_y_c, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReKYCBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Every break leaves the block with id set to the lookup that failed, and the code after the
    // block reports that ID.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardno_offers;
      CardView cardnoOffers = ViewBindings.findChildViewById(rootView, id);
      if (cardnoOffers == null) {
        break missingId;
      }

      id = R.id.comAdd;
      TextView comAdd = ViewBindings.findChildViewById(rootView, id);
      if (comAdd == null) {
        break missingId;
      }

      id = R.id.comAddlb;
      TextView comAddlb = ViewBindings.findChildViewById(rootView, id);
      if (comAddlb == null) {
        break missingId;
      }

      id = R.id.et_tpin;
      // Assigning the generic lookup result to PinView inserts a cast. A view of another type
      // under et_tpin therefore fails with ClassCastException, not with the missing-view message.
      PinView etTpin = ViewBindings.findChildViewById(rootView, id);
      if (etTpin == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.perAdd;
      TextView perAdd = ViewBindings.findChildViewById(rootView, id);
      if (perAdd == null) {
        break missingId;
      }

      id = R.id.perAddlb;
      TextView perAddlb = ViewBindings.findChildViewById(rootView, id);
      if (perAddlb == null) {
        break missingId;
      }

      id = R.id.rbChanges;
      RadioButton rbChanges = ViewBindings.findChildViewById(rootView, id);
      if (rbChanges == null) {
        break missingId;
      }

      id = R.id.rbNoChanges;
      RadioButton rbNoChanges = ViewBindings.findChildViewById(rootView, id);
      if (rbNoChanges == null) {
        break missingId;
      }

      id = R.id.rgBlockGroup;
      RadioGroup rgBlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgBlockGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tv_header_old_mpin is checked, so a missing header view is
      // reported only after the toolbar's binding has been built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_header_old_mpin;
      TextView tvHeaderOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOldMpin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentReKYCBinding((ConstraintLayout) rootView, btnProceed, cardnoOffers, comAdd,
          comAddlb, etTpin, img, perAdd, perAddlb, rbChanges, rbNoChanges, rgBlockGroup,
          binding_toolbar, tvHeaderOldMpin);
    }
    // Example: with cardno_offers absent, the block breaks on the second lookup and the message
    // names cardno_offers, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
