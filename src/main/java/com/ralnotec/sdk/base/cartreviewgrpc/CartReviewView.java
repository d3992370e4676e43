package com.ralnotec.sdk.base.cartreviewgrpc;

import com.common.proto.messages.CartReviewResponse;
import com.ralnotec.archbase.base.MvpLceView;

import io.reactivex.Observable;

/**
 * The gRPC cart review screen, as its presenter drives it: it supplies the review and refresh
 * requests of its category and receives the refreshed cart.
 */
public interface CartReviewView extends MvpLceView<CartReviewResponse> {

    /** The category's request for this cart's review. */
    Observable<CartReviewResponse> getCartDataObservable();

    /** The category's request for the cart again, after a coupon, wallet or add-on change. */
    Observable<CartReviewResponse> getRefreshCartDataObservable();

    void consumeData(CartReviewResponse data);

    void onCartDataRefreshSuccess(CartReviewResponse response);

    void handleCartRefreshFailed(Throwable throwable);

    /** Fetching the payment payload failed. */
    void onPayloadError(Throwable throwable);

    boolean isCouponViewEnabled();

    boolean isWalletViewEnabled();

    void showProgressDialog();

    void hideProgressDialog();

    void log(String message);

    void logException(Throwable e);
}
