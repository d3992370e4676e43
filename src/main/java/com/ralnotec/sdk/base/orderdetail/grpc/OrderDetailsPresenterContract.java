package com.ralnotec.sdk.base.orderdetail.grpc;

import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.archbase.base.MvpLceView;
import com.torbetra.commonservice.proto.messages.ItemAttribute;
import com.torbetra.commonservice.proto.messages.OrderMetadataResponse;
import com.torbetra.commonservice.proto.messages.OrderStateResponse;
import com.torbetra.commonservice.proto.messages.RefundData;

import java.util.List;

/**
 * The order details screen: the order's state (loaded, then polled while the server asks for it)
 * and its metadata (totals, payment, wallet, coupon, refund).
 */
public interface OrderDetailsPresenterContract {

    interface View extends MvpLceView<OrderStateResponse> {

        void hideProgressDialog();

        /** A request for the screen's details failed. */
        void onApiError();

        /** The order's metadata arrived: show totals, payment, wallet, category and coupon rows. */
        void onDetailOrderResponseAvailable();

        /** The polled order state changed: show it. */
        void onOrderStatusResponseChange();

        void onRefundDataResponseAvailable();

        /** Reports the order's state to analytics (payment flow only). */
        void sendEventData(String status);

        void closeOrderDetailsScreen();

        /** The order value (metadata) was fetched. */
        default void onGetTotalOrderValue() {
            onDetailOrderResponseAvailable();
        }

        default void onTotalOrderValueError() {
            onApiError();
        }

        /** Polling the metadata failed; polling stops. */
        default void onOrderPollingError() {
            hideProgressDialog();
        }

        default void onOrderStateUpdated() {
            onOrderStatusResponseChange();
        }

        default void onOrderMetaDataUpdated() {
            onDetailOrderResponseAvailable();
        }

        default void closeScreen() {
            closeOrderDetailsScreen();
        }
    }

    abstract class Presenter extends MvpLcePresenter<View, OrderStateResponse> {

        public abstract OrderMetadataResponse getOrderMetadataResponse();

        public abstract void setOrderStateResponse(OrderStateResponse orderStateResponse);

        public abstract RefundData getRefundData();

        public abstract void setRefundData(RefundData refundData);

        public abstract void fetchRefundDetails();

        public abstract void fetchTotalOrderValueDetails();

        public abstract List<ItemAttribute> getOrderValueAdapterData();

        public abstract void pollOrderStatus();

        public abstract void stopPollingOrderStatus();
    }
}
