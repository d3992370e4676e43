/*
 * Runs checkout for a credit-score cart on top of BaseCartReviewActivity. start() puts a
 * CreateAndPopulateCartRequest into the intent as protobuf bytes, and onCreate parses it back.
 * getCartDataObservable sends that request to the credit-score service to create the cart, and
 * getRefreshCartDataObservable reloads the cart by cartId. fetchPaymentPayload asks the service
 * for a payment on the current cart and, when the reply carries an order id, turns it into a
 * PaymentOrderResponse for processPayment. Failures in that request go to handleTerminatingError.
 */
package com.ralnotec.sdk.web.helper.cartreview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.common.proto.messages.CartReviewRequest;
import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.torverio.creditscore.v1.message.CreditScoreMessages;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.cartreviewgrpc.BaseCartReviewActivity;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewBottomBarData;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewDataConsumer;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.model.PaymentOrderResponse;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.web.helper.cartreview.controller.CartReviewController;
import com.ralnotec.sdk.web.helper.cartreview.grpc.rpc.ICreditScoreService;

import io.reactivex.Observable;

public class CartReviewActivity extends BaseCartReviewActivity {
    private static final String TAG = "CartReviewActivity";
    private ICreditScoreService creditScoreService;
    private CartReviewDataConsumer dataConsumer;
    private CreditScoreMessages.CreateAndPopulateCartRequest createCartRequest;

    private void initialize() {
        dataConsumer = new CartReviewController();
        bottomBarData = getDefaultBottomBarData();
        creditScoreService = NucleiApplication.getInstance().getComponent().getCreditScoreService();
    }

    private void onPayBillResponse2(CreditScoreMessages.PaymentResponse response) {
        log("onPayBillResponse()" + response);
        // An empty order uid stops here silently: no payment starts and no error is shown.
        if (!response.getOrderUid().isEmpty()) {
            PaymentOrderResponse orderResponse = new PaymentOrderResponse();
            // The reply's response map is used as the payment payload.
            orderResponse.payLoad = response.getResponseMapMap();
            orderResponse.orderUid = response.getOrderUid();
            processPayment(orderResponse);
        }
    }

    public static void deliverPaymentResponse(CartReviewActivity activity, CreditScoreMessages.PaymentResponse response) {
        activity.onPayBillResponse2(response);
    }

    public static void start(Context context, CreditScoreMessages.CreateAndPopulateCartRequest request){
        Intent intent=new Intent(context,CartReviewActivity.class);
        // Sending the proto as bytes from toByteArray is what parseFrom in onCreate expects to
        // read back.
        intent.putExtra("CART_REQUEST",request.toByteArray());
        context.startActivity(intent);
    }

    @Override
    public void fetchPaymentPayload() {
        CreditScoreMessages.PaymentRequest paymentRequest = CreditScoreMessages.PaymentRequest.newBuilder()
                .setCartUid(cartId)
                .build();
        // The subscription is added to compositeDisposable, which is held by the base class. A
        // reply goes to onPayBillResponse2 and an error goes to handleTerminatingError.
        compositeDisposable.add(creditScoreService
                .paymentRequest(paymentRequest)
                .subscribe(response -> deliverPaymentResponse(this, response), this::handleTerminatingError));
    }

    @Nullable
    @Override
    public ViewFunction getAmountInfoIconListener() {
        return null;
    }

    @Override
    public CartReviewBottomBarData getBottomBarData() {
        return bottomBarData;
    }

    @Override
    public String getCartCategory() {
        return "credit_score";
    }

    @Override
    public Observable<CartReviewResponse> getCartDataObservable() {
        return creditScoreService.createAndPopulateCart(createCartRequest);

    }

    @Nullable
    @Override
    public CartReviewDataConsumer getCartReviewDataConsumer() {
        return dataConsumer;
    }

    @Override
    public int getCategoryId() {
        return 23;
    }

    @Override
    public String getCtaText(CartReviewResponse response, GetCartResponse getCartResponse) {
        // A positive modified amount shows the pay text with the amount after the currency symbol,
        // cast to int so the fraction is dropped. For example, 499.75 gives the pay label, a
        // space, the symbol and 499. Zero or a negative amount shows only the complete-order text.
        int ctaTextId = getCartResponse.getModifiedCartAmount() > 0 ? R.string.nu_proceed_to_pay : R.string.nu_complete_order;

        String ctaText = getCartResponse.getModifiedCartAmount() > 0 ?
                String.format("%s %s%s", getString(ctaTextId), getString(R.string.nu_rupee_symbol),
                        ((int) getCartResponse.getModifiedCartAmount())) :
                getString(ctaTextId);
        return ctaText;
    }

    @Override
    public Observable<CartReviewResponse> getRefreshCartDataObservable() {
        CartReviewRequest request = CartReviewRequest.newBuilder().setCartId(cartId).build();
        return creditScoreService.refreshCart(request);
    }

    @Override
    public void handleTerminatingError(Throwable e) {
        // Each terminating error is logged, reported with one generic toast, and ends any progress
        // dialog.
        logException(e);
        showToast(getString(R.string.nu_err_msg_generic));
        hideProgressDialog();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // This runs before super.onCreate so the data consumer, bottom bar data and service are
        // already set while the base class initialises.
        initialize();
        super.onCreate(savedInstanceState);

        try {
            byte[] bytArray = (getIntent().getByteArrayExtra("CART_REQUEST"));
            // If parsing fails, the error is only logged and createCartRequest stays null, and
            // that null is what getCartDataObservable then sends.
            createCartRequest = CreditScoreMessages.CreateAndPopulateCartRequest.parseFrom(bytArray);
        } catch (InvalidProtocolBufferException e) {
            Logger.log(TAG, e.getMessage());
        }
    }

    @Override
    public void updateBottomBarData(CartReviewResponse carReviewResponse) {
        super.updateBottomBarData(carReviewResponse);
    }

}
