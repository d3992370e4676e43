/*
 * Supplies a RechargeApi to Dagger by fetching a Retrofit from its provider on each get call and
 * passing it to the module's provideRechargeApi, rejecting a null result.
 */
package com.ralnotec.recharge.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RechargeNetworkModule_ProvideRechargeApiFactory implements Factory<RechargeApi> {
  private final RechargeNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RechargeNetworkModule_ProvideRechargeApiFactory(RechargeNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RechargeNetworkModule_ProvideRechargeApiFactory create(
      RechargeNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new RechargeNetworkModule_ProvideRechargeApiFactory(module, retrofitProvider);
  }

  public static RechargeApi provideRechargeApi(RechargeNetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideRechargeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RechargeApi get() {
    // The Retrofit provider is queried on every call, so whether instances are shared depends on
    // that provider.
    return provideRechargeApi(module, retrofitProvider.get());
  }
}
