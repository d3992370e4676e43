/*
 * Donation cart review screen built on BaseCartReviewActivity. The base class calls these
 * overrides for cart observables, the data consumer, bottom bar data and the payment payload. init
 * runs before super.onCreate, so the service, consumer and bottom bar data are already set if the
 * base class reads them while creating the screen. fetchPaymentPayload asks the donation service
 * to create an order for cartId. A non-empty order id is wrapped into a PaymentOrderResponse for
 * processPayment, while errors go to handleTerminatingError. start launches the screen with the
 * cart id as an extra.
 */
package com.ralnotec.donation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.common.proto.messages.CartReviewRequest;
import com.common.proto.messages.CartReviewResponse;
import com.torverio.donation.v1.messages.CreateOrderRequest;
import com.torverio.donation.v1.messages.CreateOrderResponse;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.donation.DonationApplication;
import com.ralnotec.donation.R;
import com.ralnotec.donation.controller.DonationCartReviewController;
import com.ralnotec.donation.grpc.rpc.IDonationService;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.cartreviewgrpc.BaseCartReviewActivity;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewBottomBarData;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewDataConsumer;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.model.PaymentOrderResponse;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.Observable;

public class DonationCartReviewActivtiy extends BaseCartReviewActivity {

    /**
     * Returned from getCartReviewDataConsumer to handle the cart data for donations.
     */
    private CartReviewDataConsumer cartCategoryDataConsumer;
    /**
     * Stays null until init runs, so every service call here relies on onCreate having called init
     * first.
     */
    private IDonationService iDonationService;


    @Override
    public void setContent(CartReviewResponse content) {
        super.setContent(content);
    }

    private void init() {
        cartCategoryDataConsumer = new DonationCartReviewController();
        // The bottom bar starts from the base defaults; updateBottomBarData later replaces only
        // its CTA text.
        bottomBarData = getDefaultBottomBarData();
        iDonationService = DonationApplication.getInstance().getComponent().getDonationService();

        // Because init runs once per onCreate, this screen-shown event is tracked each time the
        // activity is created.
        sendSmartTriggerForCartReviewShown();
    }

    private void onPayBillResponse(CreateOrderResponse userId) {

        log("onPayBillResponse()" + userId);
        // An empty order id stops the flow silently: no payment starts and no message appears.
        // Otherwise the payload map and order id are copied into the response that processPayment
        // receives.
        if (!userId.getOrderId().isEmpty()) {
            PaymentOrderResponse response = new PaymentOrderResponse();
            response.payLoad = userId.getPayLoadMap();
            response.orderUid = userId.getOrderId();
            processPayment(response);
        }
    }


    private void sendSmartTriggerForCartReviewShown() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_cart_review_screen_shown");
        NucleiAnalyticsTracker.track(builder, true);
    }

    private void sendSmartTriggerForPayCtaClick() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_cart_review_screen_proceed_cta_click");
        NucleiAnalyticsTracker.track(builder, true);
    }



    public static void start(Context context, String cartId) {
        // TextUtils.isEmpty covers both null and "", so the screen is never opened without a cart
        // id; the call only logs and returns.
        if (TextUtils.isEmpty(cartId)) {
            Logger.log("cart Id null or empty");
            return;
        }

        Intent intent = new Intent(context, DonationCartReviewActivtiy.class);
        intent.putExtra("key_cart_id", cartId);
        context.startActivity(intent);
    }


    @Override
    public void fetchPaymentPayload() {
        // The subscription goes into compositeDisposable. Success goes to onPayBillResponse and
        // any failure goes to handleTerminatingError.
        compositeDisposable.add(iDonationService.createOrder(CreateOrderRequest.newBuilder().setCartUid(cartId).build())
                .subscribe(this::onPayBillResponse, this::handleTerminatingError));
    }

    @Nullable
    @Override
    public ViewFunction getAmountInfoIconListener() {
        // No listener is supplied for the amount info icon.
        return null;
    }

    @Override
    public CartReviewBottomBarData getBottomBarData() {
        return bottomBarData;
    }

    @Override
    public String getCartCategory() {
        return "donations";
    }

    @Override
    public Observable<CartReviewResponse> getCartDataObservable() {
        return iDonationService.getCartReviewDetails(CartReviewRequest.newBuilder().setCartId(cartId).build());
    }

    @Override
    public CartReviewDataConsumer getCartReviewDataConsumer() {
        return cartCategoryDataConsumer;
    }

    @Override
    public int getCategoryId() {
        return 19;
    }

    @Override
    public Observable<CartReviewResponse> getRefreshCartDataObservable() {
        return iDonationService.getCartReviewDetails(CartReviewRequest.newBuilder().setCartId(cartId).build());
    }

    @Override
    public void handleTerminatingError(Throwable throwable) {
        logException(throwable);
        if (AndroidUtilities.hasNetworkConnectivity()) {
            showToast(getString(R.string.nu_err_msg_generic));
        } else {
            showToast(getString(R.string.nu_no_internet_connection_msg));
        }
        hideProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init();
        super.onCreate(savedInstanceState);
        // The coupons container is looked up only after super.onCreate has run, and it is hidden
        // on this screen.
        ViewUtils.setGone((ViewGroup) findViewById(R.id.coupons_container));

    }

    @Override
    public void onPayNowClick() {
        // The CTA click is tracked before the base class handles the pay action.
        sendSmartTriggerForPayCtaClick();
        super.onPayNowClick();
    }

    @Override
    public void updateBottomBarData(CartReviewResponse content) {
        super.updateBottomBarData(content);
        // The text is set after super so that this label, not the one the base class set, remains
        // on the button.
        bottomBarData.ctaText = getString(R.string.nu_proceed_button);
    }

    /** Runs onPayBillResponse for the stream that subscribes it. */
    public static void deliverPayBillResponse(DonationCartReviewActivtiy owner, CreateOrderResponse userId) {
        // Static entry point that invokes the private handler on the given activity.
        owner.onPayBillResponse(userId);
    }
}
