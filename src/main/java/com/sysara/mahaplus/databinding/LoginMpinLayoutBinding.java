/*
 * Holds typed references to the views of the login_mpin_layout layout so callers reach them
 * without their own lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up eight required child views by id and fails on the first one that is absent.
 * bind can also be called alone on a tree inflated elsewhere. Every field is set once in the
 * constructor and never changes, so a binding stays tied to one view tree.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class LoginMpinLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFingerprint;

  @NonNull
  public final ImageView faceUnlockTV;

  @NonNull
  public final ImageView fingerPrintTV;

  @NonNull
  public final TextView forgotPasswordTV;

  @NonNull
  public final EditText mpinET;

  @NonNull
  public final TextView mpinTV;

  @NonNull
  public final TextView orTV;

  @NonNull
  public final View view;

  /**
   * Stores each argument as given without checks; bind is the path that verifies each view exists
   * first.
   */
  public LoginMpinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFingerprint, @NonNull ImageView faceUnlockTV,
      @NonNull ImageView fingerPrintTV, @NonNull TextView forgotPasswordTV,
      @NonNull EditText mpinET, @NonNull TextView mpinTV, @NonNull TextView orTV,
      @NonNull View view) {
    this.rootView = rootView;
    this.clFingerprint = clFingerprint;
    this.faceUnlockTV = faceUnlockTV;
    this.fingerPrintTV = fingerPrintTV;
    this.forgotPasswordTV = forgotPasswordTV;
    this.mpinET = mpinET;
    this.mpinTV = mpinTV;
    this.orTV = orTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMpinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMpinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attaches by hand below, while the parent is still
    // passed so the root's layout params are built for it. When attachToParent is true, parent has
    // to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.login_mpin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMpinLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if several ids are absent the one reported is the first in
    // this sequence. For example, with mpinET and orTV both absent, id still holds mpinET when the
    // break happens.
    missingId: {
      id = R.id.cl_fingerprint;
      ConstraintLayout clFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (clFingerprint == null) {
        break missingId;
      }

      id = R.id.faceUnlockTV;
      ImageView faceUnlockTV = ViewBindings.findChildViewById(rootView, id);
      if (faceUnlockTV == null) {
        break missingId;
      }

      id = R.id.fingerPrintTV;
      ImageView fingerPrintTV = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintTV == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTV;
      TextView forgotPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTV == null) {
        break missingId;
      }

      id = R.id.mpinET;
      EditText mpinET = ViewBindings.findChildViewById(rootView, id);
      if (mpinET == null) {
        break missingId;
      }

      id = R.id.mpinTV;
      TextView mpinTV = ViewBindings.findChildViewById(rootView, id);
      if (mpinTV == null) {
        break missingId;
      }

      id = R.id.orTV;
      TextView orTV = ViewBindings.findChildViewById(rootView, id);
      if (orTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the given root is not a ConstraintLayout.
      return new LoginMpinLayoutBinding((ConstraintLayout) rootView, clFingerprint, faceUnlockTV,
          fingerPrintTV, forgotPasswordTV, mpinET, mpinTV, orTV, view);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
