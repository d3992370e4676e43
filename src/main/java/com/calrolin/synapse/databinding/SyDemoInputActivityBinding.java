/*
 * Defines the typed handle for the demo input screen, which holds four EditText fields and two
 * Buttons as final fields once the layout is bound. Every inflate overload funnels into one of two
 * component-taking versions, which pass R.layout.sy_demo_input_activity to
 * ViewDataBinding.inflateInternal. Both bind overloads pass the same layout id to the base bind.
 * Any overload without a component argument fills it with DataBindingUtil.getDefaultComponent().
 * The class is abstract, so the object returned is a concrete subclass that the data binding
 * library maps to this layout.
 */
package com.calrolin.synapse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.synapse.R;

public abstract class SyDemoInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText merchantIconUrl;

  @NonNull
  public final EditText merchantId;

  @NonNull
  public final EditText merchantName;

  @NonNull
  public final EditText merchantUrl;

  @NonNull
  public final Button openMerchant;

  @NonNull
  public final Button openMockMerchant;

  /**
   * The subclass finds and casts the views before this runs, and _localFieldCount goes to the base
   * unchanged.
   */
  public SyDemoInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText merchantIconUrl, EditText merchantId, EditText merchantName, EditText merchantUrl,
      Button openMerchant, Button openMockMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantIconUrl = merchantIconUrl;
    this.merchantId = merchantId;
    this.merchantName = merchantName;
    this.merchantUrl = merchantUrl;
    this.openMerchant = openMerchant;
    this.openMockMerchant = openMockMerchant;
  }

  @NonNull
  public static SyDemoInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyDemoInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyDemoInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view stays detached and gets no parent layout params.
    return ViewDataBinding.<SyDemoInputActivityBinding>inflateInternal(inflater, R.layout.sy_demo_input_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SyDemoInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyDemoInputActivityBinding>inflateInternal(inflater, R.layout.sy_demo_input_activity, root, attachToRoot, component);
  }

  public static SyDemoInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyDemoInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by sy_demo_input_activity, and its result is cast to this abstract
    // type.
    return (SyDemoInputActivityBinding)bind(component, view, R.layout.sy_demo_input_activity);
  }
}
