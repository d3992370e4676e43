/*
 * Abstract data binding for the login popup layout. It holds two TextViews, loginBtn and skipBtn,
 * plus two nested bindings: the login details section and a SyPopupHeaderBinding. Callers reach
 * the views inside those two through the nested objects. Its bindable variables are a
 * MerchantConfig and a UserDetails, read through plain getters and written through abstract
 * setters that the concrete subclass supplies. Inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.sy_login_popup_layout, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.R;
import com.calrolin.synapse_interface.models.UserDetails;

import synapse.bff.v1.MerchantConfig;

public abstract class SyLoginPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginBtn;

  /**
   * This field holds a whole binding rather than a view, so the section's own emailId,
   * mobileNumber and userDetails variables are reached through it.
   */
  @NonNull
  public final SyLoginDetailsSectionBinding loginDetailsSection;

  @NonNull
  public final SyPopupHeaderBinding popupHeader;

  @NonNull
  public final TextView skipBtn;

  @Bindable
  public MerchantConfig mMerchantConfig;

  /**
   * The nested loginDetailsSection keeps its own, separate userDetails field.
   */
  @Bindable
  public UserDetails mUserDetails;

  /**
   * The nested bindings are passed in already built, so they exist as soon as this object does.
   */
  public SyLoginPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginBtn, SyLoginDetailsSectionBinding loginDetailsSection,
      SyPopupHeaderBinding popupHeader, TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginDetailsSection = loginDetailsSection;
    this.popupHeader = popupHeader;
    this.skipBtn = skipBtn;
  }

  /**
   * Abstract so the concrete binding can mark the change and schedule a rebind instead of just
   * storing the field.
   */
  public abstract void setMerchantConfig(@Nullable MerchantConfig merchantConfig);

  @Nullable
  public MerchantConfig getMerchantConfig() {
    return mMerchantConfig;
  }

  public abstract void setUserDetails(@Nullable UserDetails userDetails);

  @Nullable
  public UserDetails getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static SyLoginPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyLoginPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyLoginPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root stays detached and gets no parent layout params.
    return ViewDataBinding.<SyLoginPopupLayoutBinding>inflateInternal(inflater, R.layout.sy_login_popup_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SyLoginPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyLoginPopupLayoutBinding>inflateInternal(inflater, R.layout.sy_login_popup_layout, root, attachToRoot, component);
  }

  public static SyLoginPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyLoginPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by sy_login_popup_layout, and its result is cast to this abstract
    // type.
    return (SyLoginPopupLayoutBinding)bind(component, view, R.layout.sy_login_popup_layout);
  }
}
