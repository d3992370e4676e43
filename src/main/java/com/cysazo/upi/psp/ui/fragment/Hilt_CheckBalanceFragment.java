/*
 * Gives CheckBalanceFragment its dependencies from a Hilt component when it attaches, before the
 * subclass uses them. Attaching first ensures a context wrapper tied to this fragment and then
 * injects once. The component comes from a FragmentComponentManager that componentManager creates
 * lazily and keeps for the instance's life. Contexts and the layout inflater handed out are
 * wrapped around this fragment, and ViewModels are built through Hilt's default factory.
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

public abstract class Hilt_CheckBalanceFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Guards inject so that the two onAttach overloads, which both call it, cause only one
   * injection.
   */
  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read only by getContext; it is set once, together with the wrapper, from the context the
   * fragment was first attached to.
   */
  public boolean contextFixDisabled;

  public Hilt_CheckBalanceFragment() {
    super();
  }

  public Hilt_CheckBalanceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns a wrapped Context that bears the Hilt component.
   */
  @Override
  public Context getContext() {
    // The null return happens only while the flag is false. Once it is true, a detached fragment
    // keeps receiving its old wrapper.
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
    // When an activity hosts the fragment, the super call reaches onAttach(Activity), which
    // injects; the calls below then see an existing wrapper and a set flag.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a context that wraps both the original inflater and this
    // fragment, so views inflated here get that wrapped context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, and on re-attaches to the same
    // activity; any other activity fails the check.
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
      CheckBalanceFragment_GeneratedInjector injector = ((CheckBalanceFragment_GeneratedInjector) generatedComponent());
      // The cast holds only if CheckBalanceFragment is the concrete subclass; otherwise
      // ClassCastException stops injection.
      CheckBalanceFragment fragment = (CheckBalanceFragment) this;
      injector.injectCheckBalanceFragment(
          UnsafeCasts.<CheckBalanceFragment>unsafeCast(fragment));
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
    // Double-checked locking: the lock is taken only while the field is null, and the inner check
    // stops two threads from each creating a manager.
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
