/*
 * Gives typed access to the fragment_mpin_set layout, including two PinView fields, their image
 * views, several text views, a proceed button and the included toolbar. inflate builds the tree
 * without attaching it and passes the root to bind. bind looks up the fourteen required children
 * one by one, and any missing one aborts with a NullPointerException carrying its resource name.
 * Only when all are found does the constructor receive them, so no field can be null after
 * binding.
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

public final class FragmentMpinSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView confirmMtpinTextTV;

  /**
   * etConfirmMtpin and etMtpin are both PinView instances from the app's own pinview package, not
   * platform widgets.
   */
  @NonNull
  public final PinView etConfirmMtpin;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final ImageView ivViewConfirmMpin;

  @NonNull
  public final ImageView ivViewMpin;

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
   * A nested binding for the toolbar subtree, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceNote;

  public FragmentMpinSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull AppCompatTextView confirmMtpinTextTV, @NonNull PinView etConfirmMtpin,
      @NonNull PinView etMtpin, @NonNull ImageView ivViewConfirmMpin,
      @NonNull ImageView ivViewMpin, @NonNull AppCompatTextView mtpinTextTV,
      @NonNull TextView noRepetitiveTextTV, @NonNull TextView noteTV,
      @NonNull ImageView registrationCoverIM, @NonNull AppCompatTextView setMtpinTextTV,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBalanceNote) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.confirmMtpinTextTV = confirmMtpinTextTV;
    this.etConfirmMtpin = etConfirmMtpin;
    this.etMtpin = etMtpin;
    this.ivViewConfirmMpin = ivViewConfirmMpin;
    this.ivViewMpin = ivViewMpin;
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
  public static FragmentMpinSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs. Attaching
    // is done afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mpin_set, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpinSetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the error
    // path with id still set to the failing lookup.
    missingId: {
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

      id = R.id.iv_view_confirm_mpin;
      ImageView ivViewConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (ivViewConfirmMpin == null) {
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
      // ToolbarBinding.bind runs before tv_balance_note is checked. If that last view is missing,
      // the toolbar binding is already built and is dropped when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      // Arguments are in constructor order, with the nested toolbar binding in the slot before
      // tvBalanceNote.
      return new FragmentMpinSetBinding((ConstraintLayout) rootView, btnProceed, cardView,
          confirmMtpinTextTV, etConfirmMtpin, etMtpin, ivViewConfirmMpin, ivViewMpin,
          mtpinTextTV, noRepetitiveTextTV, noteTV, registrationCoverIM, setMtpinTextTV,
          binding_toolbar, tvBalanceNote);
    }
    // Example: if every lookup up to noRepetitiveTextTV succeeds and noteTV fails, id equals
    // R.id.noteTV. The thrown message then ends with a package:id/noteTV style name, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
