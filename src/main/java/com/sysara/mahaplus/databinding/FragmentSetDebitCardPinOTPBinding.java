/*
 * Binds the views of the fragment_set_debit_card_pin_o_t_p layout into typed final fields. inflate
 * builds the layout and hands its top view to bind. bind resolves all eight children by id in
 * order and creates the instance only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id. The toolbar child is kept as a nested
 * ToolbarBinding.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSetDebitCardPinOTPBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final EditText otpET;

  @NonNull
  public final TextView otpTV;

  @NonNull
  public final TextView resendTV;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only stores the reference
   * found by bind.
   */
  @NonNull
  public final RecyclerView rvConfirmation;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores each argument unchanged with no null checks; instances built through bind have every
   * field backed by a found view.
   */
  public FragmentSetDebitCardPinOTPBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CardView cardViewAcc, @NonNull EditText otpET,
      @NonNull TextView otpTV, @NonNull TextView resendTV,
      @NonNull RecyclerView rvConfirmation, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardViewAcc = cardViewAcc;
    this.otpET = otpET;
    this.otpTV = otpTV;
    this.resendTV = resendTV;
    this.rvConfirmation = rvConfirmation;
    this.toolbar = toolbar;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDebitCardPinOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDebitCardPinOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own top view, which bind casts,
    // while parent can still supply LayoutParams.
    View root = inflater.inflate(R.layout.fragment_set_debit_card_pin_o_t_p, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDebitCardPinOTPBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // id is reassigned before every lookup and a null result breaks out of this block, leaving id
    // on the view that was missing.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.otpET;
      EditText otpET = ViewBindings.findChildViewById(rootView, id);
      if (otpET == null) {
        break missingId;
      }

      id = R.id.otpTV;
      TextView otpTV = ViewBindings.findChildViewById(rootView, id);
      if (otpTV == null) {
        break missingId;
      }

      id = R.id.resendTV;
      TextView resendTV = ViewBindings.findChildViewById(rootView, id);
      if (resendTV == null) {
        break missingId;
      }

      id = R.id.rvConfirmation;
      RecyclerView rvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then passed to ToolbarBinding.bind; a failure thrown inside
      // that call propagates out of bind unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentSetDebitCardPinOTPBinding((ConstraintLayout) rootView, btnProceed,
          cardViewAcc, otpET, otpTV, resendTV, rvConfirmation, binding_toolbar, tvTimer);
    }
    // Example: if tv_timer is the one missing, id still holds R.id.tv_timer and the exception
    // message ends with its package:id/tv_timer style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
