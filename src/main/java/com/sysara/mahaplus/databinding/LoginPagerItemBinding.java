/*
 * Binds the login_pager_item layout. inflate builds the view tree, and bind resolves its two
 * required children, a CardView and an ImageView, into final fields. If one cannot be found, bind
 * throws with the resource name of the first missing one.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class LoginPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id iv_banner, while ivBanner1 below comes from id ivBanner; the two ids differ only
   * in spelling, so changing either in the layout moves which field it fills.
   */
  @NonNull
  public final CardView ivBanner;

  @NonNull
  public final ImageView ivBanner1;

  public LoginPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ivBanner,
      @NonNull ImageView ivBanner1) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivBanner1 = ivBanner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_banner;
      CardView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; otherwise id holds the one that failed.
      return new LoginPagerItemBinding((ConstraintLayout) rootView, ivBanner, ivBanner1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
