/*
 * Base DialogFragment that performs dependency injection for BeneficiaryDailogFragment. On attach
 * it wraps the host context and calls inject, which reaches the fragment component through a
 * lazily created FragmentComponentManager and injects only once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the component. The
 * default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.cysazo.upi.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BeneficiaryDailogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards; the check in onAttach(Activity) relies on it
   * staying tied to the first activity.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * volatile together with componentManagerLock gives double-checked creation, so concurrent
   * callers all get a single manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public Hilt_BeneficiaryDailogFragment() {
  }

  public Hilt_BeneficiaryDailogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allows a repeat attach only to the same activity; a different activity means the fragment
    // outlived its first host, and checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, so the flag reflects the context present at the
      // first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, so this returns null instead of the old wrapper,
    // unless the flag disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a nested inject during injection does not run it twice.
      injected = true;
      ((BeneficiaryDailogFragment_GeneratedInjector) generatedComponent()).injectBeneficiaryDailogFragment(UnsafeCasts.<BeneficiaryDailogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null test skips locking on the common path; the second, under the lock, stops two
    // threads that both saw null from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so inflated views get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
