/*
 * Declares the typed view fields and the bindable merchant config for sy_about_popup_layout, and
 * leaves the rebinding logic to a concrete subclass that implements setMerchantConfig. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with this layout ID, and bind goes
 * through ViewDataBinding.bind, so the data binding library picks the concrete instance and it is
 * cast back to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.R;

import synapse.bff.v1.MerchantConfig;

public abstract class SyAboutPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutSectionText;

  @NonNull
  public final ListView offerSection;

  @NonNull
  public final View offerSectionBottomDivider;

  @NonNull
  public final LinearLayout offerSectionContainer;

  /**
   * Binding of the included header layout, so the header's own variables are set through this
   * object rather than through its views.
   */
  @NonNull
  public final SyPopupHeaderBinding popupHeader;

  /**
   * Read by getMerchantConfig; the subclass's setMerchantConfig writes it and also marks the
   * header text for rebinding.
   */
  @Bindable
  public MerchantConfig mMerchantConfig;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * one, for the included header.
   */
  public SyAboutPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutSectionText, ListView offerSection, View offerSectionBottomDivider,
      LinearLayout offerSectionContainer, SyPopupHeaderBinding popupHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutSectionText = aboutSectionText;
    this.offerSection = offerSection;
    this.offerSectionBottomDivider = offerSectionBottomDivider;
    this.offerSectionContainer = offerSectionContainer;
    this.popupHeader = popupHeader;
  }

  public abstract void setMerchantConfig(@Nullable MerchantConfig merchantConfig);

  @Nullable
  public MerchantConfig getMerchantConfig() {
    return mMerchantConfig;
  }

  @NonNull
  public static SyAboutPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyAboutPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyAboutPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyAboutPopupLayoutBinding>inflateInternal(inflater, R.layout.sy_about_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SyAboutPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyAboutPopupLayoutBinding>inflateInternal(inflater, R.layout.sy_about_popup_layout, null, false, component);
  }

  public static SyAboutPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyAboutPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for view; the cast back to this
    // type relies on that match.
    return (SyAboutPopupLayoutBinding)bind(component, view, R.layout.sy_about_popup_layout);
  }
}
