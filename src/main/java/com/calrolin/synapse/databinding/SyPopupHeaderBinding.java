/*
 * Declares the binding for the sy_popup_header layout: it exposes the vendor icon view and three
 * bindable values (display name, description and description visibility). Getters return the
 * stored fields, and the concrete subclass supplies the setters that also mark views for
 * rebinding. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and uses the default DataBindingComponent when no component is given.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.R;

public abstract class SyPopupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vendorIcon;

  /**
   * Public, so it can be written directly, but a direct write skips the setter's dirty bit and no
   * rebind follows.
   */
  @Bindable
  public String mDisplayName;

  @Bindable
  public String mDescription;

  @Bindable
  public Boolean mIsDescriptionVisible;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass registers.
   */
  public SyPopupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vendorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorIcon = vendorIcon;
  }

  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsDescriptionVisible(@Nullable Boolean isDescriptionVisible);

  @Nullable
  public Boolean getIsDescriptionVisible() {
    return mIsDescriptionVisible;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null only when
   * nothing is attached.
   */
  @NonNull
  public static SyPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view's layout params are not taken from any container.
   */
  @NonNull
  public static SyPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyPopupHeaderBinding>inflateInternal(inflater, R.layout.sy_popup_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SyPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyPopupHeaderBinding>inflateInternal(inflater, R.layout.sy_popup_header, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast succeeds only if the view came from
   * sy_popup_header.
   */
  public static SyPopupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyPopupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyPopupHeaderBinding)bind(component, view, R.layout.sy_popup_header);
  }
}
