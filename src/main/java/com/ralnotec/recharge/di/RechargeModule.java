/*
 * Supplies the recharge stub provider over the IGrpcControlRoom from the SDK package and wraps it
 * in RechargeService. Neither method is scoped, so Dagger builds a new instance on each request.
 */
package com.ralnotec.recharge.di;

import com.ralnotec.recharge.grpc.rpc.IRechargeService;
import com.ralnotec.recharge.grpc.rpc.RechargeService;
import com.ralnotec.recharge.grpc.stub.IRechargeStubProvider;
import com.ralnotec.recharge.grpc.stub.RechargeStubProvider;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;

import dagger.Module;
import dagger.Provides;

/**
 * The recharge gRPC stub, on the SDK's channel, and the service over it.
 */
@Module
public class RechargeModule {

    @Provides
    public IRechargeStubProvider providerRechargeStubProvider(IGrpcControlRoom grpcControlRoom) {
        return new RechargeStubProvider(grpcControlRoom);
    }

    /**
     * Takes whichever IRechargeStubProvider the component provides, which is the one built above.
     */
    @Provides
    public IRechargeService providerRechargeService(IRechargeStubProvider rechargeStubProvider) {
        return new RechargeService(rechargeStubProvider);
    }
}
