package com.ralnotec.recharge.grpc.stub;

import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;
import com.torverio.recharge.proto.services.v1.RechargeClientServiceGrpc;

/**
 * Builds one blocking stub over the control room's channel and returns that same instance on every
 * call.
 */
public class RechargeStubProvider implements IRechargeStubProvider {

    private final RechargeClientServiceGrpc.RechargeClientServiceBlockingStub rechargeBlockingStub;

    public RechargeStubProvider(IGrpcControlRoom grpcControlRoom) {
        rechargeBlockingStub = RechargeClientServiceGrpc.newBlockingStub(grpcControlRoom.getChannel());
    }

    @Override
    public RechargeClientServiceGrpc.RechargeClientServiceBlockingStub getRechargeBloackingStub() {
        return rechargeBlockingStub;
    }
}
