/*
 * Binds the fragment_change_mpin layout, exposing seventeen child views. Among them are three
 * TextInputLayout containers, three TextInputEditText fields, card containers, text views, a
 * confirm button, an image and the included toolbar. The inflate methods produce the root and
 * defer to bind, which looks up each child in a fixed order, wraps the toolbar in its own binding,
 * and passes everything to the constructor. A missing child stops the process at that view with a
 * NullPointerException carrying its resource name. Once built, the object only holds final
 * references.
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

public final class FragmentChangeMpinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Fields ending in ET are typed as TextInputLayout, not as edit texts. Text must be read through
   * the et-prefixed TextInputEditText fields or through the layout's getEditText().
   */
  @NonNull
  public final TextInputLayout confirmMpinET;

  @NonNull
  public final AppCompatTextView confirmmpinTextTV;

  @NonNull
  public final TextInputEditText etConfirmMtpin;

  @NonNull
  public final TextInputEditText etMtpin;

  @NonNull
  public final TextInputEditText etOldMpin;

  @NonNull
  public final CardView mpinCV;

  @NonNull
  public final TextInputLayout mtpinET;

  @NonNull
  public final AppCompatTextView mtpinTextTV;

  @NonNull
  public final TextView noRepetitiveTextTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final CardView oldMpinCV;

  @NonNull
  public final TextInputLayout oldMpinET;

  @NonNull
  public final AppCompatTextView oldmpinTextTV;

  /**
   * A nested binding for the included toolbar rather than a View; its children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalanceNote;

  /**
   * Takes eighteen arguments: the root plus seventeen children in field order. Swapping two of the
   * same type, such as two TextInputEditText or two CardView arguments, would still compile but
   * would bind the wrong views.
   */
  public FragmentChangeMpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannetIM, @NonNull AppCompatButton btnConfirm,
      @NonNull TextInputLayout confirmMpinET, @NonNull AppCompatTextView confirmmpinTextTV,
      @NonNull TextInputEditText etConfirmMtpin, @NonNull TextInputEditText etMtpin,
      @NonNull TextInputEditText etOldMpin, @NonNull CardView mpinCV,
      @NonNull TextInputLayout mtpinET, @NonNull AppCompatTextView mtpinTextTV,
      @NonNull TextView noRepetitiveTextTV, @NonNull TextView noteTV, @NonNull CardView oldMpinCV,
      @NonNull TextInputLayout oldMpinET, @NonNull AppCompatTextView oldmpinTextTV,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBalanceNote) {
    this.rootView = rootView;
    this.bannetIM = bannetIM;
    this.btnConfirm = btnConfirm;
    this.confirmMpinET = confirmMpinET;
    this.confirmmpinTextTV = confirmmpinTextTV;
    this.etConfirmMtpin = etConfirmMtpin;
    this.etMtpin = etMtpin;
    this.etOldMpin = etOldMpin;
    this.mpinCV = mpinCV;
    this.mtpinET = mtpinET;
    this.mtpinTextTV = mtpinTextTV;
    this.noRepetitiveTextTV = noRepetitiveTextTV;
    this.noteTV = noteTV;
    this.oldMpinCV = oldMpinCV;
    this.oldMpinET = oldMpinET;
    this.oldmpinTextTV = oldmpinTextTV;
    this.toolbar = toolbar;
    this.tvBalanceNote = tvBalanceNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind needs. The parent, if given,
    // only supplies layout params, and addView below needs it to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_change_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMpinBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id in "id".
    int id;
    missingId: {
      // The first lookup; this order decides which id is reported when several are missing. For
      // example, if both bannetIM and noteTV are absent, bannetIM is reported.
      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment rather than breaking out with the id.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Resource ids mix styles, as in confirm_mpinET, so the name in an error message can differ
      // from the Java field name.
      id = R.id.confirm_mpinET;
      TextInputLayout confirmMpinET = ViewBindings.findChildViewById(rootView, id);
      if (confirmMpinET == null) {
        break missingId;
      }

      id = R.id.confirmmpinTextTV;
      AppCompatTextView confirmmpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmmpinTextTV == null) {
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

      id = R.id.et_old_mpin;
      TextInputEditText etOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (etOldMpin == null) {
        break missingId;
      }

      // Both CardView fields, mpinCV and oldMpinCV, are looked up separately; each must exist on
      // its own for the binding to build.
      id = R.id.mpinCV;
      CardView mpinCV = ViewBindings.findChildViewById(rootView, id);
      if (mpinCV == null) {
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

      id = R.id.oldMpinCV;
      CardView oldMpinCV = ViewBindings.findChildViewById(rootView, id);
      if (oldMpinCV == null) {
        break missingId;
      }

      id = R.id.oldMpinET;
      TextInputLayout oldMpinET = ViewBindings.findChildViewById(rootView, id);
      if (oldMpinET == null) {
        break missingId;
      }

      id = R.id.oldmpinTextTV;
      AppCompatTextView oldmpinTextTV = ViewBindings.findChildViewById(rootView, id);
      if (oldmpinTextTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is an included layout, not a single
      // widget class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before tv_balance_note is checked, so anything ToolbarBinding.bind raises
      // surfaces ahead of that last lookup.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_balance_note;
      TextView tvBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNote == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentChangeMpinBinding((ConstraintLayout) rootView, bannetIM, btnConfirm,
          confirmMpinET, confirmmpinTextTV, etConfirmMtpin, etMtpin, etOldMpin, mpinCV, mtpinET,
          mtpinTextTV, noRepetitiveTextTV, noteTV, oldMpinCV, oldMpinET, oldmpinTextTV,
          binding_toolbar, tvBalanceNote);
    }
    // Reached only through a break. If, say, oldMpinET is absent, id holds R.id.oldMpinET and the
    // message ends with package:id/oldMpinET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
