/*
 * Binds the views of the fragment_change_mtpin layout to public final fields, so a screen can
 * reach them without its own id lookups. inflate creates the tree and always ends in bind. bind
 * resolves each id in a fixed order and nests a ToolbarBinding for the included toolbar. It
 * constructs the object only after every lookup succeeds, and otherwise throws with the name of
 * the first id it could not find. Text fields appear twice: once as the TextInputLayout container
 * type and once as the TextInputEditText type, each bound under its own id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;

/**
 * The constructor checks nothing. The non-null guarantee of the fields comes only from bind, which
 * calls the constructor after all its lookups succeed.
 */
public final class FragmentChangeMtpinBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout. getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Hint and error display belong to the TextInputLayout type, and entered text to the
   * TextInputEditText fields. Both kinds are bound here as separate fields with separate ids.
   */
  @NonNull
  public final TextInputLayout confirmmtpinET;

  @NonNull
  public final AppCompatTextView confirmmtpinTextTV;

  @NonNull
  public final TextInputEditText etConfirmMtpin;

  @NonNull
  public final TextInputEditText etMtpin;

  @NonNull
  public final TextInputEditText etOldMtpin;

  @NonNull
  public final CardView mtpinCV;

  @NonNull
  public final TextInputLayout mtpinET;

  @NonNull
  public final AppCompatTextView mtpinTextTV;

  @NonNull
  public final TextView noRepetitiveTextTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final CardView oldMtpinCV;

  @NonNull
  public final TextInputLayout oldMtpinET;

  @NonNull
  public final AppCompatTextView oldMtpinTextTV;

  /**
   * Wraps the included toolbar layout, so its inner views are fields of ToolbarBinding, not of
   * this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceNote;

  public FragmentChangeMtpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannetIM, @NonNull AppCompatButton btnConfirm,
      @NonNull TextInputLayout confirmmtpinET, @NonNull AppCompatTextView confirmmtpinTextTV,
      @NonNull TextInputEditText etConfirmMtpin, @NonNull TextInputEditText etMtpin,
      @NonNull TextInputEditText etOldMtpin, @NonNull CardView mtpinCV,
      @NonNull TextInputLayout mtpinET, @NonNull AppCompatTextView mtpinTextTV,
      @NonNull TextView noRepetitiveTextTV, @NonNull TextView noteTV,
      @NonNull CardView oldMtpinCV, @NonNull TextInputLayout oldMtpinET,
      @NonNull AppCompatTextView oldMtpinTextTV, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBalanceNote) {
    this.rootView = rootView;
    this.bannetIM = bannetIM;
    this.btnConfirm = btnConfirm;
    this.confirmmtpinET = confirmmtpinET;
    this.confirmmtpinTextTV = confirmmtpinTextTV;
    this.etConfirmMtpin = etConfirmMtpin;
    this.etMtpin = etMtpin;
    this.etOldMtpin = etOldMtpin;
    this.mtpinCV = mtpinCV;
    this.mtpinET = mtpinET;
    this.mtpinTextTV = mtpinTextTV;
    this.noRepetitiveTextTV = noRepetitiveTextTV;
    this.noteTV = noteTV;
    this.oldMtpinCV = oldMtpinCV;
    this.oldMtpinET = oldMtpinET;
    this.oldMtpinTextTV = oldMtpinTextTV;
    this.toolbar = toolbar;
    this.tvBalanceNote = tvBalanceNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeMtpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMtpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so the returned View is the layout's own
    // root, which is what bind needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_mtpin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMtpinBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; its id is then reported.
    int id;
    // Each lookup sets id first, so a break leaves it holding the failed id. The order below
    // decides which one is reported: with both bannetIM and tv_balance_note absent, the message
    // names bannetIM.
    missingId: {
      id = R.id.bannetIM;
      // Searches below rootView for the id and yields null when nothing matches. Each null leaves
      // the block at once, so later lookups are skipped.
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmmtpinET;
      TextInputLayout confirmmtpinET = ViewBindings.findChildViewById(rootView, id);
      if (confirmmtpinET == null) {
        break missingId;
      }

      id = R.id.confirmmtpinTextTV;
      AppCompatTextView confirmmtpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmmtpinTextTV == null) {
        break missingId;
      }

      id = R.id.et_confirm_mtpin;
      TextInputEditText etConfirmMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMtpin == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      TextInputEditText etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.et_old_mtpin;
      TextInputEditText etOldMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etOldMtpin == null) {
        break missingId;
      }

      id = R.id.mtpinCV;
      CardView mtpinCV = ViewBindings.findChildViewById(rootView, id);
      if (mtpinCV == null) {
        break missingId;
      }

      id = R.id.mtpinET;
      TextInputLayout mtpinET = ViewBindings.findChildViewById(rootView, id);
      if (mtpinET == null) {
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

      id = R.id.oldMtpinCV;
      CardView oldMtpinCV = ViewBindings.findChildViewById(rootView, id);
      if (oldMtpinCV == null) {
        break missingId;
      }

      id = R.id.oldMtpinET;
      TextInputLayout oldMtpinET = ViewBindings.findChildViewById(rootView, id);
      if (oldMtpinET == null) {
        break missingId;
      }

      id = R.id.oldMtpinTextTV;
      AppCompatTextView oldMtpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (oldMtpinTextTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only presence is checked here, as a plain View. The included layout's own views are then
      // resolved by ToolbarBinding.bind on the next line.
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

      // Runs only after all seventeen lookups returned views. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new FragmentChangeMtpinBinding((ConstraintLayout) rootView, bannetIM, btnConfirm,
          confirmmtpinET, confirmmtpinTextTV, etConfirmMtpin, etMtpin, etOldMtpin, mtpinCV,
          mtpinET, mtpinTextTV, noRepetitiveTextTV, noteTV, oldMtpinCV, oldMtpinET, oldMtpinTextTV,
          binding_toolbar, tvBalanceNote);
    }
    // Converts the numeric id into its package:id/entry resource name, so the message shows the id
    // as it is written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
