/*
 * Injects CreateUpiFragment's dependencies from Hilt during attachment and keeps the result for
 * the instance. Each attach path ensures a fragment-bound context wrapper, then calls inject,
 * which acts only the first time. The component comes from componentManager, which creates its
 * FragmentComponentManager lazily and thread-safely. Contexts, inflaters and ViewModel factories
 * handed out by the fragment are wrapped for Hilt.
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

public abstract class Hilt_CreateUpiFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first context seen, then reused; getContext and the activity check both
   * depend on it staying the same.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Taken once from the super context when the wrapper is made; it controls what getContext does
   * after detach.
   */
  public boolean contextFixDisabled;

  public Hilt_CreateUpiFragment() {
    super();
  }

  public Hilt_CreateUpiFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns a wrapped Context that bears the Hilt component.
   */
  @Override
  public Context getContext() {
    // Example: before onAttach both the super context and the flag are unset, so this returns
    // null.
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
    // Often reached only after onAttach(Activity) has already run from the superclass call; the
    // flag and the null check make the repeats no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see a context that wraps this fragment instead of
    // the plain inflater context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Allows a re-attach only to the activity that the existing wrapper was built from; otherwise
    // it throws.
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
      // Setting the flag before injecting keeps injection to a single attempt per instance.
      componentInjected = true;
      CreateUpiFragment_GeneratedInjector injector = ((CreateUpiFragment_GeneratedInjector) generatedComponent());
      CreateUpiFragment fragment = (CreateUpiFragment) this;
      injector.injectCreateUpiFragment(
          UnsafeCasts.<CreateUpiFragment>unsafeCast(fragment));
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
    // Only the first call takes the lock; the volatile field keeps the later unlocked reads
    // consistent.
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
    // DefaultViewModelFactories receives the superclass's default factory and returns Hilt's
    // factory wrapped around it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
