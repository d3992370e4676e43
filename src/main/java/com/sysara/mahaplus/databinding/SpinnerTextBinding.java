/*
 * Binds the spinner_text layout, a single TextView root exposed both as rootView and as tvTitle.
 * inflate hands the view to bind, which needs no id lookups and fails only on a null root or one
 * that is not a TextView.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysara.mahaplus.R;

public final class SpinnerTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  public SpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned and bound; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextBinding bind(@NonNull View rootView) {
    // Null is checked here because @NonNull does not block a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as tvTitle; setting text through either field changes the same view.
    TextView tvTitle = (TextView) rootView;

    return new SpinnerTextBinding((TextView) rootView, tvTitle);
  }
}
