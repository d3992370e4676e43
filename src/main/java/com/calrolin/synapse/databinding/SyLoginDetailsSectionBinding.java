/*
 * Abstract data binding for the login details section, exposing a partner icon view and three
 * bindable variables: the booleans emailId and mobileNumber and a UserDetails object. Getters read
 * the m-prefixed fields directly. Setters are abstract, so the concrete binding can record what
 * changed and schedule a rebind. Inflation and binding go through ViewDataBinding with
 * R.layout.sy_login_details_section, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.calrolin.synapse_interface.models.UserDetails;

public abstract class SyLoginDetailsSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView partnerIcon;

  /**
   * Both booleans stay false until a setter runs, so the first bind pass in the concrete binding
   * sets both rows to GONE.
   */
  @Bindable
  public boolean mEmailId;

  @Bindable
  public boolean mMobileNumber;

  /**
   * May be null, in which case the concrete binding leaves both masked texts empty.
   */
  @Bindable
  public UserDetails mUserDetails;

  public SyLoginDetailsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView partnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerIcon = partnerIcon;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind; writing mEmailId
   * directly would skip both.
   */
  public abstract void setEmailId(boolean emailId);

  public boolean getEmailId() {
    return mEmailId;
  }

  public abstract void setMobileNumber(boolean mobileNumber);

  public boolean getMobileNumber() {
    return mMobileNumber;
  }

  /**
   * Accepts null as well as a value.
   */
  public abstract void setUserDetails(@Nullable UserDetails userDetails);

  @Nullable
  public UserDetails getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static SyLoginDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyLoginDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyLoginDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<SyLoginDetailsSectionBinding>inflateInternal(inflater, R.layout.sy_login_details_section, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SyLoginDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyLoginDetailsSectionBinding>inflateInternal(inflater, R.layout.sy_login_details_section, root, attachToRoot, component);
  }

  public static SyLoginDetailsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyLoginDetailsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyLoginDetailsSectionBinding)bind(component, view, R.layout.sy_login_details_section);
  }
}
