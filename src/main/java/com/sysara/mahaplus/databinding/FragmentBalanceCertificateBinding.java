/*
 * Wraps the views of the balance certificate layout in one object so callers reach them through
 * typed fields. Either inflate overload builds the view tree from
 * R.layout.fragment_balance_certificate and hands its root to bind. bind looks up each required
 * child by id, wraps the toolbar child in its own nested binding and fills the constructor, after
 * which getRoot returns that same root. If any required view is absent, binding stops with an
 * exception that names its id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentBalanceCertificateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accNumberSpinText;

  @NonNull
  public final AutoCompleteDropDown accSpinner;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentBalanceCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accNumberSpinText, @NonNull AutoCompleteDropDown accSpinner,
      @NonNull Button btnProceed, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accNumberSpinText = accNumberSpinText;
    this.accSpinner = accSpinner;
    this.btnProceed = btnProceed;
    this.svMain = svMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies layout params
    // and the view is added by hand just below; when attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_balance_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on a null result, which skips the return and
    // lands on the throw. id keeps the last id tried, so the message names the first missing view
    // in this order, and views after it are never looked up.
    missingId: {
      id = R.id.accNumberSpinText;
      TextView accNumberSpinText = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText == null) {
        break missingId;
      }

      id = R.id.accSpinner;
      AutoCompleteDropDown accSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentBalanceCertificateBinding((ConstraintLayout) rootView, accNumberSpinText,
          accSpinner, btnProceed, svMain, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
