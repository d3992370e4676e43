/*
 * Inflates the terms-and-conditions fragment layout (R.layout.fragment_terms_conditions) and holds
 * its required children as final typed fields, among them a WebView, a ProgressBar, a checkbox and
 * a button. The toolbar's subtree is wrapped in a nested LayoutToolbarBinding. Both inflate
 * overloads end in bind, which resolves each child by id in declaration order and constructs the
 * binding only once all are found. The first missing id aborts with a NullPointerException naming
 * it.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox chkAgreeTerms;

  @NonNull
  public final LinearLayout llAcceptTC;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Holds a nested binding built from the view with id R.id.toolbar, not the view itself, so the
   * toolbar's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final WebView webView;

  public FragmentTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox chkAgreeTerms,
      @NonNull LinearLayout llAcceptTC, @NonNull ProgressBar progressbar,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtContent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkAgreeTerms = chkAgreeTerms;
    this.llAcceptTC = llAcceptTC;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // The parent, when given, only shapes layout params, and addView does the attaching; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed. For example, a layout lacking chkAgreeTerms
    // reports R.id.chkAgreeTerms, and llAcceptTC and everything after it are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkAgreeTerms;
      AppCompatCheckBox chkAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreeTerms == null) {
        break missingId;
      }

      id = R.id.llAcceptTC;
      LinearLayout llAcceptTC = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptTC == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are bound here, after progressbar and before txtContent,
      // through LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with all seven children found. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentTermsConditionsBinding((ConstraintLayout) rootView, btnSubmit,
          chkAgreeTerms, llAcceptTC, progressbar, binding_toolbar, txtContent, webView);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
