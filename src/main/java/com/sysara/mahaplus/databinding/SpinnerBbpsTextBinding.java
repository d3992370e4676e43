/*
 * Binds the spinner_bbps_text layout, whose root must be a RelativeLayout containing a TextView
 * with id tv_account_number. inflate feeds into bind, which finds that one view and either builds
 * the binding or throws.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SpinnerBbpsTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccountNumber;

  public SpinnerBbpsTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAccountNumber) {
    this.rootView = rootView;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBbpsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBbpsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root, not the parent, is bound; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_bbps_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBbpsTextBinding bind(@NonNull View rootView) {
    // With a single lookup, the id is used directly rather than tracked in a variable; if the view
    // is absent, the exception names the id's resource name.
    TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, R.id.tv_account_number);
    if (tvAccountNumber == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_account_number);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is some other type.
    return new SpinnerBbpsTextBinding((RelativeLayout) rootView, tvAccountNumber);
  }
}
