/*
 * Turns the fragment_upilite_enable_steps layout into a typed holder of a RecyclerView and a title
 * text view under a LinearLayout root. inflate creates the tree, and bind checks both ids in turn,
 * so the holder exists only when both views are present.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysazo.upi.psp.R;

/**
 * Holds the views of the fragment_upilite_enable_steps layout. Every field is set once in the constructor and is
 * non-null.
 */
public final class FragmentUpiliteEnableStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentUpiliteEnableStepsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSteps, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvSteps = rvSteps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiliteEnableStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpiliteEnableStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is done below by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upilite_enable_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view; a missing id fails with a NullPointerException naming it. */
  @NonNull
  public static FragmentUpiliteEnableStepsBinding bind(@NonNull View rootView) {
    int id;
    // A missing rvSteps leaves id at R.id.rvSteps and skips the tvTitle lookup, so the message
    // names rvSteps even if both views are absent.
    missingId: {
      id = R.id.rvSteps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentUpiliteEnableStepsBinding((LinearLayout) rootView, rvSteps, tvTitle);
    }
    // getResourceName gives the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
