/*
 * Gives typed access to the views of the item_cards layout, so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by id.
 * If a child is absent, bind throws with that id's resource name; otherwise it builds a binding
 * whose fields are all final.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ItemCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView loanIv;

  @NonNull
  public final RelativeLayout loanRL;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so both fields reach one view.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  public ItemCardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelTv,
      @NonNull ImageView loanIv, @NonNull RelativeLayout loanRL,
      @NonNull ConstraintLayout mainCL) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.loanIv = loanIv;
    this.loanRL = loanRL;
    this.mainCL = mainCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // deferred to the explicit addView below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being searched for. For example, a layout lacking loanIv leaves the block with
    // id equal to R.id.loanIv, so the message names loanIv's resource.
    missingId: {
      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.loanIv;
      ImageView loanIv = ViewBindings.findChildViewById(rootView, id);
      if (loanIv == null) {
        break missingId;
      }

      id = R.id.loanRL;
      RelativeLayout loanRL = ViewBindings.findChildViewById(rootView, id);
      if (loanRL == null) {
        break missingId;
      }

      ConstraintLayout mainCL = (ConstraintLayout) rootView;

      return new ItemCardsBinding((ConstraintLayout) rootView, labelTv, loanIv, loanRL, mainCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
