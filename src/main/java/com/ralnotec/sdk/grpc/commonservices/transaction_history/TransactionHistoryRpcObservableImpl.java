/*
 * Exposes transaction history, the category list and legacy order attributes as RxJava Observables
 * over one common-service gRPC blocking stub, taken from the provider in the constructor. Each
 * public method delegates to a private fetch helper through a lambda handed to
 * RpcCallUtil.getObservableIOToMain. The blocking call therefore runs only when that lambda is
 * invoked.
 */
package com.ralnotec.sdk.grpc.commonservices.transaction_history;

import com.torbetra.commonservice.proto.messages.AllTransactionRequest;
import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.torbetra.commonservice.proto.messages.CategoryListResponse;
import com.torbetra.commonservice.proto.messages.OrderMetadataRequest;
import com.torbetra.commonservice.proto.services.CommonServiceGrpc;
import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class TransactionHistoryRpcObservableImpl implements ITransactionHistoryService {



    private final CommonServiceGrpc.CommonServiceBlockingStub blockingStub;

    public TransactionHistoryRpcObservableImpl(ITransactionHistoryStubProvider stubProvider) {
        this.blockingStub = stubProvider.getBlockingStub();
    }

    @Override
    public Observable<AllTransactionResponse> getAllTransaction(AllTransactionRequest allTransactionRequest) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchAllTransactions(allTransactionRequest));
    }

    private AllTransactionResponse fetchAllTransactions(AllTransactionRequest allTransactionRequest) {
        return blockingStub.getAllTransaction(allTransactionRequest);
    }

    /**
     * The caller supplies the Empty request, which is passed to the stub unchanged.
     */
    @Override
    public Observable<CategoryListResponse> getCategories(Empty empty) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchCategoryList(empty));
    }

    private CategoryListResponse fetchCategoryList(Empty empty) {
        return blockingStub.getCategoryList(empty);
    }

    /**
     * The reply is a protobuf Any, so callers must unpack it into the concrete message type
     * themselves.
     */
    @Override
    public Observable<Any> getLegacyOrderDetails(OrderMetadataRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchLegacyOrderAttribute(request));
    }

    private Any fetchLegacyOrderAttribute(OrderMetadataRequest request) {
        return blockingStub.getLegacyOrderAttribute(request);
    }

}
