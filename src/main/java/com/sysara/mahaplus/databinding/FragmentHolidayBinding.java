/*
 * Gives typed access to the views of the fragment_holiday layout under a ConstraintLayout root.
 * These are an ImageView, two AutoCompleteDropDowns, two TextViews, a Button and a nested
 * ToolbarBinding. The inflate overloads create the root and pass it to bind, which finds the seven
 * children by id in declaration order. bind builds the instance only when every one exists, and
 * otherwise throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentHolidayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final AutoCompleteDropDown stateSPN;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final Button submitBTN;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * stateSPN and yearSPN share the AutoCompleteDropDown type and are told apart only by their
   * separate ids.
   */
  @NonNull
  public final AutoCompleteDropDown yearSPN;

  @NonNull
  public final TextView yearTV;

  public FragmentHolidayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannetIM,
      @NonNull AutoCompleteDropDown stateSPN, @NonNull TextView stateTV, @NonNull Button submitBTN,
      @NonNull ToolbarBinding toolbar, @NonNull AutoCompleteDropDown yearSPN,
      @NonNull TextView yearTV) {
    this.rootView = rootView;
    this.bannetIM = bannetIM;
    this.stateSPN = stateSPN;
    this.stateTV = stateTV;
    this.submitBTN = submitBTN;
    this.toolbar = toolbar;
    this.yearSPN = yearSPN;
    this.yearTV = yearTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from its layout_ attributes and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding below gives bind the layout root in every case.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.stateSPN;
      AutoCompleteDropDown stateSPN = ViewBindings.findChildViewById(rootView, id);
      if (stateSPN == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.submitBTN;
      Button submitBTN = ViewBindings.findChildViewById(rootView, id);
      if (submitBTN == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found first and then wrapped by ToolbarBinding.bind. If it is absent,
      // id is R.id.toolbar at the break, and yearSPN and yearTV are never looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.yearSPN;
      AutoCompleteDropDown yearSPN = ViewBindings.findChildViewById(rootView, id);
      if (yearSPN == null) {
        break missingId;
      }

      id = R.id.yearTV;
      TextView yearTV = ViewBindings.findChildViewById(rootView, id);
      if (yearTV == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout. The
      // constructor takes the wrapped toolbar binding as its sixth argument, matching the field
      // order.
      return new FragmentHolidayBinding((ConstraintLayout) rootView, bannetIM, stateSPN, stateTV,
          submitBTN, binding_toolbar, yearSPN, yearTV);
    }
    // Reached only after a break. id still holds the id of the lookup that returned null, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
