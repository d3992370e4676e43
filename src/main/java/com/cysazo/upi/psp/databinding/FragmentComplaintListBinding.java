/*
 * Binds the complaint-list fragment layout to typed fields: a RecyclerView for the list, the
 * included toolbar as a nested binding, and a LinearLayout held under the name txtNotFound. Both
 * inflate methods inflate without attaching, add the root to the parent only on request, then call
 * bind. bind resolves each ID in order and throws on the first one not found, naming it by its
 * resource name.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentComplaintListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout txtNotFound;

  public FragmentComplaintListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComplaint, @NonNull LayoutToolbarBinding toolbar,
      @NonNull LinearLayout txtNotFound) {
    this.rootView = rootView;
    this.rvComplaint = rvComplaint;
    this.toolbar = toolbar;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_complaint_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintListBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break leaves id at that view's ID; for example, a missing
    // toolbar leaves R.id.toolbar, and the rvComplaint found before it is dropped.
    missingId: {
      id = R.id.rvComplaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar in its own binding before txtNotFound is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtNotFound;
      LinearLayout txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentComplaintListBinding((ConstraintLayout) rootView, rvComplaint,
          binding_toolbar, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
