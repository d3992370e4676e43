/*
 * Exposes the recharge gRPC calls for circles, operators and bills as RxJava Observables by
 * passing each blocking stub call to RpcCallUtil.getObservableIOToMain. The blocking stub is taken
 * from the injected IRechargeStubProvider once, at construction, and all three methods share it.
 * Each method forwards the caller's proto request unchanged.
 */
package com.ralnotec.recharge.grpc.rpc

import com.torverio.recharge.proto.messages.v1.GetBillRequest
import com.torverio.recharge.proto.messages.v1.GetBillResponse
import com.torverio.recharge.proto.messages.v1.ListCirclesRequest
import com.torverio.recharge.proto.messages.v1.ListCirclesResposne
import com.torverio.recharge.proto.messages.v1.ListOperatorsRequest
import com.torverio.recharge.proto.messages.v1.ListOperatorsResposne
import com.torverio.recharge.proto.services.v1.RechargeClientServiceGrpc
import com.ralnotec.recharge.grpc.stub.IRechargeStubProvider
import com.ralnotec.rx.RxSchedulersAbstractBase
import com.ralnotec.sdk.NucleiApplication
import com.ralnotec.sdk.grpc.util.RpcCallUtil
import io.reactivex.Observable

class RechargeService(iRechargeStubProvider: IRechargeStubProvider) : IRechargeService {

    /**
     * Read from the provider a single time, so this instance never picks up a stub that the
     * provider hands out later.
     */
    private val rechargeServiceBlockingStub: RechargeClientServiceGrpc.RechargeClientServiceBlockingStub =
            iRechargeStubProvider.rechargeBloackingStub

    private val rxSchedulersAbstractBase: RxSchedulersAbstractBase =
        NucleiApplication.getInstance().getComponent().getRxSchedular()

    override fun fetchListCircle(listCirclesRequest: ListCirclesRequest): Observable<ListCirclesResposne> {
        // The stub call is wrapped in a lambda rather than made here, so the blocking network
        // request happens only when RpcCallUtil invokes it.
        return RpcCallUtil.getObservableIOToMain { rechargeServiceBlockingStub.listCircles(listCirclesRequest) }
    }

    override fun fetchListOperator(listOperatorsRequest: ListOperatorsRequest): Observable<ListOperatorsResposne> {
        return RpcCallUtil.getObservableIOToMain { rechargeServiceBlockingStub.listOperators(listOperatorsRequest) }
    }
    override fun getFetchBill(request: GetBillRequest): Observable<GetBillResponse> {
        return RpcCallUtil.getObservableIOToMain { rechargeServiceBlockingStub.getBill(request) }
    }
}
