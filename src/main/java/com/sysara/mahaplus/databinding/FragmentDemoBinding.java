/*
 * Gives typed access to the fragment_demo layout's background and banner images, nested scroll
 * view, RecyclerView, included toolbar and warning text. inflate builds the layout and passes its
 * root to bind. bind looks up each child by ID and stops at the first one that is missing. The
 * resulting instance is built once and never changes.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentDemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final RecyclerView rvDemo;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWarning;

  public FragmentDemoBinding(@NonNull ConstraintLayout root, @NonNull ImageView backgroundImg,
      @NonNull ImageView bannetIM, @NonNull NestedScrollView nsScrollView,
      @NonNull RecyclerView rvDemo, @NonNull ToolbarBinding toolbar, @NonNull TextView tvWarning) {
    this.root = root;
    this.backgroundImg = backgroundImg;
    this.bannetIM = bannetIM;
    this.nsScrollView = nsScrollView;
    this.rvDemo = rvDemo;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attachment happens through
    // the explicit addView call, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this block through break. The variable id keeps the ID
    // of that failed lookup for the exception thrown below.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.rvDemo;
      RecyclerView rvDemo = ViewBindings.findChildViewById(rootView, id);
      if (rvDemo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View and then passed to ToolbarBinding.bind. Only
      // that wrapper is stored in the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The root is cast to ConstraintLayout,
      // which throws ClassCastException if the layout uses another root type.
      return new FragmentDemoBinding((ConstraintLayout) rootView, backgroundImg, bannetIM,
          nsScrollView, rvDemo, binding_toolbar, tvWarning);
    }
    // Converts the failing numeric ID into its resource name, for example package:id/rvDemo when
    // rvDemo is absent, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
