/*
 * Binds the safely_use_upi_bottom_sheet_1 layout, whose root is a CardView holding a header
 * ConstraintLayout, two images, eight buttons and two text views. Callers inflate it through
 * either inflate overload or pass an inflated root to bind. bind resolves every child by ID in a
 * fixed order, throws on the first missing one, and hands all references to the constructor. The
 * root CardView appears twice, as rootView and as bottomSheetInfo, and getRoot returns it typed as
 * CardView.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SafelyUseUpiBottomSheet1Binding implements ViewBinding {
  /**
   * Declared as CardView, so bind requires the layout root to be a CardView, and getRoot returns
   * it with that type.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Keeps the capitalised spelling of its ID, R.id.HinglishBtn, so references must use that exact
   * name.
   */
  @NonNull
  public final Button HinglishBtn;

  @NonNull
  public final ImageView bannerSafeIM;

  @NonNull
  public final Button benjaliBtn;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView bottomSheetInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView closeIM;

  @NonNull
  public final Button englishBtn;

  @NonNull
  public final Button gujaratiBtn;

  @NonNull
  public final Button kannadaBtn;

  @NonNull
  public final Button marathiBtn;

  @NonNull
  public final Button tamilBtn;

  @NonNull
  public final Button teluguBtn;

  @NonNull
  public final TextView textDiscripTV;

  @NonNull
  public final TextView tvConfirmation;

  /**
   * Stores the fifteen references as passed; only bind ensures they are non-null and come from one
   * tree.
   */
  public SafelyUseUpiBottomSheet1Binding(@NonNull CardView rootView, @NonNull Button HinglishBtn,
      @NonNull ImageView bannerSafeIM, @NonNull Button benjaliBtn,
      @NonNull CardView bottomSheetInfo, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView closeIM, @NonNull Button englishBtn, @NonNull Button gujaratiBtn,
      @NonNull Button kannadaBtn, @NonNull Button marathiBtn, @NonNull Button tamilBtn,
      @NonNull Button teluguBtn, @NonNull TextView textDiscripTV, @NonNull TextView tvConfirmation) {
    this.rootView = rootView;
    this.HinglishBtn = HinglishBtn;
    this.bannerSafeIM = bannerSafeIM;
    this.benjaliBtn = benjaliBtn;
    this.bottomSheetInfo = bottomSheetInfo;
    this.clHeader = clHeader;
    this.closeIM = closeIM;
    this.englishBtn = englishBtn;
    this.gujaratiBtn = gujaratiBtn;
    this.kannadaBtn = kannadaBtn;
    this.marathiBtn = marathiBtn;
    this.tamilBtn = tamilBtn;
    this.teluguBtn = teluguBtn;
    this.textDiscripTV = textDiscripTV;
    this.tvConfirmation = tvConfirmation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafelyUseUpiBottomSheet1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the card is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafelyUseUpiBottomSheet1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; when attachToParent is true it must be non-null, since
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.safely_use_upi_bottom_sheet_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafelyUseUpiBottomSheet1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.HinglishBtn;
      // Returns null when no view under rootView has this ID; the result is cast to Button on
      // assignment, so a view of another class throws ClassCastException rather than reaching the
      // break.
      Button HinglishBtn = ViewBindings.findChildViewById(rootView, id);
      if (HinglishBtn == null) {
        break missingId;
      }

      id = R.id.bannerSafeIM;
      ImageView bannerSafeIM = ViewBindings.findChildViewById(rootView, id);
      if (bannerSafeIM == null) {
        break missingId;
      }

      id = R.id.benjaliBtn;
      Button benjaliBtn = ViewBindings.findChildViewById(rootView, id);
      if (benjaliBtn == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups; a root that is not a CardView throws
      // ClassCastException at this step instead of producing the missing-ID message.
      CardView bottomSheetInfo = (CardView) rootView;

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.closeIM;
      ImageView closeIM = ViewBindings.findChildViewById(rootView, id);
      if (closeIM == null) {
        break missingId;
      }

      id = R.id.englishBtn;
      Button englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.gujaratiBtn;
      Button gujaratiBtn = ViewBindings.findChildViewById(rootView, id);
      if (gujaratiBtn == null) {
        break missingId;
      }

      id = R.id.kannadaBtn;
      Button kannadaBtn = ViewBindings.findChildViewById(rootView, id);
      if (kannadaBtn == null) {
        break missingId;
      }

      id = R.id.marathiBtn;
      Button marathiBtn = ViewBindings.findChildViewById(rootView, id);
      if (marathiBtn == null) {
        break missingId;
      }

      id = R.id.tamilBtn;
      Button tamilBtn = ViewBindings.findChildViewById(rootView, id);
      if (tamilBtn == null) {
        break missingId;
      }

      id = R.id.teluguBtn;
      Button teluguBtn = ViewBindings.findChildViewById(rootView, id);
      if (teluguBtn == null) {
        break missingId;
      }

      id = R.id.textDiscripTV;
      TextView textDiscripTV = ViewBindings.findChildViewById(rootView, id);
      if (textDiscripTV == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is passed as both rootView and
      // bottomSheetInfo.
      return new SafelyUseUpiBottomSheet1Binding((CardView) rootView, HinglishBtn, bannerSafeIM,
          benjaliBtn, bottomSheetInfo, clHeader, closeIM, englishBtn, gujaratiBtn, kannadaBtn,
          marathiBtn, tamilBtn, teluguBtn, textDiscripTV, tvConfirmation);
    }
    // A missing HinglishBtn produces "Missing required view with ID:
    // com.sysara.mahaplus:id/HinglishBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; the message names only the
    // first absent ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
