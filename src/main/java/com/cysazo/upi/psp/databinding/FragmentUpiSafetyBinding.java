/*
 * Turns the fragment_upi_safety layout into a typed holder of a button, an edit text and the
 * shared toolbar. inflate creates the tree, and bind looks the views up in order. The toolbar is
 * an included layout, so it is found as a plain view and then bound by LayoutToolbarBinding into
 * its own holder.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysazo.upi.psp.R;

/**
 * Holds the views of the fragment_upi_safety layout. Every field is set once in the constructor and is
 * non-null.
 */
public final class FragmentUpiSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWatchNow;

  @NonNull
  public final AppCompatEditText edtSelectLanguage;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentUpiSafetyBinding(@NonNull LinearLayout rootView, @NonNull Button btnWatchNow, @NonNull AppCompatEditText edtSelectLanguage, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.edtSelectLanguage = edtSelectLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpiSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. A true flag
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_upi_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view; a missing id fails with a NullPointerException naming it. */
  @NonNull
  public static FragmentUpiSafetyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnWatchNow;
      Button btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.edtSelectLanguage;
      AppCompatEditText edtSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View first, so a missing include is reported under
      // R.id.toolbar before LayoutToolbarBinding.bind is tried.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new FragmentUpiSafetyBinding((LinearLayout) rootView, btnWatchNow, edtSelectLanguage, binding_toolbar);
    }
    // If the toolbar lookup failed, id is R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
