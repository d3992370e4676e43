/*
 * Exposes one accessor for each of five partner provider types. ProviderModule supplies those same
 * types, each by forwarding to its ProvidersFactory, so every call resolves to whatever that
 * factory returns.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IBaseAppProvider;
import com.ralnotec.sdk.provider.base.interfaces.IMenuProvider;
import com.ralnotec.sdk.provider.base.interfaces.IOnBoardingProvider;
import com.ralnotec.sdk.provider.base.interfaces.IPaymentsProvider;
import com.ralnotec.sdk.provider.base.interfaces.IThemeProvider;

/**
 * The partner app's providers, as the SDK's screens reach them.
 */
public interface ProviderComponent {

    IBaseAppProvider getBaseAppProvider();

    IMenuProvider getMenuProvider();

    IOnBoardingProvider getOnboardingProvider();

    IPaymentsProvider getPaymentProvider();

    IThemeProvider getThemeProvider();
}
