/*
 * Holds typed references to the views of the card_page layout, so callers can reach them without
 * their own findViewById calls. inflate builds the view tree from R.layout.card_page and passes
 * its root to bind. bind looks up each of the 18 child IDs under that root, in a fixed order, and
 * hands them with the root to the constructor. bind stops at the first absent ID with a
 * NullPointerException that names it, so a binding returned by bind or inflate has a real view in
 * every field. getRoot returns the same root that was bound.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;


public final class CardPageBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind accepts only a ConstraintLayout root, and getRoot hands back this
   * same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cvvLbl;

  @NonNull
  public final TextView cvvLblVal;

  @NonNull
  public final CheckBox eyeCB;

  @NonNull
  public final CheckBox eyeCVV;

  @NonNull
  public final Guideline horGuildline;

  @NonNull
  public final SwitchCompat lockSwitch;

  @NonNull
  public final TextView txtCardAccNum;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNum;

  @NonNull
  public final TextView txtLock;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusVal;

  @NonNull
  public final TextView valFrmLbl;

  @NonNull
  public final TextView valFrmLblVal;

  @NonNull
  public final TextView valThruLbl;

  @NonNull
  public final TextView valThruLblVal;

  @NonNull
  public final Guideline vertGuildline;

  /**
   * Only stores the references it is given and runs no lookup or null check. A caller that uses it
   * directly, rather than bind, must supply the matching views itself.
   */
  public CardPageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView cvvLbl, @NonNull TextView cvvLblVal, @NonNull CheckBox eyeCB,
      @NonNull CheckBox eyeCVV, @NonNull Guideline horGuildline, @NonNull SwitchCompat lockSwitch,
      @NonNull TextView txtCardAccNum, @NonNull TextView txtCardName, @NonNull TextView txtCardNum,
      @NonNull TextView txtLock, @NonNull TextView txtStatus, @NonNull TextView txtStatusVal,
      @NonNull TextView valFrmLbl, @NonNull TextView valFrmLblVal, @NonNull TextView valThruLbl,
      @NonNull TextView valThruLblVal, @NonNull Guideline vertGuildline) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvvLbl = cvvLbl;
    this.cvvLblVal = cvvLblVal;
    this.eyeCB = eyeCB;
    this.eyeCVV = eyeCVV;
    this.horGuildline = horGuildline;
    this.lockSwitch = lockSwitch;
    this.txtCardAccNum = txtCardAccNum;
    this.txtCardName = txtCardName;
    this.txtCardNum = txtCardNum;
    this.txtLock = txtLock;
    this.txtStatus = txtStatus;
    this.txtStatusVal = txtStatusVal;
    this.valFrmLbl = valFrmLbl;
    this.valFrmLblVal = valFrmLblVal;
    this.valThruLbl = valThruLbl;
    this.valThruLblVal = valThruLblVal;
    this.vertGuildline = vertGuildline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a view tree.
   */
  @NonNull
  public static CardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done below with addView so that bind receives the inflated root; with
    // attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.card_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labelled block stands in for a chain of early returns. A failed lookup breaks out with
    // id still holding the ID that failed, and only a full pass reaches the return at the end. For
    // example, if cvv_lbl is absent, card_view is found, id is set to R.id.cvv_lbl, the lookup
    // yields null, and control jumps to the error path with that ID. Later IDs are not checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cvv_lbl;
      TextView cvvLbl = ViewBindings.findChildViewById(rootView, id);
      if (cvvLbl == null) {
        break missingId;
      }

      id = R.id.cvv_lbl_val;
      TextView cvvLblVal = ViewBindings.findChildViewById(rootView, id);
      if (cvvLblVal == null) {
        break missingId;
      }

      id = R.id.eyeCB;
      CheckBox eyeCB = ViewBindings.findChildViewById(rootView, id);
      if (eyeCB == null) {
        break missingId;
      }

      id = R.id.eyeCVV;
      CheckBox eyeCVV = ViewBindings.findChildViewById(rootView, id);
      if (eyeCVV == null) {
        break missingId;
      }

      // The two Guidelines are looked up like any other view, so the layout must declare both or
      // bind fails.
      id = R.id.hor_guildline;
      Guideline horGuildline = ViewBindings.findChildViewById(rootView, id);
      if (horGuildline == null) {
        break missingId;
      }

      id = R.id.lockSwitch;
      SwitchCompat lockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.txtCardAccNum;
      TextView txtCardAccNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAccNum == null) {
        break missingId;
      }

      id = R.id.txtCardName;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txtCardNum;
      TextView txtCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNum == null) {
        break missingId;
      }

      id = R.id.txtLock;
      TextView txtLock = ViewBindings.findChildViewById(rootView, id);
      if (txtLock == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusVal;
      TextView txtStatusVal = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusVal == null) {
        break missingId;
      }

      id = R.id.val_frm_lbl;
      TextView valFrmLbl = ViewBindings.findChildViewById(rootView, id);
      if (valFrmLbl == null) {
        break missingId;
      }

      id = R.id.val_frm_lbl_val;
      TextView valFrmLblVal = ViewBindings.findChildViewById(rootView, id);
      if (valFrmLblVal == null) {
        break missingId;
      }

      id = R.id.val_thru_lbl;
      TextView valThruLbl = ViewBindings.findChildViewById(rootView, id);
      if (valThruLbl == null) {
        break missingId;
      }

      id = R.id.val_thru_lbl_val;
      TextView valThruLblVal = ViewBindings.findChildViewById(rootView, id);
      if (valThruLblVal == null) {
        break missingId;
      }

      id = R.id.vert_guildline;
      Guideline vertGuildline = ViewBindings.findChildViewById(rootView, id);
      if (vertGuildline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // with ClassCastException, and only after every child lookup has passed.
      return new CardPageBinding((ConstraintLayout) rootView, cardView, cvvLbl, cvvLblVal, eyeCB,
          eyeCVV, horGuildline, lockSwitch, txtCardAccNum, txtCardName, txtCardNum, txtLock,
          txtStatus, txtStatusVal, valFrmLbl, valFrmLblVal, valThruLbl, valThruLblVal,
          vertGuildline);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/cvv_lbl, so the message shows which view the layout lacks. It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
