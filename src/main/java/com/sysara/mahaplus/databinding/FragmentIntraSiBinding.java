/*
 * Gives typed, final references to the fragment_intra_si views: a proceed Button, two CardViews,
 * three ImageViews, a RecyclerView, five TextViews and a toolbar, all under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up the thirteen children one at a time in
 * the same order as the fields, converts the toolbar into a ToolbarBinding on the way, and
 * constructs the instance only after every lookup succeeds. A failed lookup ends in a
 * NullPointerException that names the resource of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentIntraSiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView fromCard;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final CardView rvCard;

  @NonNull
  public final RecyclerView rvIntraSI;

  /**
   * Holds the nested binding built from the toolbar view, not the view, so the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAvlBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromAccountNumber;

  public FragmentIntraSiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull CardView fromCard, @NonNull ImageView imageView8, @NonNull ImageView ivFromAccount,
      @NonNull ImageView ivFromArrow, @NonNull CardView rvCard, @NonNull RecyclerView rvIntraSI,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccType,
      @NonNull TextView tvAvlBalance, @NonNull TextView tvBalanceType,
      @NonNull TextView tvFromAccount, @NonNull TextView tvFromAccountNumber) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.fromCard = fromCard;
    this.imageView8 = imageView8;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.rvCard = rvCard;
    this.rvIntraSI = rvIntraSI;
    this.toolbar = toolbar;
    this.tvAccType = tvAccType;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent, no attachment.
   */
  @NonNull
  public static FragmentIntraSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntraSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only supplies layout parameters here, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_intra_si, parent, false);
    // When attachToParent is true the parent must be non-null, because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntraSiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Worked case: if btnProceed through ivFromArrow are found but rv_card is not, the break
    // leaves id at R.id.rv_card. The remaining seven lookups never run, and the message names
    // rv_card.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.fromCard;
      CardView fromCard = ViewBindings.findChildViewById(rootView, id);
      if (fromCard == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivFromAccount;
      ImageView ivFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivFromAccount == null) {
        break missingId;
      }

      id = R.id.ivFromArrow;
      ImageView ivFromArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFromArrow == null) {
        break missingId;
      }

      id = R.id.rv_card;
      CardView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_intra_SI;
      RecyclerView rvIntraSI = ViewBindings.findChildViewById(rootView, id);
      if (rvIntraSI == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // By this point the toolbar and the seven views before it have been found. If a later
      // TextView is absent, this ToolbarBinding is discarded along with the other partial results.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccType;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tvAvlBalance;
      TextView tvAvlBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceType;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      id = R.id.tvFromAccount;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tvFromAccountNumber;
      TextView tvFromAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccountNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new FragmentIntraSiBinding((ConstraintLayout) rootView, btnProceed, fromCard, imageView8,
          ivFromAccount, ivFromArrow, rvCard, rvIntraSI, binding_toolbar, tvAccType, tvAvlBalance,
          tvBalanceType, tvFromAccount, tvFromAccountNumber);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
