/*
 * Dagger component that RechargeApplication builds with the SDK's Graph as its dependency. Its
 * three accessors are how recharge code obtains the API, the gRPC service and the stub provider
 * from the two modules or that graph.
 */
package com.ralnotec.recharge.di;

import com.ralnotec.recharge.grpc.rpc.IRechargeService;
import com.ralnotec.recharge.grpc.stub.IRechargeStubProvider;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.recharge.network.RechargeNetworkModule;
import com.ralnotec.sdk.dagger.component.Graph;

import dagger.Component;

/**
 * The recharge feature's component, on top of the SDK's graph.
 */
@Component(dependencies = Graph.class, modules = {RechargeNetworkModule.class, RechargeModule.class})
public interface RechargeGraph {

    RechargeApi getRechargeApi();

    IRechargeService getRechargeService();

    IRechargeStubProvider getRechargeStubProvider();
}
