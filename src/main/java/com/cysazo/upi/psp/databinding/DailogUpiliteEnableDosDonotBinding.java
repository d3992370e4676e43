/*
 * Binds the dailog_upilite_enable_dos_donot layout, rooted at a RelativeLayout, to typed fields.
 * These cover an enable button, a terms checkbox and its label, a terms section, a progress bar, a
 * TabLayout, a ViewPager2, a WebView, a LinearLayout and the included toolbar. inflate creates the
 * layout and hands the root to bind, or callers pass an existing root to bind. bind finds each
 * child by id in a fixed order and wraps the toolbar view in a LayoutToolbarBinding. It builds the
 * instance only when all ten are present and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cysazo.upi.psp.R;

public final class DailogUpiliteEnableDosDonotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnEnableUPILite;

  @NonNull
  public final AppCompatCheckBox chkAgreeTerms;

  @NonNull
  public final ConstraintLayout clTermsConditions;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TabLayout tabPagerIndicator;

  /**
   * Nested binding for the included toolbar, not a view; its root is the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAgreeTerms;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webView;

  public DailogUpiliteEnableDosDonotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnEnableUPILite, @NonNull AppCompatCheckBox chkAgreeTerms,
      @NonNull ConstraintLayout clTermsConditions, @NonNull LinearLayout lnrBottom,
      @NonNull ProgressBar progressbar, @NonNull TabLayout tabPagerIndicator,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvAgreeTerms,
      @NonNull ViewPager2 viewPager, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnEnableUPILite = btnEnableUPILite;
    this.chkAgreeTerms = chkAgreeTerms;
    this.clTermsConditions = clTermsConditions;
    this.lnrBottom = lnrBottom;
    this.progressbar = progressbar;
    this.tabPagerIndicator = tabPagerIndicator;
    this.toolbar = toolbar;
    this.tvAgreeTerms = tvAgreeTerms;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUpiliteEnableDosDonotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUpiliteEnableDosDonotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding to it happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dailog_upilite_enable_dos_donot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUpiliteEnableDosDonotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. If webView alone is
    // absent, the nine earlier lookups succeed and id holds R.id.webView when the block exits.
    missingId: {
      id = R.id.btnEnableUPILite;
      AppCompatButton btnEnableUPILite = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableUPILite == null) {
        break missingId;
      }

      id = R.id.chkAgreeTerms;
      AppCompatCheckBox chkAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreeTerms == null) {
        break missingId;
      }

      id = R.id.clTermsConditions;
      ConstraintLayout clTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsConditions == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayout lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tabPagerIndicator;
      TabLayout tabPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view. id is set to R.id.tvAgreeTerms right after, so
      // a missing label is reported under its own id.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvAgreeTerms;
      AppCompatTextView tvAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTerms == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DailogUpiliteEnableDosDonotBinding((RelativeLayout) rootView, btnEnableUPILite,
          chkAgreeTerms, clTermsConditions, lnrBottom, progressbar, tabPagerIndicator,
          binding_toolbar, tvAgreeTerms, viewPager, webView);
    }
    // getResourceName gives the full name for the id left by the break, so the message identifies
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
