/*
 * Lets Dagger's component get the IThemeProvider from ProviderModule. If the module returns null,
 * Dagger's non-null check throws instead of injecting it.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IThemeProvider;

import dagger.internal.Preconditions;

/**
 * Dagger factory of ProviderModule.getThemeProvider.
 */
public final class ProviderModule_GetThemeProviderFactory {

    private ProviderModule_GetThemeProviderFactory() {
    }

    public static IThemeProvider getThemeProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getThemeProvider());
    }
}
