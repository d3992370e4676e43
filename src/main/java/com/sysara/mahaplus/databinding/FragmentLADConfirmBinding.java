/*
 * Gives typed, final references to the fragment_l_a_d_confirm views: an ImageView, an inner
 * ConstraintLayout, three Buttons, a CardView, a FrameLayout, a RecyclerView and a toolbar, all
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks the nine children
 * up in field order, makes a ToolbarBinding from the toolbar view last, and then constructs the
 * instance. Any absent child ends in a NullPointerException that names its resource.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentLADConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alphaImage;

  @NonNull
  public final ConstraintLayout biometricCL;

  /**
   * cancelButton and cancleBtn are two separate Buttons, looked up by the different ids
   * cancel_button and cancleBtn.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final Button confirmBTN;

  @NonNull
  public final FrameLayout frameLayoutBiometric;

  @NonNull
  public final RecyclerView rvConfirmation;

  /**
   * Nested binding built from the toolbar view. The toolbar is the last lookup, so this binding is
   * created only once all eight other children are present.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentLADConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alphaImage, @NonNull ConstraintLayout biometricCL,
      @NonNull Button cancelButton, @NonNull Button cancleBtn, @NonNull CardView cardViewAcc,
      @NonNull Button confirmBTN, @NonNull FrameLayout frameLayoutBiometric,
      @NonNull RecyclerView rvConfirmation, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.alphaImage = alphaImage;
    this.biometricCL = biometricCL;
    this.cancelButton = cancelButton;
    this.cancleBtn = cancleBtn;
    this.cardViewAcc = cardViewAcc;
    this.confirmBTN = confirmBTN;
    this.frameLayoutBiometric = frameLayoutBiometric;
    this.rvConfirmation = rvConfirmation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentLADConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLADConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching is handled separately below,
    // which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_l_a_d_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLADConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with alphaImage and biometricCL present but cancel_button absent, the break leaves
    // id at R.id.cancel_button. The six later lookups are skipped, and the throw names
    // cancel_button.
    missingId: {
      id = R.id.alphaImage;
      ImageView alphaImage = ViewBindings.findChildViewById(rootView, id);
      if (alphaImage == null) {
        break missingId;
      }

      id = R.id.biometricCL;
      // This ConstraintLayout is a child found by id, separate from the root ConstraintLayout that
      // is cast further down.
      ConstraintLayout biometricCL = ViewBindings.findChildViewById(rootView, id);
      if (biometricCL == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancleBtn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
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

      id = R.id.frameLayoutBiometric;
      FrameLayout frameLayoutBiometric = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBiometric == null) {
        break missingId;
      }

      id = R.id.rvConfirmation;
      RecyclerView rvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all nine lookups succeed. The cast requires the root view passed to bind
      // to be a ConstraintLayout.
      return new FragmentLADConfirmBinding((ConstraintLayout) rootView, alphaImage, biometricCL,
          cancelButton, cancleBtn, cardViewAcc, confirmBTN, frameLayoutBiometric, rvConfirmation,
          binding_toolbar);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
