/*
 * Wraps the views of the dailog_upinumber_consent layout in typed final fields, so callers reach
 * the proceed button, bottom bar, tab indicator, nested toolbar binding and pager without doing
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * fetches every required child in a fixed order and builds the instance through the constructor.
 * Once built, the instance holds only references set once.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cysazo.upi.psp.R;

public final class DailogUpinumberConsentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final TabLayout tabPagerIndicator;

  /**
   * Holds the nested binding for the included toolbar rather than the raw view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public DailogUpinumberConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull LinearLayout lnrBottom,
      @NonNull TabLayout tabPagerIndicator, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.lnrBottom = lnrBottom;
    this.tabPagerIndicator = tabPagerIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUpinumberConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUpinumberConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attach stays false because
    // inflating with attach true returns the parent, and bind would then search the wrong tree. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_upinumber_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUpinumberConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and leaves this block on the first null, so id
    // names the first missing view. With btnProceed and lnrBottom present but tabPagerIndicator
    // absent, the message ends in id/tabPagerIndicator.
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayout lnrBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.tabPagerIndicator;
      TabLayout tabPagerIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabPagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to LayoutToolbarBinding.bind, and the returned binding,
      // not the view, is what gets stored.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout.
      return new DailogUpinumberConsentBinding((RelativeLayout) rootView, btnProceed, lnrBottom,
          tabPagerIndicator, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
