/*
 * Holds typed references to the views of the fragment_holiday_list layout, built in one pass so
 * callers never search the tree themselves. The inflate overloads create the view tree and pass
 * its root to bind. bind finds each required child by ID and hands them all to the constructor,
 * which stores them in final fields. The toolbar is exposed as a nested ToolbarBinding rather than
 * a raw view. If any required view is absent, binding stops with an exception that names that ID,
 * so a returned instance never has an unfilled field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentHolidayListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadIM;

  @NonNull
  public final RecyclerView holidayRV;

  @NonNull
  public final ImageView lvbBannerIM;

  @NonNull
  public final TextView placeNameTV;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view1;

  /**
   * Stores the references exactly as given and checks none of them, so the non-null guarantee
   * comes only from going through bind.
   */
  public FragmentHolidayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadIM, @NonNull RecyclerView holidayRV,
      @NonNull ImageView lvbBannerIM, @NonNull TextView placeNameTV,
      @NonNull ToolbarBinding toolbar, @NonNull View view1) {
    this.rootView = rootView;
    this.downloadIM = downloadIM;
    this.holidayRV = holidayRV;
    this.lvbBannerIM = lvbBannerIM;
    this.placeNameTV = placeNameTV;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from any
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and addView below does the attaching; attachToParent true with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.fragment_holiday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so breaking out of this block leaves id
    // holding the first missing view's ID, in the order listed here.
    missingId: {
      id = R.id.downloadIM;
      ImageView downloadIM = ViewBindings.findChildViewById(rootView, id);
      if (downloadIM == null) {
        break missingId;
      }

      id = R.id.holidayRV;
      RecyclerView holidayRV = ViewBindings.findChildViewById(rootView, id);
      if (holidayRV == null) {
        break missingId;
      }

      id = R.id.lvbBannerIM;
      ImageView lvbBannerIM = ViewBindings.findChildViewById(rootView, id);
      if (lvbBannerIM == null) {
        break missingId;
      }

      id = R.id.placeNameTV;
      TextView placeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's view is turned into its own ToolbarBinding, and that binding, not the raw
      // view, is what the toolbar field keeps.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise this
      // throws ClassCastException.
      return new FragmentHolidayListBinding((ConstraintLayout) rootView, downloadIM, holidayRV,
          lvbBannerIM, placeNameTV, binding_toolbar, view1);
    }
    // getResourceName returns the full package:id/entry form, so a missing holidayRV is reported
    // by its resource name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
