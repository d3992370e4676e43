/*
 * Gives typed access to the internet-banking registration layout: inflate builds the view tree
 * from its layout resource and passes the root to bind. bind looks up each required child by id,
 * wraps the toolbar through ToolbarBinding.bind, and stores everything in final fields. If any
 * child is missing, bind throws NullPointerException, so callers get either a complete holder or
 * none.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentRegistrationUsingIbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etIbPassword;

  @NonNull
  public final EditText etIbUserName;

  @NonNull
  public final AppCompatTextView internerBankingPasswordTextTV;

  @NonNull
  public final AppCompatTextView internetBankingTextTV;

  @NonNull
  public final ImageView registrationCoverIM;

  /**
   * Holds the object ToolbarBinding.bind returned for the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentRegistrationUsingIbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull EditText etIbPassword, @NonNull EditText etIbUserName,
      @NonNull AppCompatTextView internerBankingPasswordTextTV,
      @NonNull AppCompatTextView internetBankingTextTV, @NonNull ImageView registrationCoverIM,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.etIbPassword = etIbPassword;
    this.etIbUserName = etIbUserName;
    this.internerBankingPasswordTextTV = internerBankingPasswordTextTV;
    this.internetBankingTextTV = internetBankingTextTV;
    this.registrationCoverIM = registrationCoverIM;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationUsingIbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent with attachToRoot false, so the root takes its layout params from
   * the parent while inflate still returns the inflated root and not the parent; attaching is then
   * done by hand. When attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static FragmentRegistrationUsingIbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_using_ib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationUsingIbBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that failed. For example,
    // a layout without cardView leaves id at R.id.cardView, and the message ends in that id's
    // resource name. Lookups stop at the first miss, so only one missing id is reported.
    missingId: {
      id = R.id.btn_proceed;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its result is cast to the variable's type at the assignment, so a view of another class
      // throws ClassCastException instead of breaking out.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_ib_password;
      EditText etIbPassword = ViewBindings.findChildViewById(rootView, id);
      if (etIbPassword == null) {
        break missingId;
      }

      id = R.id.et_ib_user_name;
      EditText etIbUserName = ViewBindings.findChildViewById(rootView, id);
      if (etIbUserName == null) {
        break missingId;
      }

      id = R.id.internerBankingPasswordTextTV;
      AppCompatTextView internerBankingPasswordTextTV = ViewBindings.findChildViewById(rootView, id);
      if (internerBankingPasswordTextTV == null) {
        break missingId;
      }

      id = R.id.internetBankingTextTV;
      AppCompatTextView internetBankingTextTV = ViewBindings.findChildViewById(rootView, id);
      if (internetBankingTextTV == null) {
        break missingId;
      }

      id = R.id.registrationCoverIM;
      ImageView registrationCoverIM = ViewBindings.findChildViewById(rootView, id);
      if (registrationCoverIM == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root itself is never looked up; it is cast to ConstraintLayout, and any other root
      // type throws ClassCastException.
      return new FragmentRegistrationUsingIbBinding((ConstraintLayout) rootView, btnProceed,
          cardView, etIbPassword, etIbUserName, internerBankingPasswordTextTV,
          internetBankingTextTV, registrationCoverIM, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
