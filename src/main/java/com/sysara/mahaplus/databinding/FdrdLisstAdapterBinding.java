/*
 * Binds the fdrd_lisst_adapter layout for one list row: account number and type texts, four label
 * and value text pairs, three dividers, an arrow, a proceed button and an inner ConstraintLayout.
 * Both inflate overloads create the view tree and pass it to bind. bind resolves sixteen child IDs
 * in order, stopping at the first that is absent. Only after every lookup succeeds does it cast
 * the root and build the instance, whose final fields are then read by callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FdrdLisstAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lbMatamount;

  @NonNull
  public final TextView lbMatdate;

  @NonNull
  public final TextView lbPrinciple;

  @NonNull
  public final TextView lbRoi;

  @NonNull
  public final TextView tvAccno;

  @NonNull
  public final TextView tvAcctype;

  /**
   * The three dividers are typed as plain View, so any view class at these IDs passes the lookup.
   */
  @NonNull
  public final View tvDevider;

  @NonNull
  public final View tvDevider1;

  @NonNull
  public final View tvDevider2;

  @NonNull
  public final TextView valMatamount;

  @NonNull
  public final TextView valMatdate;

  @NonNull
  public final TextView valPrinciple;

  @NonNull
  public final TextView valRoi;

  /**
   * Takes seventeen views in the same order as the fields: the root first, then the sixteen
   * children in alphabetical order, matching the lookups in bind.
   */
  public FdrdLisstAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivArrow,
      @NonNull TextView lbMatamount, @NonNull TextView lbMatdate, @NonNull TextView lbPrinciple,
      @NonNull TextView lbRoi, @NonNull TextView tvAccno, @NonNull TextView tvAcctype,
      @NonNull View tvDevider, @NonNull View tvDevider1, @NonNull View tvDevider2,
      @NonNull TextView valMatamount, @NonNull TextView valMatdate, @NonNull TextView valPrinciple,
      @NonNull TextView valRoi) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clLayout = clLayout;
    this.ivArrow = ivArrow;
    this.lbMatamount = lbMatamount;
    this.lbMatdate = lbMatdate;
    this.lbPrinciple = lbPrinciple;
    this.lbRoi = lbRoi;
    this.tvAccno = tvAccno;
    this.tvAcctype = tvAcctype;
    this.tvDevider = tvDevider;
    this.tvDevider1 = tvDevider1;
    this.tvDevider2 = tvDevider2;
    this.valMatamount = valMatamount;
    this.valMatdate = valMatdate;
    this.valPrinciple = valPrinciple;
    this.valRoi = valRoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrdLisstAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrdLisstAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by hand below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fdrd_lisst_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrdLisstAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on the first null it identifies the missing view for the
    // message below. If tvDevider is found but tvDevider1 is not, id holds R.id.tvDevider1 and no
    // val_ views are searched.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lb_matamount;
      TextView lbMatamount = ViewBindings.findChildViewById(rootView, id);
      if (lbMatamount == null) {
        break missingId;
      }

      id = R.id.lb_matdate;
      TextView lbMatdate = ViewBindings.findChildViewById(rootView, id);
      if (lbMatdate == null) {
        break missingId;
      }

      id = R.id.lb_principle;
      TextView lbPrinciple = ViewBindings.findChildViewById(rootView, id);
      if (lbPrinciple == null) {
        break missingId;
      }

      id = R.id.lb_roi;
      TextView lbRoi = ViewBindings.findChildViewById(rootView, id);
      if (lbRoi == null) {
        break missingId;
      }

      id = R.id.tvAccno;
      TextView tvAccno = ViewBindings.findChildViewById(rootView, id);
      if (tvAccno == null) {
        break missingId;
      }

      id = R.id.tvAcctype;
      TextView tvAcctype = ViewBindings.findChildViewById(rootView, id);
      if (tvAcctype == null) {
        break missingId;
      }

      id = R.id.tvDevider;
      View tvDevider = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider == null) {
        break missingId;
      }

      id = R.id.tvDevider1;
      View tvDevider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider1 == null) {
        break missingId;
      }

      id = R.id.tvDevider2;
      View tvDevider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider2 == null) {
        break missingId;
      }

      id = R.id.val_matamount;
      TextView valMatamount = ViewBindings.findChildViewById(rootView, id);
      if (valMatamount == null) {
        break missingId;
      }

      id = R.id.val_matdate;
      TextView valMatdate = ViewBindings.findChildViewById(rootView, id);
      if (valMatdate == null) {
        break missingId;
      }

      id = R.id.val_principle;
      TextView valPrinciple = ViewBindings.findChildViewById(rootView, id);
      if (valPrinciple == null) {
        break missingId;
      }

      id = R.id.val_roi;
      TextView valRoi = ViewBindings.findChildViewById(rootView, id);
      if (valRoi == null) {
        break missingId;
      }

      // Unlike layouts whose root fills a field of its own, this root is cast only here, so a
      // missing child is always reported before a wrong root type would throw ClassCastException.
      return new FdrdLisstAdapterBinding((ConstraintLayout) rootView, btnProceed, clLayout, ivArrow,
          lbMatamount, lbMatdate, lbPrinciple, lbRoi, tvAccno, tvAcctype, tvDevider, tvDevider1,
          tvDevider2, valMatamount, valMatdate, valPrinciple, valRoi);
    }
    // getResourceName resolves the ID left in id into its package:id/entry name, which the
    // exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
