/*
 * Binds the views of the cell_block_upi layout, a LinearLayout row, to typed fields so callers do
 * not repeat id lookups. A caller either inflates a new row through one of the inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. Either way, a
 * binding is returned only when every required child view is found.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Holds final references fixed at construction. rootView and cardSelectedItem are the same
 * LinearLayout object, because bind sets both from the root.
 */
public final class CellBlockUpiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnUnblock;

  @NonNull
  public final LinearLayout cardSelectedItem;

  @NonNull
  public final TextView imgSelector;

  @NonNull
  public final LinearLayout layBeneName;

  @NonNull
  public final LinearLayout layoutDeleteBene;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView vpaText;

  public CellBlockUpiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnUnblock, @NonNull LinearLayout cardSelectedItem,
      @NonNull TextView imgSelector, @NonNull LinearLayout layBeneName,
      @NonNull LinearLayout layoutDeleteBene, @NonNull TextView nameText,
      @NonNull TextView vpaText) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.cardSelectedItem = cardSelectedItem;
    this.imgSelector = imgSelector;
    this.layBeneName = layBeneName;
    this.layoutDeleteBene = layoutDeleteBene;
    this.nameText = nameText;
    this.vpaText = vpaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBlockUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBlockUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and any
    // attaching happens in the addView below. Because addView is called on parent, attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_block_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBlockUpiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and each failure breaks out with id still set to the view that
    // was not found. If both imgSelector and vpaText are missing, the error names imgSelector.
    missingId: {
      id = R.id.btnUnblock;
      AppCompatTextView btnUnblock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblock == null) {
        break missingId;
      }

      // No lookup happens here, because cardSelectedItem is the root itself. A root that is not a
      // LinearLayout throws ClassCastException before the remaining ids are checked.
      LinearLayout cardSelectedItem = (LinearLayout) rootView;

      id = R.id.imgSelector;
      TextView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.lay_bene_name;
      LinearLayout layBeneName = ViewBindings.findChildViewById(rootView, id);
      if (layBeneName == null) {
        break missingId;
      }

      id = R.id.layout_delete_bene;
      LinearLayout layoutDeleteBene = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBene == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vpaText;
      TextView vpaText = ViewBindings.findChildViewById(rootView, id);
      if (vpaText == null) {
        break missingId;
      }

      return new CellBlockUpiBinding((LinearLayout) rootView, btnUnblock, cardSelectedItem,
          imgSelector, layBeneName, layoutDeleteBene, nameText, vpaText);
    }
    // Reached only when a lookup returned null; the numeric id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
