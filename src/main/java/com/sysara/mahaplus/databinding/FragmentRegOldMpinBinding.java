/*
 * Binds the views of one inflated layout to typed fields: a PIN entry view, a proceed button, an
 * eye icon, several texts and images, a card and an included toolbar. inflate turns the layout
 * into a view tree, adds it to a parent only on request, and then calls bind. bind searches the
 * tree for each required ID in a fixed order and constructs the binding only once all ten children
 * are found. If any one is absent, the resource name of that ID ends up in a NullPointerException
 * message. getRoot returns the ConstraintLayout that bind was given.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Every field is final and set once in the constructor. An instance from bind therefore has no
 * null views, because construction happens only on the success path.
 */
public final class FragmentRegOldMpinBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final ImageView ivViewMpin;

  @NonNull
  public final AppCompatTextView mtpinTextTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final ImageView registrationCoverIM;

  @NonNull
  public final AppCompatTextView setMtpinTextTV;

  /**
   * Holds a nested binding for the included toolbar, which is built by ToolbarBinding.bind from
   * the found view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceNote;

  public FragmentRegOldMpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView, @NonNull PinView etMtpin,
      @NonNull ImageView ivViewMpin, @NonNull AppCompatTextView mtpinTextTV,
      @NonNull TextView noteTV, @NonNull ImageView registrationCoverIM,
      @NonNull AppCompatTextView setMtpinTextTV, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBalanceNote) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.etMtpin = etMtpin;
    this.ivViewMpin = ivViewMpin;
    this.mtpinTextTV = mtpinTextTV;
    this.noteTV = noteTV;
    this.registrationCoverIM = registrationCoverIM;
    this.setMtpinTextTV = setMtpinTextTV;
    this.toolbar = toolbar;
    this.tvBalanceNote = tvBalanceNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegOldMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegOldMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root rather than the parent.
    // Attaching then happens by hand, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_reg_old_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegOldMpinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID below.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      // The block keeps id set to the view being searched. A null result breaks out with that id
      // intact, so the error names exactly the first missing view.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.iv_view_mpin;
      ImageView ivViewMpin = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMpin == null) {
        break missingId;
      }

      id = R.id.mtpinTextTV;
      AppCompatTextView mtpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (mtpinTextTV == null) {
        break missingId;
      }

      id = R.id.noteTV;
      TextView noteTV = ViewBindings.findChildViewById(rootView, id);
      if (noteTV == null) {
        break missingId;
      }

      id = R.id.registrationCoverIM;
      ImageView registrationCoverIM = ViewBindings.findChildViewById(rootView, id);
      if (registrationCoverIM == null) {
        break missingId;
      }

      id = R.id.setMtpinTextTV;
      AppCompatTextView setMtpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (setMtpinTextTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_balance_note is checked; if that last view is missing, this toolbar binding
      // is dropped when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      // All ten lookups have passed here. The cast still throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentRegOldMpinBinding((ConstraintLayout) rootView, btnProceed, cardView,
          etMtpin, ivViewMpin, mtpinTextTV, noteTV, registrationCoverIM, setMtpinTextTV,
          binding_toolbar, tvBalanceNote);
    }
    // Produces a message such as "Missing required view with ID: com.sysara.mahaplus:id/et_mtpin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
