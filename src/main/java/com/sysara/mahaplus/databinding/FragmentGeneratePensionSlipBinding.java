/*
 * Gives typed access to the views of the fragment_generate_pension_slip layout under a
 * ConstraintLayout root. These are two Buttons, two EditTexts, an ImageView, a LinearLayout, a
 * NestedScrollView, two TextViews and a nested ToolbarBinding. The inflate overloads produce the
 * root view and hand it to bind, which resolves the ten children one by one and builds the
 * instance only after all ten are found. The constructor checks nothing itself, so the non-null
 * promise on the fields holds only for instances built through bind.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentGeneratePensionSlipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etPpoNumber;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvchannel;

  public FragmentGeneratePensionSlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull Button btnShare, @NonNull EditText etDob,
      @NonNull EditText etPpoNumber, @NonNull ImageView imageView6, @NonNull TextView label,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView svMain,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvchannel) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.etDob = etDob;
    this.etPpoNumber = etPpoNumber;
    this.imageView6 = imageView6;
    this.label = label;
    this.linearLayout = linearLayout;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvchannel = tvchannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratePensionSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params, and the view stays detached. The caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratePensionSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generate_pension_slip, parent, false);
    // When true, the root is added with the layout params that were generated from parent during
    // inflation. A null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratePensionSlipBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_download;
      // findChildViewById returns its result as the variable's type. A view with this id that is
      // not a Button therefore throws a ClassCastException here instead of reaching the null
      // check.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // If et_dob is absent, id equals R.id.et_dob when the break runs, and the lookups from
      // et_ppo_number through tvchannel never run. The error then names et_dob even if later views
      // are missing too.
      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_ppo_number;
      EditText etPpoNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPpoNumber == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is only checked for null here. ToolbarBinding.bind then wraps it, so
      // the field exposes the toolbar's own child views rather than the bare View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvchannel;
      TextView tvchannel = ViewBindings.findChildViewById(rootView, id);
      if (tvchannel == null) {
        break missingId;
      }

      return new FragmentGeneratePensionSlipBinding((ConstraintLayout) rootView, btnDownload,
          btnShare, etDob, etPpoNumber, imageView6, label, linearLayout, svMain, binding_toolbar,
          tvchannel);
    }
    // Control reaches this line only through a break. The return inside the labeled block is its
    // one normal exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
