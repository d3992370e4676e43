/*
 * View binding for the info popup layout, holding its ConstraintLayout root and a header TextView.
 * Both inflate overloads inflate sy_info_popup_layout and then call bind. bind looks up the header
 * by id and throws if it is absent.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrolin.synapse.R;

public final class SyInfoPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView popupHeader;

  public SyInfoPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupHeader) {
    this.rootView = rootView;
    this.popupHeader = popupHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params
    // for the root, while attaching is done by hand below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sy_info_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyInfoPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump out while id still holds the id that was not
    // found.
    missingId: {
      id = R.id.popup_header;
      TextView popupHeader = (TextView) rootView.findViewById(id);
      if (popupHeader == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SyInfoPopupLayoutBinding((ConstraintLayout) rootView, popupHeader);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
