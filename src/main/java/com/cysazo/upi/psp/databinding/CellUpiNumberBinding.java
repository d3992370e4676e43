/*
 * Binds the views of the cell_upi_number layout, whose root is a CardView, to typed public fields
 * so callers need no lookups of their own. Callers either go through inflate, which hands the new
 * root to bind, or pass an existing root straight to bind. bind finds each required child by id in
 * a fixed order and builds the binding only when all are found. The first id it cannot find ends
 * the search with a NullPointerException naming that id.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class CellUpiNumberBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnChangeUPIID;

  @NonNull
  public final LinearLayout cardSelectedItem;

  @NonNull
  public final CardView cvCancel;

  /**
   * cvCancel is the same CardView object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final AppCompatButton imgRemove;

  @NonNull
  public final LinearLayout llUPINumber;

  @NonNull
  public final AppCompatButton txtAction;

  @NonNull
  public final TextView txtActiveStatus;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtLinkVpa;

  @NonNull
  public final TextView txtRemovedOn;

  @NonNull
  public final TextView txtUpiNum;

  public CellUpiNumberBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnChangeUPIID, @NonNull LinearLayout cardSelectedItem,
      @NonNull CardView cvCancel, @NonNull AppCompatButton imgRemove,
      @NonNull LinearLayout llUPINumber, @NonNull AppCompatButton txtAction,
      @NonNull TextView txtActiveStatus, @NonNull TextView txtInfo, @NonNull TextView txtLinkVpa,
      @NonNull TextView txtRemovedOn, @NonNull TextView txtUpiNum) {
    this.rootView = rootView;
    this.btnChangeUPIID = btnChangeUPIID;
    this.cardSelectedItem = cardSelectedItem;
    this.cvCancel = cvCancel;
    this.imgRemove = imgRemove;
    this.llUPINumber = llUPINumber;
    this.txtAction = txtAction;
    this.txtActiveStatus = txtActiveStatus;
    this.txtInfo = txtInfo;
    this.txtLinkVpa = txtLinkVpa;
    this.txtRemovedOn = txtRemovedOn;
    this.txtUpiNum = txtUpiNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUpiNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout parameters from, and the root
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUpiNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below and only
    // when asked, and then the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_upi_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUpiNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if btnChangeUPIID exists but card_selectedItem does not, id holds
    // R.id.card_selectedItem and nothing after it is searched.
    missingId: {
      id = R.id.btnChangeUPIID;
      AppCompatButton btnChangeUPIID = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUPIID == null) {
        break missingId;
      }

      id = R.id.card_selectedItem;
      LinearLayout cardSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedItem == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below the root; the root card is
      // taken by a cast, which throws ClassCastException if it is not a CardView.
      CardView cvCancel = (CardView) rootView;

      id = R.id.imgRemove;
      AppCompatButton imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.llUPINumber;
      LinearLayout llUPINumber = ViewBindings.findChildViewById(rootView, id);
      if (llUPINumber == null) {
        break missingId;
      }

      id = R.id.txtAction;
      AppCompatButton txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtActiveStatus;
      TextView txtActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveStatus == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtLinkVpa;
      TextView txtLinkVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkVpa == null) {
        break missingId;
      }

      id = R.id.txtRemovedOn;
      TextView txtRemovedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtRemovedOn == null) {
        break missingId;
      }

      id = R.id.txtUpiNum;
      TextView txtUpiNum = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiNum == null) {
        break missingId;
      }

      return new CellUpiNumberBinding((CardView) rootView, btnChangeUPIID, cardSelectedItem,
          cvCancel, imgRemove, llUPINumber, txtAction, txtActiveStatus, txtInfo, txtLinkVpa,
          txtRemovedOn, txtUpiNum);
    }
    // Turns the int id left by the break into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
