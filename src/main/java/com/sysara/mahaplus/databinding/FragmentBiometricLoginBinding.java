/*
 * Binds the views of the fragment_biometric_login layout to typed final fields. inflate builds the
 * tree and passes its root to bind. bind checks nine required children in a fixed order, wraps the
 * toolbar view in a ToolbarWithLogoBinding, and only then calls the constructor. A missing child
 * stops the sequence and raises an exception naming it, so an instance never carries a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentBiometricLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView accountBranchCV;

  @NonNull
  public final TextView biometricTextTV;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView confirmmationTextTV;

  @NonNull
  public final ImageView faceLockIM;

  @NonNull
  public final ImageView fingerPrintIM;

  @NonNull
  public final TextView orTextTV;

  /**
   * Nested binding built by bind from the view with the toolbar id; use its fields for the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarWithLogoBinding toolbar;

  public FragmentBiometricLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountBranchCV, @NonNull TextView biometricTextTV, @NonNull Button btnLater,
      @NonNull Button btnYes, @NonNull TextView confirmmationTextTV, @NonNull ImageView faceLockIM,
      @NonNull ImageView fingerPrintIM, @NonNull TextView orTextTV, @NonNull ToolbarWithLogoBinding toolbar) {
    this.rootView = rootView;
    this.accountBranchCV = accountBranchCV;
    this.biometricTextTV = biometricTextTV;
    this.btnLater = btnLater;
    this.btnYes = btnYes;
    this.confirmmationTextTV = confirmmationTextTV;
    this.faceLockIM = faceLockIM;
    this.fingerPrintIM = fingerPrintIM;
    this.orTextTV = orTextTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind rather than looking anything up, so it is cheap to call
    // repeatedly.
    return rootView;
  }

  @NonNull
  public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given; the parent only supplies layout params, and the manual addView attaches it.
    View root = inflater.inflate(R.layout.fragment_biometric_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricLoginBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it with id still set to that lookup,
    // skipping the return and falling through to the throw.
    missingId: {
      id = R.id.accountBranchCV;
      CardView accountBranchCV = ViewBindings.findChildViewById(rootView, id);
      if (accountBranchCV == null) {
        break missingId;
      }

      id = R.id.biometricTextTV;
      TextView biometricTextTV = ViewBindings.findChildViewById(rootView, id);
      if (biometricTextTV == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.confirmmationTextTV;
      TextView confirmmationTextTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmmationTextTV == null) {
        break missingId;
      }

      id = R.id.faceLockIM;
      ImageView faceLockIM = ViewBindings.findChildViewById(rootView, id);
      if (faceLockIM == null) {
        break missingId;
      }

      id = R.id.fingerPrintIM;
      ImageView fingerPrintIM = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintIM == null) {
        break missingId;
      }

      id = R.id.orTextTV;
      TextView orTextTV = ViewBindings.findChildViewById(rootView, id);
      if (orTextTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any child missing inside the toolbar makes this nested bind throw with that child's name.
      ToolbarWithLogoBinding binding_toolbar = ToolbarWithLogoBinding.bind(toolbar);

      // The cast requires the bound root to be a ConstraintLayout, matching the rootView field
      // type.
      return new FragmentBiometricLoginBinding((ConstraintLayout) rootView, accountBranchCV,
          biometricTextTV, btnLater, btnYes, confirmmationTextTV, faceLockIM, fingerPrintIM,
          orTextTV, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null; for example, a layout that has accountBranchCV and
    // biometricTextTV but lacks btn_later produces a message naming btn_later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
