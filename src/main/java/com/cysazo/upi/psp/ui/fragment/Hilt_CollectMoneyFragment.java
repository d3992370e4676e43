/*
 * Injects CollectMoneyFragment's dependencies from Hilt once the fragment attaches to its host.
 * Both onAttach overloads run ensureContextWrapper and then inject, and inject resolves the
 * component through the lazily created FragmentComponentManager. The context wrapper made on first
 * attach is kept and checked on later attaches. getContext, the layout inflater and the ViewModel
 * factory all route through Hilt wrappers.
 */
package com.cysazo.upi.psp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectMoneyFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Once true it stays true for the instance, so the fields are never injected again, even after
   * detaching and re-attaching.
   */
  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only in componentManager, so that at most one FragmentComponentManager is created
   * per fragment instance.
   */
  public final Object componentManagerLock = new Object();

  public boolean contextFixDisabled;

  public Hilt_CollectMoneyFragment() {
    super();
  }

  public Hilt_CollectMoneyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns a wrapped Context that bears the Hilt component.
   */
  @Override
  public Context getContext() {
    // Before the first attach the flag is still false and the super context is null, so callers
    // get null rather than a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values are computed only here, on the first call; later calls leave the wrapper and
      // the flag untouched.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Compares the kept wrapper's activity with the new one. Retaining the fragment across an
    // activity change would trip this with the quoted message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Inject this Fragment, if it has not already been injected.
   *
   * <p>This is safe to call multiple times.
   */
  public void inject() {
    if (!componentInjected) {
      // Flipped before the injector runs, so an exception during injection leaves the fields unset
      // without any later retry.
      componentInjected = true;
      CollectMoneyFragment_GeneratedInjector injector = ((CollectMoneyFragment_GeneratedInjector) generatedComponent());
      CollectMoneyFragment fragment = (CollectMoneyFragment) this;
      injector.injectCollectMoneyFragment(
          UnsafeCasts.<CollectMoneyFragment>unsafeCast(fragment));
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
    // The fast path skips locking once the field is set; volatile makes that unsynchronized read
    // see a fully built manager.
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
    // The superclass's default factory is passed as the delegate that DefaultViewModelFactories
    // wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
