/*
 * Binds the sgb_tranche_details_item layout to typed fields: an apply button, a card, two nested
 * ConstraintLayouts, an image, a LinearLayout and eight text views. The inflate overloads create
 * the view tree and delegate to bind, which looks up fourteen children by id in field order. The
 * first lookup that returns null ends the search and leads to a NullPointerException naming that
 * id, so a returned binding has every field set. rootView is the only reference obtained by
 * casting rather than by lookup, and getRoot returns it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SgbTrancheDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CardView cardViewAcc;

  /**
   * Found by id below the root, so it is a separate view from rootView although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cellAccount;

  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView lblGoldRate;

  @NonNull
  public final LinearLayout linearLay01;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvGoldRate;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToLabel;

  @NonNull
  public final TextView tvlabel;

  @NonNull
  public final TextView tvtitle;

  /**
   * Arguments are positional and many share the TextView type, so this order must stay in step
   * with the call at the end of bind; a swap would still compile but bind the wrong views.
   */
  public SgbTrancheDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull CardView cardViewAcc,
      @NonNull ConstraintLayout cellAccount, @NonNull ConstraintLayout constr,
      @NonNull ImageView iv1, @NonNull TextView lblGoldRate, @NonNull LinearLayout linearLay01,
      @NonNull TextView tvFrom, @NonNull TextView tvFromLabel, @NonNull TextView tvGoldRate,
      @NonNull TextView tvTo, @NonNull TextView tvToLabel, @NonNull TextView tvlabel,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cardViewAcc = cardViewAcc;
    this.cellAccount = cellAccount;
    this.constr = constr;
    this.iv1 = iv1;
    this.lblGoldRate = lblGoldRate;
    this.linearLay01 = linearLay01;
    this.tvFrom = tvFrom;
    this.tvFromLabel = tvFromLabel;
    this.tvGoldRate = tvGoldRate;
    this.tvTo = tvTo;
    this.tvToLabel = tvToLabel;
    this.tvlabel = tvlabel;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgbTrancheDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgbTrancheDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflate time; the explicit addView
    // below performs the attach and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sgb_tranche_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgbTrancheDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it at the view that was
    // not found; a layout lacking tv_to stops with id equal to R.id.tv_to, and tv_to_label,
    // tvlabel and tvtitle are never searched.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.cellAccount;
      ConstraintLayout cellAccount = ViewBindings.findChildViewById(rootView, id);
      if (cellAccount == null) {
        break missingId;
      }

      id = R.id.constr;
      ConstraintLayout constr = ViewBindings.findChildViewById(rootView, id);
      if (constr == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lbl_gold_rate;
      TextView lblGoldRate = ViewBindings.findChildViewById(rootView, id);
      if (lblGoldRate == null) {
        break missingId;
      }

      id = R.id.linear_lay_01;
      LinearLayout linearLay01 = ViewBindings.findChildViewById(rootView, id);
      if (linearLay01 == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_label;
      TextView tvFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.tv_gold_rate;
      TextView tvGoldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRate == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_label;
      TextView tvToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToLabel == null) {
        break missingId;
      }

      id = R.id.tvlabel;
      TextView tvlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvlabel == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SgbTrancheDetailsItemBinding((ConstraintLayout) rootView, btnApply, cardViewAcc,
          cellAccount, constr, iv1, lblGoldRate, linearLay01, tvFrom, tvFromLabel, tvGoldRate, tvTo,
          tvToLabel, tvlabel, tvtitle);
    }
    // Only a break reaches this point; the numeric id becomes its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
