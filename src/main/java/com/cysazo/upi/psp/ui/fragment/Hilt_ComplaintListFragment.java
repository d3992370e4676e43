/*
 * Connects ComplaintListFragment to a Hilt component so its fields are injected during attachment.
 * Attaching ensures one context wrapper around this fragment and then calls inject, which runs at
 * most once. inject takes the component from componentManager, which creates its
 * FragmentComponentManager lazily under a lock. Contexts and inflaters handed out wrap this
 * fragment, and ViewModel creation goes through Hilt.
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

public abstract class Hilt_ComplaintListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then fixed for the instance; getContext returns it instead of the
   * raw host context.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Decides whether getContext returns null or the kept wrapper once the fragment no longer has a
   * host context.
   */
  public boolean contextFixDisabled;

  public Hilt_ComplaintListFragment() {
    super();
  }

  public Hilt_ComplaintListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns a wrapped Context that bears the Hilt component.
   */
  @Override
  public Context getContext() {
    // Example: after detach the super context is null; if the flag is false the result is null,
    // and if it is true the old wrapper comes back.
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
    // With an activity host, super.onAttach triggers onAttach(Activity), so the wrapper and
    // injection are normally already in place when these run.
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
    // Only the activity that the first wrapper was built from may attach this fragment again; the
    // check fails for any other.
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
      // The flag is set first, so injection happens exactly once even though each attach path
      // calls this method.
      componentInjected = true;
      ComplaintListFragment_GeneratedInjector injector = ((ComplaintListFragment_GeneratedInjector) generatedComponent());
      // ClassCastException results here unless the instance really is a ComplaintListFragment.
      ComplaintListFragment fragment = (ComplaintListFragment) this;
      injector.injectComplaintListFragment(
          UnsafeCasts.<ComplaintListFragment>unsafeCast(fragment));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Public and non-final, so a subclass may substitute its own manager; componentManager calls
    // it at most once per instance, under the lock.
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
    // Hilt's factory wraps the superclass's default factory, which is passed in as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
