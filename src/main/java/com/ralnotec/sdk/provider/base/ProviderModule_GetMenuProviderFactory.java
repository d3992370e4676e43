/*
 * Lets Dagger's component get the IMenuProvider from ProviderModule. If the module returns null,
 * Dagger's non-null check throws rather than passing it on.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IMenuProvider;

import dagger.internal.Preconditions;

/**
 * Dagger factory of ProviderModule.getMenuProvider.
 */
public final class ProviderModule_GetMenuProviderFactory {

    private ProviderModule_GetMenuProviderFactory() {
    }

    public static IMenuProvider getMenuProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getMenuProvider());
    }
}
