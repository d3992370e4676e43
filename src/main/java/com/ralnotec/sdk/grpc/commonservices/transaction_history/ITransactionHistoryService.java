/*
 * Declares the common service's transaction history calls as RxJava Observables.
 */
package com.ralnotec.sdk.grpc.commonservices.transaction_history;

import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.torbetra.commonservice.proto.messages.AllTransactionRequest;
import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.torbetra.commonservice.proto.messages.CategoryListResponse;
import com.torbetra.commonservice.proto.messages.OrderMetadataRequest;

import io.reactivex.Observable;

/**
 * The user's transactions, their categories and orders from before the common service.
 */
public interface ITransactionHistoryService {

    Observable<AllTransactionResponse> getAllTransaction(AllTransactionRequest allTransactionRequest);

    /**
     * Takes protobuf's Empty, so the category list has no filter the caller can set.
     */
    Observable<CategoryListResponse> getCategories(Empty empty);

    /**
     * Takes the same OrderMetadataRequest as IOrderDetailsService.getOrderMetadata but answers
     * with a protobuf Any, which the subscriber must unpack to the message it expects.
     */
    Observable<Any> getLegacyOrderDetails(OrderMetadataRequest request);
}
