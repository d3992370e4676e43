/*
 * Dagger module whose five @Provides methods each forward to the ProvidersFactory given at
 * construction. None of them is scoped, so the factory is asked again on every request, and
 * whether callers share an instance depends on the factory. Because the module has a constructor
 * argument, it must be passed in when the graph is built.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IBaseAppProvider;
import com.ralnotec.sdk.provider.base.interfaces.IMenuProvider;
import com.ralnotec.sdk.provider.base.interfaces.IOnBoardingProvider;
import com.ralnotec.sdk.provider.base.interfaces.IPaymentsProvider;
import com.ralnotec.sdk.provider.base.interfaces.IThemeProvider;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the partner's providers from the factory the partner's integration hands to the SDK.
 */
@Module
public class ProviderModule {

    /** Makes each of the partner app's providers. */
    public interface ProvidersFactory {
        IBaseAppProvider getBaseAppProvider();

        IMenuProvider getMenuProvider();

        IOnBoardingProvider getOnboardingProvider();

        IPaymentsProvider getPaymentProvider();

        IThemeProvider getThemeProvider();
    }

    private final ProvidersFactory factory;

    /**
     * The factory is stored as given and not checked; each provides method calls it at request
     * time.
     */
    public ProviderModule(ProvidersFactory factory) {
        this.factory = factory;
    }

    @Provides
    public IBaseAppProvider getBaseAppProvider() {
        return factory.getBaseAppProvider();
    }

    @Provides
    public IMenuProvider getMenuProvider() {
        return factory.getMenuProvider();
    }

    @Provides
    public IOnBoardingProvider getOnboardingProvider() {
        return factory.getOnboardingProvider();
    }

    @Provides
    public IPaymentsProvider getPaymentProvider() {
        return factory.getPaymentProvider();
    }

    @Provides
    public IThemeProvider getThemeProvider() {
        return factory.getThemeProvider();
    }
}
