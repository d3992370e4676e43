/*
 * Binds the dialog_privacy_policy layout, a ConstraintLayout with accept and decline buttons, a
 * WebView and a Toolbar. inflate passes the new root to bind, which looks up the four children by
 * id in field order and throws a NullPointerException naming the first one missing.
 * privacyPolicyCL is not looked up but is the root itself, so it and rootView are the same object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button declineBtn;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout privacyPolicyCL;

  @NonNull
  public final WebView privacyWebview;

  /**
   * This is the androidx.appcompat Toolbar, so the view with id toolbar must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  public DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptBtn,
      @NonNull Button declineBtn, @NonNull ConstraintLayout privacyPolicyCL,
      @NonNull WebView privacyWebview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.declineBtn = declineBtn;
    this.privacyPolicyCL = privacyPolicyCL;
    this.privacyWebview = privacyWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than the inflater, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      Button declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      // The cast comes after the two button lookups, so with a wrong root type and a missing
      // acceptBtn the missing-id error is raised first.
      ConstraintLayout privacyPolicyCL = (ConstraintLayout) rootView;

      id = R.id.privacyWebview;
      WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all four children are found; the root cast repeats the one made for
      // privacyPolicyCL.
      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, acceptBtn, declineBtn,
          privacyPolicyCL, privacyWebview, toolbar);
    }
    // If acceptBtn and declineBtn exist but the WebView is absent, id equals R.id.privacyWebview
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
