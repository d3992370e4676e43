/*
 * Implements ProviderComponent by holding one ProviderModule and passing it, on every getter call,
 * to a static method of the matching per-provider factory class, so the module decides which
 * provider instance each getter returns. Instances can only be made through the nested Builder,
 * and a module must be supplied to it before build.
 */
package com.ralnotec.sdk.provider.base;

import com.ralnotec.sdk.provider.base.interfaces.IBaseAppProvider;
import com.ralnotec.sdk.provider.base.interfaces.IMenuProvider;
import com.ralnotec.sdk.provider.base.interfaces.IOnBoardingProvider;
import com.ralnotec.sdk.provider.base.interfaces.IPaymentsProvider;
import com.ralnotec.sdk.provider.base.interfaces.IThemeProvider;

import dagger.internal.Preconditions;

public final class DaggerProviderComponent implements ProviderComponent {
    /**
     * Set once by the constructor and shared by all five getters.
     */
    private final ProviderModule providerModule;

    private DaggerProviderComponent(ProviderModule providerModule) {

        this.providerModule = providerModule;
    }



    public static Builder builder() {
        return new Builder();
    }

    @Override
    public IBaseAppProvider getBaseAppProvider() {
        // Nothing is cached here: each call delegates again, so whether repeated calls return the
        // same instance depends on the module.
        return ProviderModule_GetBaseAppProviderFactory.getBaseAppProvider(providerModule);
    }

    @Override
    public IMenuProvider getMenuProvider() {
        return ProviderModule_GetMenuProviderFactory.getMenuProvider(providerModule);
    }

    @Override
    public IOnBoardingProvider getOnboardingProvider() {
        return ProviderModule_GetOnboardingProviderFactory.getOnboardingProvider(providerModule);
    }

    @Override
    public IPaymentsProvider getPaymentProvider() {
        return ProviderModule_GetPaymentProviderFactory.getPaymentProvider(providerModule);
    }

    @Override
    public IThemeProvider getThemeProvider() {
        return ProviderModule_GetThemeProviderFactory.getThemeProvider(providerModule);
    }

    public static final class Builder {
        private ProviderModule providerModule;

        private Builder() {
        }

        public ProviderComponent build() {
            // Throws if providerModule was never called. Passing null to providerModule fails even
            // earlier, at checkNotNull.
            Preconditions.checkBuilderRequirement(providerModule, ProviderModule.class);
            return new DaggerProviderComponent(providerModule);
        }

        public Builder providerModule(ProviderModule providerModule) {
            this.providerModule = Preconditions.checkNotNull(providerModule);
            return this;
        }
    }
}
