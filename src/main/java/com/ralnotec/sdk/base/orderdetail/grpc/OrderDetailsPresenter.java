/*
 * Presenter for one order's details screen. It reads order state and order metadata from
 * IOrderDetailsService, stores each response in a field, and then fires a view callback so the
 * view can read the field back through a getter. When pollOrderStatus runs with a positive
 * interval, it starts two parallel polling streams, one for state and one for metadata, and each
 * stream stops through its own PublishSubject. Every state received is also written to the
 * preference key synapse_merchant_payload_status, which sendSynapseCallback reads for category 29.
 * Polling ends when a state response says no polling is required, on any polling error, or for
 * category 29 once the tick count passes a limit stored in preferences.
 */
package com.ralnotec.sdk.base.orderdetail.grpc;

import com.torbetra.commonservice.proto.messages.ItemAttribute;
import com.torbetra.commonservice.proto.messages.OrderMetadataRequest;
import com.torbetra.commonservice.proto.messages.OrderMetadataResponse;
import com.torbetra.commonservice.proto.messages.OrderStateRequest;
import com.torbetra.commonservice.proto.messages.OrderStateResponse;
import com.torbetra.commonservice.proto.messages.RefundData;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.grpc.commonservices.order_details.IOrderDetailsService;
import com.ralnotec.sdk.init.NucleiInitializer;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class OrderDetailsPresenter extends OrderDetailsPresenterContract.Presenter {
    private static final String IS_SDK_BUS = "isSdk";
    private static final String TAG = "OrderDetailsPresenter";
    private final int categoryId;
    private final String orderId;
    private final int pollingInterval;
    private OrderStateResponse orderStateResponse;
    private OrderMetadataResponse orderMetadataResponse;
    private RefundData refundData;
    private PublishSubject<Boolean> stopSubject;
    private int pollingCount;
    /**
     * Stays false unless setIsPaymentFLow(true) is called, and sendSynapseCallback does nothing
     * while it is false.
     */
    private boolean isPaymentFLow = false;
    private boolean isLegacyUser;
    private IOrderDetailsService orderDetailsService;
    private PublishSubject<Boolean> orderMetaDataStopSubject;
    /**
     * Set only for category 29, and it is only compared with polling ticks for that category.
     */
    private int totalPollingCount;
    private static final String ORDER_COMPLETED = "ORDER_COMPLETED";
    private static final String FULFILLMENT_INITIATED = "FULFILLMENT_INITIATED";
    private static final String PAYMENT_INITIATED = "PAYMENT_INITIATED";
    private static final String PAYMENT_FAILED = "PAYMENT_FAILED";
    private static final String PAYMENT_ABORTED = "PAYMENT_ABORTED";
    private static final String FULL_REFUND_INITIATED = "FULL_REFUND_INITIATED";
    private static final String FULFILLMENT_SUCCESS = "FULFILLMENT_SUCCESS";
    private static final String PAYMENT_SUCCESS = "PAYMENT_SUCCESS";
    private static final String PAYMENT_INITIATION_FAILED = "PAYMENT_INITIATION_FAILED";

    /**
     * A pollingInterval of zero or less makes pollOrderStatus build its requests but start no
     * stream.
     */
    public OrderDetailsPresenter(IOrderDetailsService IOrderDetailsService,
                                 int categoryId,
                                 String orderId,
                                 boolean isLegacyUser,
                                 int pollingInterval
    ) {
        this.orderDetailsService = IOrderDetailsService;
        this.categoryId = categoryId;
        this.orderId = orderId;
        this.isLegacyUser = isLegacyUser;
        this.pollingInterval = pollingInterval;
    }

    private void addIncrement(int x) {
        Logger.log(TAG, "addIncrement() -> x:" + x);
        pollingCount = x;
        if (x >= 20 && null != stopSubject) {
            stopSubject.onNext(true);
        }
    }

    @Override
    public OrderMetadataResponse getOrderMetadataResponse() {
        return orderMetadataResponse;
    }

    public OrderStateResponse getOrderStateResponse() {
        return orderStateResponse;
    }

    @Override
    public void setOrderStateResponse(OrderStateResponse orderStateResponse) {
        // The response must not be null, because getOrderState is called on it. The state is
        // mirrored to preferences so that the back-press handler and sendSynapseCallback read the
        // latest status.
        NucleiPreferences.getInstance().putObject("synapse_merchant_payload_status", orderStateResponse.getOrderState());
        this.orderStateResponse = orderStateResponse;
    }

    @Override
    public RefundData getRefundData() {
        return refundData;
    }

    @Override
    public void setRefundData(RefundData refundData) {
        this.refundData = refundData;
    }

    @Override
    public void fetchRefundDetails() {
        Logger.log(TAG, "fetchRefundDetails() ");

        Logger.log(TAG, "fetching... ");
    }

    @Override
    public void fetchTotalOrderValueDetails() {
        Logger.log(TAG, "fetchTotalOrderValueDetails() ");

        Logger.log(TAG, "fetching... ");
        // Bus orders (category 18) also send isSdk=true in categoryData, matching the request that
        // pollOrderStatus builds.
        OrderMetadataRequest.Builder orderMetadataRequestBuilder = OrderMetadataRequest.newBuilder()
                .setOrderId(orderId)
                .setCategoryId(categoryId)
                .setLegacyUser(isLegacyUser);
        if (18 == categoryId) {
            orderMetadataRequestBuilder.putCategoryData(IS_SDK_BUS, Boolean.TRUE.toString());
        }
        // throttleFirst passes only the first emission in each one-second window. A success stores
        // the metadata and calls onGetTotalOrderValue; a failure calls the view's error callback
        // and logs the exception.
        compositeDisposable.add(orderDetailsService
                .getOrderMetadata(orderMetadataRequestBuilder.build())
                .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onTotalOrderValueResponse,
                        this::onTotalOrderValueError));

    }

    private void onTotalOrderValueResponse(OrderMetadataResponse orderMetadataResponse) {
        this.orderMetadataResponse = orderMetadataResponse;
        ifViewAttached(view -> view.onGetTotalOrderValue());

    }

    private void onTotalOrderValueError(Throwable t) {

        ifViewAttached(view -> view.onTotalOrderValueError());
        Logger.logException(t);
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public List<ItemAttribute> getOrderValueAdapterData() {
        ArrayList<ItemAttribute> itemAttributes = new ArrayList<>();
        if (null != orderMetadataResponse) {
            orderMetadataResponse.getCategoryData();
            orderMetadataResponse.getPaymentData();
        }
        return itemAttributes;

    }

    @Override
    public void pollOrderStatus() {
        Logger.log(TAG, "pollOrderStatus() ");

        OrderStateRequest orderStateRequest = OrderStateRequest.newBuilder()
                .setOrderId(orderId)
                .setCategoryId(categoryId)
                .setLegacyUser(isLegacyUser)
                .build();
        final OrderMetadataRequest.Builder orderMetadataRequestBuilder = OrderMetadataRequest.newBuilder()
                .setOrderId(orderId)
                .setCategoryId(categoryId)
                .setLegacyUser(isLegacyUser);

        if (18 == categoryId) {
            orderMetadataRequestBuilder.putCategoryData(IS_SDK_BUS, Boolean.TRUE.toString());
        }

        // The limit is stored as a string with a default of "10". Integer.parseInt throws
        // NumberFormatException if the stored value is not an integer.
        if (isSynapseCategory()) {
            totalPollingCount = Integer.parseInt(NucleiPreferences.getInstance()
                    .getString("polling_count", "10"));
        }

        if (pollingInterval > 0) {
            stopSubject = PublishSubject.create();
            orderMetaDataStopSubject = PublishSubject.create();

            // This is the metadata stream. Each tick builds a fresh request from the shared
            // builder. Because flatMap is used, a slow call can overlap the next tick's call.
            compositeDisposable.add(RxUtil.poll(pollingInterval, orderMetaDataStopSubject.hide())
                    .subscribeOn(RxSchedulersAbstractBase.getIOScheduler())
                    .observeOn(RxSchedulersAbstractBase.getIOScheduler())
                    .flatMap(i -> {
                        Logger.log(TAG, "emitted item: " + i);
                        // With the default limit of 10, the first tick above 10 (for example 11)
                        // signals both stop subjects, but that tick's metadata request is still
                        // returned and sent.
                        if (isSynapseCategory() && i > totalPollingCount) {
                            stopPollingOrderStatus();
                        }
                        return orderDetailsService.getOrderMetadata(orderMetadataRequestBuilder.build());
                    })
                    .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                    .subscribe(this::onOrderMetaDataPollingResponse,
                            this::forwardPollingError));

            // This is the state stream, with the same shape as the metadata stream. Its errors go
            // straight to onPollingError, while metadata errors first notify the view.
            compositeDisposable.add(RxUtil.poll(pollingInterval, stopSubject.hide())
                    .subscribeOn(RxSchedulersAbstractBase.getIOScheduler())
                    .observeOn(RxSchedulersAbstractBase.getIOScheduler())
                    .flatMap(i -> {
                        Logger.log(TAG, "emitted item: " + i);
                        // Reaching the limit on this stream also ends a category-29 payment flow,
                        // so the callback is sent here as well as on the final state.
                        if (isSynapseCategory() && i > totalPollingCount) {
                            stopPollingOrderStatus();
                            sendSynapseCallback();
                        }
                        return orderDetailsService.getOrderState(orderStateRequest);
                    })
                    .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                    .subscribe(this::onOrderPollingResponse,
                            this::onPollingError));
        }
    }


    /**
     * Tells the view a metadata poll failed, then stops both streams and sends the Synapse
     * callback just as a state-polling error does.
     */
    private void forwardPollingError(Throwable t) {
        ifViewAttached(view -> view.onOrderPollingError());
        onPollingError(t);
    }

    /**
     * Does nothing before pollOrderStatus has created the subjects, or when the interval was not
     * positive, because both subjects are then null.
     */
    @Override
    public void stopPollingOrderStatus() {
        Logger.log(TAG, "stopPollingOrderStatus() --> ");

        if (orderMetaDataStopSubject != null) {
            orderMetaDataStopSubject.onNext(true);
        }
        if (null != stopSubject) {
            Logger.log(TAG, "stopping polling ");
            stopSubject.onNext(true);
            pollingCount = 0;
        }
    }

    /**
     * This.orderStateResponse must already hold a response, for example one set through
     * setOrderStateResponse, before the first poll result arrives, because its state is compared
     * without a null check.
     */
    private void onOrderPollingResponse(OrderStateResponse orderStateResponse) {
        Preconditions.assertNonNull(orderStateResponse);
        Logger.log(TAG, "onOrderPollingResponse() : " + orderStateResponse);

        // The event fires only when the state changes, so repeated responses with the same state
        // send it once. PAYMENT_SUCCESS moving to ORDER_COMPLETED sends ORDER_COMPLETED, while a
        // change to PAYMENT_SUCCESS or PAYMENT_ABORTED sends nothing.
        if (!this.orderStateResponse.getOrderState().equals(orderStateResponse.getOrderState())) {
            if (orderStateResponse.getOrderState().equals(PAYMENT_INITIATION_FAILED)
                    || orderStateResponse.getOrderState().equals(PAYMENT_FAILED)
                    || orderStateResponse.getOrderState().equals(ORDER_COMPLETED)
                    || orderStateResponse.getOrderState().equals(FULFILLMENT_INITIATED)
                    || orderStateResponse.getOrderState().equals(FULL_REFUND_INITIATED)) {
                ifViewAttached(view -> view.sendEventData(orderStateResponse.getOrderState()));
            }
        }

        // The new response must be stored before shouldPoll runs, because shouldPoll reads this
        // field.
        this.orderStateResponse = orderStateResponse;
        NucleiPreferences.getInstance().putObject("synapse_merchant_payload_status", orderStateResponse.getOrderState());
        setRefundData(orderStateResponse.getRefundData());

        ifViewAttached(view -> view.onOrderStateUpdated());

        // Once the server reports that no polling is required, this fetches the metadata one last
        // time, stops both streams, and sends the Synapse callback.
        if (!shouldPoll()) {
            fetchTotalOrderValueDetails();
            stopPollingOrderStatus();
            sendSynapseCallback();
        }
    }

    private void onOrderMetaDataPollingResponse(OrderMetadataResponse orderMetadataResponse) {
        Preconditions.assertNonNull(orderMetadataResponse);
        Logger.log(TAG, "onOrderMetaDataPollingResponse() : " + orderMetadataResponse);
        this.orderMetadataResponse = orderMetadataResponse;
        ifViewAttached(view -> view.onOrderMetaDataUpdated());
    }

    private void onPollingError(Throwable error) {
        Logger.log(TAG, "onPollingError() -> " + error);
        stopPollingOrderStatus();
        sendSynapseCallback();
    }

    /**
     * Builds the same state request that the polling stream uses but does not store the result.
     * The result reaches the field only through setOrderStateResponse.
     */
    @Override
    public Observable<OrderStateResponse> loadFromServer() {
        OrderStateRequest orderStateRequest = OrderStateRequest.newBuilder()
                .setOrderId(orderId)
                .setCategoryId(categoryId)
                .setLegacyUser(isLegacyUser)
                .build();
        return orderDetailsService.getOrderState(orderStateRequest);
    }

    @Override
    public boolean isNoContent(OrderStateResponse orderStateResponse) {
        return false;
    }

    public boolean shouldPoll() {
        // Returns false until a state response has been stored.
        boolean shouldPoll = orderStateResponse != null ? orderStateResponse.getPollingRequired() : false;
        Logger.log(TAG, "shouldPoll() -> " + shouldPoll);
        return shouldPoll;
    }

    public boolean isSynapseCategory() {
        return 29 == categoryId;
    }

    public boolean getIsPaymentFLow() {
        return isPaymentFLow;
    }

    public void setIsPaymentFLow(boolean isPaymentFLow) {
        this.isPaymentFLow = isPaymentFLow;
    }

    public void sendSynapseCallback() {
        // All three conditions must hold. The status passed on is the last state that
        // setOrderStateResponse or a polling response wrote to preferences.
        if (isPaymentFLow && NucleiApplication.getInstance().isSynapseInitialized() && isSynapseCategory()) {
            String payload = NucleiPreferences.getInstance().getString("synapse_merchant_payload", "");
            String status = NucleiPreferences.getInstance().getString("synapse_merchant_payload_status", "");
            NucleiInitializer.getInstance().synapseFinishPayment(payload, status);

            if (paymentAndFulfillmentSuccess()) {
                ifViewAttached(view -> view.closeScreen());
                // Needs at least one CTA on the stored response. It takes deepLinkUrl from the
                // first CTA's key map and appends &paymentFlow=true, so x?id=5 becomes
                // x?id=5&paymentFlow=true.
                DeepLinkHandler.openDeeplink(orderStateResponse.getCtas(0).getKeyMapMap().get("deepLinkUrl") + "&paymentFlow=" + true);
            }
        }
    }

    private boolean paymentAndFulfillmentSuccess() {
        // Objects.equals returns false rather than throwing when the state is null.
        return Objects.equals(orderStateResponse.getOrderState(), FULFILLMENT_INITIATED) ||
                Objects.equals(orderStateResponse.getOrderState(), FULFILLMENT_SUCCESS);
    }

    /** Runs onOrderMetaDataPollingResponse for the stream that subscribes it. */
    public static void forwardOrderMetaDataResponse(OrderDetailsPresenter owner, OrderMetadataResponse orderMetadataResponse) {
        owner.onOrderMetaDataPollingResponse(orderMetadataResponse);
    }

    /** Runs onPollingError for the stream that subscribes it. */
    public static void handleOrderStatusPollingError(OrderDetailsPresenter owner, Throwable error) {
        owner.onPollingError(error);
    }

    /** Runs forwardPollingError for the stream that subscribes it. */
    public static void forwardPollingError(OrderDetailsPresenter owner, Throwable t) {
        owner.forwardPollingError(t);
    }

    /** Runs onTotalOrderValueResponse for the stream that subscribes it. */
    public static void onTotalOrderValueResponse(OrderDetailsPresenter owner, OrderMetadataResponse orderMetadataResponse) {
        owner.onTotalOrderValueResponse(orderMetadataResponse);
    }
}
