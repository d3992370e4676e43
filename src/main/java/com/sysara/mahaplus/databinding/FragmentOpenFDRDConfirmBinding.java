/*
 * Gives typed, final access to the six required views of the fragment_open_f_d_r_d_confirm layout,
 * following the same inflate-then-bind pattern. bind resolves each id in a fixed order and throws
 * at the first absent one. Otherwise it wraps the toolbar view in a nested ToolbarBinding and
 * builds the instance.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * This class holds a reference to the views of each field with an attached ID in your layout XML
 * files.
 */
public final class FragmentOpenFDRDConfirmBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so a layout with a different root class throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final Button confirmBTN;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvConfirmation;

  /**
   * Stores the nested ToolbarBinding, not the toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Two parameters are Buttons, so swapping cancelButton and confirmBTN compiles silently; the
   * call in bind must keep this order.
   */
  public FragmentOpenFDRDConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView cardViewAcc, @NonNull Button confirmBTN,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView rvConfirmation,
      @NonNull ToolbarBinding toolbar) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.cardViewAcc = cardViewAcc;
    this.confirmBTN = confirmBTN;
    this.guidelineStart = guidelineStart;
    this.rvConfirmation = rvConfirmation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOpenFDRDConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenFDRDConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying only layout params, so root is the layout's own
    // top view before the optional manual attach.
    View root = inflater.inflate(R.layout.fragment_open_f_d_r_d_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenFDRDConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are absent, only the first in this order (cancel_button first) appears in the
    // error.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      Button confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.rvConfirmation;
      RecyclerView rvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarBinding.bind rather than stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentOpenFDRDConfirmBinding((ConstraintLayout) rootView, cancelButton,
          cardViewAcc, confirmBTN, guidelineStart, rvConfirmation, binding_toolbar);
    }
    // Reached only by a break; id still holds the failed lookup, so the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
