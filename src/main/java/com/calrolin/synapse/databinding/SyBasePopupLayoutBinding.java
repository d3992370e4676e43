/*
 * Declares the typed views and the bindable close-button flag for sy_base_popup_layout; a subclass
 * supplies setIsCloseButtonEnabled and the rebinding logic. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout ID, and bind routes to ViewDataBinding.bind,
 * each filling in DataBindingUtil's default component when none is passed.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.R;

public abstract class SyBasePopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout contentSection;

  @NonNull
  public final ImageView popupDrag;

  @NonNull
  public final ImageButton syPopupClose;

  /**
   * A boxed Boolean, so null is a possible value distinct from true and false.
   */
  @Bindable
  public Boolean mIsCloseButtonEnabled;

  /**
   * View references arrive already resolved from the view tree; the subclass passes zero for
   * _localFieldCount because it observes no fields.
   */
  public SyBasePopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, LinearLayout contentSection, ImageView popupDrag,
      ImageButton syPopupClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.contentSection = contentSection;
    this.popupDrag = popupDrag;
    this.syPopupClose = syPopupClose;
  }

  public abstract void setIsCloseButtonEnabled(@Nullable Boolean isCloseButtonEnabled);

  @Nullable
  public Boolean getIsCloseButtonEnabled() {
    return mIsCloseButtonEnabled;
  }

  @NonNull
  public static SyBasePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyBasePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyBasePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree; when attachToRoot is true the tree is added to root
    // during inflation.
    return ViewDataBinding.<SyBasePopupLayoutBinding>inflateInternal(inflater, R.layout.sy_base_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SyBasePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyBasePopupLayoutBinding>inflateInternal(inflater, R.layout.sy_base_popup_layout, null, false, component);
  }

  public static SyBasePopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyBasePopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from sy_base_popup_layout, which the layout ID
    // argument tells the library to expect.
    return (SyBasePopupLayoutBinding)bind(component, view, R.layout.sy_base_popup_layout);
  }
}
