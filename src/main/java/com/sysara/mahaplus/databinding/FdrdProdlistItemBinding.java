/*
 * Wraps one inflated fdrd_prodlist_item layout and holds typed references to its ConstraintLayout
 * root and eight child views as final fields. Both inflate overloads create the view tree and pass
 * it to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when all of them are present. getRoot hands back the same root object that bind received.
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

import com.sysara.mahaplus.R;

public final class FdrdProdlistItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final ConstraintLayout cellAccount;

  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final TextView tvdays;

  @NonNull
  public final TextView tvperc;

  @NonNull
  public final TextView tvpop;

  /**
   * Stores each reference as given, with no null or same-tree checks. Only bind verifies that
   * every view exists and comes from one inflated root.
   */
  public FdrdProdlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAcc, @NonNull ConstraintLayout cellAccount,
      @NonNull ConstraintLayout constr, @NonNull CardView cv1, @NonNull ImageView imgV,
      @NonNull TextView tvdays, @NonNull TextView tvperc, @NonNull TextView tvpop) {
    this.rootView = rootView;
    this.cardViewAcc = cardViewAcc;
    this.cellAccount = cellAccount;
    this.constr = constr;
    this.cv1 = cv1;
    this.imgV = imgV;
    this.tvdays = tvdays;
    this.tvperc = tvperc;
    this.tvpop = tvpop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrdProdlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached instance: a null parent means no parent-derived LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrdProdlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false builds LayoutParams for that parent.
    // It still returns this layout's own root rather than the parent, which is the tree bind must
    // search. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fdrd_prodlist_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrdProdlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the first view that is
    // missing. For example, with tvperc and tvpop both absent, the block stops at tvperc and only
    // that name reaches the message.
    missingId: {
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

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.imgV;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.tvdays;
      TextView tvdays = ViewBindings.findChildViewById(rootView, id);
      if (tvdays == null) {
        break missingId;
      }

      id = R.id.tvperc;
      TextView tvperc = ViewBindings.findChildViewById(rootView, id);
      if (tvperc == null) {
        break missingId;
      }

      id = R.id.tvpop;
      TextView tvpop = ViewBindings.findChildViewById(rootView, id);
      if (tvpop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new FdrdProdlistItemBinding((ConstraintLayout) rootView, cardViewAcc, cellAccount,
          constr, cv1, imgV, tvdays, tvperc, tvpop);
    }
    // Turns the numeric id into its resource name, e.g. "Missing required view with ID:
    // com.sysara.mahaplus:id/tvpop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
