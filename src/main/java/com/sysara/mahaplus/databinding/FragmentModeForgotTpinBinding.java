/*
 * Binds the fragment_mode_forgot_tpin layout, five radio buttons with their group, a proceed
 * button, an image, a label and a toolbar, to typed fields. inflate creates the tree and hands it
 * to bind, which resolves each required id in a fixed order and builds the holder only when all
 * are present. The toolbar view is wrapped in its own ToolbarBinding. The first missing id aborts
 * binding with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Keeps only final references; it does not track which radio button is checked, so that state has
 * to be read from the views.
 */
public final class FragmentModeForgotTpinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five radio buttons are bound as separate fields alongside radioGroup; this binding does
   * not tie them to the group, that comes from the layout.
   */
  @NonNull
  public final RadioButton addharOtpRB;

  @NonNull
  public final RadioButton atmCardRB;

  @NonNull
  public final RadioButton bankRB;

  @NonNull
  public final RadioButton internetBankingRB;

  @NonNull
  public final RadioButton oldMPIN;

  @NonNull
  public final AppCompatButton proceedBTN;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView registrationCoverIM;

  @NonNull
  public final TextView selectTextTV;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Assigns references without checking them; bind is what guarantees each one is non-null.
   */
  public FragmentModeForgotTpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton addharOtpRB, @NonNull RadioButton atmCardRB, @NonNull RadioButton bankRB,
      @NonNull RadioButton internetBankingRB, @NonNull RadioButton oldMPIN,
      @NonNull AppCompatButton proceedBTN, @NonNull RadioGroup radioGroup,
      @NonNull ImageView registrationCoverIM, @NonNull TextView selectTextTV,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addharOtpRB = addharOtpRB;
    this.atmCardRB = atmCardRB;
    this.bankRB = bankRB;
    this.internetBankingRB = internetBankingRB;
    this.oldMPIN = oldMPIN;
    this.proceedBTN = proceedBTN;
    this.radioGroup = radioGroup;
    this.registrationCoverIM = registrationCoverIM;
    this.selectTextTV = selectTextTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentModeForgotTpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeForgotTpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout's root, which bind expects; a
    // requested attachment is done by the next step.
    View root = inflater.inflate(R.layout.fragment_mode_forgot_tpin, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in field order and returns a binding only if none
   * is absent.
   */
  @NonNull
  public static FragmentModeForgotTpinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block, and the code after it reports whichever id was
    // being checked.
    missingId: {
      id = R.id.addharOtpRB;
      RadioButton addharOtpRB = ViewBindings.findChildViewById(rootView, id);
      if (addharOtpRB == null) {
        break missingId;
      }

      id = R.id.atmCardRB;
      RadioButton atmCardRB = ViewBindings.findChildViewById(rootView, id);
      if (atmCardRB == null) {
        break missingId;
      }

      id = R.id.bankRB;
      RadioButton bankRB = ViewBindings.findChildViewById(rootView, id);
      if (bankRB == null) {
        break missingId;
      }

      id = R.id.internetBankingRB;
      RadioButton internetBankingRB = ViewBindings.findChildViewById(rootView, id);
      if (internetBankingRB == null) {
        break missingId;
      }

      // For example, if the first four radio buttons resolve but oldMPIN does not, id holds
      // R.id.oldMPIN at the break and the error names it; proceedBTN and later ids are never
      // checked.
      id = R.id.oldMPIN;
      RadioButton oldMPIN = ViewBindings.findChildViewById(rootView, id);
      if (oldMPIN == null) {
        break missingId;
      }

      id = R.id.proceedBTN;
      AppCompatButton proceedBTN = ViewBindings.findChildViewById(rootView, id);
      if (proceedBTN == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.registrationCoverIM;
      ImageView registrationCoverIM = ViewBindings.findChildViewById(rootView, id);
      if (registrationCoverIM == null) {
        break missingId;
      }

      id = R.id.selectTextTV;
      TextView selectTextTV = ViewBindings.findChildViewById(rootView, id);
      if (selectTextTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own child lookups run inside ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all ten lookups succeeded; the cast assumes the layout's top-level
      // element is a ConstraintLayout.
      return new FragmentModeForgotTpinBinding((ConstraintLayout) rootView, addharOtpRB, atmCardRB,
          bankRB, internetBankingRB, oldMPIN, proceedBTN, radioGroup, registrationCoverIM,
          selectTextTV, binding_toolbar);
    }
    // Turns the failed id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
