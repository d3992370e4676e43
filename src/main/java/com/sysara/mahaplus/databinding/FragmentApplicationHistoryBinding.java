/*
 * Gives typed access to the views of the application-history fragment layout, so callers do not
 * have to look each one up themselves. `inflate` builds the view tree from
 * `R.layout.fragment_application_history` and hands its root to `bind`. `bind` finds each required
 * child by id in a fixed order and passes them all to the constructor. The toolbar is wrapped in
 * its own `BillpayToolbarBinding`. If any child is absent, `bind` throws a `NullPointerException`
 * naming that id, so removing or renaming an id in the layout fails at bind time.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and set once in the constructor; `getRoot` returns the root that `bind`
 * cast to `ConstraintLayout`.
 */
public final class FragmentApplicationHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final CardView cardNoItem;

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
  public final RecyclerView rvHistoryDetails;

  /**
   * A nested binding, not a `View`; the toolbar's own child views are reached through it.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  public FragmentApplicationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull CardView cardNoItem,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout constr,
      @NonNull LinearLayout header, @NonNull ImageView im1, @NonNull ImageView im2,
      @NonNull RecyclerView rvHistoryDetails, @NonNull BillpayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.cardNoItem = cardNoItem;
    this.clMain = clMain;
    this.constr = constr;
    this.header = header;
    this.im1 = im1;
    this.im2 = im2;
    this.rvHistoryDetails = rvHistoryDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root stands alone without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed here, even when `attachToParent` is true, and the view is added by
    // hand afterwards; `parent` still supplies layout params. A true flag with a null parent
    // throws at `addView`.
    View root = inflater.inflate(R.layout.fragment_application_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any attach, so a missing child throws while the root is already inside
    // `parent`.
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // `id` is set before each lookup, so after a break it holds the first missing id; e.g. if
    // `card_no_item` is absent, `id` is `R.id.card_no_item` and the later lookups never run.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.card_no_item;
      CardView cardNoItem = ViewBindings.findChildViewById(rootView, id);
      if (cardNoItem == null) {
        break missingId;
      }

      id = R.id.cl_main;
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

      id = R.id.rv_history_details;
      RecyclerView rvHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain `View` because its nested binding is built from that view.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException`.
      return new FragmentApplicationHistoryBinding((ConstraintLayout) rootView, backgroundImg,
          cardNoItem, clMain, constr, header, im1, im2, rvHistoryDetails, binding_toolbar);
    }
    // `getResourceName` turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
