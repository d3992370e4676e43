/*
 * Gives typed access to the fragment_demo_webview layout, whose only required child is the WebView
 * with ID help_webview. inflate builds the layout and passes it to bind, which finds that view or
 * throws.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentDemoWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView helpWebview;

  public FragmentDemoWebviewBinding(@NonNull ConstraintLayout root,
      @NonNull WebView helpWebview) {
    this.root = root;
    this.helpWebview = helpWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDemoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the root is added to parent below,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_demo_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_webview;
      WebView helpWebview = ViewBindings.findChildViewById(rootView, id);
      if (helpWebview == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with a different root type fails here.
      return new FragmentDemoWebviewBinding((ConstraintLayout) rootView, helpWebview);
    }
    // Only reachable when help_webview was not found. The message then ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
