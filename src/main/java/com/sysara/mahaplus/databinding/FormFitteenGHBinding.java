/*
 * Wraps one inflated layout in an object holding final, typed references to its views, so callers
 * reach the proceed button, agreement checkbox, web view, scroll container, card, image, divider
 * and included toolbar without repeated lookups. Both inflate overloads inflate the layout and end
 * in bind, and a caller that already has the inflated root can call bind directly. bind resolves
 * all nine child views before calling the constructor, so a binding object exists only when every
 * lookup succeeded; otherwise it throws and returns nothing.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FormFitteenGHBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final WebView tncWebview;

  /**
   * Holds a nested binding for the included toolbar rather than the toolbar view itself; the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View tvDevider3;

  public FormFitteenGHBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull Button btnProceed, @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clMain,
      @NonNull CardView relationshipCV, @NonNull NestedScrollView svMain,
      @NonNull WebView tncWebview, @NonNull ToolbarBinding toolbar, @NonNull View tvDevider3) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cbAgree = cbAgree;
    this.clMain = clMain;
    this.relationshipCV = relationshipCV;
    this.svMain = svMain;
    this.tncWebview = tncWebview;
    this.toolbar = toolbar;
    this.tvDevider3 = tvDevider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFitteenGHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFitteenGHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout parameters while the returned view is the layout's own root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.form_fitteen_g_h, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent is dereferenced here, so it must then be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFitteenGHBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the error path below. id always holds the ID of the lookup that just ran, so after a break
    // it names the missing view: if backgroundImg and btnProceed are found but cbAgree is not, id
    // is R.id.cbAgree when the block exits, and the two views already found are discarded.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tnc_webview;
      WebView tncWebview = ViewBindings.findChildViewById(rootView, id);
      if (tncWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is located as a plain View and passed to ToolbarBinding.bind before the final
      // lookup runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDevider3;
      View tvDevider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new FormFitteenGHBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          cbAgree, clMain, relationshipCV, svMain, tncWebview, binding_toolbar, tvDevider3);
    }
    // getResourceName turns the numeric ID into its resource name so that the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
