/*
 * Adapts RechargeModule's service-producing method to a Provider. get() pulls the current stub
 * provider from its Provider and hands it to the module, while the static method runs the same
 * step with an already resolved stub provider. No caching happens here; the graph wraps this
 * factory in DoubleCheck for that.
 */
package com.ralnotec.recharge.di;

import com.ralnotec.recharge.grpc.rpc.IRechargeService;
import com.ralnotec.recharge.grpc.stub.IRechargeStubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeModule_ProviderRechargeServiceFactory implements Factory<IRechargeService> {
  private final RechargeModule module;

  private final Provider<IRechargeStubProvider> iRechargeStubProvider;

  public RechargeModule_ProviderRechargeServiceFactory(
      RechargeModule module, Provider<IRechargeStubProvider> iRechargeStubProvider) {
    this.module = module;
    this.iRechargeStubProvider = iRechargeStubProvider;
  }

  @Override
  public IRechargeService get() {
    // Each call resolves the dependency afresh. Whether that yields a shared instance depends on
    // the Provider passed to create().
    return providerRechargeService(module, iRechargeStubProvider.get());
  }

  public static RechargeModule_ProviderRechargeServiceFactory create(
      RechargeModule module, Provider<IRechargeStubProvider> iRechargeStubProvider) {
    return new RechargeModule_ProviderRechargeServiceFactory(module, iRechargeStubProvider);
  }

  public static IRechargeService providerRechargeService(
      RechargeModule instance, IRechargeStubProvider iRechargeStubProvider) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // null service never reaches callers.
    return Preconditions.checkNotNull(
        instance.providerRechargeService(iRechargeStubProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
