/*
 * Holds typed references to the views of the product info layout so callers can reach them without
 * repeated id lookups. The inflate overloads build the layout from R.layout.fragment_product_info
 * and pass its root to bind. bind resolves each required child by id, wraps the toolbar's view in
 * a ToolbarBinding, and passes everything to the constructor. If any lookup fails, it throws
 * instead, so a half-filled instance is never returned. Every field is final and is set once, in
 * the constructor.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentProductInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView optionTextView1;

  @NonNull
  public final TextView optionTextView2;

  @NonNull
  public final TextView optionTextView3;

  @NonNull
  public final ConstraintLayout optionView1;

  @NonNull
  public final ConstraintLayout optionView2;

  @NonNull
  public final ConstraintLayout optionView3;

  /**
   * Nested binding for the included toolbar; bind stores the result of ToolbarBinding.bind here
   * rather than the raw View it found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  public FragmentProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView6, @NonNull TextView optionTextView1,
      @NonNull TextView optionTextView2, @NonNull TextView optionTextView3,
      @NonNull ConstraintLayout optionView1, @NonNull ConstraintLayout optionView2,
      @NonNull ConstraintLayout optionView3, @NonNull ToolbarBinding toolbar, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.optionTextView1 = optionTextView1;
    this.optionTextView2 = optionTextView2;
    this.optionTextView3 = optionTextView3;
    this.optionView1 = optionView1;
    this.optionView2 = optionView2;
    this.optionView3 = optionView3;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind received, already narrowed to
   * ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because with true the inflater would return
    // parent instead of the new layout, and bind would then search the wrong view; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absent view. For example, if imageView1
      // exists but imageView2 does not, the block exits with id equal to R.id.imageView2, and the
      // exception names that resource.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.optionTextView1;
      TextView optionTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView1 == null) {
        break missingId;
      }

      id = R.id.optionTextView2;
      TextView optionTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView2 == null) {
        break missingId;
      }

      id = R.id.optionTextView3;
      TextView optionTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView3 == null) {
        break missingId;
      }

      id = R.id.optionView1;
      ConstraintLayout optionView1 = ViewBindings.findChildViewById(rootView, id);
      if (optionView1 == null) {
        break missingId;
      }

      id = R.id.optionView2;
      ConstraintLayout optionView2 = ViewBindings.findChildViewById(rootView, id);
      if (optionView2 == null) {
        break missingId;
      }

      id = R.id.optionView3;
      ConstraintLayout optionView3 = ViewBindings.findChildViewById(rootView, id);
      if (optionView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View first, so if it is absent the failure is reported
      // under R.id.toolbar before the nested bind runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a ConstraintLayout; any other type throws ClassCastException.
      return new FragmentProductInfoBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, imageView6, optionTextView1, optionTextView2, optionTextView3, optionView1,
          optionView2, optionView3, binding_toolbar, v1, v2);
    }
    // Reached only through a break, so id still holds the first missing view's id; getResourceName
    // turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
