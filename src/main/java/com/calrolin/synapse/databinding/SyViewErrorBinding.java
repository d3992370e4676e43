/*
 * Holds typed references to the views of the sy_view_error layout, whose root RelativeLayout is
 * also exposed as errorView and contains a title, a description, an image and a retry button.
 * inflate always inflates without attaching and adds the view to the parent afterwards if asked.
 * bind then finds each child by id and throws NullPointerException naming the first required id it
 * cannot find.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyViewErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final ImageView errorViewImage;

  @NonNull
  public final Button retryBtn;

  /**
   * When built through bind, rootLayout and errorView are the same RelativeLayout object.
   */
  public SyViewErrorBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView errorDesc,
      @NonNull TextView errorTitle, @NonNull RelativeLayout errorView,
      @NonNull ImageView errorViewImage, @NonNull Button retryBtn) {
    this.rootLayout = rootLayout;
    this.errorDesc = errorDesc;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.errorViewImage = errorViewImage;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SyViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.sy_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyViewErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported, even if several
    // are absent.
    missingId: {
      id = R.id.error_desc;
      TextView errorDesc = rootView.findViewById(id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout errorView = (RelativeLayout) rootView;

      id = R.id.error_view_image;
      ImageView errorViewImage = rootView.findViewById(id);
      if (errorViewImage == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      return new SyViewErrorBinding((RelativeLayout) rootView, errorDesc, errorTitle, errorView,
          errorViewImage, retryBtn);
    }
    // getResourceName returns the full package:type/entry name, which makes the message name the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
