/*
 * Supplies ComplaintStatusFragment's dependencies from Hilt as soon as the fragment attaches. The
 * attach callbacks create one context wrapper around this fragment and then inject, guarded by a
 * flag. inject fetches the component via componentManager, which lazily builds and keeps a
 * FragmentComponentManager. The same fragment-bound wrapping is applied to the context, the layout
 * inflater and the default ViewModel factory.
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

public abstract class Hilt_ComplaintStatusFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Checked and set only in inject; stops both onAttach overloads from each running an injection.
   */
  public boolean componentInjected;

  /**
   * Written once under componentManagerLock and read without it, which is why it is volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixDisabled;

  public Hilt_ComplaintStatusFragment() {
    super();
  }

  public Hilt_ComplaintStatusFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns a wrapped Context that bears the Hilt component.
   */
  @Override
  public Context getContext() {
    // The wrapper is handed out only when a host context exists or the flag allows it; otherwise a
    // detached fragment answers null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Called by getContext and by both attach paths; whichever comes first creates the wrapper
      // and reads the flag from the super context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Runs after the superclass attach, which may already have reached onAttach(Activity); the
    // repeated steps are then harmless no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone of the inflater over a context wrapping this fragment, so inflated
    // views do not get the bare host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // On a fresh instance the wrapper is null and the check passes; a re-attach must come from the
    // same activity or this throws.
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
      componentInjected = true;
      ComplaintStatusFragment_GeneratedInjector injector = ((ComplaintStatusFragment_GeneratedInjector) generatedComponent());
      // Valid only for a ComplaintStatusFragment instance; any other concrete subclass throws
      // ClassCastException.
      ComplaintStatusFragment fragment = (ComplaintStatusFragment) this;
      injector.injectComplaintStatusFragment(
          UnsafeCasts.<ComplaintStatusFragment>unsafeCast(fragment));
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
    // The second null check inside the lock covers two threads that both passed the first check
    // before either created a manager.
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
