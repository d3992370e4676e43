/*
 * Lets Hilt inject CreateMandateFragment's fields when the fragment is attached. On attach,
 * ensureContextWrapper builds a single wrapper tied to this fragment and inject runs once. inject
 * uses componentManager, which creates a FragmentComponentManager on first request and returns the
 * same one afterwards. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all
 * expose Hilt-aware versions.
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

public abstract class Hilt_CreateMandateFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Kept for the whole lifetime of the instance; onAttach(Activity) uses it to detect an attach to
   * a different activity.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Defaults to false and is read only after the first wrapper exists, so an unattached fragment
   * returns a null context.
   */
  public boolean contextFixDisabled;

  public Hilt_CreateMandateFragment() {
    super();
  }

  public Hilt_CreateMandateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns a wrapped Context that bears the Hilt component.
   */
  @Override
  public Context getContext() {
    // Both parts must hold for the null return: no host context and a false flag. Any other case
    // returns the kept wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Re-running ensureContextWrapper and inject after the superclass call costs nothing, since
    // each one checks whether its work is already done.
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
    // Refuses to bind the fragment to a second activity, because its wrapper and injected fields
    // were made for the first.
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
      // Marks injection done up front, so a failing injector leaves the flag true and later
      // attaches do not try again.
      componentInjected = true;
      CreateMandateFragment_GeneratedInjector injector = ((CreateMandateFragment_GeneratedInjector) generatedComponent());
      // The downcast to CreateMandateFragment fails with ClassCastException for any other concrete
      // subclass.
      CreateMandateFragment fragment = (CreateMandateFragment) this;
      injector.injectCreateMandateFragment(
          UnsafeCasts.<CreateMandateFragment>unsafeCast(fragment));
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
    // Lazy creation: the first caller builds the manager inside the lock and every later caller
    // reads the volatile field directly.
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
