package com.ralnotec.recharge.grpc.stub;

import com.torverio.recharge.proto.services.v1.RechargeClientServiceGrpc;

/**
 * Supplies the blocking stub that RechargeService wraps.
 */
public interface IRechargeStubProvider {

    RechargeClientServiceGrpc.RechargeClientServiceBlockingStub getRechargeBloackingStub();
}
