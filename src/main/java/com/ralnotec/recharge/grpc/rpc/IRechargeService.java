package com.ralnotec.recharge.grpc.rpc;

import com.torverio.recharge.proto.messages.v1.GetBillRequest;
import com.torverio.recharge.proto.messages.v1.GetBillResponse;
import com.torverio.recharge.proto.messages.v1.ListCirclesRequest;
import com.torverio.recharge.proto.messages.v1.ListCirclesResposne;
import com.torverio.recharge.proto.messages.v1.ListOperatorsRequest;
import com.torverio.recharge.proto.messages.v1.ListOperatorsResposne;

import io.reactivex.Observable;

/**
 * Recharge RPCs exposed as Observables: an operator's circles, the operators of a country and
 * sub-category, and a postpaid number's bill.
 */
public interface IRechargeService {

    Observable<ListCirclesResposne> fetchListCircle(ListCirclesRequest listCirclesRequest);

    Observable<ListOperatorsResposne> fetchListOperator(ListOperatorsRequest listOperatorsRequest);

    Observable<GetBillResponse> getFetchBill(GetBillRequest request);
}
