/*
 * Holds typed references to the views of the fragment_account_and_branch_step2 layout: the first,
 * middle and last name, email and mobile number fields with their labels, the next button and the
 * toolbar. Either inflate overload reads the layout and passes its root to bind. bind looks up
 * each child by ID in a fixed order, and it either builds the binding or throws on the first ID it
 * cannot find. The included toolbar is kept as its own ToolbarWithLogoBinding, not as a raw view.
 * Every field is final and set once in the constructor, so a binding keeps the views found at bind
 * time.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentAccountAndBranchStep2Binding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout there, so a layout whose root is another type
   * fails with ClassCastException before the binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBranchTextTV;

  @NonNull
  public final CardView customerDetailCV;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final AppCompatTextView emailTextTV;

  @NonNull
  public final EditText firstNameET;

  @NonNull
  public final AppCompatTextView firstNameTextTV;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final AppCompatTextView lastNameTextTV;

  @NonNull
  public final EditText middleNameET;

  @NonNull
  public final AppCompatTextView middleNameTextTV;

  @NonNull
  public final EditText mobileNumberET;

  @NonNull
  public final AppCompatTextView mobileNumberTextTV;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout stepLL;

  @NonNull
  public final TextView textTV;

  /**
   * Nested binding for the included toolbar: bind finds the include's root by R.id.toolbar and
   * hands it to ToolbarWithLogoBinding.bind, so views inside the toolbar are reached through this
   * object.
   */
  @NonNull
  public final ToolbarWithLogoBinding toolbar;

  /**
   * Stores the views as given without checking them; only bind makes sure each one was found in
   * the layout, so a direct caller must pass matching views itself.
   */
  public FragmentAccountAndBranchStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBranchTextTV, @NonNull CardView customerDetailCV,
      @NonNull EditText emailET, @NonNull AppCompatTextView emailTextTV,
      @NonNull EditText firstNameET, @NonNull AppCompatTextView firstNameTextTV,
      @NonNull EditText lastNameET, @NonNull AppCompatTextView lastNameTextTV,
      @NonNull EditText middleNameET, @NonNull AppCompatTextView middleNameTextTV,
      @NonNull EditText mobileNumberET, @NonNull AppCompatTextView mobileNumberTextTV,
      @NonNull Button nextBtn, @NonNull LinearLayout stepLL, @NonNull TextView textTV,
      @NonNull ToolbarWithLogoBinding toolbar) {
    this.rootView = rootView;
    this.accountBranchTextTV = accountBranchTextTV;
    this.customerDetailCV = customerDetailCV;
    this.emailET = emailET;
    this.emailTextTV = emailTextTV;
    this.firstNameET = firstNameET;
    this.firstNameTextTV = firstNameTextTV;
    this.lastNameET = lastNameET;
    this.lastNameTextTV = lastNameTextTV;
    this.middleNameET = middleNameET;
    this.middleNameTextTV = middleNameTextTV;
    this.mobileNumberET = mobileNumberET;
    this.mobileNumberTextTV = mobileNumberTextTV;
    this.nextBtn = nextBtn;
    this.stepLL = stepLL;
    this.textTV = textTV;
    this.toolbar = toolbar;
  }

  /**
   * The returned view is the one bind received, so after inflate with attachToParent true it is
   * already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached; the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAccountAndBranchStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAndBranchStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root and not the parent; a non-null
    // parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account_and_branch_step2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it;
    // the root is added after inflation, so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAndBranchStep2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block past the constructor call, and id still holds
    // the ID just tried; if both emailET and nextBtn are absent, only emailET is named, because it
    // is checked first.
    missingId: {
      id = R.id.accountBranchTextTV;
      TextView accountBranchTextTV = ViewBindings.findChildViewById(rootView, id);
      if (accountBranchTextTV == null) {
        break missingId;
      }

      id = R.id.customerDetailCV;
      CardView customerDetailCV = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailCV == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailTextTV;
      AppCompatTextView emailTextTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTextTV == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      EditText firstNameET = ViewBindings.findChildViewById(rootView, id);
      if (firstNameET == null) {
        break missingId;
      }

      id = R.id.firstNameTextTV;
      AppCompatTextView firstNameTextTV = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextTV == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      EditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.lastNameTextTV;
      AppCompatTextView lastNameTextTV = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextTV == null) {
        break missingId;
      }

      id = R.id.middleNameET;
      EditText middleNameET = ViewBindings.findChildViewById(rootView, id);
      if (middleNameET == null) {
        break missingId;
      }

      id = R.id.middleNameTextTV;
      AppCompatTextView middleNameTextTV = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTextTV == null) {
        break missingId;
      }

      id = R.id.mobileNumberET;
      EditText mobileNumberET = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberET == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextTV;
      AppCompatTextView mobileNumberTextTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextTV == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.stepLL;
      LinearLayout stepLL = ViewBindings.findChildViewById(rootView, id);
      if (stepLL == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; its inner views are
      // checked by ToolbarWithLogoBinding.bind, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithLogoBinding binding_toolbar = ToolbarWithLogoBinding.bind(toolbar);

      // Reached only after every lookup succeeds; arguments must follow the constructor's
      // parameter order, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentAccountAndBranchStep2Binding((ConstraintLayout) rootView,
          accountBranchTextTV, customerDetailCV, emailET, emailTextTV, firstNameET,
          firstNameTextTV, lastNameET, lastNameTextTV, middleNameET, middleNameTextTV,
          mobileNumberET, mobileNumberTextTV, nextBtn, stepLL, textTV, binding_toolbar);
    }
    // Produces a message such as "Missing required view with ID: com.sysara.mahaplus:id/emailET".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller that wants to recover
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
