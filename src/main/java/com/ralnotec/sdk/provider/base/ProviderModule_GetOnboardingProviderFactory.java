/*
 * Lets Dagger's component get the IOnBoardingProvider from ProviderModule, asking the module again
 * on every call. A null result throws instead of being injected.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IOnBoardingProvider;

import dagger.internal.Preconditions;

/**
 * Dagger factory of ProviderModule.getOnboardingProvider.
 */
public final class ProviderModule_GetOnboardingProviderFactory {

    private ProviderModule_GetOnboardingProviderFactory() {
    }

    public static IOnBoardingProvider getOnboardingProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getOnboardingProvider());
    }
}
