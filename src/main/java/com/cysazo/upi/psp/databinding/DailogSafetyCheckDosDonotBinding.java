/*
 * Binds the dailog_safety_check_dos_donot layout, rooted at a RelativeLayout, to typed fields.
 * These are an okay button, an image, two LinearLayout sections, a RecyclerView and the included
 * toolbar. Callers go through inflate, which passes the new root to bind, or call bind on an
 * existing root. bind resolves each child by id in a fixed order, wraps the toolbar view in a
 * LayoutToolbarBinding, and throws NullPointerException naming the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class DailogSafetyCheckDosDonotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatImageView imgSafetyCheck;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final LinearLayout lnrExperience;

  @NonNull
  public final RecyclerView rvaSafetyCheck;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view with id
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Stores references only and checks nothing; bind is what makes sure each one was found.
   */
  public DailogSafetyCheckDosDonotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOkay, @NonNull AppCompatImageView imgSafetyCheck,
      @NonNull LinearLayout lnrBottom, @NonNull LinearLayout lnrExperience,
      @NonNull RecyclerView rvaSafetyCheck, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.imgSafetyCheck = imgSafetyCheck;
    this.lnrBottom = lnrBottom;
    this.lnrExperience = lnrExperience;
    this.rvaSafetyCheck = rvaSafetyCheck;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSafetyCheckDosDonotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSafetyCheckDosDonotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; if attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dailog_safety_check_dos_donot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSafetyCheckDosDonotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A lookup that returns null breaks out with id already set to that view's id and skips every
    // later lookup. For example, a missing lnrBottom means lnrExperience, rvaSafetyCheck and
    // toolbar are never searched.
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.imgSafetyCheck;
      AppCompatImageView imgSafetyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgSafetyCheck == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayout lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.lnrExperience;
      LinearLayout lnrExperience = ViewBindings.findChildViewById(rootView, id);
      if (lnrExperience == null) {
        break missingId;
      }

      id = R.id.rvaSafetyCheck;
      RecyclerView rvaSafetyCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvaSafetyCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view, after its null check.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new DailogSafetyCheckDosDonotBinding((RelativeLayout) rootView, btnOkay,
          imgSafetyCheck, lnrBottom, lnrExperience, rvaSafetyCheck, binding_toolbar);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
