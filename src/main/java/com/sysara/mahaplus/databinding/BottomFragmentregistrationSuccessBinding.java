/*
 * Holds typed references to the views of the bottom_fragmentregistration_success layout: the btnOK
 * button, the imgSim1 image, the txtMsg text and the CoordinatorLayout root, which fills both
 * rootView and keyboard. inflate builds the tree and passes its root to bind, which finds each
 * child by id and throws on the first one absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class BottomFragmentregistrationSuccessBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imgSim1;

  @NonNull
  public final CoordinatorLayout keyboard;

  @NonNull
  public final TextView txtMsg;

  public BottomFragmentregistrationSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOK, @NonNull ImageView imgSim1, @NonNull CoordinatorLayout keyboard,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgSim1 = imgSim1;
    this.keyboard = keyboard;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentregistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentregistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself for bind while parent still supplies
    // layout params; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_fragmentregistration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentregistrationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imgSim1;
      ImageView imgSim1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSim1 == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because the child search skips rootView itself; a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout keyboard = (CoordinatorLayout) rootView;

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // rootView and keyboard get the same object.
      return new BottomFragmentregistrationSuccessBinding((CoordinatorLayout) rootView, btnOK,
          imgSim1, keyboard, txtMsg);
    }
    // id names the failed lookup; with btnOK and imgSim1 found but txtMsg absent, the message
    // names txtMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
