/*
 * Binds the fragment_select_language layout, with its two language checkboxes, their rows, an
 * apply button and a toolbar, to typed final fields. It follows the same path as the other
 * binding: inflate creates the tree and calls bind. bind resolves nine children in order and
 * either builds the object or throws, naming the first id it could not find.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyBTN;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImageIM;

  @NonNull
  public final CheckBox englishCB;

  @NonNull
  public final LinearLayout englishLL;

  /**
   * Typed as AppCompatCheckBox while englishCB is a plain CheckBox. Each lookup is cast to its
   * field's type, so a view of another class under this id fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox hindiCB;

  @NonNull
  public final LinearLayout hindiLL;

  @NonNull
  public final LinearLayout llLang;

  /**
   * The included toolbar is exposed through its own binding, not as a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBTN, @NonNull CardView cardView, @NonNull ImageView coverImageIM,
      @NonNull CheckBox englishCB, @NonNull LinearLayout englishLL,
      @NonNull AppCompatCheckBox hindiCB, @NonNull LinearLayout hindiLL,
      @NonNull LinearLayout llLang, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.cardView = cardView;
    this.coverImageIM = coverImageIM;
    this.englishCB = englishCB;
    this.englishLL = englishLL;
    this.hindiCB = hindiCB;
    this.hindiLL = hindiLL;
    this.llLang = llLang;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // The first of nine lookups. Each one overwrites id before searching, so id always names the
      // lookup in progress.
      id = R.id.applyBTN;
      Button applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coverImageIM;
      ImageView coverImageIM = ViewBindings.findChildViewById(rootView, id);
      if (coverImageIM == null) {
        break missingId;
      }

      id = R.id.englishCB;
      CheckBox englishCB = ViewBindings.findChildViewById(rootView, id);
      if (englishCB == null) {
        break missingId;
      }

      id = R.id.englishLL;
      LinearLayout englishLL = ViewBindings.findChildViewById(rootView, id);
      if (englishLL == null) {
        break missingId;
      }

      id = R.id.hindiCB;
      AppCompatCheckBox hindiCB = ViewBindings.findChildViewById(rootView, id);
      if (hindiCB == null) {
        break missingId;
      }

      id = R.id.hindiLL;
      LinearLayout hindiLL = ViewBindings.findChildViewById(rootView, id);
      if (hindiLL == null) {
        break missingId;
      }

      // The id is ll_lang but the field is llLang; the error text would use the id's name.
      id = R.id.ll_lang;
      LinearLayout llLang = ViewBindings.findChildViewById(rootView, id);
      if (llLang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view's presence is checked here; its inner views are left to
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup returned a view.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, applyBTN, cardView,
          coverImageIM, englishCB, englishLL, hindiCB, hindiLL, llLang, binding_toolbar);
    }
    // For example, if hindiCB is absent, the block exits with id equal to R.id.hindiCB, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
