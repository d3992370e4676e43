/*
 * Makes Hilt supply ChangeUpiPinFragment's dependencies before the subclass reads any injected
 * field. Each onAttach overload builds the context wrapper and then calls inject. inject gets its
 * component through componentManager, which creates one FragmentComponentManager the first time it
 * is asked and keeps it. getContext and onGetLayoutInflater hand out contexts that wrap this
 * fragment, and ViewModel creation goes through Hilt's factory.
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

public abstract class Hilt_ChangeUpiPinFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected;

  /**
   * Volatile so that the double-checked read in componentManager cannot see a manager from another
   * thread before it is fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays false until the first wrapper is built, so getContext returns null before the fragment
   * is attached.
   */
  public boolean contextFixDisabled;

  public Hilt_ChangeUpiPinFragment() {
    super();
  }

  public Hilt_ChangeUpiPinFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns a wrapped Context that bears the Hilt component.
   */
  @Override
  public Context getContext() {
    // With the flag false, a detached fragment reports no context. With it true, the wrapper built
    // at attachment is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once per instance and reused on every later attach, which is what the activity check
      // in onAttach(Activity) compares against.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The androidx Fragment forwards this call to onAttach(Activity) when the host is an activity,
    // so the two steps below have usually already run and do nothing.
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
    // A second attach to a different activity fails here, because the kept wrapper and the
    // already-injected fields would still belong to the first activity.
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
      // Set before injecting, so repeated attaches inject only once, and an injection that throws
      // is not retried.
      componentInjected = true;
      ChangeUpiPinFragment_GeneratedInjector injector = ((ChangeUpiPinFragment_GeneratedInjector) generatedComponent());
      // Succeeds only when the concrete class is ChangeUpiPinFragment; any other subclass throws
      // ClassCastException here.
      ChangeUpiPinFragment fragment = (ChangeUpiPinFragment) this;
      injector.injectChangeUpiPinFragment(
          UnsafeCasts.<ChangeUpiPinFragment>unsafeCast(fragment));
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
