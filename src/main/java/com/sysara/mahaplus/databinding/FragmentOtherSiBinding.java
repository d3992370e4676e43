/*
 * Binds the fragment_other_si layout's views to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, wraps the included toolbar in its own ToolbarBinding, and
 * only then calls the constructor. If any child is absent, bind throws a NullPointerException
 * naming that id, so a returned binding has every field set. getRoot hands the top
 * ConstraintLayout to the host for display.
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

/**
 * Every field is final and set once by the constructor, so an instance keeps pointing at one view
 * tree; binding a newly inflated tree needs a new instance.
 */
public final class FragmentOtherSiBinding implements ViewBinding {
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
  public final TextView noteTV;

  @NonNull
  public final CardView rvCard;

  @NonNull
  public final RecyclerView rvOtherSI;

  /**
   * Holds the nested binding of the included toolbar layout rather than a View, so the toolbar's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvAvlBalance;

  @NonNull
  public final TextView tvBalanceNote;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromAccountNumber;

  /**
   * Stores the arguments as given and checks nothing itself; bind is the path that guarantees each
   * one was found under rootView.
   */
  public FragmentOtherSiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull CardView fromCard, @NonNull ImageView imageView8, @NonNull ImageView ivFromAccount,
      @NonNull ImageView ivFromArrow, @NonNull TextView noteTV, @NonNull CardView rvCard,
      @NonNull RecyclerView rvOtherSI, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccType,
      @NonNull TextView tvAvlBalance, @NonNull TextView tvBalanceNote,
      @NonNull TextView tvBalanceType, @NonNull TextView tvFromAccount,
      @NonNull TextView tvFromAccountNumber) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.fromCard = fromCard;
    this.imageView8 = imageView8;
    this.ivFromAccount = ivFromAccount;
    this.ivFromArrow = ivFromArrow;
    this.noteTV = noteTV;
    this.rvCard = rvCard;
    this.rvOtherSI = rvOtherSI;
    this.toolbar = toolbar;
    this.tvAccType = tvAccType;
    this.tvAvlBalance = tvAvlBalance;
    this.tvBalanceNote = tvBalanceNote;
    this.tvBalanceType = tvBalanceType;
    this.tvFromAccount = tvFromAccount;
    this.tvFromAccountNumber = tvFromAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_other_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way bind runs on the same root, so a layout missing a required id throws here rather
    // than returning a partial binding.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, or the cast at the end throws
   * ClassCastException; each lookup searches the views under rootView by id.
   */
  @NonNull
  public static FragmentOtherSiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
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

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.rv_card;
      CardView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_other_SI;
      RecyclerView rvOtherSI = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherSI == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and checked for null before ToolbarBinding.bind receives it, so a
      // missing toolbar is reported by this method with the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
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

      // Reached only after all fifteen lookups succeeded; the toolbar argument is the nested
      // binding, not the found view.
      return new FragmentOtherSiBinding((ConstraintLayout) rootView, btnProceed, fromCard,
          imageView8, ivFromAccount, ivFromArrow, noteTV, rvCard, rvOtherSI, binding_toolbar,
          tvAccType, tvAvlBalance, tvBalanceNote, tvBalanceType, tvFromAccount,
          tvFromAccountNumber);
    }
    // Turns the id left by the break into its resource name, which is "package:type/entry"; a
    // missing noteTV, for example, gives a name ending in id/noteTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that disagrees with this binding fail at bind time, not at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
