/*
 * Lets Dagger's component get the IBaseAppProvider from ProviderModule. If the module returns
 * null, Dagger's non-null check throws instead of injecting it.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IBaseAppProvider;

import dagger.internal.Preconditions;

/**
 * Dagger factory of ProviderModule.getBaseAppProvider.
 */
public final class ProviderModule_GetBaseAppProviderFactory {

    private ProviderModule_GetBaseAppProviderFactory() {
    }

    public static IBaseAppProvider getBaseAppProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getBaseAppProvider());
    }
}
