/*
 * Holds typed references to the views of the fragment_change_mpin_tpin layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required id under that root, wraps the toolbar include in a ToolbarBinding, and
 * only then calls the constructor. If any lookup comes back null, bind throws instead of building
 * a partial object, so every field of an instance it returns is set. The instance keeps no other
 * state, and its views stay inside the hierarchy rooted at rootView.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Fixed after construction, since all fields are public final. The constructor stores its
 * arguments without checking them, so the promise that every view is present holds only for
 * instances made by bind.
 */
public final class FragmentChangeMpinTpinBinding implements ViewBinding {
  /**
   * The layout's top view and the same object bind received. bind casts it to ConstraintLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final PinView etConfirmMpin;

  @NonNull
  public final PinView etNewMpin;

  @NonNull
  public final PinView etOldMpin;

  @NonNull
  public final ImageView ivConfirmEye;

  @NonNull
  public final ImageView ivNewEye;

  @NonNull
  public final ImageView ivOldEye;

  @NonNull
  public final TextView noRepetitiveTextTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final CardView oldMpinCV;

  @NonNull
  public final RadioGroup rbGrp;

  @NonNull
  public final RadioButton rbMpin;

  @NonNull
  public final RadioButton rbTpin;

  /**
   * A nested binding for the included toolbar layout, not a View. The toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceNote;

  @NonNull
  public final TextView tvHeaderConfirmMpin;

  @NonNull
  public final TextView tvHeaderNewMpin;

  @NonNull
  public final TextView tvHeaderOldMpin;

  @NonNull
  public final TextView tvRadioButton;

  public FragmentChangeMpinTpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull PinView etConfirmMpin,
      @NonNull PinView etNewMpin, @NonNull PinView etOldMpin, @NonNull ImageView ivConfirmEye,
      @NonNull ImageView ivNewEye, @NonNull ImageView ivOldEye,
      @NonNull TextView noRepetitiveTextTV, @NonNull TextView noteTV, @NonNull CardView oldMpinCV,
      @NonNull RadioGroup rbGrp, @NonNull RadioButton rbMpin, @NonNull RadioButton rbTpin,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBalanceNote,
      @NonNull TextView tvHeaderConfirmMpin, @NonNull TextView tvHeaderNewMpin,
      @NonNull TextView tvHeaderOldMpin, @NonNull TextView tvRadioButton) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmMpin = etConfirmMpin;
    this.etNewMpin = etNewMpin;
    this.etOldMpin = etOldMpin;
    this.ivConfirmEye = ivConfirmEye;
    this.ivNewEye = ivNewEye;
    this.ivOldEye = ivOldEye;
    this.noRepetitiveTextTV = noRepetitiveTextTV;
    this.noteTV = noteTV;
    this.oldMpinCV = oldMpinCV;
    this.rbGrp = rbGrp;
    this.rbMpin = rbMpin;
    this.rbTpin = rbTpin;
    this.toolbar = toolbar;
    this.tvBalanceNote = tvBalanceNote;
    this.tvHeaderConfirmMpin = tvHeaderConfirmMpin;
    this.tvHeaderNewMpin = tvHeaderNewMpin;
    this.tvHeaderOldMpin = tvHeaderOldMpin;
    this.tvRadioButton = tvRadioButton;
  }

  /**
   * Gives ViewBinding callers the top view to place on screen. This is always the root that was
   * handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeMpinTpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMpinTpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so root stays the layout's own top view, which bind
    // needs, rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_change_mpin_tpin, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMpinTpinBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; its id is then reported.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed.
    // Lookups run in the order below: if both et_new_mpin and iv_old_eye are absent, only
    // et_new_mpin is reported.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The check after each lookup turns that null into a break.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_mpin;
      PinView etConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMpin == null) {
        break missingId;
      }

      id = R.id.et_new_mpin;
      PinView etNewMpin = ViewBindings.findChildViewById(rootView, id);
      if (etNewMpin == null) {
        break missingId;
      }

      id = R.id.et_old_mpin;
      PinView etOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (etOldMpin == null) {
        break missingId;
      }

      id = R.id.iv_confirm_eye;
      ImageView ivConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEye == null) {
        break missingId;
      }

      id = R.id.iv_new_eye;
      ImageView ivNewEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewEye == null) {
        break missingId;
      }

      id = R.id.iv_old_eye;
      ImageView ivOldEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOldEye == null) {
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

      id = R.id.oldMpinCV;
      CardView oldMpinCV = ViewBindings.findChildViewById(rootView, id);
      if (oldMpinCV == null) {
        break missingId;
      }

      id = R.id.rb_grp;
      RadioGroup rbGrp = ViewBindings.findChildViewById(rootView, id);
      if (rbGrp == null) {
        break missingId;
      }

      id = R.id.rb_mpin;
      RadioButton rbMpin = ViewBindings.findChildViewById(rootView, id);
      if (rbMpin == null) {
        break missingId;
      }

      id = R.id.rb_tpin;
      RadioButton rbTpin = ViewBindings.findChildViewById(rootView, id);
      if (rbTpin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include's root is found as a plain View and then handed to ToolbarBinding.bind, so the
      // toolbar's inner views are resolved by that class rather than here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      id = R.id.tv_header_confirm_mpin;
      TextView tvHeaderConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderConfirmMpin == null) {
        break missingId;
      }

      id = R.id.tv_header_new_mpin;
      TextView tvHeaderNewMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNewMpin == null) {
        break missingId;
      }

      id = R.id.tv_header_old_mpin;
      TextView tvHeaderOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOldMpin == null) {
        break missingId;
      }

      id = R.id.tv_radio_button;
      TextView tvRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so no constructor argument is null here.
      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentChangeMpinTpinBinding((ConstraintLayout) rootView, btnSubmit,
          etConfirmMpin, etNewMpin, etOldMpin, ivConfirmEye, ivNewEye, ivOldEye,
          noRepetitiveTextTV, noteTV, oldMpinCV, rbGrp, rbMpin, rbTpin, binding_toolbar,
          tvBalanceNote, tvHeaderConfirmMpin, tvHeaderNewMpin, tvHeaderOldMpin, tvRadioButton);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
