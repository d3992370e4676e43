/*
 * Binds a list screen whose root is a ConstraintLayout, exposing its list, button, card, images,
 * texts and nested layouts as non-null fields. inflate creates the layout detached, adds it to the
 * parent only on request, and passes the root to bind. bind resolves every child id in field order
 * and throws on the first one it cannot find, so a binding exists only when all views are present.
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

public final class FragmentFDRDProductlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsRecycler;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnOpenFdRd;

  @NonNull
  public final CardView clBalance;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final TextView tvBal;

  @NonNull
  public final TextView tvWarning;

  /**
   * Looked up by id beneath the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout wholething;

  /**
   * Stores each argument unchecked, so only bind guarantees that all references are non-null and
   * come from one layout.
   */
  public FragmentFDRDProductlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsRecycler, @NonNull ImageView backgroundImg,
      @NonNull Button btnOpenFdRd, @NonNull CardView clBalance, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clRecycle, @NonNull ImageView imgV, @NonNull TextView tvBal,
      @NonNull TextView tvWarning, @NonNull ConstraintLayout wholething) {
    this.rootView = rootView;
    this.accountsRecycler = accountsRecycler;
    this.backgroundImg = backgroundImg;
    this.btnOpenFdRd = btnOpenFdRd;
    this.clBalance = clBalance;
    this.clMain = clMain;
    this.clRecycle = clRecycle;
    this.imgV = imgV;
    this.tvBal = tvBal;
    this.tvWarning = tvWarning;
    this.wholething = wholething;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFDRDProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFDRDProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_f_d_r_d_productlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null one, so only that id appears in the
   * error even if several are absent.
   */
  @NonNull
  public static FragmentFDRDProductlistBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accountsRecycler;
      RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecycler == null) {
        break missingId;
      }

      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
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

      id = R.id.imgV;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.tv_bal;
      TextView tvBal = ViewBindings.findChildViewById(rootView, id);
      if (tvBal == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.wholething;
      ConstraintLayout wholething = ViewBindings.findChildViewById(rootView, id);
      if (wholething == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, after all
      // child lookups have passed.
      return new FragmentFDRDProductlistBinding((ConstraintLayout) rootView, accountsRecycler,
          backgroundImg, btnOpenFdRd, clBalance, clMain, clRecycle, imgV, tvBal, tvWarning,
          wholething);
    }
    // The id still holds the lookup that failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
