/*
 * Binds sy_base_footer_layout, whose RelativeLayout root also serves as the powered-by tag,
 * together with the TextView inside it. bind looks up only the text view by ID; the tag needs no
 * lookup because it is the root itself.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyBaseFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView nuPowerdByTv;

  @NonNull
  public final RelativeLayout nuPoweredTag;

  /**
   * Parameter order is root, tag, text, which differs from the field order, so callers must pass
   * the tag before the text view.
   */
  public SyBaseFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nuPoweredTag, @NonNull TextView nuPowerdByTv) {
    this.rootView = rootView;
    this.nuPowerdByTv = nuPowerdByTv;
    this.nuPoweredTag = nuPoweredTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyBaseFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyBaseFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; the view is added to the
    // parent afterwards when requested.
    View root = inflater.inflate(R.layout.sy_base_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyBaseFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nu_powerd_by_tv;
      TextView nuPowerdByTv = (TextView) rootView.findViewById(id);
      if (nuPowerdByTv == null) {
        break missingId;
      }

      // nuPoweredTag and rootView are the same object, so a change made through one shows on the
      // other.
      RelativeLayout nuPoweredTag = (RelativeLayout) rootView;

      return new SyBaseFooterLayoutBinding((RelativeLayout) rootView, nuPoweredTag, nuPowerdByTv);
    }
    // Reached only when nu_powerd_by_tv is not found, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
