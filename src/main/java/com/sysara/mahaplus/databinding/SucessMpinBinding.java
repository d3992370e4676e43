package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * A view binding class for the layout file R.layout.sucess_mpin.
 * This class provides direct access to the views within the layout.
 */
public final class SucessMpinBinding implements ViewBinding {

  // The root view of the layout. This is a ConstraintLayout in this case.
  @NonNull
  public final ConstraintLayout rootLayout;

  // References to the views in the layout.
  @NonNull
  public final ImageView imageIM;
  @NonNull
  public final Button successBTN;
  @NonNull
  public final ConstraintLayout successCL;
  @NonNull
  public final TextView successTextTV;
  @NonNull
  public final TextView successfullyTextTV;

  // Creates the binding from the already located views.
  public SucessMpinBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageIM,
      @NonNull Button successBTN,
      @NonNull ConstraintLayout successCL,
      @NonNull TextView successTextTV,
      @NonNull TextView successfullyTextTV) {
    // bind passes the same root object as both rootLayout and successCL, so both fields refer to
    // one view.
    this.rootLayout = rootLayout;
    this.imageIM = imageIM;
    this.successBTN = successBTN;
    this.successCL = successCL;
    this.successTextTV = successTextTV;
    this.successfullyTextTV = successfullyTextTV;
  }

  // Returns the root view of the layout.
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  // Inflates the layout and binds the views.
  @NonNull
  public static SucessMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  // Inflates the layout, optionally adding it to the parent, and binds the views.
  @NonNull
  public static SucessMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout R.layout.sucess_mpin.
    View root = inflater.inflate(R.layout.sucess_mpin, parent, false);
    // The inflater gets attachToRoot false so that it returns the root that bind casts; attaching
    // happens here. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the views from the inflated layout.
    return bind(root);
  }

  // Binds the views of an inflated layout. This is the core of the binding process.
  @NonNull
  public static SucessMpinBinding bind(@NonNull View rootView) {
    // Finds the child views by their IDs and assigns them to the fields.
    int id;
    // successCL is not looked up. findChildViewById searches only below rootView and never matches
    // the root's own id, so the root is cast instead. A root that is not a ConstraintLayout throws
    // ClassCastException there.
    missingId: {
      id = R.id.imageIM;
      ImageView imageIM = ViewBindings.findChildViewById(rootView, id);
      if (imageIM == null) {
        break missingId;
      }

      id = R.id.successBTN;
      Button successBTN = ViewBindings.findChildViewById(rootView, id);
      if (successBTN == null) {
        break missingId;
      }

      // The root layout itself is the successCL view.
      ConstraintLayout successCL = (ConstraintLayout) rootView;

      id = R.id.successTextTV;
      TextView successTextTV = ViewBindings.findChildViewById(rootView, id);
      if (successTextTV == null) {
        break missingId;
      }

      // id still holds the last looked-up id on a break. The cast of the root happens earlier, so
      // a wrong root type fails before the text views are checked.
      id = R.id.successfullyTextTV;
      TextView successfullyTextTV = ViewBindings.findChildViewById(rootView, id);
      if (successfullyTextTV == null) {
        break missingId;
      }

      // Returns a new instance of the binding class with the bound views.
      return new SucessMpinBinding(successCL, imageIM, successBTN, successCL,
          successTextTV, successfullyTextTV);
    }

    // Throws an exception if a required view is not found.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
