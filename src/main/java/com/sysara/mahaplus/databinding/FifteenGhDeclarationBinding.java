/*
 * Wraps the fifteen_gh_declaration layout: a ConstraintLayout root holding a Button, an ImageView,
 * a TextView and a WebView. The inflate overloads build the tree and pass it to bind, which checks
 * each required child in turn. bind throws with the name of the first child that is absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FifteenGhDeclarationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancleLL;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout termsAndCondCL;

  @NonNull
  public final TextView termsAndCondTextTV;

  @NonNull
  public final WebView wvTerms;

  public FifteenGhDeclarationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView cancleLL, @NonNull ConstraintLayout termsAndCondCL,
      @NonNull TextView termsAndCondTextTV, @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.cancleLL = cancleLL;
    this.termsAndCondCL = termsAndCondCL;
    this.termsAndCondTextTV = termsAndCondTextTV;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FifteenGhDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FifteenGhDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned View is the layout root that bind expects. When
    // attachToParent is true, the non-null parent then receives it via addView.
    View root = inflater.inflate(R.layout.fifteen_gh_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FifteenGhDeclarationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the throw, with id holding that view's id. The root
    // step inside the block never breaks.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      // The root view itself is the terms container.
      ConstraintLayout termsAndCondCL = (ConstraintLayout) rootView;

      // The root cast above has already run, so a root of another type fails with
      // ClassCastException before these last two lookups are tried.
      id = R.id.termsAndCondTextTV;
      TextView termsAndCondTextTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondTextTV == null) {
        break missingId;
      }

      id = R.id.wv_terms;
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // All four lookups and the cast succeeded. rootView and termsAndCondCL are passed the same
      // instance.
      return new FifteenGhDeclarationBinding((ConstraintLayout) rootView, btnYes, cancleLL,
          termsAndCondCL, termsAndCondTextTV, wvTerms);
    }
    // Example message: "Missing required view with ID: com.sysara.mahaplus:id/wv_terms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
