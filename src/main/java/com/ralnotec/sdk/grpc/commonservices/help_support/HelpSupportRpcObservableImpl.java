/*
 * Raises a customer support ticket through the blocking common-service stub given to the
 * constructor. The stub call is passed to RpcCallUtil as a lambda, so it runs on the thread
 * RpcCallUtil subscribes on rather than the caller's. The gRPC call blocks that thread until the
 * ticket response or an error arrives.
 */
package com.ralnotec.sdk.grpc.commonservices.help_support;

import com.google.protobuf.Empty;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;
import com.torbetra.commonservice.proto.messages.CustomerSupportRequest;
import com.torbetra.commonservice.proto.services.CommonServiceGrpc;

import io.reactivex.Observable;

public class HelpSupportRpcObservableImpl implements IHelpSupportService {

    private final CommonServiceGrpc.CommonServiceBlockingStub blockingStub;

    public HelpSupportRpcObservableImpl(CommonServiceGrpc.CommonServiceBlockingStub blockingStub) {
        this.blockingStub = blockingStub;
    }

    @Override
    public Observable<Empty> getHelpandSupport(CustomerSupportRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.raiseCustomerSupportTicket(request));
    }
}
