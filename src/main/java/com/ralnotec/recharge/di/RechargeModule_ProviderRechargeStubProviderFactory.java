/*
 * Adapts RechargeModule's stub-provider method to a Provider. get() fetches the gRPC control room
 * from its Provider and passes it to the module, and the static method performs the same step for
 * a control room already in hand. The factory keeps no result; the graph memoizes it with
 * DoubleCheck, so the module method runs once per graph.
 */
package com.ralnotec.recharge.di;

import com.ralnotec.recharge.grpc.stub.IRechargeStubProvider;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeModule_ProviderRechargeStubProviderFactory implements Factory<IRechargeStubProvider> {
  private final RechargeModule module;

  private final Provider<IGrpcControlRoom> iGrpcControlRoomProvider;

  public RechargeModule_ProviderRechargeStubProviderFactory(
      RechargeModule module, Provider<IGrpcControlRoom> iGrpcControlRoomProvider) {
    this.module = module;
    this.iGrpcControlRoomProvider = iGrpcControlRoomProvider;
  }

  @Override
  public IRechargeStubProvider get() {
    // The control room is fetched on every call. With the graph's adapter, that means asking the
    // parent Graph each time this factory is invoked.
    return providerRechargeStubProvider(module, iGrpcControlRoomProvider.get());
  }

  public static RechargeModule_ProviderRechargeStubProviderFactory create(
      RechargeModule module, Provider<IGrpcControlRoom> iGrpcControlRoomProvider) {
    return new RechargeModule_ProviderRechargeStubProviderFactory(module, iGrpcControlRoomProvider);
  }

  public static IRechargeStubProvider providerRechargeStubProvider(
      RechargeModule instance, IGrpcControlRoom iGrpcControlRoom) {
    // A null result from the module method is rejected with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        instance.providerRechargeStubProvider(iGrpcControlRoom),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
