/*
 * Supplies the legacy order details screen with its data. The constructor keeps the category and
 * order ids and takes the transaction history service from the application component, and
 * loadFromServer turns those ids into an OrderMetadataRequest. The activity hands the parsed
 * response back through setOrderDetailsData so it can read it later.
 */
package com.ralnotec.sdk.base.orderdetail.legacy;

import com.torbetra.commonservice.proto.messages.OrderMetadataRequest;
import com.torbetra.legacyservice.proto.messages.OrderAttributeResponse;
import com.google.protobuf.Any;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.commonservices.transaction_history.ITransactionHistoryService;

import io.reactivex.Observable;

public class LegacyOrderDetailsPresenter extends LegacyOrderDetailsPresenterContract.Presenter {

    private final String TAG = LegacyOrderDetailsPresenter.class.getSimpleName();

    private final int categoryId;
    private final String orderId;
    private ITransactionHistoryService transactionHistoryService;
    private OrderAttributeResponse orderAttributeResponse;

    public LegacyOrderDetailsPresenter(int categoryId, String orderId) {
        super();
        this.transactionHistoryService = NucleiApplication.getInstance().getComponent().getTransactionHistoryService();
        this.categoryId = categoryId;
        this.orderId = orderId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Null until the activity calls setOrderDetailsData after a successful response.
     */
    public OrderAttributeResponse getOrderStateResponse() {
        return orderAttributeResponse;
    }

    @Override
    public boolean isNoContent(Any data) {
        return false;
    }

    @Override
    public Observable<Any> loadFromServer() {
        OrderMetadataRequest orderMetadataRequest = OrderMetadataRequest.newBuilder()
                .setOrderId(orderId)
                .setCategoryId(categoryId)
                .build();
        return transactionHistoryService.getLegacyOrderDetails(orderMetadataRequest);
    }

    @Override
    public void setOrderDetailsData(OrderAttributeResponse orderAttributeResponse) {
        this.orderAttributeResponse = orderAttributeResponse;
    }
}
