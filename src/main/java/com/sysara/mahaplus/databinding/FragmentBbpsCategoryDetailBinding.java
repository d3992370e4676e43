/*
 * Binds the views of the BBPS category detail layout: a header, a logo button, a view pager with
 * its tab strip, and an included toolbar. The inflate overloads create the view tree from
 * R.layout.fragment_bbps_category_detail and pass its root to bind. bind checks for each required
 * child in a fixed order and builds the object only when all are present. The toolbar is found as
 * a plain View and wrapped by ToolbarBinding.bind, so the toolbar field holds that nested binding
 * rather than the view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysara.mahaplus.R;


public final class FragmentBbpsCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final ViewPager instantPayinnercontainer;

  @NonNull
  public final TabLayout paybillNRecentpaytabs;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentBbpsCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull ViewPager instantPayinnercontainer, @NonNull TabLayout paybillNRecentpaytabs,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.ibLogo = ibLogo;
    this.instantPayinnercontainer = instantPayinnercontainer;
    this.paybillNRecentpaytabs = paybillNRecentpaytabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbpsCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a container and is not
    // attached anywhere, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bbps_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.instantPayinnercontainer;
      ViewPager instantPayinnercontainer = ViewBindings.findChildViewById(rootView, id);
      if (instantPayinnercontainer == null) {
        break missingId;
      }

      id = R.id.paybillNRecentpaytabs;
      TabLayout paybillNRecentpaytabs = ViewBindings.findChildViewById(rootView, id);
      if (paybillNRecentpaytabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only ToolbarBinding.bind uses it; any exception that call
      // throws passes straight out of this bind without reaching the message below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout, for example when bind is called on some other view that happens to
      // contain these ids.
      return new FragmentBbpsCategoryDetailBinding((ConstraintLayout) rootView, header, ibLogo,
          instantPayinnercontainer, paybillNRecentpaytabs, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
