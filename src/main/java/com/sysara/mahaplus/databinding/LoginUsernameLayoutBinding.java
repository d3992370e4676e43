/*
 * Binds the login_username_layout layout, a form of two EditTexts, two TextViews and a Button.
 * inflate creates the tree and passes its root to bind. bind finds each of the five views by id in
 * a fixed order and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class LoginUsernameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText internetBankingET;

  @NonNull
  public final EditText internetBankingPasswordET;

  @NonNull
  public final TextView internetBankingPasswordTV;

  @NonNull
  public final TextView internetBankingTV;

  @NonNull
  public final Button loginBTN;

  public LoginUsernameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText internetBankingET, @NonNull EditText internetBankingPasswordET,
      @NonNull TextView internetBankingPasswordTV, @NonNull TextView internetBankingTV,
      @NonNull Button loginBTN) {
    this.rootView = rootView;
    this.internetBankingET = internetBankingET;
    this.internetBankingPasswordET = internetBankingPasswordET;
    this.internetBankingPasswordTV = internetBankingPasswordTV;
    this.internetBankingTV = internetBankingTV;
    this.loginBTN = loginBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the three-argument form never reaches addView,
    // so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so bind always receives the layout's own root rather
    // than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.login_username_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUsernameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing. For example, if only loginBTN is absent, the four earlier lookups pass and the
    // message names loginBTN's id.
    missingId: {
      id = R.id.internetBankingET;
      EditText internetBankingET = ViewBindings.findChildViewById(rootView, id);
      if (internetBankingET == null) {
        break missingId;
      }

      id = R.id.internetBankingPasswordET;
      EditText internetBankingPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (internetBankingPasswordET == null) {
        break missingId;
      }

      id = R.id.internetBankingPasswordTV;
      TextView internetBankingPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (internetBankingPasswordTV == null) {
        break missingId;
      }

      id = R.id.internetBankingTV;
      TextView internetBankingTV = ViewBindings.findChildViewById(rootView, id);
      if (internetBankingTV == null) {
        break missingId;
      }

      id = R.id.loginBTN;
      Button loginBTN = ViewBindings.findChildViewById(rootView, id);
      if (loginBTN == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root has another type throws
      // ClassCastException.
      return new LoginUsernameLayoutBinding((ConstraintLayout) rootView, internetBankingET,
          internetBankingPasswordET, internetBankingPasswordTV, internetBankingTV, loginBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
