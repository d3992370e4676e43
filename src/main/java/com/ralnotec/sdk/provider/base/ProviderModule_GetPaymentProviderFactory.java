/*
 * Lets Dagger's component get the IPaymentsProvider from ProviderModule. If the module returns
 * null, Dagger's non-null check throws instead of injecting it.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IPaymentsProvider;

import dagger.internal.Preconditions;

/**
 * Dagger factory of ProviderModule.getPaymentProvider.
 */
public final class ProviderModule_GetPaymentProviderFactory {

    private ProviderModule_GetPaymentProviderFactory() {
    }

    public static IPaymentsProvider getPaymentProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getPaymentProvider());
    }
}
