/*
 * Binds the sy_about_section_layout tree to a root LinearLayout and the about-section TextView.
 * inflate builds the views unattached, adds them to the parent if asked, then calls bind, which
 * requires the text view to be found by ID.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyAboutSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutSectionText;

  public SyAboutSectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutSectionText) {
    this.rootView = rootView;
    this.aboutSectionText = aboutSectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyAboutSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyAboutSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sy_about_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyAboutSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When the text view is absent, the break skips the constructor and id still holds
    // about_section_text for the error message.
    missingId: {
      id = R.id.about_section_text;
      TextView aboutSectionText = (TextView) rootView.findViewById(id);
      if (aboutSectionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SyAboutSectionLayoutBinding((LinearLayout) rootView, aboutSectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
