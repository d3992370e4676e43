/*
 * Turns the cell_beneficiary_history layout into a typed holder of one row's seven views: five
 * text views, imgSelector among them, and two linear layouts. inflate builds the tree and calls
 * bind. bind looks up each id under the given root in order and builds the holder only when all
 * seven are present.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysazo.upi.psp.R;

/**
 * Holds the views of the cell_beneficiary_history layout. Every field is set once in the constructor and is
 * non-null.
 */
public final class CellBeneficiaryHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final AppCompatTextView ifscText;

  @NonNull
  public final AppCompatTextView imgSelector;

  @NonNull
  public final LinearLayout layBeneName;

  @NonNull
  public final LinearLayout layoutDeleteBene;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final AppCompatTextView vpaText;

  private CellBeneficiaryHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView accountText, @NonNull AppCompatTextView ifscText, @NonNull AppCompatTextView imgSelector, @NonNull LinearLayout layBeneName, @NonNull LinearLayout layoutDeleteBene, @NonNull AppCompatTextView nickNameText, @NonNull AppCompatTextView vpaText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.ifscText = ifscText;
    this.imgSelector = imgSelector;
    this.layBeneName = layBeneName;
    this.layoutDeleteBene = layoutDeleteBene;
    this.nickNameText = nickNameText;
    this.vpaText = vpaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBeneficiaryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBeneficiaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is never attached by the
    // inflater, so the flag below decides. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_beneficiary_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view; a missing id fails with a NullPointerException naming it. */
  @NonNull
  public static CellBeneficiaryHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountText;
      AppCompatTextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.ifscText;
      AppCompatTextView ifscText = ViewBindings.findChildViewById(rootView, id);
      if (ifscText == null) {
        break missingId;
      }

      // This id is bound as an AppCompatTextView, so the layout must declare a text view under it
      // or the assignment fails with ClassCastException.
      id = R.id.imgSelector;
      AppCompatTextView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      // The layout ids here use underscores while the fields use camel case. The lookup goes by
      // R.id.lay_bene_name, not by the field name.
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

      id = R.id.nickNameText;
      AppCompatTextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.vpaText;
      AppCompatTextView vpaText = ViewBindings.findChildViewById(rootView, id);
      if (vpaText == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new CellBeneficiaryHistoryBinding((ConstraintLayout) rootView, accountText, ifscText, imgSelector, layBeneName, layoutDeleteBene, nickNameText, vpaText);
    }
    // id is the one whose lookup returned null, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
