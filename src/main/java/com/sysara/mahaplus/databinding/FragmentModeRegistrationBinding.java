/*
 * Gives typed access to the views of the fragment_mode_registration layout. Callers either inflate
 * the layout, which builds a detached view tree and passes its root to bind, or call bind on a
 * tree they already hold. bind finds each required child by id in a fixed order and wraps the
 * toolbar view in its own ToolbarBinding. It then passes every reference to the constructor, so
 * each field is set once and never reassigned. A missing child stops binding with a
 * NullPointerException naming that id.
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

public final class FragmentModeRegistrationBinding implements ViewBinding {
  /**
   * The layout root, returned as is by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Not a view but the binding of the toolbar subtree, built by ToolbarBinding.bind from the child
   * with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentModeRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton addharOtpRB, @NonNull RadioButton atmCardRB,
      @NonNull RadioButton bankRB, @NonNull RadioButton internetBankingRB,
      @NonNull RadioButton oldMPIN, @NonNull AppCompatButton proceedBTN,
      @NonNull RadioGroup radioGroup, @NonNull ImageView registrationCoverIM,
      @NonNull TextView selectTextTV, @NonNull ToolbarBinding toolbar) {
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

  @NonNull
  public static FragmentModeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, which is what bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_mode_registration, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModeRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup leaves this labeled block with break and skips the constructor call. id
    // still holds the id that failed, for the message built after the block.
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
      // The toolbar is found as a plain View, and ToolbarBinding.bind turns it into the nested
      // binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentModeRegistrationBinding((ConstraintLayout) rootView, addharOtpRB,
          atmCardRB, bankRB, internetBankingRB, oldMPIN, proceedBTN, radioGroup,
          registrationCoverIM, selectTextTV, binding_toolbar);
    }
    // Example: if addharOtpRB and atmCardRB are found but bankRB is not, id equals R.id.bankRB.
    // getResourceName then returns a package:id/bankRB style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
