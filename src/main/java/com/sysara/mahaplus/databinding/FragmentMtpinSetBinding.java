/*
 * Holds a direct reference to each view in the fragment_mtpin_set layout, so callers can reach
 * them without repeated id lookups. A caller either uses inflate, which inflates the layout and
 * hands its root to bind, or calls bind on a view it already inflated. bind looks up each child id
 * in a fixed order and stops at the first one that is absent, throwing NullPointerException with
 * that id's resource name. The toolbar child is wrapped in its own ToolbarBinding, so its inner
 * views are reached through the toolbar field rather than directly. getRoot returns the
 * ConstraintLayout passed to the constructor.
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

public final class FragmentMtpinSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView confirmMtpinTextTV;

  /**
   * The two PinView fields are separate lookups by their own ids, so the layout must contain both.
   */
  @NonNull
  public final PinView etConfirmMtpin;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final ImageView ivViewConfirmMtpin;

  @NonNull
  public final ImageView ivViewMtpin;

  @NonNull
  public final AppCompatTextView mtpinTextTV;

  @NonNull
  public final TextView noRepetitiveTextTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final ImageView registrationCoverIM;

  @NonNull
  public final AppCompatTextView setMtpinTextTV;

  /**
   * A nested binding object rather than a View, built by ToolbarBinding.bind from the view with id
   * toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceNote;

  /**
   * Stores the references as given, with no lookups or checks; arguments are matched by position,
   * so they must follow this order.
   */
  public FragmentMtpinSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull AppCompatTextView confirmMtpinTextTV, @NonNull PinView etConfirmMtpin,
      @NonNull PinView etMtpin, @NonNull ImageView ivViewConfirmMtpin,
      @NonNull ImageView ivViewMtpin, @NonNull AppCompatTextView mtpinTextTV,
      @NonNull TextView noRepetitiveTextTV, @NonNull TextView noteTV,
      @NonNull ImageView registrationCoverIM, @NonNull AppCompatTextView setMtpinTextTV,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBalanceNote) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.confirmMtpinTextTV = confirmMtpinTextTV;
    this.etConfirmMtpin = etConfirmMtpin;
    this.etMtpin = etMtpin;
    this.ivViewConfirmMtpin = ivViewConfirmMtpin;
    this.ivViewMtpin = ivViewMtpin;
    this.mtpinTextTV = mtpinTextTV;
    this.noRepetitiveTextTV = noRepetitiveTextTV;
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
  public static FragmentMtpinSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtpinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater then returns the inflated
    // root rather than the parent, and bind needs that root; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_mtpin_set, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtpinSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out it still holds the id that
      // failed.
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirmMtpinTextTV;
      AppCompatTextView confirmMtpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmMtpinTextTV == null) {
        break missingId;
      }

      id = R.id.et_confirm_mtpin;
      PinView etConfirmMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMtpin == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.iv_view_confirm_mtpin;
      ImageView ivViewConfirmMtpin = ViewBindings.findChildViewById(rootView, id);
      if (ivViewConfirmMtpin == null) {
        break missingId;
      }

      id = R.id.iv_view_mtpin;
      ImageView ivViewMtpin = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMtpin == null) {
        break missingId;
      }

      id = R.id.mtpinTextTV;
      AppCompatTextView mtpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (mtpinTextTV == null) {
        break missingId;
      }

      id = R.id.noRepetitiveTextTV;
      TextView noRepetitiveTextTV = ViewBindings.findChildViewById(rootView, id);
      if (noRepetitiveTextTV == null) {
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
      // Any exception thrown while binding the toolbar's own children propagates from here, since
      // nothing in this method catches it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      return new FragmentMtpinSetBinding((ConstraintLayout) rootView, btnProceed, cardView,
          confirmMtpinTextTV, etConfirmMtpin, etMtpin, ivViewConfirmMtpin, ivViewMtpin, mtpinTextTV,
          noRepetitiveTextTV, noteTV, registrationCoverIM, setMtpinTextTV, binding_toolbar,
          tvBalanceNote);
    }
    // getResourceName yields a name of the form package:id/entry; if et_mtpin were absent, the
    // message would end with id/et_mtpin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
