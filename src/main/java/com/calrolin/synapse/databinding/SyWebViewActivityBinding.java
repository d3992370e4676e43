/*
 * Declares the binding for the sy_web_view_activity layout. It gives typed access to the toolbar
 * controls, the content container, the DWebView, the loader and progress views, the vendor icon
 * and a SynapseErrorView. It declares no bindable variables, so callers only read views through
 * it. Its static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * this layout id, and use the default DataBindingComponent when none is given.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.R;
import com.calrolin.synapse.view.error_view.SynapseErrorView;

import wendu.dsbridge.DWebView;

public abstract class SyWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final LinearLayout content;

  /**
   * A custom view from this library; mapBindings creates it as part of the layout like any other
   * view.
   */
  @NonNull
  public final SynapseErrorView errorView;

  @NonNull
  public final RelativeLayout loaderView;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final DWebView synapseWebview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vendorIcon;

  /**
   * Parameters are in alphabetical order of field name, not in layout order; the concrete subclass
   * maps its slots onto this order.
   */
  public SyWebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, ImageButton closeIcon, LinearLayout content,
      SynapseErrorView errorView, RelativeLayout loaderView, ProgressBar pbHeaderProgress,
      DWebView synapseWebview, Toolbar toolbar, TextView txtTitle, ImageView vendorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.closeIcon = closeIcon;
    this.content = content;
    this.errorView = errorView;
    this.loaderView = loaderView;
    this.pbHeaderProgress = pbHeaderProgress;
    this.synapseWebview = synapseWebview;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.vendorIcon = vendorIcon;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static SyWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default DataBindingComponent for this inflation.
   */
  @NonNull
  @Deprecated
  public static SyWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyWebViewActivityBinding>inflateInternal(inflater, R.layout.sy_web_view_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SyWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyWebViewActivityBinding>inflateInternal(inflater, R.layout.sy_web_view_activity, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast succeeds only if the view came from
   * sy_web_view_activity.
   */
  public static SyWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyWebViewActivityBinding)bind(component, view, R.layout.sy_web_view_activity);
  }
}
