/*
 * Binds the complaint-list screen layout to typed view fields. `inflate` builds the view tree from
 * the layout and hands it to `bind`, which finds each required child by ID and wraps the included
 * toolbar in its own `ToolbarBinding`. The object holds only the references fixed at construction
 * and keeps no other state. If any required child is absent, binding stops with an exception
 * naming that ID, so a caller gets either every field filled or no binding at all.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentViewComplaintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvViewComplaints;

  /**
   * Holds the toolbar's own binding rather than its root view. It is built by
   * `ToolbarBinding.bind` from the view found under `R.id.toolbar`, so the toolbar's children are
   * reached through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvError;

  public FragmentViewComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFilter,
      @NonNull Button btnRaiseComplaint, @NonNull Guideline guideline,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull CardView recyclerFavPayee, @NonNull RecyclerView rvViewComplaints,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.guideline = guideline;
    this.header = header;
    this.ibLogo = ibLogo;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvViewComplaints = rvViewComplaints;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the `ConstraintLayout` that `bind` cast from the inflated root; this is the view to
    // place into a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentViewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters of the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with `attachToRoot` false and attaches by hand below, so the returned root
    // is the layout's own root rather than the parent. `parent` must be non-null whenever
    // `attachToParent` is true, because `addView` is then called on it.
    View root = inflater.inflate(R.layout.fragment_view_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewComplaintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out at the first missing view, and `id` keeps that
    // view's ID for the code after the block. Lookups run in a fixed order, so when several views
    // are missing only the first in this order is reported.
    missingId: {
      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_raise_complaint;
      Button btnRaiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rvViewComplaints;
      RecyclerView rvViewComplaints = ViewBindings.findChildViewById(rootView, id);
      if (rvViewComplaints == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain `View` and then passed to `ToolbarBinding.bind`, which builds the nested
      // binding for the included toolbar layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast is unchecked, so `bind` must be given a `ConstraintLayout` root; any other root
      // type fails here with `ClassCastException`.
      return new FragmentViewComplaintBinding((ConstraintLayout) rootView, btnFilter,
          btnRaiseComplaint, guideline, header, ibLogo, recyclerFavPayee, rvViewComplaints,
          binding_toolbar, tvError);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // "com.sysara.mahaplus:id/tv_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
