/*
 * Gives the MandateHistoryFragment subclass field injection, a component-aware context and a
 * ViewModel factory. Either onAttach overload builds one ContextWrapper around the host context,
 * then asks the lazily built FragmentComponentManager for the component and injects the subclass
 * once. getContext hands out that stored wrapper, and onGetLayoutInflater wraps its own inflater,
 * so code and views in the fragment see the component. A retained instance reattached to a
 * different activity fails the check in onAttach(Activity).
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

public abstract class Hilt_MandateHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperDelegateEnabled;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager; it is written
     * only under generatedComponentManagerLock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_MandateHistoryFragment() {
    }

    public Hilt_MandateHistoryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must point at this same activity; on the first
        // attach contextWrapper is still null and the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so super.getContext() already returns the host and the wrapper
        // has a base to wrap.
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDelegateEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read skips the lock once built, and the inner read
        // stops two racing threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.generatedComponentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: detached with the flag false returns null as the base Fragment would; the flag
        // is only set inside initContextWrapper, so when it is true the wrapper already exists and
        // is returned even while detached.
        if (super.getContext() == null && !this.contextWrapperDelegateEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag, never reset, keeps members from being
        // injected twice; the cast assumes this object is a MandateHistoryFragment.
        if (!this.injected) {
            this.injected = true;
            ((MandateHistoryFragment_GeneratedInjector) generatedComponent()).injectMandateHistoryFragment((MandateHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself rather than the stored wrapper, so inflated views resolve
        // through the component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
