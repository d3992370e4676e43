/*
 * Gives typed, final references to the children of the fragment_sovereign_gold_bond layout:
 * images, a button, a card, two inner ConstraintLayouts, a LinearLayout header, a RecyclerView and
 * a toolbar. The inflate overloads create the root and pass it to bind. bind checks ten IDs in
 * order and builds the object only when all of them are found. The toolbar is wrapped in a
 * BillpayToolbarBinding, not the ToolbarBinding the other screens use, so its inner views follow
 * that binding's fields.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSovereignGoldBondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnViewHistory;

  @NonNull
  public final CardView cardNoItem;

  /**
   * A descendant found under R.id.cl_main, separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final RecyclerView rvTrancheDetails;

  /**
   * Nested BillpayToolbarBinding, so code that expects a ToolbarBinding here will not compile
   * against this field.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  /**
   * Assigns the eleven references as given; it checks neither for nulls nor that they come from
   * the same tree.
   */
  public FragmentSovereignGoldBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnViewHistory,
      @NonNull CardView cardNoItem, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout constr, @NonNull LinearLayout header, @NonNull ImageView im1,
      @NonNull ImageView im2, @NonNull RecyclerView rvTrancheDetails,
      @NonNull BillpayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnViewHistory = btnViewHistory;
    this.cardNoItem = cardNoItem;
    this.clMain = clMain;
    this.constr = constr;
    this.header = header;
    this.im1 = im1;
    this.im2 = im2;
    this.rvTrancheDetails = rvTrancheDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer layout, which is distinct from clMain and constr.
    return rootView;
  }

  @NonNull
  public static FragmentSovereignGoldBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSovereignGoldBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToRoot stays false so the method gets the
    // layout root back for bind.
    View root = inflater.inflate(R.layout.fragment_sovereign_gold_bond, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSovereignGoldBondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break carries the failing ID out to the throw.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btn_view_history;
      Button btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.card_no_item;
      CardView cardNoItem = ViewBindings.findChildViewById(rootView, id);
      if (cardNoItem == null) {
        break missingId;
      }

      id = R.id.cl_main;
      // findChildViewById searches below the root, so cl_main must be a descendant and not the
      // root itself.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.constr;
      ConstraintLayout constr = ViewBindings.findChildViewById(rootView, id);
      if (constr == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.im_1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im_2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.rv_tranche_details;
      RecyclerView rvTrancheDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTrancheDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and only then wrapped, so a missing toolbar is reported under
      // R.id.toolbar before BillpayToolbarBinding.bind runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws a
      // ClassCastException at this cast.
      return new FragmentSovereignGoldBondBinding((ConstraintLayout) rootView, backgroundImg,
          btnViewHistory, cardNoItem, clMain, constr, header, im1, im2, rvTrancheDetails,
          binding_toolbar);
    }
    // Turns the numeric ID into package:id/name text; for example, a missing list gives a message
    // ending in id/rv_tranche_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
