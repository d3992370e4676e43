/*
 * Holds the children of the fragment_accounts_new layout. It keeps the same accountsRecycler,
 * btn_open_fd_rd and tvWarning ids as FragmentAccountsBinding, together with card, container,
 * image, checkbox and text views. Instances are built through inflate and then bind. bind searches
 * for each of its twelve ids in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names it. Otherwise it casts the root to ConstraintLayout and stores
 * all the views. No lookups happen after construction, so the fields stay tied to the tree that
 * was bound.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FragmentAccountsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsRecycler;

  @NonNull
  public final ImageView backgroundImg;

  /**
   * A CheckBox, so its state is a checked flag that the caller reads or listens to. The binding
   * attaches no listener to it.
   */
  @NonNull
  public final CheckBox balVisibility;

  @NonNull
  public final Button btnOpenFdRd;

  /**
   * Typed as CardView, unlike the ConstraintLayout fields bound from cl_main and cl_recycle. bind
   * assigns the lookup for cl_balance to this type, so any other view class under that id fails
   * with ClassCastException.
   */
  @NonNull
  public final CardView clBalance;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvBal;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWarning;

  /**
   * Only assigns the values it is given. Code that calls this directly instead of going through
   * bind must supply the root and all twelve children itself, since nothing here checks them for
   * null.
   */
  public FragmentAccountsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsRecycler, @NonNull ImageView backgroundImg,
      @NonNull CheckBox balVisibility, @NonNull Button btnOpenFdRd, @NonNull CardView clBalance,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clRecycle,
      @NonNull ConstraintLayout con, @NonNull ImageView img, @NonNull TextView tvBal,
      @NonNull TextView tvNote, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.accountsRecycler = accountsRecycler;
    this.backgroundImg = backgroundImg;
    this.balVisibility = balVisibility;
    this.btnOpenFdRd = btnOpenFdRd;
    this.clBalance = clBalance;
    this.clMain = clMain;
    this.clRecycle = clRecycle;
    this.con = con;
    this.img = img;
    this.tvBal = tvBal;
    this.tvNote = tvNote;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was cast in bind. The fields are children somewhere inside
    // this tree.
    return rootView;
  }

  @NonNull
  public static FragmentAccountsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here so that root is the inflated layout and not parent. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accounts_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view is reported only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.accountsRecycler;
      // findChildViewById returns null when no view below rootView has this id. That null triggers
      // the break and ends the lookups.
      RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecycler == null) {
        break missingId;
      }

      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      // Example: if accountsRecycler and backgroundImg are found but bal_visibility is absent, the
      // break leaves id as R.id.bal_visibility. The message names that resource, and
      // btn_open_fd_rd and the later ids are never searched.
      id = R.id.bal_visibility;
      CheckBox balVisibility = ViewBindings.findChildViewById(rootView, id);
      if (balVisibility == null) {
        break missingId;
      }

      id = R.id.btn_open_fd_rd;
      Button btnOpenFdRd = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFdRd == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      CardView clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_recycle;
      ConstraintLayout clRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clRecycle == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_bal;
      TextView tvBal = ViewBindings.findChildViewById(rootView, id);
      if (tvBal == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The argument order must match the
      // constructor's parameters, because several share a type, such as the three ConstraintLayout
      // and the three TextView children.
      return new FragmentAccountsNewBinding((ConstraintLayout) rootView, accountsRecycler,
          backgroundImg, balVisibility, btnOpenFdRd, clBalance, clMain, clRecycle, con, img, tvBal,
          tvNote, tvWarning);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partly filled binding ever leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
