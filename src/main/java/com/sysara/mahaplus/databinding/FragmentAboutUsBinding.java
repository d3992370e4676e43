/*
 * Binds the inflated layout of a screen that holds a banner image, a card, a second image, five
 * text views and an included toolbar, all inside a scrolling root. Callers either inflate the
 * layout through one of the two inflate overloads, which both finish in bind, or hand an existing
 * root to bind. bind looks up all nine children before it constructs anything, so a returned
 * binding always has every field set, and a missing view ends the call with an exception instead.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * Scrolling root returned by getRoot; bind casts its argument to NestedScrollView, so passing
   * any other root type throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView28;

  /**
   * Nested binding for the included toolbar, built from the toolbar view during bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAboutHeader1;

  @NonNull
  public final TextView tvAboutHeader2;

  @NonNull
  public final TextView tvAboutUsDesc1;

  @NonNull
  public final TextView tvAboutUsDesc2;

  public FragmentAboutUsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bannetIM,
      @NonNull CardView cardView, @NonNull ImageView imageView13, @NonNull TextView textView28,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAboutHeader1,
      @NonNull TextView tvAboutHeader2, @NonNull TextView tvAboutUsDesc1,
      @NonNull TextView tvAboutUsDesc2) {
    this.rootView = rootView;
    this.bannetIM = bannetIM;
    this.cardView = cardView;
    this.imageView13 = imageView13;
    this.textView28 = textView28;
    this.toolbar = toolbar;
    this.tvAboutHeader1 = tvAboutHeader1;
    this.tvAboutHeader2 = tvAboutHeader2;
    this.tvAboutUsDesc1 = tvAboutUsDesc1;
    this.tvAboutUsDesc2 = tvAboutUsDesc2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that bind receives the layout's root and not the parent; a
    // non-null parent still provides the layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A null result from any lookup breaks out of this block to the code that builds the error.
    // Because id is reassigned just before each lookup, it names the failing view: if the first
    // four views and the toolbar are found but tv_about_header1 is not, id is
    // R.id.tv_about_header1, and the toolbar binding already built is discarded.
    missingId: {
      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a generic View and wrapped in its nested binding at once, in the
      // middle of the sequence, before the four text views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_about_header1;
      TextView tvAboutHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_about_header2;
      TextView tvAboutHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_about_us_desc1;
      TextView tvAboutUsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_about_us_desc2;
      TextView tvAboutUsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsDesc2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new FragmentAboutUsBinding((NestedScrollView) rootView, bannetIM, cardView,
          imageView13, textView28, binding_toolbar, tvAboutHeader1, tvAboutHeader2, tvAboutUsDesc1,
          tvAboutUsDesc2);
    }
    // The numeric ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
